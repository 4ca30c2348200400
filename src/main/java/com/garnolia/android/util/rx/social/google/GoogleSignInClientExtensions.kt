/*
 * Launches Google sign-in from an Activity or a Fragment with the given request code, then turns
 * the returned Intent into an Observable of credentials. The handler reads the signed-in account
 * from the Intent, emits GoogleAuthCredentials, and converts failures into errors that carry a
 * status-code string.
 */
package com.garnolia.android.util.rx.social.google

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.garnolia.android.model.auth.GoogleAuthCredentials
import com.garnolia.android.model.auth.SocialAuthCredentials
import com.garnolia.android.util.extension.logError
import io.reactivex.Observable

fun GoogleSignInClient.signIn(from: Activity, requestCode: Int) =
  from.startActivityForResult(signInIntent, requestCode)

fun GoogleSignInClient.signIn(from: Fragment, requestCode: Int) =
  from.startActivityForResult(signInIntent, requestCode)

fun Intent.handleGoogleSignInResult(): Observable<SocialAuthCredentials> =
  Observable.create { emitter ->
    try {
      val account = GoogleSignIn.getSignedInAccountFromIntent(this)
        .result ?: return@create emitter.onComplete()
      emitter.onNext(GoogleAuthCredentials.from(account))
    } catch (e: Exception) {
      // The ApiException may be the thrown exception itself or its cause; anything else gives
      // status code 0.
      val exception = e as? ApiException ?: e.cause as? ApiException
      val statusCode = exception?.statusCode ?: 0
      when (statusCode) {
        // A cancelled sign-in is neither logged nor reported, so the stream only completes.
        GoogleSignInStatusCodes.SIGN_IN_CANCELLED -> { // do not log
        }
        else -> {
          logError("Error during auth with Google: $e", e)
          // The error carries only the status text, for example the string for code 0 when no
          // ApiException was found.
          emitter.onError(Error(GoogleSignInStatusCodes.getStatusCodeString(statusCode)))
        }
      }
    }
    emitter.onComplete()
  }

/**
 * Without a distinct JVM name, this function and the Intent extension would both compile to a
 * static handleGoogleSignInResult(Intent) method and clash.
 */
@JvmName("handleGoogleSignInResultOf")
fun handleGoogleSignInResult(intent: Intent): Observable<SocialAuthCredentials> = intent.handleGoogleSignInResult()
