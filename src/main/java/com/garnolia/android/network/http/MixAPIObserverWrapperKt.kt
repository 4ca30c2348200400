/*
 * Lets an RxJava Observable be subscribed with just a success lambda, while errors go to the given
 * view through MixAPIObserverWrapper.
 */
@file:JvmName("MixAPIObserverWrapperKt")

package com.garnolia.android.network.http

import com.garnolia.android.ui.base.BaseErrorHandlerView
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

fun <T : Any> Observable<T>.subscribeWith(view: BaseErrorHandlerView, block: (T) -> Unit): Disposable {
    // Returns the wrapper as the Disposable, so callers can cancel the subscription.
    return this.subscribeWith(object : MixAPIObserverWrapper<T>(view) {
        override fun onSuccess(response: T) {
            block(response)
        }
    })
}

//Example Usage:
@SuppressWarnings("unused") private fun sampleUsage(observable: Observable<Any>, view: BaseErrorHandlerView) {
    observable.subscribeWith(view) {
        //Do something with Response
        it.toString()
    }
}
