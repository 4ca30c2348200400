/*
 * Signs in anonymously and opens notifications from the toolbar, so a page covers the For You
 * feed. It then adds a post to the backend and starts SplashActivity with a short link on the
 * branch link domain built from the post's hash. It passes once the post's title is visible in the
 * HomeActivity that was already running.
 */
package com.garnolia.android.ui.screen.home

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.garnolia.android.R
import com.garnolia.android.main.await
import com.garnolia.android.main.settle
import com.garnolia.android.main.signInAnonymously
import com.garnolia.android.main.startBackend
import com.garnolia.android.main.texts
import com.garnolia.android.ui.screen.notifications.NotificationsFragment
import com.garnolia.android.ui.screen.splash.SplashActivity
import com.garnolia.android.ui.screen.toolbar.AppToolbar
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A post link that comes while a page sits over the For You feed. */
@RunWith(RobolectricTestRunner::class)
class LinkOverPageTest {

    @Test
    fun postLinkOverNotificationsOpenedFromTheToolbarShowsThePost() {
        val app = RuntimeEnvironment.getApplication()
        val server = startBackend()
        val home = signInAnonymously()
        await { home.viewModel().user }
        (home.findViewById<View>(R.id.intoFeedContainer).parent as ViewGroup).children.first { it is AppToolbar }.findViewById<View>(R.id.notifications).performClick()
        await { home.supportFragmentManager.findFragmentById(R.id.intoFeedContainer) as? NotificationsFragment }
        // The post is added only after sign-in, so only the link can bring it on screen.
        val post = server.store.addUrl("https://example.org/steam-looms", "Steam looms of Lancashire", "", server.store.users.values.first().id)
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://${app.getString(R.string.branch_link_domain)}/!${post.hash}"))).setup()
        // Fifteen settle rounds let the splash resolve the link and pass it on to home.
        settle(15)
        // shownOnly limits the match to visible text, so the title on a hidden page does not
        // count.
        assertTrue(await { texts(home.window.decorView, shownOnly = true).contains(post.title).takeIf { it } })
    }
}
