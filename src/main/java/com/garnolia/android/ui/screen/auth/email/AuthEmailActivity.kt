/*
 * Drives the email sign-in flow. The extras on the launching intent pick the first step: an access
 * code is exchanged for a user, while an email or no extra opens the sign-in form. Every backend
 * call sets the view state to loading and returns it to ready when the call ends, whether it
 * succeeds or fails. The bound layout only redraws when that state actually changes. Fragments for
 * the form, the check-inbox screen and the expired-link screen are all placed in the same child
 * container.
 */
package com.garnolia.android.ui.screen.auth.email

import android.content.Intent
import android.app.Activity
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.garnolia.android.R
import com.garnolia.android.databinding.ActivityAuthEmailBinding
import com.garnolia.android.dependencies.scope.AppScope
import com.garnolia.android.model.api.request.pageContext.PageContext
import com.garnolia.android.model.api.request.pageContext.PageName
import com.garnolia.android.model.auth.EmailAuthCredentials
import com.garnolia.android.model.core.model.MixUser as User
import com.garnolia.android.network.analytics.base.AnalyticsService
import com.garnolia.android.network.api.service.AuthService
import com.garnolia.android.ui.base.state.ViewState
import com.garnolia.android.ui.screen.auth.AuthActivity
import com.garnolia.android.util.extension.getComponent
import com.garnolia.android.util.extension.showFragment
import com.garnolia.android.util.extension.subscribeWithErrorToast
import com.garnolia.android.util.rx.disposedWith

import javax.inject.Inject

import kotlin.properties.Delegates

@AppScope
class AuthEmailActivity : AppCompatActivity() {
  companion object {

    fun launch(from: Activity, requestCode: Int) {
      val intent = Intent(from, AuthEmailActivity::class.java)

      from.startActivity(intent)
    }

    /**
     * Clears any existing task, so this activity starts fresh as the root of a new task. The
     * access code extra is then read by decideFirstStep.
     */
    fun continueWithAccessCode(from: Activity, accessCode: String) {
      val intent = Intent(from, AuthEmailActivity::class.java)

      intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

      intent.putExtra(Arguments.accessCodeExtra, accessCode)

      from.startActivity(intent)
    }

    fun continueWithEmail(from: Activity, email: String) {
      val intent = Intent(from, AuthEmailActivity::class.java)

      intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

      intent.putExtra(Arguments.emailExtra, email)

      from.startActivity(intent)
    }
  }

  @Inject lateinit var analyticsService: AnalyticsService

  @Inject lateinit var authService: AuthService

  private var binding: ActivityAuthEmailBinding? = null

  /**
   * Pushes only real state changes to the binding and flushes them at once. The safe call matters
   * because binding is null until onCreate has set the content view.
   */
  private var viewState: ViewState by Delegates.observable(ViewState.INITIAL) { _, old, new ->
    if (old != new) {
      binding?.viewState = new

      binding?.executePendingBindings()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Injection has to happen before decideFirstStep runs, because every step uses the injected
    // analytics or auth service.
    getComponent().inject(this)

    binding = DataBindingUtil.setContentView(this, R.layout.activity_auth_email)

    decideFirstStep()
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    // Replaces the stored intent so that decideFirstStep reads the new extras instead of the ones
    // the activity was first started with.
    setIntent(intent)

    decideFirstStep()
  }

  private fun decideFirstStep() {
    val accessCode = intent.extras?.getString(Arguments.accessCodeExtra)
    val email = intent.extras?.getString(Arguments.emailExtra)

    // The access code wins when both extras are present. For example, an intent with both a code
    // and an email goes straight to token auth and ignores the email.
    when {
      accessCode != null -> continueWithToken(accessCode)

      email != null      -> showSignIn(preFillEmail = email)

      else               -> showSignIn()
    }
  }

  private fun continueWithToken(accessCode: String) {
    viewState = ViewState.LOADING

    // doFinally restores READY on both success and error, so neither path has to reset the loading
    // state itself.
    authService.auth(EmailAuthCredentials.from(accessCode))
        .doFinally { viewState = ViewState.READY }
        .subscribe(this::continueWithUser, this::showError)
        .disposedWith(this)
  }

  private fun continueWithUser(user: User) {
    startActivity(AuthActivity.newIntent(this, user))

    // Finishing removes this screen from the back stack once the user has been handed on.
    finish()
  }

  /**
   * The cause is ignored, so every auth failure is treated as an expired link. The retry sign-in
   * form is shown first, and the expired-link fragment is then placed over it with a true flag.
   */
  private fun showError(@Suppress("UNUSED_PARAMETER") error: Throwable) {
    analyticsService.trackPageView(PageContext(PageName.EMAIL_AUTH_ERROR_PAGE), null)

    showSignIn(isRetry = true)

    showFragment(AuthEmailLinkExpiredFragment(), true, R.id.childContainer)
  }

  private fun showSignIn(isRetry: Boolean = false, preFillEmail: String = "") {
    analyticsService.trackPageView(PageContext(PageName.EMAIL_AUTH_LOGIN_PAGE), null)

    showFragment(AuthEmailSignInFragment.newInstance(preFillEmail, isRetry), false, R.id.childContainer)
  }

  private fun showEmailSuccess() {
    analyticsService.trackPageView(PageContext(PageName.EMAIL_AUTH_SENT_PAGE), null)

    val fragment = AuthEmailCheckInboxFragment()

    // The flag passed to showFragment is true only when the fragment manager already holds
    // fragments.
    val replace = supportFragmentManager.fragments.isNotEmpty()

    showFragment(fragment, replace, R.id.childContainer)
  }

  /**
   * This is public, unlike the other steps, so code outside the activity can start an email login.
   * Failures go through subscribeWithErrorToast, and the check-inbox screen only appears on
   * success.
   */
  fun continueSignIn(email: String, token: String, pageContext: PageContext) {
    viewState = ViewState.LOADING

    authService.emailLogin(email, token, pageContext)
        .doFinally { viewState = ViewState.READY }
        .subscribeWithErrorToast(this) { showEmailSuccess() }
        .disposedWith(this)
  }

  private object Arguments {
    internal const val accessCodeExtra = "extra.access_code"

    internal const val emailExtra = "extra.email"
  }
}
