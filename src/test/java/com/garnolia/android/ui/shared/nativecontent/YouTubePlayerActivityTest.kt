/*
 * Starts the player activity from a plain activity, using the intent newIntent builds for a video
 * id, and reads the URL its WebView last loaded through Robolectric's shadow.
 */
package com.garnolia.android.ui.shared.nativecontent

import android.app.Activity
import android.view.ViewGroup
import android.webkit.WebView
import com.garnolia.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The player screen as the article page opens it: the player's web view loads the video. */
@RunWith(RobolectricTestRunner::class)
class YouTubePlayerActivityTest {

    @Test
    fun opensThePlayerWithTheVideo() {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        val activity = Robolectric.buildActivity(
            YouTubePlayerActivity::class.java, YouTubePlayerActivity.newIntent(from, "M7lc1UVf-VE")
        ).setup().get()

        val container = activity.findViewById<ViewGroup>(R.id.childContainer)
        // The WebView is expected as the first child of the container's first child. Any other
        // nesting fails here with a ClassCastException.
        val player = (container.getChildAt(0) as ViewGroup).getChildAt(0) as WebView
        // The video id ends the embed path, and the query asks for autoplay and inline play.
        assertEquals("https://www.youtube.com/embed/M7lc1UVf-VE?autoplay=1&playsinline=1", shadowOf(player).lastLoadedUrl)
    }
}
