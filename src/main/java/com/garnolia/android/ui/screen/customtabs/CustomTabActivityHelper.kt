package com.garnolia.android.ui.screen.customtabs

import android.app.Activity
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession

/**
 * Holds the connection to the custom tabs service and the session that pages are opened in, and
 * reports the connection and the tab's navigation to [connectionCallback].
 */
class CustomTabActivityHelper {

    /**
     * Told when the service connects or disconnects, and of the navigation events of the tab.
     */
    interface ConnectionCallback {
        fun onCustomTabsConnected()
        fun onCustomTabsDisconnected()
        fun onNavigation(event: Int, extras: Bundle?)
        fun extraCallback(name: String, extras: Bundle?)
    }

    var connectionCallback: ConnectionCallback? = null

    private var client: CustomTabsClient? = null
    private var session: CustomTabsSession? = null
    private var connection: CustomTabsServiceConnection? = null

    /**
     * The session of the connected service, created on first use; null while no service is
     * connected, in which case a tab opens without a session.
     */
    fun getSession(): CustomTabsSession? {
        val client = client ?: return null.also { session = null }
        return session ?: client.newSession(object : CustomTabsCallback() {
            override fun onNavigationEvent(navigationEvent: Int, extras: Bundle?) {
                connectionCallback?.onNavigation(navigationEvent, extras)
            }

            override fun extraCallback(callbackName: String, args: Bundle?) {
                connectionCallback?.extraCallback(callbackName, args)
            }
        }).also { session = it }
    }

    /**
     * Unbinds [activity] from the custom tabs service, if bound, and drops the client and session.
     */
    fun unbindCustomTabsService(activity: Activity) {
        val connection = connection ?: return
        activity.unbindService(connection)
        client = null
        session = null
        this.connection = null
        connectionCallback?.onCustomTabsDisconnected()
    }
}
