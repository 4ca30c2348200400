/*
 * Keeps one binding to the custom tabs service of the browser picked by
 * CustomTabsClient.getPackageName, and opens a session on it lazily. Callers bind, then ask
 * [getSession], and unbind when done. The service connection fills [client]; a session made from
 * that client forwards its events to [connectionCallback]. Disconnecting or unbinding clears both,
 * so the next session comes from a fresh client.
 */
package com.garnolia.android.ui.screen.customtabs

import android.app.Activity
import android.content.ComponentName
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession

/**
 * Binds to the browser's custom tabs service and hands out its session, so pages open in a
 * pre-warmed tab. Events of the connection and of the tab go to [connectionCallback].
 */
class CustomTabActivityHelper {

    /**
     * Set only once the service connects; it is null before that and after a disconnect or unbind.
     */
    private var client: CustomTabsClient? = null
    /**
     * Cached so every caller shares one session; it is cleared together with [client].
     */
    private var session: CustomTabsSession? = null
    /**
     * Kept so that unbind passes the same connection object that was bound.
     */
    private var connection: CustomTabsServiceConnection? = null

    /**
     * Read at each event, so it can be swapped or cleared while the service is bound.
     */
    var connectionCallback: ConnectionCallback? = null

    /**
     * The session of the bound service, created on first use; null while no service is bound.
     */
    fun getSession(): CustomTabsSession? {
        // With no client yet, newSession is not called and null is returned, so a later call tries
        // again.
        if (session == null) {
            session = client?.newSession(object : CustomTabsCallback() {
                override fun onNavigationEvent(navigationEvent: Int, extras: Bundle?) {
                    connectionCallback?.onNavigation(navigationEvent, extras)
                }

                override fun extraCallback(callbackName: String, args: Bundle?) {
                    connectionCallback?.extraCallback(callbackName, args)
                }
            })
        }
        return session
    }

    fun bindCustomTabsService(activity: Activity) {
        // Skips binding while a connected client is held.
        if (client != null) return
        // Returns without binding when no installed browser supports custom tabs.
        val packageName = CustomTabsClient.getPackageName(activity, null) ?: return
        val serviceConnection = object : CustomTabsServiceConnection() {
            override fun onCustomTabsServiceConnected(name: ComponentName, customTabsClient: CustomTabsClient) {
                // Warms the browser up as soon as the client arrives, before any session is asked
                // for.
                client = customTabsClient.also { it.warmup(0L) }
                connectionCallback?.onCustomTabsConnected()
            }

            override fun onServiceDisconnected(name: ComponentName?) {
                client = null
                // The old session belongs to the lost client, so it is dropped along with it.
                session = null
                connectionCallback?.onCustomTabsDisconnected()
            }
        }
        connection = serviceConnection
        CustomTabsClient.bindCustomTabsService(activity, packageName, serviceConnection)
    }

    fun unbindCustomTabsService(activity: Activity) {
        // Nothing is unbound if no connection was made, and the state is reset either way.
        connection?.let { activity.unbindService(it) }
        client = null
        session = null
        connection = null
    }

    interface ConnectionCallback {
        fun onCustomTabsConnected()
        fun onCustomTabsDisconnected()
        fun onNavigation(event: Int, extras: Bundle?)
        fun extraCallback(name: String, extras: Bundle?)
    }
}
