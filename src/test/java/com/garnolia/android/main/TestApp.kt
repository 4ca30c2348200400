package com.garnolia.android.main

import android.Manifest
import android.content.ContentProvider
import android.content.pm.PackageManager
import com.garnolia.keystore.AndroidKeyStoreStandIn
import com.segment.analytics.Analytics
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication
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
 * WorkManager runs its work in process.
 * Then App starts as it is.
 */
class TestApp : App() {
    override fun onCreate() {
        shadowOf(this).grantPermissions(
            Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.RECEIVE_BOOT_COMPLETED,
            Manifest.permission.VIBRATE,
            Manifest.permission.WAKE_LOCK,
            Manifest.permission.FOREGROUND_SERVICE
        )
        AndroidKeyStoreStandIn.install()
        applicationInfo.processName = packageName
        ShadowApplication.setProcessName(packageName)
        (Analytics::class.java.getDeclaredField("INSTANCES").apply { isAccessible = true }.get(null) as MutableList<*>).clear()
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers.sortedByDescending { it.initOrder }.forEach {
            val provider = classLoader.loadClass(it.name).getDeclaredConstructor().newInstance() as ContentProvider
            provider.attachInfo(this, it)
            ShadowContentResolver.registerProviderInternal(it.authority, provider)
        }
        super.onCreate()
    }
}
