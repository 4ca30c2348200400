/*
 * Builds the test application that Robolectric runs in place of App, plus a ConnectivityManager
 * shadow. TestApp.onCreate fixes the environment in a set order before App.onCreate runs. The
 * order is permissions, keystore, network capabilities, process name, Segment's client list and
 * then the content providers. The network capabilities it sets are what
 * CallingBackConnectivityManager later reads when a callback registers. That shadow calls back at
 * once, so WorkManager's network constraints can be met.
 */
package com.garnolia.android.main

import android.Manifest
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Handler
import com.garnolia.keystore.AndroidKeyStoreStandIn
import com.segment.analytics.Analytics
import kotlin.concurrent.thread
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowConnectivityManager
import org.robolectric.shadows.ShadowContentResolver

/**
 * What the device does for main.App before it starts, under Robolectric (which creates a class
 * named Test<Application> in the application's package in its place): the install-time
 * permissions of the manifest are granted, and the Android Keystore that the encrypted
 * preferences use is there. Robolectric starts each test's application in the same JVM, where a
 * device would start a new process: the Segment clients that an earlier application registered
 * are forgotten. As a process does before Application.onCreate (and Robolectric does not), the
 * manifest's content providers are created in their initOrder: FirebaseInitProvider starts the
 * default FirebaseApp, androidx.startup's provider WorkManager and the process lifecycle,
 * FacebookInitProvider the Facebook SDK. The app runs in its main process, named by its package as
 * the manifest names no other (Robolectric leaves the application's process name unset), so
 * WorkManager runs its work in process; the network in use reaches the internet (Robolectric's
 * lacks INTERNET and VALIDATED) and tells the callbacks registered of itself
 * ([CallingBackConnectivityManager]), so work that needs a network runs.
 * Then App starts as it is.
 */
class TestApp : App() {
    /**
     * All steps must finish before super.onCreate, because App and the providers read what they
     * set up.
     */
    override fun onCreate() {
        // Only these permissions are granted; any other permission check still reports it as not
        // held.
        shadowOf(this).grantPermissions(
            Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.RECEIVE_BOOT_COMPLETED,
            Manifest.permission.VIBRATE,
            Manifest.permission.WAKE_LOCK,
            Manifest.permission.FOREGROUND_SERVICE
        )
        // Installed before any provider or App code opens the encrypted preferences.
        AndroidKeyStoreStandIn.install()
        val connectivity = getSystemService(ConnectivityManager::class.java)
        // The active network, whose capabilities are widened below; getNetworkCapabilities must
        // return non-null, or the double bang throws.
        val network = connectivity.activeNetwork
        // The capabilities object is changed through its shadow, then stored again for the same
        // network, so later capability reads see the added flags.
        shadowOf(connectivity).setNetworkCapabilities(network, connectivity.getNetworkCapabilities(network)!!.also { capabilities ->
            listOf(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED,
                NetworkCapabilities.NET_CAPABILITY_NOT_VCN_MANAGED).forEach { shadowOf(capabilities).addCapability(it) }
        })
        // The ApplicationInfo and ShadowApplication hold the process name separately, so both are
        // set to the package name.
        applicationInfo.processName = packageName
        ShadowApplication.setProcessName(packageName)
        (Analytics::class.java.getDeclaredField("INSTANCES").apply { isAccessible = true }.get(null) as MutableList<*>).clear()
        // Higher initOrder comes first. A provider with order 100 is created before one with order
        // 0, as the platform does.
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers.sortedByDescending { it.initOrder }.forEach {
            // Every manifest provider must have a public no-argument constructor.
            val provider = classLoader.loadClass(it.name).getDeclaredConstructor().newInstance() as ContentProvider
            // attachInfo runs the provider's onCreate with its manifest info, which starts its
            // library.
            provider.attachInfo(this, it)
            // The authority is registered so the content resolver finds the provider.
            ShadowContentResolver.registerProviderInternal(it.authority, provider)
        }
        // App's own start runs last, on the prepared environment.
        super.onCreate()
    }
}

/**
 * The device's ConnectivityManager (robolectric.properties names it): as on a device, a network
 * callback is told of the network in use once it is registered, if the network meets its request.
 * Robolectric's never calls back, and WorkManager's network constraint waits for that call.
 */
@Implements(ConnectivityManager::class)
class CallingBackConnectivityManager : ShadowConnectivityManager() {

    /**
     * Registering the default callback also calls it at once.
     */
    @Implementation
    override fun registerDefaultNetworkCallback(networkCallback: ConnectivityManager.NetworkCallback, handler: Handler?) {
        // The parent registers first, so the callback is stored before it is told of the network.
        super.registerDefaultNetworkCallback(networkCallback, handler)
        callBack(null, networkCallback, handler)
    }

    @Implementation
    override fun registerNetworkCallback(request: NetworkRequest, networkCallback: ConnectivityManager.NetworkCallback, handler: Handler?) {
        // Same order for request-scoped callbacks; the request decides below whether a call
        // happens.
        super.registerNetworkCallback(request, networkCallback, handler)
        callBack(request, networkCallback, handler)
    }

    /**
     * Sends a device-like sequence for the active network: available, then its capabilities, then
     * not blocked.
     */
    private fun callBack(request: NetworkRequest?, callback: ConnectivityManager.NetworkCallback, handler: Handler?) {
        // No active network, or none with capabilities, means no call at all.
        val network = activeNetwork ?: return
        val capabilities = getNetworkCapabilities(network) ?: return
        // A null request stands for the default callback, which is told of any network. A request
        // whose needs the capabilities lack gets nothing.
        if (request != null && !request.canBeSatisfiedBy(capabilities)) return
        val call = Runnable {
            callback.onAvailable(network)
            callback.onCapabilitiesChanged(network, capabilities)
            callback.onBlockedStatusChanged(network, false)
        }
        // With a handler, the calls run when its looper next runs. Without one, a daemon thread
        // calls at once, and that thread does not keep the JVM alive.
        if (handler != null) handler.post(call) else thread(isDaemon = true, name = "ConnectivityThread") { call.run() }
    }
}
