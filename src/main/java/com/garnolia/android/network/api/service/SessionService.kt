/*
 * Holds the signed-in session: the user id, token and username live in companion fields that are
 * readable without the injected instance, and construction restores them from storage. updateUser
 * fetches the current-user response, which holds the token and a MixUser, then fetches the user's
 * details. Each step writes its result into the companion fields and the Relays before the next
 * one runs. logout first unregisters the device, then clears the token, preferences, companion
 * fields and cookies, signs out of Facebook, Twitter and Google, and finally restarts at
 * SplashActivity or exits the process.
 */
package com.garnolia.android.network.api.service

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.SharedPreferences

import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.Task
import com.jakewharton.rxrelay2.BehaviorRelay
import com.garnolia.android.R
import com.garnolia.android.deeplink.model.UTM
import com.garnolia.android.dependencies.scope.AppScope
import com.garnolia.android.model.api.error.APIError
import com.garnolia.android.model.api.request.pageContext.PageContext
import com.garnolia.android.model.api.response.user.CurrentUserResponse
import com.garnolia.android.model.core.model.MixUser
import com.garnolia.android.model.core.model.User
import com.garnolia.android.network.analytics.base.AnalyticsService
import com.garnolia.android.network.analytics.base.model.AnalyticsEvent
import com.garnolia.android.network.analytics.internal.CommandsService
import com.garnolia.android.network.analytics.internal.model.AnalyticsSession
import com.garnolia.android.network.api.service.into.IntoConfigService
import com.garnolia.android.network.api.service.into.IntoService
import com.garnolia.android.network.api.service.into.OnboardingService
import com.garnolia.android.service.cookie.CookieService
import com.garnolia.android.service.notifications.NotificationsService
import com.garnolia.android.service.preferences.PreferencesService
import com.garnolia.android.ui.screen.home.HomeActivity
import com.garnolia.android.ui.screen.splash.SplashActivity
import com.garnolia.android.twittercore.TwitterCore
import com.garnolia.android.util.AppTimer
import com.garnolia.android.util.extension.logError
import com.garnolia.android.util.extension.subscribeIgnoringError
import com.garnolia.android.util.extension.toast
import com.garnolia.android.util.extension.tryOptional
import com.garnolia.android.util.preferences.clearPreferences

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.lang.ref.WeakReference

import javax.inject.Inject

import kotlin.system.exitProcess

import org.json.JSONObject

@AppScope
class SessionService @Inject constructor(
    val context: Context,
    val sharedPreferences: SharedPreferences,
    val userService: UserService,
    val analyticsService: AnalyticsService,
    val commandsService: CommandsService,
    val intoService: IntoService,
    val onboardingService: OnboardingService,
    val notificationsService: NotificationsService,
    val intoConfigService: IntoConfigService,
    private val preferencesService: PreferencesService,
    private val cookieService: CookieService,
    private val deviceService: DeviceService
) {

    /**
     * Process-wide session state; the private setters mean only code inside SessionService,
     * including Relays, can change the id, token and username.
     */
    companion object {

        var currentUserId: Int? = null
            private set

        var currentUserToken: String? = null
            private set

        var currentUserUsername: String? = null
            private set

        var isEmployee: Boolean = false

        var isAnonymousUser: Boolean = true

        @Volatile
        var deeplinkUTMParams: UTM? = null

        @Volatile
        var branchFirstParams: JSONObject? = null

        @Volatile
        var branchLatestParams: JSONObject? = null

        @Volatile
        var branchIdentityId: String? = null

        /**
         * The signed-in user's photo, null until the user's details are known.
         */
        val currentUserPhotoUrl: String?
            get() = Relays.currentUser.value?.photoUrl

        /*
         * Function and property forms of the session state above, as callers name them; the JVM
         * names keep them apart from the properties' own accessors.
         */
        @JvmName("currentUserIdValue")
        fun getCurrentUserId(): Int? = currentUserId

        @JvmName("currentUserTokenValue")
        fun getCurrentUserToken(): String? = currentUserToken

        @JvmName("currentUserUsernameValue")
        fun getCurrentUserUsername(): String? = currentUserUsername

        @JvmName("isAnonymousUserValue")
        fun isAnonymousUser(): Boolean = isAnonymousUser

        @JvmName("isEmployeeValue")
        fun isEmployee(): Boolean = isEmployee

        @JvmName("setAnonymousUserValue")
        fun setAnonymousUser(anonymous: Boolean) { isAnonymousUser = anonymous }

        /**
         * Reading this property goes through getCurrentUserIdOrZero, so it logs an error whenever
         * no id is known.
         */
        val currentUserIdOrZero: Long
            @JvmName("currentUserIdOrZeroValue") get() = getCurrentUserIdOrZero()

        /**
         * A stored id alone is not enough: a known but anonymous user, for example id 7 with
         * isAnonymousUser true, gives false.
         */
        fun isValidUser(): Boolean {
            return currentUserId != null && !isAnonymousUser
        }

        /**
         * Return the CurrentUserId, or 0 (logging an error) if it is not present
         */
        fun getCurrentUserIdOrZero(): Long {
            // An id of 42 gives 42L; a null id gives 0L and logs "Failed to get UserId".
            return currentUserId?.toLong()
                ?: 0L.also {
                    logError(this, Error("Failed to get UserId"))
                }
        }
    }

    /**
     * Until this app-scoped instance is built, the companion's id and token read as null even if a
     * session was saved.
     */
    init {
        currentUserId = getCurrentUserId(sharedPreferences)
        currentUserToken = preferencesService.token
    }

    /**
     * Whether there is a session token or a session cookie
     */
    fun isUserLoggedIn(): Boolean {
        // A session cookie alone counts as logged in, even when no token is stored.
        return currentUserToken != null || cookieService.getHasCookie()
    }

    /**
     * Holds the refresh in flight so that starting a new one can dispose the previous one.
     */
    private var refreshDisposable: Disposable? = null
    private val timer = AppTimer()

    /**
     * Updates the current user
     */
    fun updateUser() {

        // A stored id with no token or cookie is stale; logout passes its own guard here because
        // currentUserId is non-null.
        if (!isUserLoggedIn()) {
            if (currentUserId != null) {
                logout(null)
            }
            return
        }

        // The id is re-read from preferences before the fetch, so updateCurrentUser compares the
        // fetched userId against the stored one.
        currentUserId = getCurrentUserId(sharedPreferences)

        refreshDisposable = refreshCurrentMixUser()
            .flatMap {
                refreshCurrentUser(it.user)
            }
            .retry(3) { t ->
                when ((t as? APIError)?.httpStatusCode) {
                    // A 404 ends the session and stops retrying; the splash screen only opens if
                    // an id was known. Up to 3 retries apply only to errors other than 404, 401
                    // and 403, including errors that are not APIError.
                    404 -> {
                        logout(null, startSplash = currentUserId != null)
                        false
                    }
                    // Auth failures stop retrying without logging out.
                    403, 401 -> false
                    else -> true
                }
            }
            .doOnSubscribe {
                // This runs before subscribe returns, so the field still holds the previous
                // refresh, which gets disposed here.
                refreshDisposable?.dispose()
            }
            .doFinally {
                // Disposes this refresh's own subscription once it completes, errors or is
                // disposed.
                refreshDisposable?.dispose()
            }
            .subscribeIgnoringError {
                // Runs only after both fetches succeed.
                notificationsService.getUnreadMeta(true)
                intoConfigService.update()
            }
    }

    /**
     * Updates the Current User token
     */
    fun updateCurrentMixUser(response: CurrentUserResponse) {
        // The token is kept in memory and persisted, and the MixUser is published to subscribers
        // of currentMixUser.
        currentUserToken = response.token
        Relays.currentMixUser.accept(response.user)
        preferencesService.token = response.token
    }

    /**
     * Get the currentUserResponse about the current user
     */
    fun refreshCurrentMixUser(): Observable<CurrentUserResponse> {
        // The map only adds a side effect; the response is emitted unchanged.
        return userService.currentUser()
            .map {
                updateCurrentMixUser(it)
                it
            }
    }

    /**
     * Get the details about the current user
     */
    fun refreshCurrentUser(user: MixUser): Observable<MixUser> {
        // The fetched details update the session, and the MixUser passed in is returned so the
        // chain keeps emitting it.
        return intoService.userDetails(null)
            .map {
                updateCurrentUser(it)
                user
            }
    }

    /**
     * Logout User and clear all sessions and restart the SplashActivity
     */
    fun logout(activity: WeakReference<Activity>?, startSplash: Boolean = true, forceQuit: Boolean = false) {
        // Nothing to clear when there is no token, no cookie and no id.
        if (!isUserLoggedIn() && currentUserId == null) return

        // All clearing runs inside the unregister callback, so nothing is cleared until that
        // callback runs.
        deviceService.unregister {
            preferencesService.token = null
            sharedPreferences.clearPreferences()
            Relays.resetCurrentUser()
            // Removes every WebView cookie without waiting for a callback; flush then writes the
            // removal to storage.
            cookieService.cookieManager?.apply {
                removeAllCookies(null)
                flush()
            }

            HomeActivity.homeRelay.accept("logOut" to null)

            // resetCurrentUser leaves the relay's value in place, so the old user's category can
            // still be read. The match is case-insensitive, so "User_Tester" also forces the
            // Google sign-out path.
            val shouldForceLogoutGoogle = forceQuit || Relays.currentUser.value?.category?.lowercase() == "user_tester"

            logOutFromProviders(activity, shouldForceLogoutGoogle) {
                if (shouldForceLogoutGoogle) {
                    exitProcess(64)
                } else if (startSplash) {
                    val intent = Intent(context, SplashActivity::class.java)
                    // NEW_TASK lets an application context start the activity, and CLEAR_TASK
                    // removes the existing back stack.
                    intent.flags = FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK
                    context.startActivity(intent)
                }
            }
        }
    }

    private fun logOutFromProviders(activity: WeakReference<Activity>?, shouldForceLogoutGoogle: Boolean, callback: () -> Unit) {
        // Ends the Facebook login session.
        LoginManager.getInstance().logOut()

        tryOptional {
            // "Logout" from Twitter Login
            TwitterCore.getInstance().sessionManager.clearActiveSession()
        }

        // Tracks the LOG_OUT event with an unknown page context.
        analyticsService.track(AnalyticsEvent.LOG_OUT, PageContext.unknown, null)

        val gso = GoogleSignInOptions.Builder().build()
        val googleSignOutClient = GoogleSignIn.getClient(context, gso)

        // On the forced path the callback waits for Google sign-out, whether it is cancelled,
        // succeeds or fails. The listeners are tied to the activity, so they are dropped when it
        // stops.
        if (shouldForceLogoutGoogle) {
            context.toast(R.string.message_toast__crash_app)
            var result: Task<Void>? = null
            activity?.get()?.let {
                result =
                    googleSignOutClient.signOut().addOnCanceledListener(it) { handleGoogleSignOutCallback(callback) }
                        .addOnSuccessListener(it) { handleGoogleSignOutCallback(callback) }
                        .addOnFailureListener(it) { handleGoogleSignOutCallback(callback) }
            }

            // Used when no activity was passed or it has been collected; sign-out is started and
            // the callback runs at once.
            result ?: run {
                googleSignOutClient.signOut()
                callback()
            }
        } else {
            // On the normal path the callback does not wait for sign-out to finish.
            googleSignOutClient.signOut()
            callback()
        }
    }

    private fun handleGoogleSignOutCallback(callback: () -> Unit) {
        // The callback runs after a 1500 ms countdown.
        timer.startCountDownTimer(1500L) {
            callback()
        }
    }

    /**
     * Update the current user ID
     */
    private fun updateCurrentUser(user: User) {
        // Onboarding data is refreshed only for anonymous users.
        isAnonymousUser = user.isAnonymous
        if (isAnonymousUser) {
            onboardingService.update()
        }
        // The comparison must come before acceptCurrentUser, which overwrites currentUserId. A
        // stored id of 7 with a new id of 7 gives false; 7 then 9 gives true; no stored id gives
        // true.
        var isLogin = true
        currentUserId?.let {
            isLogin = it != user.userId
        }
        // Publishes the user in memory, then persists the id for the next construction.
        Relays.acceptCurrentUser(user)
        setCurrentUserId(sharedPreferences, user.userId)

        if (isLogin) {
            // A new client analytics session starts only when the user differs from the stored
            // one.
            AnalyticsSession.refreshClientSession()
        }
    }

    //region Private utils
    private fun getCurrentUserId(prefs: SharedPreferences): Int? {
        // 0 is the default for a missing key, and any id that is not positive is treated as
        // absent.
        val id = prefs.getInt("currentUserID", 0)
        return if (id > 0) id else null
    }

    private fun setCurrentUserId(prefs: SharedPreferences, value: Int?) {
        val editor = prefs.edit()
        // A null value removes the key instead of writing it.
        if (value == null || editor.putInt("currentUserID", value) == null) {
            editor.remove("currentUserID")
        }
        // apply writes asynchronously, so the method returns before the disk write finishes.
        editor.apply()
    }
    //endregion

    //region Relays
    object Relays {
        /**
         * Relay that contains the current user's details as a [User]. Note that this contains
         * user info that is useful outside of context of account management (e.g. UI).
         */
        val currentUser: BehaviorRelay<User> = BehaviorRelay.create()

        /**
         * Fed by updateCurrentMixUser with the user from each current-user response.
         */
        val currentMixUser: BehaviorRelay<MixUser> = BehaviorRelay.create()

        /**
         * The companion fields are set before currentUser emits, so subscribers that read them see
         * values from this user.
         */
        internal fun acceptCurrentUser(user: User) {
            currentUserId = user.userId
            currentUserUsername = user.username
            isAnonymousUser = user.isAnonymous
            isEmployee = user.isEmployee
            currentUser.accept(user)
        }

        /**
         * Clears the id, token and username only; isAnonymousUser, isEmployee and both relay
         * values keep their previous values.
         */
        internal fun resetCurrentUser() {
            currentUserId = null
            currentUserToken = null
            currentUserUsername = null
        }
    }
    //endregion

}
