/*
 * Shows a feed URL's YouTube video in a fragment and keeps the player, its custom controls, the
 * bottom seekbar and the view model's video state in step. The fragment's lifecycle drives the
 * player. onCreate and onStart prepare and mute the shared web view player. onResume attaches the
 * listener, which leads to onReady. onReady builds a YouTubePlayerController and loads the video
 * at its stored position. onStop removes the listener and releases everything, so the next
 * onResume starts the whole setup again. Player callbacks write progress, duration, visibility,
 * keep-screen-on and error state into UrlPageViewModel, and the seekbar callbacks are forwarded to
 * the controller.
 */
package com.garnolia.android.ui.screen.urlpage

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.alexvasilkov.gestures.State
import com.garnolia.android.R
import com.garnolia.android.databinding.FragmentYouTubeUrlPageBinding
import com.garnolia.android.databinding.ViewBottomUrlPageBinding
import com.garnolia.android.model.core.model.FeedParent
import com.garnolia.android.model.core.model.Url
import com.garnolia.android.player.PlayerConstants
import com.garnolia.android.player.YouTubePlayer
import com.garnolia.android.player.listeners.AbstractYouTubePlayerListener
import com.garnolia.android.player.listeners.YouTubePlayerListener
import com.garnolia.android.player.ui.views.WebViewYouTubePlayer
import com.garnolia.android.service.video.VideoResult
import com.garnolia.android.ui.base.AppBarState
import com.garnolia.android.ui.screen.home.HomeActivity
import com.garnolia.android.ui.screen.urlpage.controls.YouTubePlayerController
import com.garnolia.android.util.extension.component
import com.garnolia.android.util.extension.formatTime
import com.garnolia.android.util.extension.logVerbose
import com.garnolia.android.util.extension.trackErrorAnalytics
import com.garnolia.android.util.extension.withArguments
import java.lang.ref.WeakReference
import mix.data.globals.Constants

/**
 * @property isPlayingStarted True after the video has started
 */
class YouTubeUrlPage : BaseUrlPage<FragmentYouTubeUrlPageBinding, UrlPageViewModel>(R.layout.fragment_you_tube_url_page) {
    override val pageName: String = "YouTubeUrlPage"

    override val viewModel: UrlPageViewModel by viewModels { viewModelFactory }

    /**
     * Formatted text of the last second the player reported while started and not being dragged;
     * playerCurrentPosition returns it.
     */
    private var playerPosition: String = "0:00"

    /**
     * Makes trackContentPlay run at most once per fragment instance, on the first duration report,
     * and only when auto-play is on at that moment.
     */
    private var isPlayingTracked = false

    /**
     * Controller that helps with player work
     */
    private var controller: YouTubePlayerController? = null
    private var youtubePlayer: YouTubePlayer? = null
    /**
     * Set on the first PLAYING state. It is cleared by UNSTARTED, onPause and cleanupPlayer, and
     * it gates showVideo, progress updates and what pauseAndStorePlayerState saves.
     */
    private var isPlayingStarted = false

    /**
     * Listener that fires on every event that is triggered by the player
     */
    private var listener: YouTubePlayerListener = object : AbstractYouTubePlayerListener() {
        // The lastPlaybackPosition passed here is the seekbar progress saved by
        // pauseAndStorePlayerState, which counts seconds, so it works as the start second.
        override fun onReady(youTubePlayer: YouTubePlayer) {
            viewModel.url?.let { url ->
                configureController(url, youTubePlayer)

                // Cue the first URL in case it's the first one playing and not pre-cued
                url.youtubeUrlVideoId?.let {
                    youTubePlayer.loadVideo(it, url.meta.lastPlaybackPosition.toFloat())
                }

                // Ensure that the player is visible
                if (isPlayingStarted) {
                    viewModel.showVideo.value = true
                }

                // Pause if AppBar is expanded
                if (feedViewModel.appBarState.value == AppBarState.EXPANDED) {
                    // Run after loadVideo, so a video that starts loading behind an expanded app
                    // bar is stopped straight away.
                    pauseVideo()
                }
            }
        }

        override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
            // Any state other than UNSTARTED keeps the screen on, including paused and ended.
            viewModel.keepScreenOn.postValue(state != PlayerConstants.PlayerState.UNSTARTED)
            when (state) {
                PlayerConstants.PlayerState.UNSTARTED -> {
                    isPlayingStarted = false
                    // Resets the controller's seekbar to zero. Because isPlayingStarted was just
                    // cleared, the onCurrentSecond call below only posts progress 0 and returns.
                    controller?.onProgressChanged(binding!!.bottomView.seekbar, 0, false)
                    onCurrentSecond(youTubePlayer, 0f)
                }
                PlayerConstants.PlayerState.PLAYING -> {
                    viewModel.showProgress.value = false

                    if (!isPlayingStarted) {
                        isPlayingStarted = true
                        viewModel.showVideo.value = true
                    }

                    viewModel.url?.let { url ->
                        // Checking for negation of playVideoWhenReady
                        if (!url.meta.playVideoWhenReady) {
                            youTubePlayer.pause()
                            url.meta.playVideoWhenReady = true
                        }

                        // Re-applied on every PLAYING so the player follows the session mute
                        // state, which may have changed while it was stopped.
                        applyPlayerVolume(activityViewModel.isSessionMuted.value == true)
                    }
                }
                PlayerConstants.PlayerState.ENDED -> {
                    viewModel.incrementReplayCount()
                    viewModel.trackContentEnded()
                }
                else -> {
                }
            }
        }

        override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
            // While the user drags the seekbar, player updates are dropped so they don't move the
            // thumb under the finger.
            if (!isSeekbarTouchStarted) {
                if (!isPlayingStarted) {
                    viewModel.progress.postValue(0)
                    return
                }

                // Example: second 12.7 gives videoCurPosition 12700 ms and progress 12.
                viewModel.videoCurPosition = (1000 * second).toLong()
                // Progress doesn't use viewModel.videoCurPosition because seekbar progress is in seconds
                viewModel.progress.postValue(second.toInt())
                playerPosition = second.formatTime()
            }
        }

        // Example: duration 95.4 gives maxDuration 95, a relay value of 95 and contentTimeTotal
        // 95400 ms.
        override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {
            playerDuration = duration.formatTime()
            viewModel.maxDuration.postValue(duration.toInt())
            HomeActivity.homeRelay.accept("seekMaxProgress" to duration.toInt())
            viewModel.contentTimeTotal = (duration * 1000).toLong()

            if (!isPlayingTracked) {
                isPlayingTracked = true
                if (viewModel.isAutoPlay) {
                    viewModel.trackContentPlay()
                }
            }
        }

        // Hides both the spinner and the video, reports the code through trackErrorAnalytics and
        // shows the player's message as the error text.
        override fun onError(youTubePlayer: YouTubePlayer, error: String, errorCode: Int) {
            super.onError(youTubePlayer, error, errorCode)
            viewModel.showProgress.value = false
            viewModel.showVideo.value = false
            errorCode.trackErrorAnalytics(viewModel)
            viewModel.showError.postValue(true)
            viewModel.errMsg.postValue(error)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.component.inject(this)
    }

    override fun setupViews() {
        super.setupViews()

        // Without a URL or feed parent the whole page is hidden and none of the bottom or gesture
        // views are configured.
        if (viewModel.url == null || viewModel.feedParent == null) {
            binding?.apply {
                root.visibility = View.GONE
            }
        } else {
            binding!!.bottomView.volume.configureVolume()
            binding!!.bottomView.likerNodeList.configureLikerNodeList()
            binding!!.gestureView.configureGestures()
            binding!!.bottomView.empStatusIcon.configureRecReasonIconForEmployees()
            binding!!.bottomView.reply.configureReply()
        }
    }

    override fun setupObservers() {
        super.setupObservers()
        observeImageUrls()
        viewModel.mediaType.value = Constants.MediaType.VIDEO
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no cookie manager the player is never created. onStart and onResume stop at the
        // same check.
        if (viewModel.cookieService.cookieManager == null) {
            return
        }

        context?.let {
            // Creates the shared web view player only if none exists yet.
            WebViewYouTubePlayer.createPlayerIfNull(it)
        }
    }

    override fun onStart() {
        super.onStart()
        if (viewModel.cookieService.cookieManager == null) {
            return
        }

        context?.let {
            // Mutes the shared player on every start. isAutoPlay is set to true here, but
            // configureYouTubePlayerView later replaces it with the URL's playVideoWhenReady.
            WebViewYouTubePlayer.getWebViewPayer(it)?.mute()
        }
        viewModel.isAutoPlay = true
    }

    override fun onResume() {
        super.onResume()
        logVerbose("onResume - ${viewModel.url?.title}", TAG)
        // Attached before the cookie check, so the seekbar listener is set even when there is no
        // player; onPause detaches it.
        binding!!.bottomView.seekbar.setOnSeekBarChangeListener(seekListener)

        if (viewModel.cookieService.cookieManager == null) {
            return
        }
        binding!!.apply {
            // The listener is missing on the first resume and after onStop, so the player is built
            // again and the video is hidden until PLAYING. If the listener is still attached, the
            // existing player just resumes.
            if (!video.hasListener(listener)) {
                this@YouTubeUrlPage.viewModel.showVideo.value = false
                this@YouTubeUrlPage.viewModel.url?.youtubeUrlVideoId?.let {
                    configureYouTubePlayerView()
                } ?: run {
                    this@YouTubeUrlPage.viewModel.showProgress.value = false
                    video.removeListener(listener)
                }
            }
            else {
                youtubePlayer?.play()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        logVerbose("onPause - ${viewModel.url?.title}", TAG)
        // Clearing this flag makes the next PLAYING show the video again and lets the PLAYING
        // handler re-check playVideoWhenReady.
        isPlayingStarted = false
        binding!!.bottomView.seekbar.setOnSeekBarChangeListener(null)
    }

    override fun onStop() {
        super.onStop()
        logVerbose("onStop - ${viewModel.url?.title}", TAG)
        binding?.apply {
            // Removing the listener before cleanup is what sends the next onResume down the full
            // configure path.
            video.removeListener(listener)
        }

        cleanupPlayer()
    }

    override fun recyclerViews(): List<RecyclerView> {
        return arrayListOf(binding!!.bottomView.likerNodeList)
    }

    override fun doCleanUp() {
        super.doCleanUp()
        binding?.apply {
            gestureView.cleanUp()
        }
    }

    /**
     * When playback had started, the saved flag is the controller's playing state, or true if
     * there is no controller. Otherwise it is true. The seekbar position in seconds becomes the
     * start point for the next onReady.
     */
    override fun pauseAndStorePlayerState(destroy: Boolean) {
        viewModel.url?.let { url ->
            url.meta?.playVideoWhenReady =
                if (isPlayingStarted) {
                    controller?.isPlaying ?: true
                }
                else {
                    true
                }
        }
        youtubePlayer?.pause()
        viewModel.url?.meta?.lastPlaybackPosition = binding!!.bottomView.seekbar.progress.toLong()
    }

    override fun handleSingleTapForUrl() {
        controller?.handlePlayPause()
    }

    /**
     * Sets up the YouTube player view with the custom controls and starts its initialization
     */
    private fun configureYouTubePlayerView() {
        // Falls back to false when the URL or its meta is missing.
        viewModel.isAutoPlay = (viewModel.url?.meta?.playVideoWhenReady ?: false)
        viewModel.showProgress.value = true

        // initialize comes last because it leads to onReady, which replaces the inflated UI with
        // the controller's root.
        lifecycle.addObserver(binding!!.video)
        binding!!.video.addPlayer()
        binding!!.video.inflateCustomPlayerUi(R.layout.view_you_tube_controls)
        binding!!.video.initialize(listener)
    }

    private fun configureController(url: Url, player: YouTubePlayer) {
        // The controller holds the video and play icon only through weak references. When the
        // session mute state is unknown it starts muted.
        controller = YouTubePlayerController(
            WeakReference(binding!!.video),
            player,
            url.youtubeUrlVideoId,
            activityViewModel.isSessionMuted.value ?: true,
            WeakReference(binding!!.playIcon)
        )
        youtubePlayer = player
        binding!!.video.setCustomPlayerUi(controller!!.binding.root)
    }

    override fun playVideo() {
        logVerbose("playVideo - ${viewModel.url?.title}", TAG)
        youtubePlayer?.play()
    }

    override fun pauseVideo() {
        logVerbose("pauseVideo - ${viewModel.url?.title}", TAG)
        youtubePlayer?.pause()
    }

    override fun animateStateTo(state: State) {
        binding!!.gestureView.controller.animateStateTo(state)
    }

    override fun applyPlayerVolume(isMuted: Boolean) {
        controller?.handleVolumePressed(isMuted)
    }

    /**
     * Called from onStop. It tears down the controller, releases the video view and resets the
     * flags, so a later onResume rebuilds everything.
     */
    @Synchronized
    override fun cleanupPlayer() {
        super.cleanupPlayer()
        controller?.tearDown(true)
        controller = null
        binding?.apply {
            video.release()
        }
        youtubePlayer = null
        isPlayingStarted = false
        viewModel.showVideo.value = false
    }

    override fun playerCurrentPosition(): String = playerPosition

    override fun seekbarOnStartTrackingTouch(seekbar: SeekBar) {
        controller?.onStartTrackingTouch(seekbar)
    }

    override fun seekbarOnStopTrackingTouch(seekbar: SeekBar, curProgress: Long) {
        controller?.onStopTrackingTouch(seekbar)
    }

    override fun seekbarOnProgressChanged(seekbar: SeekBar, progress: Int, fromUser: Boolean) {
        controller?.onProgressChanged(seekbar, progress, fromUser)
    }

    override fun loadVideo(result: VideoResult, appBarExpanded: Boolean) {}

    override fun bottomView(): ViewBottomUrlPageBinding = binding!!.bottomView
    override fun imagesView(): View = binding!!.image

    companion object {
        /**
         * The argument keys "feedParent" and "url" are the names the page's arguments are stored
         * under.
         */
        fun newInstance(feedParent: FeedParent, url: Url) =
            YouTubeUrlPage().withArguments(
                "feedParent" to feedParent,
                "url" to url
            )

        private const val TAG = "YTPlayer"
    }

    override fun isYouTubePage(): Boolean = true
}
