/*
 * Runs Sign in with Apple through a browser authorization URI. The URI carries a per-instance
 * random state value and asks for a code returned by form_post. connect opens that URI from the
 * fragment's activity. The result then comes back through handleCustomTabsCallback or
 * handleActivityResult. Cancellation is reported as AuthCancelledError. An APPLE_AUTH result with
 * data is turned into AppleAuthCredentials and exchanged through authService.authApple. Its
 * outcome is routed to the base class's oauthSuccess, oauthError and oauthComplete.
 */
package com.garnolia.android.ui.screen.auth.social

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

import com.garnolia.android.model.auth.AppleAuthCredentials
import com.garnolia.android.network.api.service.AuthService
import com.garnolia.android.ui.base.model.AppConstants
import com.garnolia.android.ui.base.state.ViewState
import com.garnolia.android.util.extension.authorize
import com.garnolia.android.util.extension.logError
import com.garnolia.android.util.extension.logWarn

import java.io.IOException
import java.util.UUID

class AppleLogin(
  id: Int,
  authService: AuthService,
  viewState: MutableLiveData<ViewState>,
  authListener: AuthListener
) : BaseSocialLogin(id, authService, viewState, authListener) {

  /** Uri to request to login from */
  private val authorizationUri =
    Uri.parse("https://appleid.apple.com/auth/authorize").buildUpon()
      .appendQueryParameter("response_type", "code")
      .appendQueryParameter("response_mode", "form_post")
      .appendQueryParameter("client_id", AppConstants.appleAuthClientId)
      .appendQueryParameter("redirect_uri", AppConstants.appleCallbackUrl)
      .appendQueryParameter("scope", "name email")
      .appendQueryParameter("state", UUID.randomUUID().toString())
      .build()

  // MARK: Connect

  /** Open login page */
  override fun connect(fragment: Fragment) {
    // With no attached activity nothing happens, not even super.connect, which runs before the URI
    // is opened.
    fragment.activity?.let { activity ->
      super.connect(fragment)
      activity.authorize(uri = authorizationUri)
    }
  }

  /** Handle Custom Tabs Callback */
  override fun handleCustomTabsCallback(ctx: Context?, requestCode: Int, resultCode: Int, data: Intent?) {
    // Only RESULT_CANCELED short-circuits; every other result code, including RESULT_OK, goes
    // through handleActivityResult.
    when (resultCode) {
      Activity.RESULT_CANCELED -> oauthError(AuthCancelledError())
      else -> handleActivityResult(ctx, requestCode, resultCode, data)
    }
  }

  // MARK: Callback

  override fun handleActivityResult(ctx: Context?, requestCode: Int, resultCode: Int, data: Intent?) {
    // Other request codes go to the base class and skip the checks below.
    if (requestCode != APPLE_AUTH) {
      super.handleActivityResult(ctx, requestCode, resultCode, data)
      return
    }
    // A missing intent or a non-OK code ends the flow with oauthComplete only, without calling
    // oauthSuccess or oauthError.
    if (data != null && resultCode == Activity.RESULT_OK) {
      // retry(3) resubscribes up to three more times, and only for IOException; any other error
      // reaches oauthError at once. For example, two IOExceptions and then a success give one
      // oauthSuccess, then oauthComplete from doFinally.
      AppleAuthCredentials.from(data)?.let { credentials ->
        authService.authApple(credentials)
          .retry(3) { it is IOException }
          .doFinally { oauthComplete() }
          .subscribe(
            { oauthSuccess(it) },
            { oauthError(it) }
          )
      } ?: run {
          // Credentials that cannot be read from the intent are logged with its data URI and
          // reported as AuthUnknownError.
          logWarn("AppleAuth data: ${data.data}")
        logError("Unknown error with apple auth")
        oauthError(AuthUnknownError())
      }
    } else {
      oauthComplete()
    }
  }

  // MARK: Companion

  companion object {
    /** Request code for apple auth */
    const val APPLE_AUTH = 6000
  }
}
