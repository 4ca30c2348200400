/*
 * Holds the login screen's state as LiveData fields and plain flags that the screen observes or
 * reads. parseArguments copies the screen's Bundle into these fields and should run first, because
 * changePageContext reads the prompt and feedParent it sets. changePageContext reports the page
 * context to ResourcesService and then sends one page-view event. handleConfig copies an
 * OnboardingConfig intro into the title, text and media LiveData, and may run more than once.
 */
package com.garnolia.android.ui.screen.auth

import android.content.Context
import android.os.Build
import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.garnolia.android.R
import com.garnolia.android.model.core.model.FeedParent
import com.garnolia.android.model.core.model.LoginPrompt
import com.garnolia.android.model.core.model.OnboardingConfig
import com.garnolia.android.network.analytics.client.AnalyticsScreen
import com.garnolia.android.network.analytics.client.model.AnyFeedItem
import com.garnolia.android.network.api.service.AuthService
import com.garnolia.android.network.api.service.into.OnboardingService
import com.garnolia.android.service.ResourcesService
import com.garnolia.android.ui.base.state.ViewState
import com.garnolia.android.ui.base.viewmodel.BaseViewModel

import javax.inject.Inject

import mix.data.globals.Constants.StreamType
import mix.data.globals.Types.PageContext
import mix.data.globals.Types.PageContext.PageType.LOGIN_PAGE

class AuthViewModel @Inject constructor(
  val authService: AuthService,
  val onboardingService: OnboardingService,
  val resourcesService: ResourcesService
) : BaseViewModel() {
  /** The view state */
  val viewState: MutableLiveData<ViewState> = 
    MutableLiveData<ViewState>().apply { value = ViewState.READY }

  /** Show close icon */
  val showClose: MutableLiveData<Boolean> = MutableLiveData()

  /** Show mix logo */
  val showLogo: MutableLiveData<Boolean> = MutableLiveData()

  /** Login prompt */
  var prompt: LoginPrompt? = null

  /** Login prompt message */
  val message = MutableLiveData<String>()

  /** Keep the screen on */
  val keepScreenOn = MutableLiveData(false)

  /** Is video stream is ready */
  var isVideoReady = MutableLiveData<Boolean>()

  /** Show background image */
  val showImage = MutableLiveData(true)

  /** Stream URL */
  val urlStream = MutableLiveData<String>()

  /** Stream poster */
  val urlStreamPoster = MutableLiveData<String>()

  /** Background image URL */
  val urlImage = MutableLiveData<String>()

  /** Inviting text */
  val txtInviting = MutableLiveData("")

  /** Show skip option */
  val isSkipPresent = MutableLiveData(true)

  /** Page's title */
  val title = MutableLiveData<String>()

  /** Page's subtitle */
  val subTitle = MutableLiveData<String>()

  /** Feed parent from which data has lead auth screen */
  var feedParent: FeedParent? = null

  /** Sign in or sign up page flag */
  var isSignUp: Boolean = false

  /** Background image */
  var isTitleBackgroundNeeded: Boolean = false

  /** Title */
  var isTitleNeeded: Boolean = false

  /** Toolbar */
  var isToolbarNeeded: Boolean = false

  /** Reset feed flag */
  var resetFeed: Boolean = true

  /** Parse arguments */
  fun parseArguments(ctx: Context?, args: Bundle) {
    // When a key is absent, showClose falls back to false and showLogo to true.
    this@AuthViewModel.showClose.value = args.getBoolean("showClose", false)
    this@AuthViewModel.showLogo.value = args.getBoolean("showLogo", true)
    // From API 33 (TIRAMISU) the class-typed getParcelable overload is used, and older versions
    // use the untyped one; both return null when the key is missing.
    this@AuthViewModel.prompt =
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        args.getParcelable("prompt", LoginPrompt::class.java)
      } else {
        args.getParcelable("prompt")
      }
    // No default is passed, so a missing key gives false and replaces the field's initial true.
    this@AuthViewModel.resetFeed = args.getBoolean("resetFeed")

    this@AuthViewModel.feedParent =
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        args.getParcelable("feedParent", FeedParent::class.java)
      } else {
        args.getParcelable("feedParent")
      }

    // All four layout flags default to false when their keys are absent.
    this@AuthViewModel.isSignUp = args.getBoolean("isSignUp", false)
    this@AuthViewModel.isTitleNeeded = args.getBoolean("isTitleNeeded", false)
    this@AuthViewModel.isToolbarNeeded = args.getBoolean("isToolbarNeeded", false)
    this@AuthViewModel.isTitleBackgroundNeeded = args.getBoolean("isTitleBackgroundNeeded", false)
    // The resource subtitle is set only when a Context is given, and handleConfig can later
    // replace it with a non-null config subtitle.
    ctx?.run { subTitle.value = getString(R.string.auth__title_information) }
    // Without a prompt, message is left unset.
    prompt?.run { message.value = this.title }
  }

  /** Change page context */
  fun changePageContext() {
    // When a prompt exists, it is passed with LOGIN_PAGE and feedParent. The elvis fallback builds
    // a bare LOGIN_PAGE context with UNKNOWN_STREAM_TYPE. That fallback runs when prompt is null,
    // or when the first call returns null.
    prompt?.run {
      resourcesService.onChangePageContext(this, LOGIN_PAGE, feedParent)
    }
      ?: run {
        resourcesService.onChangePageContext(
          PageContext.newBuilder().setPage(LOGIN_PAGE).setStreamType(StreamType.UNKNOWN_STREAM_TYPE).build()
        )
      }

    // The page-view event always uses the fixed "login" / "default-sign-up" feed item, and extra
    // is null when there is no prompt.
    val page_details = AnalyticsScreen.page
    val feed_item = AnyFeedItem("login", "default-sign-up")
    val page_context = LOGIN_PAGE
    val extra = prompt?.analyticsExtra()

    resourcesService.pageViewEvent(page_details, null, feed_item, page_context, extra)
  }

  /** Handle config */
  fun handleConfig(config: OnboardingConfig) {
    with(config.intro) {
      // title is assigned unconditionally. subtitle and invitingText are assigned only when
      // non-null, so missing values keep earlier ones, such as the resource subtitle from
      // parseArguments.
      this@AuthViewModel.title.value = this.title
      this.subtitle?.let { subTitle.value = it }
      this.invitingText?.let { txtInviting.value = it }
      // LiveData notifies observers on every set, even when the value is equal. Comparing first
      // means a repeated config with the same URL does not make observers reload the image, stream
      // or poster.
      imageURL?.let { newURL -> if (urlImage.value != newURL) urlImage.value = newURL }
      streamURL?.let { newURL -> if (urlStream.value != newURL) urlStream.value = newURL }
      streamPosterURL?.let { newURL ->
        if (urlStreamPoster.value != newURL) urlStreamPoster.value = newURL
      }
    }
  }
}
