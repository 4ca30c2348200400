/*
 * Keeps an optional proxy host and port in the default shared preferences and offers a dialog to
 * edit them. The host and port reads go through tryOptional and turn blank hosts and non-positive
 * ports into null. set either writes both values or clears them by storing null and 0. showUI
 * prefills the dialog from the current values and passes the submitted text to set.
 */
package com.garnolia.android.ui.screen.settings.proxy

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.fragment.app.FragmentManager
import com.garnolia.android.ui.shared.widget.DialogWithEditText
import com.garnolia.android.util.extension.defaultSharedPreferences
import com.garnolia.android.util.extension.tryOptional
import java.lang.ref.WeakReference
import java.net.Proxy

object ProxySettings {

    /**
     * Both keys are fixed strings; renaming either abandons values saved under the old key.
     */
    private val proxyHostKey = "com.garnolia.android.proxyHost.34"
    private val proxyPortKey = "com.garnolia.android.proxyPort.34"

    fun host(context: Context): String? =
        tryOptional { context.defaultSharedPreferences.proxyHost }
            .let { host ->
                if (host.isNullOrBlank()) null else host
            }

    /**
     * The preference getter defaults to 8888 when nothing is stored, but clear stores 0, so after
     * a clear this returns null rather than 8888.
     */
    fun port(context: Context): Int? =
        tryOptional { context.defaultSharedPreferences.proxyPort }
            .let { port ->
                if (port == null || port <= 0) null else port
            }

    /**
     * Host and port are saved in two separate edit calls, host first. A non-null empty host is
     * still saved, and host() later reads it back as null.
     */
    fun set(context: Context, host: String?, port: Int) {
        if (host == null || port <= 0) {
            clear(context)
        } else {
            context.defaultSharedPreferences.proxyHost = host
            context.defaultSharedPreferences.proxyPort = port
        }
    }

    // Always clears any stored proxy and returns no proxy.
    fun get(context: Context): Proxy? = clearAndReturn(context)

    fun showUI(fragmentManager: FragmentManager, context: Context) {
        // The weak reference keeps the submit listener from holding the context after it is gone.
        val weakContext = WeakReference<Context>(context)

        val currentHost = host(context) ?: "192.168.86.31"
        val currentPort = port(context)?.toString() ?: "8888"

        val dialog = DialogWithEditText.show(
            fragmentManager = fragmentManager,
            titleText = "Proxy Settings",
            firstTextHint = "Proxy Host. Ex: 192.168.86.31",
            firstTextValue = currentHost,
            secondTextHint = "Proxy Port. Ex: 8888",
            secondTextValue = currentPort,
            showSecondField = true
        )

        dialog.setOnSubmitListener(object : DialogWithEditText.Listener {
            override fun onSubmit(host: String, portText: String?) {
                val context = weakContext.get() ?: return
                // Null or non-numeric port text, such as "80a", falls back to 8888. Text like "0"
                // or "-1" parses, and set then clears both values.
                val port = portText?.toIntOrNull() ?: 8888
                set(context, host, port)
                // After this, a later submit on the same listener returns at the context check.
                weakContext.clear()
            }
        })
    }

    private fun clearAndReturn(context: Context): Proxy? {
        clear(context)
        return null
    }

    private fun clear(context: Context) {
        context.defaultSharedPreferences.proxyHost = null
        context.defaultSharedPreferences.proxyPort = 0
    }

    private var SharedPreferences.proxyHost: String?
        get() = getString(proxyHostKey, null)
        set(value) {
            edit { putString(proxyHostKey, value) }
        }

    private var SharedPreferences.proxyPort: Int
        get() = getInt(proxyPortKey, 8888)
        set(value) {
            edit { putInt(proxyPortKey, value) }
        }
}
