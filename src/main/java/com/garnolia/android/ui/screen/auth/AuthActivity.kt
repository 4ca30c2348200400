/*
 * Runs the signed-out screen: it offers sign-in with several social providers or email, then walks
 * a new user through onboarding fragments before opening the home screen. Each provider flow ends
 * in an activity result or an Rx stream of credentials, which `handleAuth` or the Apple branch
 * exchanges for a user through `AuthService`. `continueWithUser` then chooses between home and the
 * first onboarding step. The onboarding fragments call back into the `...DidFinish` methods, which
 * chain profile, interest and friend steps through the `andThen` helper. Every network step moves
 * the shared `viewState` between LOADING and READY, which the data binding shows.
 */
package com.garnolia.android.ui.screen.auth

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import com.facebook.CallbackManager
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.garnolia.android.R
import com.garnolia.android.databinding.ActivityAuthBinding
import com.garnolia.android.dependencies.scope.AppScope
import com.garnolia.android.model.api.request.FollowInterestsRequest
import com.garnolia.android.model.api.request.pageContext.PageContext
import com.garnolia.android.model.api.request.pageContext.PageName
import com.garnolia.android.model.auth.AppleAuthCredentials
import com.garnolia.android.model.auth.AuthProvider
import com.garnolia.android.model.auth.AuthProviders
import com.garnolia.android.model.auth.SocialAuthCredentials
import com.garnolia.android.model.core.model.MixUser as User
import com.garnolia.android.model.core.model.Node
import com.garnolia.android.model.extensions.UserAuthState
import com.garnolia.android.model.extensions.authStatus
import com.garnolia.android.network.analytics.base.AnalyticsService
import com.garnolia.android.network.analytics.base.model.AnalyticsEvent
import com.garnolia.android.network.api.service.AuthService
import com.garnolia.android.network.api.service.InterestsService
import com.garnolia.android.network.api.service.MixesService
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.network.api.service.UserService
import com.garnolia.android.ui.base.state.ViewState
import com.garnolia.android.ui.screen.auth.apple.AppleAuthActivity
import com.garnolia.android.ui.screen.auth.constant.HomepageTile
import com.garnolia.android.ui.screen.auth.email.AuthEmailActivity
import com.garnolia.android.ui.screen.home.HomeActivity
import com.garnolia.android.util.extension.component
import com.garnolia.android.util.extension.ioThreaded
import com.garnolia.android.util.extension.logError
import com.garnolia.android.util.extension.logWarn
import com.garnolia.android.util.extension.showFragment
import com.garnolia.android.util.extension.subscribeWithErrorSnackBar
import com.garnolia.android.util.extension.subscribeWithErrorToast
import com.garnolia.android.util.extension.toast
import com.garnolia.android.util.extension.tryOptional
import com.garnolia.android.util.rx.disposedWith
import com.garnolia.android.util.rx.social.facebook.loginWithReadPermissions
import com.garnolia.android.util.rx.social.google.handleGoogleSignInResult
import com.garnolia.android.util.rx.social.google.signIn
import com.garnolia.android.util.rx.social.stumbleupon.handleStumbleuponResult
import com.garnolia.android.util.rx.social.stumbleupon.stumbleuponSignIn
import com.garnolia.android.util.rx.social.twitter.authorize
import com.garnolia.android.twittercore.Twitter
import com.garnolia.android.twittercore.identity.TwitterAuthClient
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_auth.*
import net.openid.appauth.AuthorizationService
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.properties.Delegates

@AppScope
class AuthActivity : AppCompatActivity() {

    /**
     * Key for the user parcelable. Both factory methods and `processExtras` read or write it, so
     * they must stay in step.
     */
    private object Extras {
        const val currentUser = "currentUser"
    }

    /**
     * Request codes for the activities started here. Each result handler filters on its own code,
     * so the values must stay distinct from each other and from the Facebook and Twitter codes.
     */
    private object RequestCode {
        const val googleAuth = 3000
        const val stumbleuponAuth = 4000
        const val emailAuth = 5000
        const val appleAuth = 6000
    }

    companion object {
        /**
         * Builds the intent that opens this screen. A null user leaves `continueWithUser` with
         * nothing to do, so the sign-in buttons stay in view.
         */
        fun newIntent(from: Activity, currentUser: User?): Intent {
            val intent = Intent(from, AuthActivity::class.java)
            intent.putExtra(Extras.currentUser, currentUser)
            return intent
        }

        /**
         * Adds the user to an existing intent and returns it, or returns null when no intent is
         * given. The cast makes Kotlin pick the Parcelable overload of `putExtra`.
         */
        fun newIntentWithUser(intent: Intent?, user: User?) = intent?.apply {
            putExtra(Extras.currentUser, user as Parcelable?)
        }
    }

    // INTENT ARGS

    private var currentUser: User? = null

    // DI

    @Inject
    lateinit var authService: AuthService
    @Inject
    lateinit var sessionService: SessionService
    @Inject
    lateinit var userService: UserService
    @Inject
    lateinit var interestsService: InterestsService
    @Inject
    lateinit var mixesService: MixesService
    @Inject
    lateinit var analyticsService: AnalyticsService

    // VARIABLES

    private val defaultPageContext = PageContext(pageName = PageName.ONBOARDING_LOGGED_OUT)
    /**
     * Pushes a new state to the binding only when it differs from the old one, so repeated LOADING
     * or READY calls cause no rebinding. It does nothing while `binding` is still null.
     */
    private var viewState: ViewState by Delegates.observable(ViewState.INITIAL) { _, oldValue, new ->
        if (oldValue != new) {
            binding?.setViewState(new)
            binding?.executePendingBindings()
        }
    }

    // VIEWS

    private var animationDisposeBag: Disposable? = null
    private var binding: ActivityAuthBinding? = null

    // LIFECYCLE

    override fun onCreate(savedInstanceState: Bundle?) {
        // The order matters here. Injection must come first because later steps use the services.
        // The content view must be set before `configureView` reaches the synthetic views. The
        // extras must be read before `continueWithUser` can route a user who is already signed in.
        super.onCreate(savedInstanceState)
        component.inject(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_auth)
        processExtras()
        configureView()
        continueWithUser(currentUser)
        applyVisitorRollouts()
    }

    /**
     * Routes again when the activity is reused with a new intent. Calling `setIntent` makes
     * `processExtras` read the new extras; with a null intent the previous extras are read again.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            setIntent(intent)
        }
        processExtras()
        continueWithUser(currentUser)
    }

    /**
     * Every result goes to all five handlers. Each handler ignores codes that are not its own, so
     * the order of these calls does not matter.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        facebookActivityResult(requestCode, resultCode, data)
        twitterActivityResult(requestCode, resultCode, data)
        googleActivityResult(requestCode, resultCode, data)
        stumbleuponActivityResult(requestCode, resultCode, data)
        appleActivityResult(requestCode, resultCode, data)
    }

    /**
     * The event is tracked before `super` pops the back stack, so `trackBack` still sees the
     * fragment the user is leaving.
     */
    override fun onBackPressed() {
        trackBack()
        super.onBackPressed()
    }

    /**
     * Disposing here stops the self-rescheduling carousel loop, which would otherwise keep running
     * after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        animationDisposeBag?.dispose()
    }

    // LOGIC

    private fun configureView() {
        // Each header button and its footer twin do the same two things: log an AUTH event with
        // the provider, then start that provider's flow.
        authGoogle.setOnClickListener { trackAuthClick(AuthProviders.google); googleConnect() }
        authGoogleFooter.setOnClickListener { trackAuthClick(AuthProviders.google); googleConnect() }
        authFacebook.setOnClickListener { trackAuthClick(AuthProviders.facebook); facebookConnect() }
        authFacebookFooter.setOnClickListener { trackAuthClick(AuthProviders.facebook); facebookConnect() }
        authTwitter.setOnClickListener { trackAuthClick(AuthProviders.twitter); twitterConnect() }
        authTwitterFooter.setOnClickListener { trackAuthClick(AuthProviders.twitter); twitterConnect() }
        authEmail.setOnClickListener { trackAuthClick(AuthProviders.email); emailConnect() }
        authEmailFooter.setOnClickListener { trackAuthClick(AuthProviders.email); emailConnect() }
        authStumbleUpon.setOnClickListener { trackAuthClick(AuthProviders.stumbleupon); stumbleuponConnect() }
        authStumbleUponFooter.setOnClickListener { trackAuthClick(AuthProviders.stumbleupon); stumbleuponConnect() }
        authApple.setOnClickListener { trackAuthClick(AuthProviders.apple); appleConnect() }
        authAppleFooter.setOnClickListener { trackAuthClick(AuthProviders.apple); appleConnect() }

        setupCarousel()
    }

    private fun setupCarousel() {
        articlesCarousel.adapter = HomepageTile.SHARED.adapter
        animateCarousel()
    }

    // Scrolls the carousel by one step and schedules the next step
    private fun animateCarousel(dx: Int = 20) {
        tryOptional {
            articlesCarousel.smoothScrollBy(dx, 0)
        }
        animationDisposeBag?.dispose()
        animationDisposeBag = Observable.just(20)
            .delay(10, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ animateCarousel(it) }, {})
    }

    // Extras
    private fun processExtras() {
        // Reads the user from the current intent. It sets `currentUser` to null when the extra is
        // missing.
        currentUser = intent.extras?.getParcelable(Extras.currentUser)
    }

    // Backstack
    private fun observeBackStackChange() {
        // When the onboarding back stack empties, the session is logged out, so backing out of the
        // first onboarding step returns to the signed-out state.
        supportFragmentManager.addOnBackStackChangedListener {
            val backstackCount = supportFragmentManager.backStackEntryCount
            if (backstackCount == 0) {
                sessionService.logout(WeakReference(this), false)
            }
        }
    }

    // Visitor rollouts
    private fun applyVisitorRollouts() {
        // Shows the email buttons unless the rollout map sets `email_auth` to false. A missing key
        // or a failed request both leave them visible.
        userService.visitorUserRollouts()
            .map { it["email_auth"] ?: true }
            .subscribe({
                listOf(authEmail, authEmailFooter).forEach { button ->
                    button.visibility = if (it) View.VISIBLE else View.GONE
                }
            }, {
                listOf(authEmail, authEmailFooter).forEach { button ->
                    button.visibility = View.VISIBLE
                }
            }).disposedWith(this)
    }

    // Analytics
    private fun trackBack() {
        // Only the three onboarding fragments listed here produce a SIGNUP_BACK event, using their
        // own page context. With no fragment, or any other fragment on top, nothing is tracked.
        val fragment = supportFragmentManager.fragments.lastOrNull() ?: return
        val childContext = if (fragment is OnboardingUserInfoFragment) {
            fragment.pageContext
        } else if (fragment is OnboardingInterestSelectionFragment) {
            fragment.pageContext
        } else if (fragment is OnboardingFollowFriendsFragment) {
            fragment.pageContext
        } else {
            return
        }
        analyticsService.track(AnalyticsEvent.SIGNUP_BACK, childContext, null)
    }

    private fun trackAuthClick(provider: AuthProvider) {
        analyticsService.track(AnalyticsEvent.AUTH, defaultPageContext, provider)
    }

    private fun trackContinue(childContext: PageContext) {
        analyticsService.track(AnalyticsEvent.SIGNUP_CONTINUE, childContext, null)
    }

    // AUTH
    private fun continueWithUser(user: User?) {
        // Routing uses `authStatus`. ALL_GOOD opens home, REQUIRE_ONBOARDING starts at the profile
        // step, and any other state leaves the user on the sign-in buttons.
        user ?: return
        when (user.authStatus) {
            UserAuthState.ALL_GOOD -> showHome(user)
            UserAuthState.REQUIRE_ONBOARDING -> showUserInfo(defaultPageContext, user)
            else -> {
                /* nothing to do here */
            }
        }
    }

    // Calls from fragments
    internal fun onboardingInfoDidFinish(info: Map<String, Any?>, childContext: PageContext) {
        // Onboarding step one is finished. The server returns the updated user, which is stored
        // before moving on to interest selection.
        trackContinue(childContext)
        userService.updateForSetup(info, childContext).andThen {
            this.currentUser = it
            showInterestSelection(childContext)
        }
    }

    internal fun onboardingInterestSelectionDidFinish(
        selectionSet: Map<String, Boolean>,
        childContext: PageContext
    ) {
        trackContinue(childContext)
        // Sends the chosen interest map, keyed by interest with a follow flag, and then moves on
        // to the friends step.
        val request = FollowInterestsRequest(interestFollows = selectionSet, pageContext = childContext)
        interestsService.followInterestsFromSetup(request).andThen {
            showUserFollow(childContext)
        }
    }

    internal fun onboardingFollowFriendsDidFinish(selection: List<Int>, childContext: PageContext) {
        trackContinue(childContext)

        // With an empty selection, a SKIP event is logged and a dummy value stands in for the
        // follow call, so both branches go on to SIGNUP_COMPLETE. Either way the current user is
        // then fetched again before home opens.
        val json = if (selection.isEmpty()) {
            analyticsService.track(AnalyticsEvent.SKIP, childContext, null)
            Observable.just(-1)
        } else {
            userService.followMultiple(selection, childContext)
        }.map {
            analyticsService.track(AnalyticsEvent.SIGNUP_COMPLETE, childContext, null)
        }.flatMap {
            userService.currentUser(childContext, sessionService)
        }

        json.andThen { showHome(it) }
    }

    private fun showHome(user: User) {
        // Passes this activity's intent along to `HomeActivity`, then finishes so that Back from
        // home does not return here.
        startActivity(HomeActivity.newIntent(this, false, Node.forYou, intent))
        finish()
    }

    private fun showUserInfo(referrer: PageContext, user: User) {
        // This listener is attached when onboarding starts, so the logout-on-empty-back-stack rule
        // applies only to the onboarding fragments.
        observeBackStackChange()
        val pageContext = PageContext(pageName = PageName.ONBOARDING_PROFILE, referrer = referrer)
        analyticsService.trackPageView(pageContext, null)

        // Users whose providers include email get the username fragment; all others get the full
        // user-info fragment.
        val fragment = if (user.providers?.email == true) {
            OnboardingUsernameFragment.newInstance(pageContext, user)
        } else {
            OnboardingUserInfoFragment.newInstance(pageContext, user)
        }
        showFragment(fragment, childContainerId = R.id.childContainer)
    }

    private fun showInterestSelection(referrer: PageContext) {
        val pageContext = PageContext(pageName = PageName.ONBOARDING_INTEREST_FOLLOW, referrer = referrer)
        analyticsService.trackPageView(pageContext, null)

        // The interest list is loaded before the fragment is shown, and it is copied into an
        // `ArrayList` for `newInstance`.
        interestsService.getInterestsForSetup(pageContext)
            .andThen {
                showFragment(
                    OnboardingInterestSelectionFragment.newInstance(
                        pageContext,
                        ArrayList(it)
                    ),
                    childContainerId = R.id.childContainer
                )
            }
    }

    private fun showUserFollow(referrer: PageContext) {
        val pageContext = PageContext(pageName = PageName.ONBOARDING_USER_FOLLOW, referrer = referrer)
        analyticsService.trackPageView(pageContext, null)

        userService.setupFriends(pageContext)
            .andThen {
                // If the friend list is empty, no fragment is shown and the follow step finishes
                // at once with an empty selection, which takes the SKIP path.
                val arr = ArrayList(ArrayList(it))
                if (arr.isNullOrEmpty()) {
                    onboardingFollowFriendsDidFinish(listOf(), pageContext)
                }
                else {
                    showFragment(OnboardingFollowFriendsFragment.newInstance(pageContext, arr), childContainerId = R.id.childContainer)
                }
            }
    }

    /**
     * This runs one step of the onboarding chain. The state is LOADING while the request is
     * subscribed and READY once it ends. Errors appear as a snackbar on the first child of the
     * content view. The subscription is disposed at ON_STOP, so a step that is still running when
     * the screen stops never calls `success`.
     */
    private fun <T> Observable<T>.andThen(success: ((T) -> Unit)? = null) {
        doOnSubscribe { viewState = ViewState.LOADING }
            .doFinally { viewState = ViewState.READY }
            .subscribeWithErrorSnackBar(findViewById<ViewGroup?>(android.R.id.content)?.getChildAt(0), success)
            .disposedWith(this@AuthActivity, event = Lifecycle.Event.ON_STOP)
    }

    // FACEBOOK
    private val callbackManager: CallbackManager by lazy { CallbackManager.Factory.create() }

    private fun facebookActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only Facebook SDK request codes go to the callback manager, which completes the stream
        // returned by `loginWithReadPermissions`.
        if (FacebookSdk.isFacebookRequestCode(requestCode)) {
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun facebookConnect() {
        LoginManager.getInstance().loginWithReadPermissions(this, callbackManager)
            .ioThreaded()
            .handleAuth()
    }

    // TWITTER
    private val twitterAuthClient by lazy {
        // The SDK must be initialized before the client is created. Because
        // `twitterActivityResult` reads `requestCode` on every result, this also runs the first
        // time any activity result arrives.
        Twitter.initialize(this)
        TwitterAuthClient()
    }

    private fun twitterActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == twitterAuthClient.requestCode) {
            twitterAuthClient.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun twitterConnect() {
        twitterAuthClient.authorize(this)
            .ioThreaded()
            .handleAuth()
    }

    // GOOGLE
    private val googleSignInOptions by lazy {
        // Asks for the email address and a server auth code for the given web client, and the
        // credentials sent to `authService.auth` come from this sign-in.
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestServerAuthCode("YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com")
            .build()
    }

    private val googleSignInClient by lazy { GoogleSignIn.getClient(this, googleSignInOptions) }

    private fun googleConnect() {
        // LOADING is set before the Google UI starts. The result handler must reset it even when
        // no data comes back.
        oauthStart()
        googleSignInClient.signIn(this, RequestCode.googleAuth)
    }

    private fun googleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == RequestCode.googleAuth) {
            // With no data, the loading state is simply cleared. Otherwise the result is turned
            // into credentials and goes through `handleAuth`.
            data?.let { intent ->
                intent.handleGoogleSignInResult().handleAuth()
            } ?: oauthComplete()
        }
    }

    // Stumble Upon
    private val stumbleuponAuthService by lazy {
        AuthorizationService(this)
    }

    private fun stumbleuponConnect() {
        oauthStart()
        stumbleuponAuthService.stumbleuponSignIn(this, RequestCode.stumbleuponAuth)
    }

    private fun stumbleuponActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == RequestCode.stumbleuponAuth) {
            // If `handleStumbleuponResult` returns null, `handleAuth` is never called and the
            // `let` gives null, so the elvis still clears the loading state. The same happens when
            // no data comes back.
            data?.let { intent ->
                stumbleuponAuthService.handleStumbleuponResult(intent)?.handleAuth()
            } ?: oauthComplete()
        }
    }

    private fun emailConnect() {
        // Unlike the other providers, this flow does not set LOADING before launching.
        AuthEmailActivity.launch(this, RequestCode.emailAuth)
    }

    private fun appleConnect() {
        oauthStart()
        AppleAuthActivity.launch(this, RequestCode.appleAuth)
    }

    private fun appleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == RequestCode.appleAuth) {
            // AppleAuthActivity reports success with its own RESULT_OK (200) rather than
            // Activity.RESULT_OK; any other code or missing data just ends the loading state.
            if(data != null && resultCode == AppleAuthActivity.RESULT_OK) {
                // `from` gives null for data it cannot read; that case logs the intent data, shows
                // a toast and clears the loading state. Valid credentials are sent directly to
                // `authApple` rather than through `handleAuth`. An IOException is retried three
                // times, so there are at most four attempts in all. Any other error shows a toast
                // right away.
                AppleAuthCredentials.from(data)?.let { authCredentials ->
                    authService.authApple(authCredentials)
                        .retry(3L) { it is IOException }
                        .doFinally(::oauthComplete)
                        .subscribeWithErrorToast(this) { user ->
                            oauthSuccess(user)
                        }
                        .disposedWith(this)
                } ?: run {
                    logWarn("AppleAuth data: ${data.data}")
                    logError("Unknown error with apple auth")
                    toast(R.string.error__apple_auth)
                    oauthComplete()
                }
            } else {
                oauthComplete()
            }
        }
    }

    // Common
    private fun Observable<SocialAuthCredentials>.handleAuth() {
        // This is the shared tail of every social flow. LOADING is set on subscribe, and the
        // credentials are exchanged for a user. READY is set in `doFinally` on success, error or
        // dispose. A toast reports errors. The signed-in user is routed by `continueWithUser`.
        doOnSubscribe {
            oauthStart()
        }.flatMap { c ->
            authService.auth(c)
        }.doFinally {
            oauthComplete()
        }.subscribeWithErrorToast(this@AuthActivity) { user ->
            oauthSuccess(user)
        }.disposedWith(this@AuthActivity)
    }

    private fun oauthStart(arg: Any? = null) {
        // The argument is ignored, and any call just sets LOADING.
        viewState = ViewState.LOADING
    }

    private fun oauthComplete() {
        viewState = ViewState.READY
    }

    private fun oauthSuccess(user: User) {
        // A newly signed-in user goes through the same routing as a user passed in the intent, so
        // a server-side auth state decides between home and onboarding.
        continueWithUser(user)
    }

}
