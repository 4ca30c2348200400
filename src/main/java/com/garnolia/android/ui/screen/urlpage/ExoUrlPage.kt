/*
 * Shows a URL's media on a page, playing its extracted stream through a MixPlayer that wraps a
 * Media3 ExoPlayer, with a control bar below it. setupViews sets up the controls and asks the view
 * model to extract the stream. Results reach observeExtractedStream on the main thread, and
 * loadVideo then builds a fresh player for the stream. From there, playbackListener turns player
 * events into view-model LiveData values. mxPlayer is the one shared handle: it is null before
 * loading and after cleanupPlayer, and every caller reaches it through a safe call.
 */
package com.garnolia.android.ui.screen.urlpage

import android.content.Context
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.media3.common.MimeTypes
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.recyclerview.widget.RecyclerView
import com.alexvasilkov.gestures.State
import com.garnolia.android.R
import com.garnolia.android.databinding.ViewBottomUrlPageBinding
import com.garnolia.android.databinding.ViewExoUrlPageBinding
import com.garnolia.android.model.core.model.FeedParent
import com.garnolia.android.model.core.model.Url
import com.garnolia.android.service.video.VideoExtractionService
import com.garnolia.android.service.video.VideoResult
import com.garnolia.android.ui.screen.home.HomeActivity
import com.garnolia.android.ui.shared.player.MixPlayer
import com.garnolia.android.util.extension.applyFavIcon
import com.garnolia.android.util.extension.component
import com.garnolia.android.util.extension.formatTime
import com.garnolia.android.util.extension.subscribeWithErrorLogging
import com.garnolia.android.util.extension.trackErrorAnalytics
import com.garnolia.android.util.extension.visibleScaleAnimated
import com.garnolia.android.util.extension.withArguments
import com.garnolia.android.util.rx.disposedWith
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import mix.data.globals.Constants

class ExoUrlPage : BaseUrlPage<ViewExoUrlPageBinding, UrlPageViewModel>(R.layout.view_exo_url_page) {

    companion object {
        /**
         * The FeedParent and Url are stored as fragment arguments under the keys "feedParent" and
         * "url".
         */
        fun newInstance(feedParent: FeedParent, url: Url) =
                ExoUrlPage().withArguments(
                        "feedParent" to feedParent,
                        "url" to url)
    }

    /**
     * Null until loadVideo runs and again after cleanupPlayer. While it is null, the play, pause,
     * volume and seek calls do nothing.
     */
    var mxPlayer: MixPlayer? = null
    override val pageName = "ExoUrlPage"
    override val viewModel: UrlPageViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to come before the first read of viewModel, because the lazy viewModels
        // delegate calls viewModelFactory on that first read.
        context.component.inject(this)
    }

    override fun onStart() {
        super.onStart()
        // This subscription lives from onStart until ON_STOP, so an extraction result that arrives
        // while the page is stopped is not delivered here.
        VideoExtractionService.extractionRelay
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWithErrorLogging(::observeExtractedStream)
                .disposedWith(this, Lifecycle.Event.ON_STOP)

        // Ticks once a second on the main thread to move the seekbar. The measured interval is
        // ignored, and the seekbar is passed through a WeakReference.
        Observable.interval(1000, TimeUnit.MILLISECONDS)
                .timeInterval()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWithErrorLogging { observeTimeInterval(WeakReference(binding.bottomView.seekbar)) }
                .disposedWith(this, Lifecycle.Event.ON_STOP)
    }

    override fun setupViews() {
        super.setupViews()
        // Without both a url and a feedParent the page is hidden. No controls are configured and
        // no extraction starts.
        if (null == viewModel.url || null == viewModel.feedParent) {
            binding.root.visibility = View.GONE
            return
        }
        binding.bottomView.run {
            hostFavIcon.applyFavIcon(this@ExoUrlPage.viewModel.url)
            hostnameLayout.configureHostNameLayout()
            volume.configureVolume()
            likerNodeList.configureLikerNodeList()
        }
        binding.gestureView.configureGestures()
        binding.bottomView.empStatusIcon.configureRecReasonIconForEmployees()
        binding.bottomView.reply.configureReply()
        binding.bottomView.errRetry.configureRetry()
        // The retry control is flagged as shown before the stream extraction is requested.
        viewModel.showRetry.value = true
        // Reads viewModel.url again into a local val, so the call below gets a non-null value.
        val url = viewModel.url ?: return
        viewModel.extractVideoStream(url)
    }

    override fun setupObservers() {
        super.setupObservers()
        observeImageUrls()
        observeMaxDuration()
        observeVideoStream(binding.bottomView.progress)
        // checkForWebsite only runs when a url is present, with that url as its receiver.
        viewModel.url?.run { checkForWebsite() }
    }

    override fun onResume() {
        super.onResume()
        mxPlayer?.resumePlayer()
        binding.bottomView.seekbar.setOnSeekBarChangeListener(seekListener)
        // A video that became ready while the page was paused has its showVideo flag set only
        // here, because the ready callback posts isResumed.
        if (viewModel.isVideoReady.value == true) viewModel.showVideo.value = true
    }

    override fun onPause() {
        super.onPause()
        // Saves the position when the page leaves the screen, or 0 when there is no player.
        viewModel.videoCurPosition = mxPlayer?.playerPosition() ?: 0
        // The seek listener is detached while paused and attached again in onResume.
        binding.bottomView.seekbar.setOnSeekBarChangeListener(null)
    }

    override fun pauseAndStorePlayerState(destroy: Boolean) {
        // Pauses the player and copies its play-when-ready flag and position into url.meta.
        // loadVideo later passes those two values back into initializePlayer.
        mxPlayer?.run {
            pausePlayer()
            viewModel.url?.meta?.run {
                playVideoWhenReady = whenReadyPlay
                lastPlaybackPosition = playbackPosition
            }
        }
    }

    override fun recyclerViews(): List<RecyclerView> {
        return arrayListOf(binding.bottomView.likerNodeList)
    }

    override fun doCleanUp() {
        // Runs in this order: gestures, then releasing the player, then removing the video
        // container's child views, then removing the observers from maxDuration.
        super.doCleanUp()
        binding.gestureView.cleanUp()
        cleanupPlayer()
        binding.video.removeAllViews()
        viewModel.maxDuration.removeObservers(this)
    }

    override fun playVideo() {
        mxPlayer?.resumePlayer()
    }

    override fun pauseVideo() {
        mxPlayer?.pausePlayer()
    }

    override fun animateStateTo(state: State) {
        binding.gestureView.controller.animateStateTo(state)
    }

    override fun applyPlayerVolume(isMuted: Boolean) {
        mxPlayer?.applyVolume(isMuted)
    }

    override fun cleanupPlayer() {
        super.cleanupPlayer()
        // Detaches the player from the view before releasing it, then drops the reference so later
        // calls become no-ops.
        binding.video.player = null
        mxPlayer?.releasePlayer()
        mxPlayer = null
    }

    override fun handleSingleTapForUrl() {
        // A missing player counts as not playing, so a tap with no player calls resumePlayer(true)
        // on null, which does nothing.
        val playing = mxPlayer?.isPlaying() ?: false
        // The icon is driven by the state before the toggle. For example, a tap while playing
        // passes true and then pauses.
        binding.playIcon.visibleScaleAnimated(playing)
        if (playing) mxPlayer?.pausePlayer()
        else mxPlayer?.resumePlayer(true)
    }

    override fun loadVideo(result: VideoResult, appBarExpanded: Boolean) {
        // Returns without doing anything when the fragment has no context or the view model has no
        // url.
        val host_context = context ?: return
        val url = viewModel.url ?: return
        // Any earlier player is detached and released first, so there is only ever one live
        // player.
        mxPlayer?.let {
            binding.video.player = null
            it.releasePlayer()
        }
        if (!url.meta.playVideoWhenReady) binding.playIcon.visibility = View.VISIBLE
        val player = MixPlayer(host_context, viewModel.url?.hostname).also { mxPlayer = it }
        binding.video.player = player.exoPlayer
        viewModel.isAutoPlay = url.meta.playVideoWhenReady
        player.initializePlayer(
                result.streamURL,
                playbackListener,
                activityViewModel.isSessionMuted.value ?: true,
                isResumed && !appBarExpanded,
                url.meta.lastPlaybackPosition,
                url.meta.playVideoWhenReady
        )
    }

    override fun playerCurrentPosition(): String =
            mxPlayer?.exoPlayer?.currentPosition?.formatTime() ?: "0:00"

    override fun seekbarOnStopTrackingTouch(seekbar: SeekBar, curProgress: Long) {
        mxPlayer?.exoPlayer?.seekTo(curProgress)
    }

    override fun bottomView(): ViewBottomUrlPageBinding = binding.bottomView
    override fun imagesView(): AppCompatImageView = binding.image

    private fun observeMaxDuration() {
        viewModel.maxDuration.observe(this, Observer {
            // The seekbar's max is the duration in milliseconds. The same value is also sent on
            // HomeActivity.homeRelay tagged "seekMaxProgress".
            binding.bottomView.seekbar.max = it
            HomeActivity.homeRelay.accept("seekMaxProgress" to it)
        })
    }

    private val playbackListener = object : Player.Listener {

        override fun onPlaybackStateChanged(playbackState: Int) {
            if (isDetached) return
            // The screen is kept on in every state except idle. The progress indicator shows only
            // while the player is buffering.
            viewModel.keepScreenOn.postValue(playbackState != Player.STATE_IDLE)
            viewModel.showProgress.postValue(playbackState == Player.STATE_BUFFERING)
            if (playbackState == Player.STATE_READY) {
                viewModel.isVideoReady.postValue(true)
                // Posts isResumed as it is at the moment the player becomes ready. If the page was
                // not resumed then, onResume shows the video later.
                viewModel.showVideo.postValue(isResumed)
                mxPlayer?.exoPlayer?.run {
                    duration.run {
                        viewModel.maxDuration.postValue(this.toInt())
                        playerDuration = this.formatTime()
                        // One hundredth of the duration. For example, a 30000 ms clip gives 300,
                        // which observeTimeInterval adds to the position.
                        singleSecondDistance = (this / 100).toInt()
                    }
                }

                mxPlayer?.exoPlayer?.duration?.let {
                    viewModel.contentTimeTotal = it
                }
            }
        }

        override fun onTracksChanged(tracks: Tracks) {
            super.onTracksChanged(tracks)
            // Check if video playback contains any audio tracks
            val groups: List<Tracks.Group> = tracks.groups
            // A stream with any audio track is treated as VIDEO. One with no audio is treated as
            // GIF and muted.
            if (containsAudioTrack(groups)) {
                // video
                viewModel.mediaType.value = Constants.MediaType.VIDEO
            } else {
                // gif video
                viewModel.mediaType.value = Constants.MediaType.GIF
                viewModel.isMuted.value = true
            }
        }

        // Checks every format in every track group and returns true at the first audio MIME type.
        // Empty groups give false.
        private fun containsAudioTrack(trackGroupInfos: List<Tracks.Group>): Boolean {
            trackGroupInfos.forEach { trackGroupInfo ->
                for (i in 0 until trackGroupInfo.mediaTrackGroup.length) {
                    val isAudio = MimeTypes.isAudio(trackGroupInfo.mediaTrackGroup.getFormat(i).sampleMimeType)
                    if (isAudio) {
                        return true
                    }
                }
            }

            return false
        }

        override fun onRenderedFirstFrame() {
            super.onRenderedFirstFrame()
            // The still image stays visible until the video renders its first frame.
            viewModel.showImage.value = false
        }

        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)
            error.printStackTrace()
            error.trackErrorAnalytics(viewModel)
            // If the fragment is detached, getString is skipped and the error message becomes an
            // empty string.
            viewModel.errMsg.value = context?.getString(R.string.error__load_video_again).orEmpty()
            viewModel.showError.value = true
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            // Position and play/pause tracking only happen while the page is resumed.
            if (!isResumed) return
            viewModel.videoCurPosition = mxPlayer?.playerPosition() ?: 0
            if (isPlaying) {
                viewModel.trackContentPlay()
            } else {
                viewModel.trackContentPause()
            }
        }

        override fun onPositionDiscontinuity(
                oldPosition: Player.PositionInfo,
                newPosition: Player.PositionInfo,
                reason: Int
        ) {
            // An automatic transition means playback moved on by itself, for example a looping
            // clip restarting. Each one counts as a replay and as a content-ended event.
            if (reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION) {
                viewModel.incrementReplayCount()
                viewModel.trackContentEnded()
            }
            super.onPositionDiscontinuity(oldPosition, newPosition, reason)
        }
    }

    private fun observeTimeInterval(seekBar: WeakReference<AppCompatSeekBar>) {
        // Skipped while paused or while the user is dragging the seekbar, so the tick does not
        // fight the user's touch.
        if (mxPlayer?.isPlaying() != true || isSeekbarTouchStarted) return
        // Progress is set slightly ahead of the current position. For example, a position of 12000
        // with a distance of 300 gives 12300.
        seekBar.get()?.progress =
                (mxPlayer?.exoPlayer?.currentPosition?.toInt() ?: 0) +
                        singleSecondDistance
    }
}
