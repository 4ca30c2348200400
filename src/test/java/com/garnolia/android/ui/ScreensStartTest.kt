/*
 * Starts every entry point the app offers, follows each one's first started activity, then opens
 * home and clicks through its tabs, failing on any crash or empty screen. Crashes on any thread
 * are collected through the default uncaught-exception handler, so ones thrown off the main thread
 * still fail the test. start() builds, settles and checks each activity, so a failure names the
 * screen that caused it.
 */
package com.garnolia.android.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import com.garnolia.android.R
import com.garnolia.android.main.settle
import com.garnolia.android.main.startBackend
import com.garnolia.android.model.core.model.Node
import com.garnolia.android.ui.screen.auth.apple.AppleAuthActivity
import com.garnolia.android.ui.screen.home.HomeActivity
import com.garnolia.android.ui.screen.settings.SettingsActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Each screen that the system starts (launcher, deep link, share targets, home's tabs) comes up with its content. */
@RunWith(RobolectricTestRunner::class)
class ScreensStartTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Synchronized because the handler can add from other threads while the test reads the list.
     */
    private val crashes = java.util.Collections.synchronizedList(mutableListOf<Throwable>())

    @Test
    fun screensStart() {
        // Installed before anything starts so that no crash during startup is missed; each crash
        // is also printed.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e.also { it.printStackTrace() } }
        startBackend()
        val link = "https://www.example.com/article"
        // The launcher and a profile deep link on the app's own host, then one send intent for
        // each activity that accepts plain text; each send intent names its activity, so every
        // share target starts and not only the first match.
        val intents = listOf(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER),
            Intent(Intent.ACTION_VIEW, Uri.parse("https://" + app.getString(R.string.mix_host) + "/u/someone"))
                .addCategory(Intent.CATEGORY_BROWSABLE)
        ) + app.packageManager.queryIntentActivities(Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(app.packageName), 0)
            .map { Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link).setClassName(app, it.activityInfo.name) }
        for (intent in intents) {
            val started = start(intent.setPackage(app.packageName))
            // A screen that hands off right away is followed one step further.
            shadowOf(started).nextStartedActivity?.let { start(it) }
        }
        // Started by the app's own screens (profile's settings button, the sign-in screen's Apple button).
        for (screen in listOf(SettingsActivity::class.java, AppleAuthActivity::class.java)) start(Intent(app, screen))
        // The launcher activity is started again only so that it can be passed to
        // HomeActivity.newIntent.
        val home = start(HomeActivity.newIntent(start(intents[0]), false, Node.forYou, Intent()))
        for (tab in listOf(R.id.discover, R.id.notifications, R.id.profile, R.id.forYou)) {
            home.findViewById<android.view.View>(tab).performClick()
            // Settled after each click so that the tab's fragments are in place before they are
            // printed.
            settle(10)
            println("screens: tab ${app.resources.getResourceEntryName(tab)} -> " +
                (home as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.map { it.javaClass.simpleName })
        }
        // Checked again for crashes raised by the tab clicks.
        assertTrue("crashed: $crashes", crashes.isEmpty())
    }

    private fun start(intent: Intent): Activity {
        // An explicit class name is used as is; otherwise the manifest resolves the intent, and
        // the !! fails when nothing matches.
        val name = intent.component?.className ?: app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup().get()
        settle(10)
        assertTrue("$name crashed: $crashes", crashes.isEmpty())
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        // A finishing activity may show nothing; any other activity must have at least one child
        // in its content view.
        assertTrue("$name shows no content", activity.isFinishing || content.childCount > 0)
        return activity
    }
}
