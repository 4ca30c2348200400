/*
 * Checks that YouTubePlayerView uses the player held by WebViewYouTubePlayer's companion. The view
 * attaches that player, loads its page once, and reports ready to every listener, including one
 * added after the page already said so. Because the player is kept outside the view, it is
 * destroyed after each test so that one test's player cannot reach the next.
 */
package com.garnolia.android.player.ui.views

import android.os.Looper
import com.garnolia.android.player.YouTubePlayer
import com.garnolia.android.player.YouTubePlayerBridge
import com.garnolia.android.player.listeners.AbstractYouTubePlayerListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class YouTubePlayerViewTest {

    @After
    fun destroySharedPlayer() = WebViewYouTubePlayer.destroyPlayer()

    /**
     * Keeps the player passed to onReady so the test can compare it with the shared one.
     */
    private class ReadyListener : AbstractYouTubePlayerListener() {
        var player: YouTubePlayer? = null
        override fun onReady(youTubePlayer: YouTubePlayer) {
            player = youTubePlayer
        }
    }

    @Test
    fun loadsThePlayerPageOnceAndReportsReadyToEachListener() {
        val view = YouTubePlayerView(RuntimeEnvironment.getApplication())
        val first = ReadyListener()
        view.addPlayer()
        view.initialize(first)

        val player = WebViewYouTubePlayer.getWebViewPayer(view.context)!!
        assertSame(view, player.parent)
        val page = shadowOf(player).lastLoadDataWithBaseURL
        assertEquals("https://www.youtube.com", page.baseUrl)
        // The page the player loads must turn autoplay and YouTube's own controls off.
        assertTrue(page.data.contains("playerVars: {\"autoplay\": 0, \"controls\": 0"))

        // The page reports the player ready; a later listener gets onReady without a new load.
        (shadowOf(player).getJavascriptInterface(YouTubePlayerBridge.NAME) as YouTubePlayerBridge).sendReady()
        shadowOf(Looper.getMainLooper()).idle()
        val second = ReadyListener()
        view.initialize(second)
        shadowOf(Looper.getMainLooper()).idle()

        assertSame(player, first.player)
        assertSame(player, second.player)
        // Still the same load record as after the first initialize, so the second listener was
        // answered without loading the page again.
        assertSame(page, shadowOf(player).lastLoadDataWithBaseURL)

        // Released, the view gives the shared player up.
        view.release()
        assertFalse(view.hasListener(first))
        // Detached from the view, which leaves the player free for another view.
        assertEquals(null, player.parent)
    }
}
