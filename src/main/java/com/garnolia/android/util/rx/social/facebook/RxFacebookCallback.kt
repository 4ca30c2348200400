/*
 * Bridges Facebook's login callback to an ObservableEmitter. On success it emits the single
 * LoginResult and completes, and a FacebookException is forwarded as an error.
 */
package com.garnolia.android.util.rx.social.facebook

import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import io.reactivex.ObservableEmitter

class RxFacebookCallback(private val emitter: ObservableEmitter<LoginResult>) :
  FacebookCallback<LoginResult> {

  override fun onSuccess(loginResult: LoginResult) {
    emitter.onNext(loginResult)
    emitter.onComplete()
  }

  override fun onCancel() {
    // Cancelling completes with no value, so subscribers see neither credentials nor an error.
    emitter.onComplete()
  }

  override fun onError(exception: FacebookException) {
    emitter.onError(exception)
    emitter.onComplete()
  }
}
