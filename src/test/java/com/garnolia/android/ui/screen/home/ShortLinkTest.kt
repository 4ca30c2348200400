/*
 * Signs ada in and opens a short link for a new post on the branch link domain, then checks that
 * its title shows on the running home screen. It then drives the process lifecycle through stop
 * and resume, so the config is fetched again, and opens the contact link on mix_host. Started
 * intents are collected until a chooser appears, and its wrapped intent must be a SEND with
 * recipients.
 */
package com.garnolia.android.ui.screen.home

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.garnolia.android.R
import com.garnolia.android.main.await
import com.garnolia.android.main.settle
import com.garnolia.android.main.start
import com.garnolia.android.main.signInByEmail
import com.garnolia.android.main.startBackend
import com.garnolia.android.main.texts
import com.garnolia.android.ui.screen.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app's short link and its contact link opened while signed in, in a JVM of their own:
 * the process lifecycle that the test moves outlives a test method.
 */
@RunWith(RobolectricTestRunner::class)
class ShortLinkTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = startBackend()

    @Test
    fun shortLinkShowsThePostAndTheContactLinkOffersTheSupportMail() {
        val ada = server.store.users.values.first { it.username == "ada" }
        // Builds the home activity started by the email sign-in, giving the helper 15 rounds.
        val home = start(signInByEmail(server, ada.email, times = 15).let { auth -> await { shadowOf(auth).nextStartedActivity } })
        val post = server.store.addUrl("https://example.org/steam-looms", "Steam looms of Lancashire", "", ada.id)
        // A link on branch_link_domain with "!" before the post's hash, sent to SplashActivity.
        start(Intent(Intent.ACTION_VIEW, Uri.parse("https://${app.getString(R.string.branch_link_domain)}/!${post.hash}"))
            .setClass(app, SplashActivity::class.java))
        assertTrue(await { texts(home.window.decorView, shownOnly = true).contains(post.title).takeIf { it } })

        // The app back in the foreground fetches the config again (its first fetch may have gone before the
        // sign-in); contact is among its non_username_paths: the support mail, no user looked up.
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).apply { handleLifecycleEvent(Lifecycle.Event.ON_STOP); handleLifecycleEvent(Lifecycle.Event.ON_RESUME) }
        settle()
        start(Intent(Intent.ACTION_VIEW, Uri.parse("https://${app.getString(R.string.mix_host)}/contact"))
            .setClass(app, SplashActivity::class.java))
        val started = mutableListOf<Intent>()
        // Up to ten rounds: while no chooser has been seen, settle 5 and drain every activity
        // started from the app so far into started.
        repeat(10) { if (started.none { it.action == Intent.ACTION_CHOOSER }) { settle(5); started += generateSequence { shadowOf(app).nextStartedActivity } } }
        // The mail intent is the one wrapped in the chooser's EXTRA_INTENT.
        val mail = started.first { it.action == Intent.ACTION_CHOOSER }.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        // At least one recipient address must be set.
        assertTrue(mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.isNotEmpty())
    }
}
