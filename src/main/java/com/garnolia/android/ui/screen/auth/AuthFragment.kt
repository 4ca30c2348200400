/*
 * Hosts the sign-in and sign-up screen. It reads the fragment arguments into AuthViewModel, sets
 * up the logo, legal links, help, close and provider buttons, and plays a muted background video.
 * The lifecycle drives the video: each resume observes the stream URL, every URL builds a fresh
 * MixPlayer after the old one is released, and onPause tears the player down. The shared playback
 * listener feeds view-model LiveData, and the isVideoReady observer resumes playback. The
 * onboarding config relay is subscribed in onStart and disposed on ON_STOP.
 */
package com.garnolia.android.ui.screen.auth

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import androidx.core.view.isGone
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.Player
import androidx.transition.Slide
import com.garnolia.android.R
import com.garnolia.android.databinding.FragmentAuthBinding
import com.garnolia.android.model.core.model.FeedParent
import com.garnolia.android.model.core.model.LoginPrompt
import com.garnolia.android.network.analytics.client.AnalyticsButton
import com.garnolia.android.network.analytics.client.ClientAnalyticsAction
import com.garnolia.android.network.analytics.client.model.AnyFeedItem
import com.garnolia.android.network.api.service.into.OnboardingService
import com.garnolia.android.ui.base.enum_.MixEnvironment
import com.garnolia.android.ui.base.fragment.BaseAuthFragment
import com.garnolia.android.ui.base.model.ToolbarParameters
import com.garnolia.android.ui.screen.toolbar.ToolbarViewModel
import com.garnolia.android.ui.shared.player.MixPlayer
import com.garnolia.android.util.extension.baseActivity
import com.garnolia.android.util.extension.component
import com.garnolia.android.util.extension.configureLink
import com.garnolia.android.util.extension.contactSupport
import com.garnolia.android.util.extension.defaultSharedPreferences
import com.garnolia.android.util.extension.listenForActivityResult
import com.garnolia.android.util.extension.setDebounceListener
import com.garnolia.android.util.extension.subscribeWithErrorLogging
import com.garnolia.android.util.extension.applyNavigationBarHeight
import com.garnolia.android.util.extension.applyStatusBarHeight
import com.garnolia.android.util.extension.applyToolbarMargin
import com.garnolia.android.util.extension.withArguments
import com.garnolia.android.util.preferences.environment
import com.garnolia.android.util.rx.disposedWith
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import mix.data.globals.Types

class AuthFragment : BaseAuthFragment<FragmentAuthBinding, AuthViewModel>(R.layout.fragment_auth,
  Slide(Gravity.BOTTOM),
  Slide(Gravity.TOP)) {

  /**
   * Set in onAttach through component injection. It must be set before viewModel or
   * toolbarViewModel is first read, because both lazy delegates build through it.
   */
  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  override val viewModel: AuthViewModel by viewModels { viewModelFactory }

  /**
   * Scoped to the activity, so its state is shared with the activity's toolbar rather than owned
   * by this fragment.
   */
  private val toolbarViewModel: ToolbarViewModel by activityViewModels { viewModelFactory }

  override val pageName: String = "Auth"

  /**
   * One listener instance is handed to every MixPlayer that loadVideo creates, so each player
   * reports into the same view-model LiveData.
   */
  private val playbackListener = object : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
      // Any state other than idle keeps the screen on, for example buffering, ready or ended.
      viewModel.keepScreenOn.postValue(playbackState != Player.STATE_IDLE)
      // Only READY sets the flag. Other states leave it as is; onPause is what resets it to false.
      if (playbackState == Player.STATE_READY) {
        viewModel.isVideoReady.value = true
      }
    }

    // Hides the placeholder image once video is drawn. onPause sets showImage back to true for the
    // next load.
    override fun onRenderedFirstFrame() {
      super.onRenderedFirstFrame()
      viewModel.showImage.value = false
    }

  }

  /**
   * The current player. It is null before the first URL arrives and after releasePlayer.
   */
  var mxPlayer: MixPlayer? = null

  /**
   * Null whenever the view model holds no prompt.
   */
  override val contextItem: AnyFeedItem? get() = viewModel.prompt?.anyFeedItem()

  override val isSignUp: Boolean get() = viewModel.isSignUp

  override fun onAttach(context: Context) {
    super.onAttach(context)
    context.component.inject(this)
    listenForActivityResult()
  }

  override fun initialSetup() {
    super.initialSetup()
    val arguments = requireArguments()
    // Must run before views and toolbar parameters read prompt, feedParent or the toolbar flags
    // from the view model.
    viewModel.parseArguments(context, arguments)
    toolbarViewModel.handleResource(null)
  }

  override fun setupViews() {
    binding.termsLayout.applyNavigationBarHeight()
    binding.progress.applyNavigationBarHeight()

    configureLogo()
    configureLinks()
    configureHelp()
    configureClose()
    configureAuthOptions()
    configureForStaging()

  }

  override fun setupObservers() {
    super.setupObservers()
    observeIsVideoReady()
  }

  override fun onStart() {
    super.onStart()
    setupSubscriptions()
  }

  override fun onResume() {
    super.onResume()
    // Observing here means a URL already held by urlStream is delivered again after each resume.
    // That rebuilds the player that onPause released.
    observeStreamUrl()
    // If READY has not arrived yet, observeIsVideoReady starts playback once it does.
    if (viewModel.isVideoReady.value == true) {
      mxPlayer?.resumePlayer()
    }
  }

  override fun onPause() {
    super.onPause()
    // Clearing this stops the isVideoReady observer from resuming a released player. The image
    // stays visible until the next first frame.
    viewModel.isVideoReady.value = false
    viewModel.showImage.value = true
    releasePlayer()
  }

  override fun changePageContext() {
    viewModel.changePageContext()
  }

  override fun removeObservers() {
    super.removeObservers()
    viewModel.isVideoReady.removeObservers(this)
    viewModel.urlStream.removeObservers(this)
  }

  override fun getToolbarParameters(): ToolbarParameters {
    // The title falls back to an empty string when there is no feed parent.
    return super.getToolbarParameters().copy(
      hasToolbarTitleBackground = viewModel.isTitleBackgroundNeeded,
      isToolbarTitleNeeded = viewModel.isTitleNeeded,
      isToolbarNeeded = isToolbarNeeded(),
      hasToolbarBackground = false,
      hasResetFeed = true,
      statusBarColor = R.color.background_pure_zero,
      title = viewModel.feedParent?.name.orEmpty(),
    )
  }

  private fun isToolbarNeeded(): Boolean {
    val hasTitle = viewModel.prompt?.skipTitle != null
    // Building the toolbar parameters also publishes isSkipPresent as a side effect. For example,
    // with the flag true, no prompt gives true, and a prompt whose skipTitle is null gives false.
    viewModel.isSkipPresent.postValue(hasTitle)
    // The toolbar needs the flag, and with a prompt present it also needs a skip title.
    return viewModel.isToolbarNeeded && (hasTitle || viewModel.prompt == null)
  }

  private fun configureLogo() {
    // With a feed parent and a skip title, the logo sits below the toolbar. Otherwise only the
    // status bar inset applies. Without a feed parent, the close button gets the inset too.
    if (viewModel.feedParent != null) {
      if (viewModel.prompt?.skipTitle != null) {
        binding.logo.applyToolbarMargin()
      } else {
        binding.logo.applyStatusBarHeight()
      }
    } else {
      binding.btnClose.applyStatusBarHeight()
      binding.logo.applyStatusBarHeight()
    }
  }

  private fun configureLinks() {
    binding.tos.configureLink(strId = R.string.auth__terms_of_service, link = "tos") {
      sendClickAnalytics(AnalyticsButton.termsOfServices)
    }
    binding.privacy.configureLink(strId = R.string.auth__privacy_policy, link = "privacy") {
      sendClickAnalytics(AnalyticsButton.privacyPolicy)
    }
  }

  private fun sendClickAnalytics(button: AnalyticsButton) {
    // Every click reports the login page type and a fixed feed item, whatever prompt the view
    // model holds.
    analyticsService.click(ClientAnalyticsAction(
      button,
      Types.PageContext.PageType.LOGIN_PAGE.toString(),
      null,
      AnyFeedItem("login", "default-sign-up"),
      null
    ))
  }

  private fun setupSubscriptions() {
    // Each onStart makes a new subscription and each ON_STOP disposes it, so config reaches
    // handleConfig on the main thread only while the fragment is started.
    OnboardingService
      .configRelay
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeWithErrorLogging {
        viewModel.handleConfig(it)
      }.disposedWith(this, Lifecycle.Event.ON_STOP)
  }

  private fun configureHelp() {
    binding.help.setDebounceListener {
      it.context.contactSupport()
    }
  }

  private fun configureClose() {
    binding.btnClose.setOnClickListener {
      // Does nothing when no base activity is attached.
      baseActivity()?.backPressed()
    }
  }

  private fun configureAuthOptions() {
    // Each provider button passes its own numeric code to handleAuth, together with the view
    // model's auth service and view state.
    binding.authGoogle.setDebounceListener {
      handleAuth(1, viewModel.authService, viewModel.viewState)
    }
    binding.authFacebook.setDebounceListener {
      handleAuth(2, viewModel.authService, viewModel.viewState)
    }
    binding.authTwitter.setDebounceListener {
      handleAuth(3, viewModel.authService, viewModel.viewState)
    }
    binding.authApple.setDebounceListener {
      handleAuth(4, viewModel.authService, viewModel.viewState)
    }
  }

  // Facebook sign-in is hidden on the staging environment.
  private fun configureForStaging() {
    // When there is no context the comparison is false, so the Facebook button stays visible.
    val isStaging = context?.defaultSharedPreferences?.environment == MixEnvironment.STAGING.value
    binding.authFacebook.isGone = isStaging
  }

  private fun observeIsVideoReady() {
    viewModel.isVideoReady.observe(this) { isReady ->
      if (isResumed && isReady) {
        mxPlayer?.resumePlayer()
      }
    }
  }

  private fun observeStreamUrl() {
    viewModel.urlStream.observe(this) { urlStream ->
      loadVideo(urlStream)
    }
  }

  @SuppressLint("UnsafeOptInUsageError")
  private fun loadVideo(url: String) {
    // Builds the player on the application context, and returns without loading if the fragment
    // has no context.
    val context = context?.applicationContext ?: return
    // Releasing first keeps at most one player alive and detaches the old one from the video view.
    releasePlayer()
    val mxPlayer = MixPlayer(context = context)
    this.mxPlayer = mxPlayer
    binding.video.player = mxPlayer.exoPlayer
    // Playback is muted and starts from position zero. playbackListener is attached so that state
    // changes reach the view model.
    mxPlayer.initializePlayer(
      url = url,
      listener = playbackListener,
      isMuted = true,
      isResumed = isResumed,
      playbackPosition = 0,
      whenReadyPlay = true
    )
  }

  private fun releasePlayer() {
    // The view is detached from the player before the player is released.
    binding.video.player = null
    mxPlayer?.releasePlayer()
    mxPlayer = null
  }


  companion object {
    /**
     * Keys under which newInstance stores each argument in the fragment bundle.
     */
    object Arguments {
      const val showClose = "showClose"
      const val showLogo = "showLogo"
      const val prompt = "prompt"
      const val feedParent = "feedParent"
      const val isSignUp = "isSignUp"
      const val isTitleNeeded = "isTitleNeeded"
      const val isTitleBackgroundNeeded = "isTitleBackgroundNeeded"
      const val isToolbarNeeded = "isToolbarNeeded"
      const val resetFeed = "resetFeed"
    }

    /**
     * With the defaults, only showLogo and resetFeed are true. The remaining flags are false, and
     * prompt and feedParent are null.
     */
    fun newInstance(
      showClose: Boolean = false,
      showLogo: Boolean = true,
      prompt: LoginPrompt? = null,
      isSignUp: Boolean = false,
      isTitleNeeded: Boolean = false,
      isTitleBackgroundNeeded: Boolean = false,
      isToolbarNeeded: Boolean = false,
      feedParent: FeedParent? = null,
      resetFeed: Boolean = true
    ): AuthFragment = AuthFragment().withArguments(
      Arguments.showClose to showClose,
      Arguments.showLogo to showLogo,
      Arguments.prompt to prompt,
      Arguments.feedParent to feedParent,
      Arguments.isSignUp to isSignUp,
      Arguments.isTitleNeeded to isTitleNeeded,
      Arguments.isToolbarNeeded to isToolbarNeeded,
      Arguments.isTitleBackgroundNeeded to isTitleBackgroundNeeded,
      Arguments.resetFeed to resetFeed,
    )
  }

}
