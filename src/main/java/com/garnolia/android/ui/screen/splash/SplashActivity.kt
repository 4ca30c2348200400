/*
 * Routes the app's launch to HomeActivity, either straight to login or to the configured home node
 * after a chain of session, inbox and config requests. Without a login it logs out and asks for
 * authentication at once; otherwise a failed request shows a retry screen or falls back to
 * authentication. A Branch session is started on every start and restarted on each new intent, and
 * each pass copies UTM and Branch referral data into static SessionService fields. The observable
 * properties push screen state into the data binding, so the binding must exist before they are
 * set.
 */
package com.garnolia.android.ui.screen.splash

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.garnolia.android.R
import com.garnolia.android.dailymix.DailyMixScheduler
import com.garnolia.android.databinding.ActivitySplashBinding
import com.garnolia.android.deeplink.LinkHandlingService
import com.garnolia.android.deeplink.branch.deeplinkUrlFromBranchParams
import com.garnolia.android.deeplink.model.UTM
import com.garnolia.android.model.api.error.APIError
import com.garnolia.android.model.api.response.into.ConfigResponse
import com.garnolia.android.model.api.response.into.DailyMixResponse
import com.garnolia.android.model.core.model.Node
import com.garnolia.android.model.core.model.Url
import com.garnolia.android.network.analytics.internal.CommandsService
import com.garnolia.android.network.api.service.DeviceService
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.network.api.service.UserService
import com.garnolia.android.network.api.service.into.IntoConfigService
import com.garnolia.android.network.api.service.into.IntoService
import com.garnolia.android.service.notifications.NotificationsService
import com.garnolia.android.ui.screen.home.HomeActivity
import com.garnolia.android.ui.screen.settings.proxy.ProxySettings
import com.garnolia.android.util.extension.absoluteUriValue
import com.garnolia.android.util.extension.component
import com.garnolia.android.util.extension.isAuthCallback
import com.garnolia.android.util.extension.isDeepLinkable
import com.garnolia.android.util.extension.logDebug
import com.garnolia.android.util.extension.runShareAppsMigration
import com.garnolia.android.util.extension.setDebounceListener
import com.garnolia.android.util.extension.startActivityAnimated
import com.garnolia.android.util.rx.disposedWith
import com.squareup.moshi.JsonEncodingException
import io.branch.referral.Branch
import io.branch.referral.BranchError
import io.branch.referral.PrefHelper
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.properties.Delegates
import org.json.JSONObject

/**
 * Refreshes the current user, fetches the configuration and then opens [HomeActivity],
 * either requiring login or showing the configured home node. Deeplinks from Branch and
 * from the launching intent are forwarded along the way.
 */
class SplashActivity : AppCompatActivity() {

    private var _binding: ActivitySplashBinding? = null
    /**
     * Throws if read before onCreate assigns _binding or after onDestroy clears it.
     */
    private val binding: ActivitySplashBinding get() = _binding!!
    /**
     * Like the three properties below, this writes to the binding and runs pending bindings at
     * once, but only on a real change: setting it true twice updates the layout once.
     */
    private var showRetryUI: Boolean by Delegates.observable(false) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            binding.showRetry = newValue
            binding.executePendingBindings()
        }
    }
    private var showProxyUI: Boolean by Delegates.observable(false) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            binding.showProxy = newValue
            binding.executePendingBindings()
        }
    }
    /**
     * The start value equals the network-error icon, so a first network error does not write
     * binding.errorIcon; only a change to the warning icon and back does.
     */
    private var errorIcon: Int by Delegates.observable(R.drawable.ic_round_signal_cellular_off_48) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            binding.errorIcon = newValue
            binding.executePendingBindings()
        }
    }
    private var errorMessage: String by Delegates.observable("") { _, oldValue, newValue ->
        if (oldValue != newValue) {
            binding.errorMessage = newValue
            binding.executePendingBindings()
        }
    }
    /**
     * Filled by component.inject in onCreate; onStart already relies on them.
     */
    @Inject
    lateinit var commandsService: CommandsService
    @Inject
    lateinit var linkHandlingService: LinkHandlingService
    @Inject
    lateinit var notificationsService: NotificationsService
    @Inject
    lateinit var userService: UserService
    @Inject
    lateinit var sessionService: SessionService
    @Inject
    lateinit var intoConfigService: IntoConfigService
    @Inject
    lateinit var intoService: IntoService

    @Inject lateinit var deviceService: DeviceService

    /**
     * Branch calls this after its session starts. With null params it returns without refreshing
     * SessionService; otherwise the refreshed params and any Branch deeplink are handled.
     */
    private val branchListener = object : Branch.BranchReferralInitListener {
        override fun onInitFinished(referringParams: JSONObject?, error: BranchError?) {
            val params = referringParams ?: return

            logDebug(params.toString())

            updateDeeplinkParams()

            // The log runs only when no absolute URL can be built; an auth-callback URL is dropped
            // without logging.
            params.deeplinkUrlFromBranchParams?.absoluteUriValue?.let { url ->
                if (url.isAuthCallback.not()) linkHandlingService.broadcast(url)
            } ?: logDebug("No deeplink Url found $params")
        }
    }

    // Activity lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Comes before injection and the setup calls, since those setups dereference binding.
        _binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        component.inject(this)

        setupButton()
        setupWindowParams()
        setupProxy()
    }

    override fun onStart() {
        super.onStart()

        // Branch reports back asynchronously through branchListener, so SessionService may be
        // refreshed again after this method returns.
        Branch.sessionBuilder(this).withCallback(branchListener).withData(intent?.data).init()

        // Refreshes now from the current intent, without waiting for the Branch callback.
        updateDeeplinkParams()

        runShareAppsMigration()

        decideNextActivity()
        showProxyUI = false
    }

    /**
     * setIntent makes later reads of intent, in updateDeeplinkParams and showIntoActivity, see the
     * new one.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Set a new intent as the current one and update the Branch context.
        setIntent(intent)
        Branch.sessionBuilder(this).withCallback(branchListener).reInit()

        // Update the branch params
        updateDeeplinkParams()
    }

    // Private methods

    private fun setupWindowParams() {
        window.navigationBarColor =
            ResourcesCompat.getColor(resources, R.color.background_pure_zero, theme)
        window.statusBarColor =
            ResourcesCompat.getColor(resources, R.color.background_pure_zero, theme)
    }

    /**
     * Hides the retry screen and reruns the whole request chain from its first call.
     */
    private fun setupButton() {
        binding.retryButton.setOnClickListener {
            showRetryUI = false
            decideNextActivity()
        }
    }

    private fun setupProxy() {
        binding.proxyButton.setDebounceListener {
            ProxySettings.showUI(supportFragmentManager, it.context)
        }
    }

    /**
     * Each step starts only after the previous one succeeds; the first failure skips the rest and
     * goes to handleError. The final value is the config pair, and disposedWith ties the
     * subscription to this activity.
     */
    private fun decideNextActivity() {
        if (sessionService.isUserLoggedIn().not()) {
            showAuth()
            return
        }

        sessionService
            .refreshCurrentMixUser()
            .flatMap { sessionService.refreshCurrentUser(it.user) }
            .flatMap { intoService.unreadMeta() }
            .flatMap {
                // Stored before configs are fetched, so it is kept even when that last request
                // fails.
                notificationsService.setLastUnreadInboxResponse(it)
                return@flatMap intoConfigService.getConfigs()
            }
            .subscribe(this::handleSuccess, this::handleError)
            .disposedWith(this)
    }

    /**
     * Starts the daily mix job with the application context and opens home on the config's home
     * node without requiring login.
     */
    private fun handleSuccess(result: Pair<ConfigResponse, DailyMixResponse?>) {
        applicationContext.let { DailyMixScheduler.runNow(it) }
        showIntoActivity(requireLogin = false, node = result.first.home)
    }

    /**
     * Integer division picks the status class: 401 / 100 = 4 sends the user to authentication,
     * while 503 / 100 = 5 shows the retry screen. A network error gets its own icon and text;
     * other errors show the APIError message, or a generic string when there is none.
     */
    private fun handleError(error: Throwable) {
        // Client errors and unparseable responses send the user back to authentication.
        if ((error is APIError && error.httpStatusCode / 100 == 4) || error is JsonEncodingException) {
            showAuth()
            return
        }

        // Handle errors
        showRetryUI = true
        if (error == APIError.networkError) {
            errorIcon = R.drawable.ic_round_signal_cellular_off_48
            errorMessage = getString(R.string.error__network_connection)
        } else {
            errorIcon = R.drawable.ic_warning
            errorMessage = (error as? APIError)?.message ?: getString(R.string.error__generic)
        }
    }

    /**
     * Passes startSplash = false so this activity, not the logout, opens the next screen:
     * HomeActivity with login required on the forYou node.
     */
    private fun showAuth() {
        sessionService.logout(WeakReference(this), startSplash = false)
        showIntoActivity(requireLogin = true, node = Node.forYou)
    }

    /**
     * The launching intent is passed on to HomeActivity. Deeplinks are broadcast only for
     * non-auth-callback intents, after the start request and before finish removes the splash.
     */
    private fun showIntoActivity(requireLogin: Boolean, node: Node) {
        startActivity(HomeActivity.newIntent(this, requireLogin, node, intent))
        if (intent.isAuthCallback().not()) handleDeeplink()
        finish()
    }

    /**
     * Any observable property set after this throws through binding.
     */
    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    /**
     * A URL in the deepLinkUrl extra wins over the intent's data URI; with neither, nothing is
     * broadcast, though the device may already be registered for a valid user.
     */
    private fun handleDeeplink() {
        if (SessionService.isValidUser()) deviceService.register()
        val url = ((intent.extras?.getString(Extras.deepLinkUrl))?.absoluteUriValue ?: intent?.data)
            ?: return

        // Only the app's own links (its deeplink host and its short link hosts) are broadcast.
        if (url.isDeepLinkable) {
            linkHandlingService.broadcast(url)
        }
    }

    /**
     * Uses the same URL order as handleDeeplink. A missing URL resets the UTM params to null, and
     * all four static fields are overwritten on each call.
     */
    private fun updateDeeplinkParams() {
        val url = ((intent.extras?.getString(Extras.deepLinkUrl))?.absoluteUriValue ?: intent?.data)
        SessionService.deeplinkUTMParams = url?.let { UTM.instance(it) }
        SessionService.branchIdentityId = PrefHelper.getInstance(this).randomizedBundleToken
        SessionService.branchFirstParams = Branch.getInstance().firstReferringParams
        SessionService.branchLatestParams = Branch.getInstance().latestReferringParams
    }

    companion object {

        /**
         * Opens a new splash with a slide-in-from-right animation.
         */
        fun launch(from: Activity) =
            from.startActivityAnimated(
                Intent(from, SplashActivity::class.java),
                enterAnim = R.anim.slide_in_right
            )

        fun dailyMixIntent(
            from: Context,
            fetchDailyMix: Boolean = false,
            list: List<Url>? = null
        ): Intent {
            val intent = Intent(from, SplashActivity::class.java)
            intent.putExtra(Extras.fetchDailyMix, fetchDailyMix)
            // The safe cast stores null for any list that is not an ArrayList, as well as for a
            // null list.
            intent.putExtra(Extras.extraUrls, list as? ArrayList<Url>)
            return intent
        }

        /**
         * Puts an absolute URL built from hash into the deepLinkUrl extra, which handleDeeplink
         * and updateDeeplinkParams read before the intent data.
         */
        fun deepLinkIntent(from: Context, hash: String): Intent {
            val intent = Intent(from, SplashActivity::class.java)
            intent.putExtra(Extras.deepLinkUrl, "https://links.example/!$hash")
            return intent
        }

        /**
         * Intent extra keys shared by the builders above and the readers in this activity.
         */
        object Extras {
            const val fetchDailyMix = "fetchDailyMix"
            const val extraUrls = "extraUrls"
            const val deepLinkUrl = "deeplinkUrl"
        }
    }
}
