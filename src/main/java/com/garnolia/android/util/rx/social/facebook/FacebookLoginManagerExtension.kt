/*
 * Wraps a Facebook LoginManager login in an Observable of app credentials. On subscribe,
 * doOnSubscribe starts the login just before the create block registers an RxFacebookCallback on
 * the CallbackManager. The login result later reaches that callback through the CallbackManager
 * and is mapped with FacebookAuthCredentials.from.
 */
package com.garnolia.android.util.rx.social.facebook

import android.app.Activity
import androidx.fragment.app.Fragment
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.garnolia.android.model.auth.FacebookAuthCredentials
import com.garnolia.android.model.auth.SocialAuthCredentials
import io.reactivex.Observable

/**
 * Both overloads request this fixed set of read permissions.
 */
private val mixPermissions = listOf("email", "public_profile", "user_friends")

fun LoginManager.loginWithReadPermissions(
  fragment: Fragment,
  callbackManager: CallbackManager
): Observable<SocialAuthCredentials> =
  Observable.create<LoginResult> { emitter ->
    registerCallback(callbackManager, RxFacebookCallback(emitter))
  }.doOnSubscribe {
    // The Fragment overload also hands the CallbackManager to the login call itself.
    logInWithReadPermissions(fragment, callbackManager, mixPermissions)
  }.map { FacebookAuthCredentials.from(it) }

/**
 * The CallbackManager here is nullable and is passed unchanged to registerCallback.
 */
fun LoginManager.loginWithReadPermissions(
  activity: Activity,
  callbackManager: CallbackManager?
): Observable<SocialAuthCredentials> =
  Observable.create<LoginResult> { emitter ->
    registerCallback(callbackManager, RxFacebookCallback(emitter))
  }.doOnSubscribe {
    logInWithReadPermissions(activity, mixPermissions)
  }.map { FacebookAuthCredentials.from(it) }
