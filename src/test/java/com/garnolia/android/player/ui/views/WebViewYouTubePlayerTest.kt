/*
 * Drives WebViewYouTubePlayer from the page side: the test fetches the YouTubePlayerBridge that
 * the player registered as its JavaScript interface and calls its send methods the way the page's
 * script would. The events reach listeners through the main looper, so each check idles it first.
 * The first test checks that listeners get ready, state and time events. The second checks that a
 * YouTubePlayerSeekBar added as a listener follows duration and time and, through its seek
 * listener, sends a seek back to the page.
 */
package com.garnolia.android.player.ui.views

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.garnolia.android.player.PlayerConstants
import com.garnolia.android.player.YouTubePlayer
import com.garnolia.android.player.YouTubePlayerBridge
import com.garnolia.android.player.listeners.AbstractYouTubePlayerListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewYouTubePlayerTest {

    private val player = WebViewYouTubePlayer(RuntimeEnvironment.getApplication())
    /**
     * Robolectric's WebView shadow keeps the objects passed to addJavascriptInterface, so the
     * bridge can be looked up by its name.
     */
    private val bridge = shadowOf(player).getJavascriptInterface(YouTubePlayerBridge.NAME) as YouTubePlayerBridge

    @Test
    fun pageEventsReachTheListenersOnTheMainThread() {
        val events = mutableListOf<String>()
        var readyPlayer: YouTubePlayer? = null
        player.addListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                readyPlayer = youTubePlayer
            }

            override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
                events += state.name
            }

            override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
                events += "second $second"
            }
        })

        bridge.sendReady()
        // The page's state name is mapped to the player state, so CUED arrives as VIDEO_CUED.
        bridge.sendStateChange("CUED")
        bridge.sendVideoCurrentTime("12.5")
        shadowOf(Looper.getMainLooper()).idle()

        assertSame(player, readyPlayer)
        assertEquals(true, player.isReady)
        assertEquals(listOf("VIDEO_CUED", "second 12.5"), events)
    }

    @Test
    fun seekBarFollowsThePlayerAndSeeksWhereTheUserLetsGo() {
        val seekBar = YouTubePlayerSeekBar(RuntimeEnvironment.getApplication())
        player.addListener(seekBar)
        seekBar.setYoutubePlayerSeekBarListener(object : YouTubePlayerSeekBarListener {
            override fun seekTo(time: Float) = player.seekTo(time)
        })

        bridge.sendVideoDuration("90.0")
        bridge.sendVideoCurrentTime("12.5")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(90, seekBar.seekBar.max)
        // The bar counts whole seconds: 12.5 gives 12, and a duration of 90 seconds is shown as
        // 1:30.
        assertEquals(12, seekBar.seekBar.progress)
        assertEquals("1:30", seekBar.videoDurationTextView.text.toString())

        // A tick while the user drags does not move the bar; letting go seeks the player.
        seekBar.onStartTrackingTouch(seekBar.seekBar)
        // Set by hand as a drag would set it; the 13.5 tick that follows must not overwrite it.
        seekBar.seekBar.progress = 60
        bridge.sendVideoCurrentTime("13.5")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(60, seekBar.seekBar.progress)
        seekBar.onStopTrackingTouch(seekBar.seekBar)
        shadowOf(Looper.getMainLooper()).idle()
        // The seek reaches the page as a javascript: URL built from the released progress, so 60
        // becomes 60.0.
        assertEquals("javascript:seekTo(60.0)", shadowOf(player).lastLoadedUrl)
    }
}
