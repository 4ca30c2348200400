/*
 * Checks, under Robolectric, that the packaged manifest sends each system intent to its intended
 * component. It covers the launcher, plain-text shares, browsable links and boot broadcasts. It
 * also checks that content providers have brought up WorkManager, Firebase, the Facebook login SDK
 * and the process lifecycle before any test code touches them. Every check asks the real
 * PackageManager and compares simple class names.
 */
package com.garnolia.android

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.WorkManager
import com.facebook.login.LoginManager
import com.google.firebase.FirebaseApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The intents that the system delivers reach the components that the manifest names for them. */
@RunWith(RobolectricTestRunner::class)
class ManifestTest {

    /**
     * The packageManager of the application that Robolectric built from the merged manifest, so
     * queries see its intent filters.
     */
    private val packageManager = RuntimeEnvironment.getApplication().packageManager

    /**
     * Flags 0 apply no extra filtering. Names are cut after the last dot and sorted, so an
     * assertion holds whatever order the resolver returns. For example, a match named
     * com.garnolia.android.x.SplashActivity becomes SplashActivity.
     */
    private fun activitiesFor(intent: Intent) =
        packageManager.queryIntentActivities(intent, 0).map { it.activityInfo.name.substringAfterLast('.') }.sorted()

    @Test
    fun launcherSharedTextDeepLinksAndBootReachTheirComponents() {
        // setPackage limits resolution to this app, so launcher activities of libraries or the
        // framework cannot join the list.
        assertEquals(listOf("SplashActivity"),
            activitiesFor(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(PACKAGE)))
        // Both activities answer plain-text shares; sorting puts AddToCollectionActivity first.
        assertEquals(listOf("AddToCollectionActivity", "MinimalMixActivity"),
            activitiesFor(Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(PACKAGE)))
        // No package is set: a browsable VIEW intent must resolve by its scheme, host and path
        // alone, as a tapped link does.
        assertEquals(listOf("SplashActivity"),
            activitiesFor(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/auth/apple/callback")).addCategory(Intent.CATEGORY_BROWSABLE)))
        // A second host and path form, which must also land on SplashActivity and nowhere else.
        assertEquals(listOf("SplashActivity"),
            activitiesFor(Intent(Intent.ACTION_VIEW, Uri.parse("https://links.example/!abc")).addCategory(Intent.CATEGORY_BROWSABLE)))
        // queryBroadcastReceivers fills activityInfo for receivers too, so the same name trimming
        // applies.
        assertEquals(listOf("BootCompleteReceiver"),
            packageManager.queryBroadcastReceivers(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(PACKAGE), 0)
                .map { it.activityInfo.name.substringAfterLast('.') })
    }

    /** The libraries' providers (androidx.startup's, Firebase's, Facebook's) start them with the process, before App. */
    @Test
    fun librariesStartWithTheProcess() {
        // Each getInstance here must return without throwing, which holds only if its library was
        // initialised before this test body ran.
        WorkManager.getInstance(RuntimeEnvironment.getApplication())
        FirebaseApp.getInstance()
        LoginManager.getInstance()
        // With no activity started, the process lifecycle sits at CREATED once its initializer has
        // run.
        assertEquals(Lifecycle.State.CREATED, ProcessLifecycleOwner.get().lifecycle.currentState)
    }

    private companion object {
        /**
         * The application id passed to setPackage above.
         */
        const val PACKAGE = "com.garnolia.android"
    }
}
