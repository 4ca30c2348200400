/*
 * Shows one onboarding header slide with a background video and buttons for sign-up and sign-in.
 * While the fragment is started, config from OnboardingService.configRelay is passed to the item
 * view model. Its urlStream then drives loadVideo, which builds a new MixPlayer for each URL. The
 * playback listener writes keepScreenOn, isVideoReady and showImage back to that view model.
 * Pausing resets those flags and releases the player, and each resume observes urlStream again,
 * which delivers the current URL and reloads the video.
 */
package com.garnolia.android.ui.screen.intro.fragment

import android.content.Context
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.Player
import com.garnolia.android.BR
import com.garnolia.android.R
import com.garnolia.android.databinding.ViewIntroHeaderBinding
import com.garnolia.android.model.core.model.OnboardingConfig
import com.garnolia.android.network.analytics.client.model.AnyFeedItem
import com.garnolia.android.network.api.service.into.OnboardingService
import com.garnolia.android.ui.base.fragment.BaseAuthFragment
import com.garnolia.android.ui.screen.intro.viewmodel.IntroItemViewModel
import com.garnolia.android.ui.screen.intro.viewmodel.IntroViewModel
import com.garnolia.android.ui.shared.player.MixPlayer
import com.garnolia.android.util.extension.component
import com.garnolia.android.util.extension.listenForActivityResult
import com.garnolia.android.util.extension.setDebounceListener
import com.garnolia.android.util.extension.subscribeWithErrorLogging
import com.garnolia.android.util.extension.withArguments
import com.garnolia.android.util.rx.disposedWith
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class IntroHeaderFragment :
    BaseAuthFragment<ViewIntroHeaderBinding, IntroItemViewModel>(
        R.layout.view_intro_header
    ) {
    override val pageName: String = TAG

    override var showTransitions: Boolean = false
    override val contextItem: AnyFeedItem? = null
    override val isSignUp: Boolean = true

    override val viewModel: IntroItemViewModel by viewModels {
        viewModelFactory
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the parent fragment, so this slide and the parent share one IntroViewModel
     * instance.
     */
    private val introViewModel: IntroViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { viewModelFactory }
    )

    /**
     * Holds a player only between loadVideo and releasePlayer, which is why every use goes through
     * a safe call.
     */
    var mxPlayer: MixPlayer? = null

    private val playbackListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            // The screen stays on for every state except idle, including buffering and ended.
            viewModel.keepScreenOn.postValue(playbackState != Player.STATE_IDLE)
            when (playbackState) {
                // Setting this triggers the isVideoReady observer, which starts playback if the
                // fragment is resumed.
                Player.STATE_READY -> viewModel.isVideoReady.value = true
            }
        }

        override fun onRenderedFirstFrame() {
            super.onRenderedFirstFrame()
            // The placeholder image stays visible while the video buffers and is hidden only once
            // a frame is drawn.
            viewModel.showImage.value = false
        }
    }

    companion object {
        const val TAG = "IntroHeaderFragment"
        fun newInstance(slide: OnboardingConfig.Slide) = IntroHeaderFragment().withArguments(
            Arguments.slide to slide
        )

        object Arguments {
            const val slide = "slide"
        }
    }

    /* LifeCycle Functions */

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before viewModel or introViewModel is first read, since both lazy delegates use
        // viewModelFactory.
        context.component.inject(this)
        listenForActivityResult()
    }

    override fun setupObservers() {
        super.setupObservers()
        observeIsVideoReady()
    }

    override fun onStart() {
        super.onStart()
        // The subscription is disposed at ON_STOP, so creating it here renews it after every stop.
        setupSubscriptions()
    }

    override fun onResume() {
        super.onResume()
        observeStreamUrl()
        // If the video is not ready yet, the isVideoReady observer starts playback when the ready
        // state arrives.
        if (viewModel.isVideoReady.value == true) mxPlayer?.resumePlayer()
    }

    override fun setupViews() {
        // Pending bindings are run at once so the layout shows introViewModel before the button
        // listeners are set.
        binding.setVariable(BR.introViewModel, introViewModel)
        binding.executePendingBindings()
        configureGetStarted()
        configureSignIn()
    }

    override fun onPause() {
        super.onPause()

        // Release player
        viewModel.isVideoReady.value = false
        viewModel.showImage.value = true
        releasePlayer()
    }

    override fun removeObservers() {
        viewModel.isVideoReady.removeObservers(this)
        viewModel.urlStream.removeObservers(this)
    }

    /* Functions */

    private fun setupSubscriptions() {
        OnboardingService.configRelay
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWithErrorLogging { config ->
                viewModel.handleConfig(config)
            }
            .disposedWith(this, Lifecycle.Event.ON_STOP)
    }

    private fun configureGetStarted() =
        binding.btnGetStarted.setDebounceListener {
            // With a sign-up title in the shared config, the button offers auth options; without
            // one, the user is signed in anonymously and showNext moves on.
            introViewModel.introConfig.value?.intro?.signUpTitle?.let {
                showAuthOptions(viewModel.authService, viewModel.viewState, R.string.auth__sign_up_with)
            } ?: run {
                introViewModel.anonymousAuth(ctx = it.context)
                introViewModel.showNext.value = true
            }
        }

    private fun configureSignIn() =
        binding.btnSignIn.setDebounceListener {
            showAuthOptions(viewModel.authService, viewModel.viewState, R.string.auth__sign_in_with)
        }

    /* Video */

    private fun observeIsVideoReady() =
        viewModel.isVideoReady.observe(this) { ready ->
            if (isResumed && ready) mxPlayer?.resumePlayer()
        }

    private fun observeStreamUrl() =
        viewModel.urlStream.observe(this) { stream ->
            loadVideo(stream)
        }

    private fun loadVideo(videoUrl: String) {
        // A detached fragment has no context, and requireContext below would throw.
        context ?: return
        // Releasing first ensures only one player exists and frees the old player's resources.
        releasePlayer()
        mxPlayer = MixPlayer(requireContext())
        binding.video.player = mxPlayer?.exoPlayer
        mxPlayer?.initializePlayer(
            videoUrl,
            playbackListener,
            true,
            isResumed,
            0L,
            true
        )
    }

    private fun releasePlayer() {
        // The view is detached before release so it never holds a released player.
        binding.video.player = null
        mxPlayer?.releasePlayer()
        mxPlayer = null
    }
}
