/*
 * Turns the Twitter client's callback-based authorization into a cold Observable that starts a new
 * authorization for each subscriber. On success it emits the session once and completes, and the
 * result is then mapped into the shared credentials type.
 */
package com.garnolia.android.util.rx.social.twitter

import android.app.Activity

import com.garnolia.android.model.auth.SocialAuthCredentials
import com.garnolia.android.model.auth.TwitterAuthCredentials
import com.garnolia.android.twittercore.TwitterCallback
import com.garnolia.android.twittercore.TwitterException
import com.garnolia.android.twittercore.TwitterResult
import com.garnolia.android.twittercore.TwitterSession
import com.garnolia.android.twittercore.identity.TwitterAuthClient

import io.reactivex.Observable

fun TwitterAuthClient.authorize(from: Activity) = Observable.create<TwitterSession> { emitter ->
    authorize(from, object : TwitterCallback<TwitterSession>() {
        override fun success(result: TwitterResult<TwitterSession>) {
            emitter.onNext(result.data)
            emitter.onComplete()
        }

        override fun failure(exception: TwitterException?) {
            // A "bundle incomplete" failure, or one without a message, completes without an error
            if (exception?.message?.contains("bundle incomplete") == false) {
                // Reaching here proves the exception is non-null, so it is passed straight to
                // onError.
                exception.let(emitter::onError)
            }
            emitter.onComplete()
        }

    })
}.map<SocialAuthCredentials>(TwitterAuthCredentials.Companion::from)!!
