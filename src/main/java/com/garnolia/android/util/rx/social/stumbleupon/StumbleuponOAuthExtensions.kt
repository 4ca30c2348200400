/*
 * Runs a StumbleUpon OAuth 2 authorization-code sign-in through AppAuth in two steps.
 * stumbleuponSignIn opens the authorization page in a Custom Tab for a result, and the caller must
 * then pass the returned Intent to handleStumbleuponResult. That function exchanges the code for a
 * token using HTTP Basic client authentication and emits the resulting credentials. The endpoint
 * configuration and client authentication are built lazily once and shared by every call.
 */
package com.garnolia.android.util.rx.social.stumbleupon

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri

import androidx.core.content.res.ResourcesCompat

import com.garnolia.android.R
import com.garnolia.android.model.auth.SocialAuthCredentials
import com.garnolia.android.model.auth.StumbleUponAuthCredentials
import com.garnolia.android.ui.base.model.AppConstants

import io.reactivex.Observable

import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ClientSecretBasic
import net.openid.appauth.ResponseTypeValues

private val stumbleuponServiceConfiguration: AuthorizationServiceConfiguration by lazy {
    AuthorizationServiceConfiguration(
        Uri.parse("https://pops.stumbleupon.com/auth"),  /* authorization endpoint */
        Uri.parse("https://pops.stumbleupon.com/token"))
}

private val stumbleuponClientAuth: ClientSecretBasic by lazy {
    ClientSecretBasic(AppConstants.stumbleUponClientSecret)
}

/**
 * A getter rather than a lazy value, so each access builds a new request object instead of reusing
 * one across sign-ins.
 */
private val stumbleuponAuthRequest: AuthorizationRequest
    get() = AuthorizationRequest.Builder(
        stumbleuponServiceConfiguration,
        AppConstants.stumbleUponClientID,
        ResponseTypeValues.CODE,
        Uri.parse("com.garnolia.android://oauth2redirect/stumbleupon"))
            .build()


fun AuthorizationService.stumbleuponSignIn(
    from: Activity,
    requestCode: Int
) {
    // Inside this block `this` is the Activity's Resources, which getColor and decodeResource
    // need.
    with(from.resources) {
        val customTabsIntent = createCustomTabsIntentBuilder()
            .enableUrlBarHiding()
            .setShowTitle(true)
            .setToolbarColor(ResourcesCompat.getColor(this, R.color.brand_stumbleupon, from.theme))
            .setCloseButtonIcon(BitmapFactory.decodeResource(this, R.drawable.ic_close))
            .build()
        // The labelled `this@stumbleuponSignIn` is required because plain `this` here means
        // Resources, not the AuthorizationService.
        from.startActivityForResult(
            this@stumbleuponSignIn.getAuthorizationRequestIntent(stumbleuponAuthRequest, customTabsIntent),
            requestCode)
    }
}

fun AuthorizationService.handleStumbleuponResult(intent: Intent)
        : Observable<SocialAuthCredentials> = Observable.create<SocialAuthCredentials> { emitter ->
    val response = AuthorizationResponse.fromIntent(intent)
    // Without a response, an exception carried by the Intent becomes an error, and an Intent
    // carrying neither completes the stream empty.
    if (response == null) {
        AuthorizationException.fromIntent(intent)?.let {
            emitter.onError(it)
        } ?: run {
            emitter.onComplete()
        }
    } else {
        // The token exchange runs asynchronously, so the Observable only terminates when this
        // callback fires.
        performTokenRequest(
            response.createTokenExchangeRequest(),
            stumbleuponClientAuth) { tokenResponse, error ->
            tokenResponse?.let(StumbleUponAuthCredentials::from)?.let(emitter::onNext)
            error?.let(emitter::onError)
            emitter.onComplete()
        }
    }
}
