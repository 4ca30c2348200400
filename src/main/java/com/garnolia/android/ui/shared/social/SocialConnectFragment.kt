/*
 * Lets the user link a Facebook or Twitter account and share an invite, all from one fragment.
 * When attached, it injects its services and registers for activity results; onCreate reads the
 * page context from the arguments; onViewCreated wires the three buttons and moves the view state
 * to READY. A connect tap starts that network's login flow, whose result returns through
 * onActivityResult and is routed to the matching client. The resulting credentials are sent to the
 * auth service while the state shows LOADING, and the state returns to READY when the stream ends.
 */
package com.garnolia.android.ui.shared.social

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.facebook.CallbackManager
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import com.google.android.material.button.MaterialButton
import com.garnolia.android.R
import com.garnolia.android.databinding.FragmentSocialConnectBinding
import com.garnolia.android.dependencies.scope.ActivityScope
import com.garnolia.android.model.api.request.pageContext.PageContext
import com.garnolia.android.model.api.request.pageContext.PageSection
import com.garnolia.android.model.auth.SocialAuthCredentials
import com.garnolia.android.model.core.capability.SimpleAnalyticsObject
import com.garnolia.android.network.analytics.base.AnalyticsService
import com.garnolia.android.network.analytics.base.model.AnalyticsEvent
import com.garnolia.android.network.analytics.internal.model.trackingproperties.AnalyticsObjectType
import com.garnolia.android.network.api.service.AuthService
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.service.other.ExternalShareService
import com.garnolia.android.ui.base.state.ViewState
import com.garnolia.android.util.ShareUtils
import com.garnolia.android.util.extension.component
import com.garnolia.android.util.extension.withArguments
import com.garnolia.android.util.extension.listenForActivityResult
import com.garnolia.android.util.extension.logError
import com.garnolia.android.util.extension.ioThreaded
import com.garnolia.android.util.extension.subscribeWithToast
import com.garnolia.android.util.rx.disposedWith
import com.garnolia.android.util.rx.social.facebook.loginWithReadPermissions
import com.garnolia.android.util.rx.social.twitter.authorize
import com.garnolia.android.twittercore.Twitter
import com.garnolia.android.twittercore.identity.TwitterAuthClient
import io.reactivex.Observable
import javax.inject.Inject
import kotlin.properties.Delegates

@ActivityScope
class SocialConnectFragment : Fragment() {

  private object Arguments {
    const val pageContext = "pageContext"
  }

  /**
   * Set only when the arguments carry a page context, so shareInvite checks isInitialized before
   * using it.
   */
  private lateinit var pageContext: PageContext

  @Inject lateinit var authService: AuthService
  @Inject lateinit var analyticsService: AnalyticsService
  @Inject lateinit var externalShareService: ExternalShareService

  /**
   * Created once, so the instance passed to the login call is the same one that later receives the
   * activity result.
   */
  private val callbackManager : CallbackManager by lazy {
    CallbackManager.Factory.create()
  }

  /**
   * Twitter is initialized on first access, which needs an attached activity; the same client
   * starts authorization and later handles its result.
   */
  private val twitterAuthClient : TwitterAuthClient by lazy {
    Twitter.initialize(requireActivity())
    TwitterAuthClient()
  }

  /**
   * Pushes a value to the binding only when it changes: INITIAL to READY rebinds, but READY to
   * READY does nothing. It assumes the binding already exists before any change.
   */
  private var viewState : ViewState by Delegates.observable(ViewState.INITIAL) { _, old, new ->
    if (old != new) {
      binding.viewState = new
      binding.executePendingBindings()
    }
  }

  /**
   * Assigned in onCreateView, so it is unusable before the view is created.
   */
  lateinit var binding: FragmentSocialConnectBinding

  companion object {
    fun newInstance(pageContext : PageContext): SocialConnectFragment {
      return SocialConnectFragment().withArguments(Arguments.pageContext to pageContext)
    }
  }

  /**
   * Lifecycle methods
   */

  override fun onAttach(context: Context) {
    super.onAttach(context)
    context.component.inject(this)
    listenForActivityResult()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    processArguments()
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return DataBindingUtil
      .inflate<FragmentSocialConnectBinding>(inflater, R.layout.fragment_social_connect, container, false)
      .apply { binding = this }
      .root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupView()
  }

  /**
   * Both handlers run on every result, but each one acts only on its own request code.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    twitterActivityResult(requestCode,resultCode,data)
    facebookActivityResult(requestCode,resultCode,data)
  }

  /**
   * Copies the given context with its section forced to SOCIAL_CONNECT, so the share and the
   * analytics report this screen whatever section the caller passed.
   */
  fun setPageContext(newContext : PageContext) {
    pageContext = newContext.copy(
      pageSection = PageSection.SOCIAL_CONNECT
    )
  }

  /**
   * Private methods
   */

  private fun processArguments() {
    arguments?.let {
      it.getParcelable<PageContext>(Arguments.pageContext)?.let(::setPageContext)
    }
  }

  private fun setupView() {
    view!!.requireViewById<MaterialButton>(R.id.facebookConnectButton).setOnClickListener { facebookConnect() }
    view!!.requireViewById<MaterialButton>(R.id.twitterConnectButton).setOnClickListener { twitterConnect() }
    view!!.requireViewById<MaterialButton>(R.id.inviteButton).setOnClickListener { shareInvite() }
    // The delegate skips unchanged values, so the starting INITIAL state has to be pushed here by
    // hand before the change to READY.
    binding.viewState = viewState
    binding.executePendingBindings()
    viewState = ViewState.READY
  }

  private fun shareInvite() {
    if (!::pageContext.isInitialized) {
      logError("pageContext not initialized.")
      return
    }
    val activity = activity ?: return

    // Uses an empty id when no current user id is available.
    val from = SimpleAnalyticsObject(AnalyticsObjectType.USER, SessionService.currentUserId?.toString().orEmpty())
    val what = ShareUtils.currentUserInviteObject(activity)
    externalShareService.share(
      from = activity,
      item = what,
      analyticsObject = from,
      pageContext = pageContext
    )
    analyticsService.track(AnalyticsEvent.SHARE_INVITE, pageContext, from)
  }


  private fun facebookActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // Only Facebook request codes are passed on, so results meant for Twitter never reach the
    // callback manager.
    if (FacebookSdk.isFacebookRequestCode(requestCode)) {
      callbackManager.onActivityResult(requestCode, resultCode, data)
    }
  }

  private fun facebookConnect() {
    LoginManager.getInstance()
      .loginWithReadPermissions(this, callbackManager)
      .ioThreaded()
      .handle()
  }

  private fun twitterActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // Touching the lazy client here initializes Twitter if it was not used yet.
    if (requestCode == twitterAuthClient.requestCode) {
      twitterAuthClient.onActivityResult(requestCode, resultCode, data)
    }
  }


  private fun twitterConnect() {
    twitterAuthClient.authorize(requireActivity())
      .ioThreaded()
      .handle()
  }

  /**
   * Order matters: the state becomes LOADING on subscribe, the credentials are exchanged through
   * the auth service, and doFinally restores READY on success, error or disposal. The subscription
   * is tied to the view lifecycle, so it is disposed when the view is destroyed.
   */
  private fun Observable<SocialAuthCredentials>.handle() {
    this.doOnSubscribe(::oauthStart)
      .flatMap(authService::auth)
      .doFinally(::oauthComplete)
      .subscribeWithToast(context, R.string.social_connect_success)
      .disposedWith(viewLifecycleOwner)
  }

  /**
   * The argument is ignored; it exists only so the method fits the doOnSubscribe callback.
   */
  private fun oauthStart(arg: Any) {
    viewState = ViewState.LOADING
  }

  private fun oauthComplete() {
    viewState = ViewState.READY
  }
}
