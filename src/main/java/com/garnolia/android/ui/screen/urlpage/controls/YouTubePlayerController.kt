package com.garnolia.android.ui.screen.urlpage.controls

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.garnolia.android.R
import com.garnolia.android.databinding.ViewYouTubeControlsBinding
import com.garnolia.android.player.PlayerConstants
import com.garnolia.android.player.YouTubePlayer
import com.garnolia.android.player.listeners.AbstractYouTubePlayerListener
import com.garnolia.android.player.ui.PlayerUiController
import com.garnolia.android.player.ui.menu.MenuItem
import com.garnolia.android.player.ui.menu.YouTubePlayerMenu
import com.garnolia.android.player.ui.views.YouTubePlayerSeekBarListener
import com.garnolia.android.player.ui.views.YouTubePlayerView
import com.garnolia.android.player.utils.FadeViewHelper
import com.garnolia.android.ui.base.Destroy
import com.garnolia.android.util.extension.logError
import com.garnolia.android.util.extension.visibleScaleAnimated

import java.lang.ref.WeakReference

/**
 * Binds a YouTubePlayer to the custom controls layout and acts as its PlayerUiController. The
 * player view and the overlay play icon are held weakly, so either may be gone, and each call on
 * them is skipped when it is.
 */
class YouTubePlayerController(
    private val playerView: WeakReference<YouTubePlayerView>,
    private val youtubePlayer: YouTubePlayer,
    private val youtubeVideoId: String?,
    var isMuted: Boolean,
    val playIcon: WeakReference<View>
) :
    PlayerUiController, Destroy, SeekBar.OnSeekBarChangeListener  {

    private var playerState: PlayerConstants.PlayerState? = null
    /**
     * Inflated with a null root and attachToRoot false, so whoever adds binding.root to a view
     * hierarchy supplies its layout params. The context comes from playerView, which must still be
     * referenced at construction.
     */
    private var _binding: ViewYouTubeControlsBinding? =
        DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(playerView.get()?.context),
            R.layout.view_you_tube_controls,
            null,
            false
        ) as ViewYouTubeControlsBinding
    /**
     * Throws once tearDown has set _binding to null, so no caller may touch binding after
     * teardown.
     */
    val binding get() = _binding!!

    /**
     * Declared after _binding, so binding is already inflated when this initializer runs; moving
     * it above _binding would throw.
     */
    private val fadeControlsContainer: FadeViewHelper =
        FadeViewHelper(binding.controlsLayout)
    private var isPlayPauseButtonEnabled: Boolean = true
    private var isTimerStarted = false
    private var errorState: String? = null
    /**
     * Changed only by updateState when the player reports a state, not by the play and pause
     * calls, so it lags each command until the callback arrives.
     */
    var isPlaying = false

    /**
     * Registered in initClickListeners and drives all state-dependent UI: flags, icons, button
     * visibility and looping.
     */
    private val youtubePlayerStateListener = object : AbstractYouTubePlayerListener() {
        override fun onStateChange(player: YouTubePlayer, state: PlayerConstants.PlayerState) {
            this@YouTubePlayerController.playerState = state
            updateState(state)
            // Restart the video once it has ended
            if (state == PlayerConstants.PlayerState.ENDED) {
                // With a null youtubeVideoId the video stays ended instead of restarting.
                youtubeVideoId?.let {
                    player.loadVideo(it, 0f)
                }
            }
                // The play/pause button is hidden only while BUFFERING, and the volume button is
                // shown only while PLAYING.
                binding.playPause.visibility =
                    if (state == PlayerConstants.PlayerState.BUFFERING) View.GONE else View.VISIBLE
                binding.volume.visibility = if(state == PlayerConstants.PlayerState.PLAYING) View.VISIBLE else View.GONE
        }

        override fun onError(youTubePlayer: YouTubePlayer, error: String, errorCode: Int) {
            super.onError(youTubePlayer, error, errorCode)
            errorState = error
        }

        override fun onVideoId(player: YouTubePlayer, videoId: String) {
            // Set again on every onVideoId, so the button always opens the most recently reported
            // video.
            binding.youtubeButton.setOnClickListener {
                // The seek bar's progress becomes the t fragment of the URL, so the link starts
                // near the current position.
                val playerCurrentTimeMillis = binding.seekbar.seekBar.progress
                val intent = Intent(
                    "android.intent.action.VIEW",
                    Uri.parse("http://www.youtube.com/watch?v=$videoId#t=$playerCurrentTimeMillis")
                )
                // startActivity throws when no app can handle the VIEW intent; the failure is
                // logged and the tap does nothing.
                try {
                    binding.youtubeButton.context.startActivity(
                        intent
                    )
                } catch (e: Exception) {
                    logError(e.message ?: "Can't open url in YouTube")
                }
            }
        }
    }

    private var onFullScreenButtonListener: View.OnClickListener? = View.OnClickListener {
        playerView.get()?.toggleFullScreen()
    }

    /**
     * Runs after the property initializers above it, so the state listener and the seek bar
     * already exist when they are registered.
     */
    init {
        initClickListeners()
    }

    private fun initClickListeners() {
        // The seek bar and fade helper receive player events directly, so they update themselves
        // without this class relaying anything.
        youtubePlayer.addListener(binding.seekbar)
        youtubePlayer.addListener(fadeControlsContainer)
        youtubePlayer.addListener(youtubePlayerStateListener)
        binding.seekbar.setYoutubePlayerSeekBarListener(object : YouTubePlayerSeekBarListener {
            override fun seekTo(time: Float) {
                youtubePlayer.seekTo(time)
            }
        })

        binding.playPause.setOnClickListener { handlePlayPause() }
        binding.volume.setOnClickListener { onVolumePressed() }
        updateVolumeButtonIcon(isMuted)
    }

    /**
     * Chooses pause or play from isPlaying. Because isPlaying lags, a second tap before the state
     * callback sends the same command again. The overlay icon is shown when pausing and hidden
     * when playing.
     */
    fun handlePlayPause() {
        if (isPlaying) {
            playIcon.get()?.visibleScaleAnimated(true)
            youtubePlayer.pause()
        } else {
            playIcon.get()?.visibleScaleAnimated(false)
            youtubePlayer.play()
        }
    }

    /**
     * Guarded on isPlaying so an already-playing player gets no repeated play command; pause below
     * mirrors this.
     */
    fun play(){
        if (!isPlaying) {
            youtubePlayer.play()
        }
    }

    fun pause(){
        if (isPlaying) {
            youtubePlayer.pause()
        }
    }

    /**
     * The fade helper takes a disabled flag, so show true means setDisabled(false).
     */
    override fun showUi(show: Boolean): PlayerUiController {
        fadeControlsContainer.setDisabled(!show)
        return this
    }
    override fun showPlayPauseButton(show: Boolean): PlayerUiController {
        binding.playPause.visibility = if (show) View.VISIBLE else View.GONE
        isPlayPauseButtonEnabled = show
        return this
    }

    /**
     * This and the following overrides up to showFullscreenButton ignore their arguments and
     * return this. This keeps chained PlayerUiController calls valid while the layout stays fixed.
     */
    override fun setCustomAction1(
        icon: Drawable,
        clickListener: View.OnClickListener?
    ): PlayerUiController {
        return this
    }

    override fun setCustomAction2(
        icon: Drawable,
        clickListener: View.OnClickListener?
    ): PlayerUiController {
        return this
    }

    override fun showVideoTitle(show: Boolean): PlayerUiController {
        return this
    }

    override fun setVideoTitle(videoTitle: String): PlayerUiController {
        return this
    }

    override fun enableLiveVideoUi(enable: Boolean): PlayerUiController {
        return this
    }

    override fun showCustomAction1(show: Boolean): PlayerUiController {
        return this
    }

    override fun showCustomAction2(show: Boolean): PlayerUiController {
        return this
    }

    override fun setMenuButtonClickListener(l: View.OnClickListener): PlayerUiController {
        return this
    }

    override fun showMenuButton(show: Boolean): PlayerUiController {
        return this
    }

    override fun showCurrentTime(show: Boolean): PlayerUiController {
        return this
    }

    override fun showDuration(show: Boolean): PlayerUiController {
        return this
    }

    override fun showSeekBar(show: Boolean): PlayerUiController {
        return this
    }

    override fun showBufferingProgress(show: Boolean): PlayerUiController {
        return this
    }

    override fun showYouTubeButton(show: Boolean): PlayerUiController {
        return this
    }

    override fun addView(view: View): PlayerUiController {
        return this
    }

    override fun removeView(view: View): PlayerUiController {
        return this
    }

    override fun showFullscreenButton(show: Boolean): PlayerUiController {
        return this
    }

    /**
     * Each call builds a new empty menu whose itemCount is 0 and whose operations do nothing.
     */
    override fun getMenu(): YouTubePlayerMenu {
        val menu = object: YouTubePlayerMenu{
            override val itemCount: Int = 0

            override fun addItem(menuItem: MenuItem): YouTubePlayerMenu {
                return this
            }

            override fun removeItem(itemIndex: Int): YouTubePlayerMenu {
                return this
            }

            override fun removeItem(menuItem: MenuItem): YouTubePlayerMenu {
                return this
            }

            override fun show(anchorView: View) {

            }

            override fun dismiss() {

            }
        }

        return menu
    }

    /**
     * Replaces the default listener, which toggles full screen on playerView.
     */
    override fun setFullScreenButtonClickListener(customFullScreenButtonClickListener: View.OnClickListener): PlayerUiController {
        onFullScreenButtonListener = customFullScreenButtonClickListener
        return this
    }


    /**
     * Flips the stored flag, then pushes the new value to the player and the icon through
     * handleVolumePressed.
     */
    private fun onVolumePressed() {
        isMuted = !isMuted
        handleVolumePressed(isMuted)
    }

    private fun updateVolumeButtonIcon(isMuted: Boolean) {
        val resId = if (isMuted) {
            R.drawable.ic_volume_off
        } else {
            R.drawable.ic_volume_up // НЕТ, значит звук включен
        }
        binding.volume.setImageResource(resId)
    }

    /**
     * Each time the player reports PLAYING, the stored mute choice is applied again, so the player
     * follows isMuted even after the ENDED reload.
     */
    private fun updateState(state: PlayerConstants.PlayerState) {
        when (state) {
            PlayerConstants.PlayerState.PLAYING -> {
                isPlaying = true
                handleVolumePressed(isMuted)
            }
            else -> {
                isPlaying = false
            }
        }
        if (state == PlayerConstants.PlayerState.PLAYING && !isTimerStarted) {
         isTimerStarted = true
        }
        updateVolumeButtonIcon(isMuted)
        // The argument is the inverse of isPlaying. For example, PAUSED gives isPlaying false,
        // passes true and shows ic_play, while PLAYING passes false and shows ic_pause.
        updatePlayPauseButtonIcon(!isPlaying)
    }

    private fun updatePlayPauseButtonIcon(isPlaying: Boolean) {
        val resId = if (isPlaying) R.drawable.ic_play else R.drawable.ic_pause
        binding.playPause.setImageResource(resId)
    }

    /**
     * The seek bar callback is cleared through binding before _binding is nulled; reversing the
     * two lines would throw.
     */
    override fun tearDown(isDestroying: Boolean) {
        youtubePlayer.removeListeners()
        binding.seekbar.setYoutubePlayerSeekBarListener(null)
        _binding = null
    }

    /**
     * Called with the already-toggled value from onVolumePressed and with the current value from
     * updateState. The player is muted or unmuted first, then the flag and icon are brought in
     * line.
     */
    fun handleVolumePressed(isCurrentlyMuted: Boolean) {
        if (isCurrentlyMuted) {
            youtubePlayer.mute()
        } else {
            youtubePlayer.unMute()
        }
        isMuted = isCurrentlyMuted
        updateVolumeButtonIcon(isCurrentlyMuted)
    }

    /**
     * These three callbacks forward SeekBar events unchanged to the seek bar view inside binding,
     * which handles the seeking.
     */
    override fun onProgressChanged(seekbar: SeekBar, progress: Int, fromUser: Boolean) {
        binding.seekbar.onProgressChanged(seekbar, progress, fromUser)

    }
    override fun onStartTrackingTouch(seekbar: SeekBar) {
        binding.seekbar.onStartTrackingTouch(seekbar)
    }

    override fun onStopTrackingTouch(seekbar: SeekBar) {
        binding.seekbar.onStopTrackingTouch(seekbar)
    }
}
