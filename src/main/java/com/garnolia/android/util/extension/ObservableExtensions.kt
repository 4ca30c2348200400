/*
 * Extension functions over RxJava Observable, Single and Completable that set threads and wrap
 * subscribe with fixed handlers. The ioThreaded variants run upstream work on the io scheduler and
 * deliver results on the Android main thread. The subscribe helpers choose what happens to items
 * and errors: logging, showErrorNotification, a Snackbar, or a caller's callback. Each returns the
 * Disposable from subscribe, which the caller must keep to cancel. Error text is the given
 * message, else the throwable's message, else the generic error string.
 */
package com.garnolia.android.util.extension

import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar
import com.garnolia.android.R
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

/**
 * subscribeOn decides where the upstream runs, while observeOn moves downstream callbacks to the
 * main thread, so handlers chained after this can touch views.
 */
fun <T> Observable<T>.ioThreaded(): Observable<T> =
        subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

fun <T> Single<T>.ioThreaded(): Single<T> =
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun Completable.ioThreaded(): Completable =
        subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

/**
 * runOn and beNotifiedOn are plain aliases for subscribeOn and observeOn.
 */
fun <T> Observable<T>.runOn(scheduler: Scheduler): Observable<T> = subscribeOn(scheduler)
fun <T> Observable<T>.beNotifiedOn(scheduler: Scheduler): Observable<T> = observeOn(scheduler)

fun <T> Observable<T>.beNotifiedOnComputation(): Observable<T> = beNotifiedOn(Schedulers.computation())

/**
 * Each item goes to logWarn and any error to logError; there is no completion handler.
 */
fun <T> Observable<T>.subscribeWithLogging(): Disposable = subscribe({ logWarn(it) }, { logError(it) })

fun <T> Observable<T>.subscribeWithErrorLogging(onNext: (T) -> Unit): Disposable =
        subscribe({ onNext(it) }, {
            logError(it)
        })

/**
 * The empty error handler swallows errors, which stops RxJava from routing them to its global
 * error handler as OnErrorNotImplementedException.
 */
fun <T> Observable<T>.subscribeIgnoringError(onNext: (T) -> Unit): Disposable =
        subscribe({ onNext(it) }, { })

/**
 * The success branch passes successMessage to showErrorNotification once per item, so an
 * Observable emitting three items shows it three times.
 */
fun <T> Observable<T>.subscribeWithToast(context: Context?, @StringRes successMessage: Int, @StringRes errorMessage: Int? = null): Disposable =
        subscribe({ context?.showErrorNotification(successMessage) }, {
            logError(it)
            // Both values must be non-null to use the errorMessage resource; with a null context
            // the else branch runs and the safe call does nothing.
            if (errorMessage != null && context != null) {
                context?.showErrorNotification(errorMessage)
            } else {
                // Because of the safe call, a null context skips the whole call, including the
                // getString argument.
                context?.showErrorNotification(it.message ?: context.getString(R.string.error__generic))
            }
        })

fun <T> Observable<T>.subscribeWithToast(context: Context?, successMessage: String, errorMessages: String? = null): Disposable =
        subscribe({ context?.showErrorNotification(successMessage) }, {
            logError(it)
            // Precedence: errorMessages, then the throwable's message, then the generic string.
            context?.showErrorNotification(errorMessages ?: it.message ?: context.getString(R.string.error__generic))
        })

fun <T> Observable<T>.subscribeWithErrorCallback(errorCallback: (Throwable) -> Unit): Disposable =
        subscribe({ }, {
            errorCallback(it)
        })

/**
 * A null successCallback leaves items ignored, but errors are still logged and shown.
 */
fun <T> Observable<T>.subscribeWithSuccessCallback(context: Context?, successCallback: ((T) -> Unit)? = null) : Disposable =
        subscribe({
            successCallback?.invoke(it)
        }, {
            logError(it)
            context?.showErrorNotification(it.message ?: context.getString(R.string.error__generic))
        })

fun <T> Observable<T>.subscribeWithErrorSnackBar(view: View?, successCallback: ((T) -> Unit)? = null): Disposable {
    // The view is held in a var so it can be cleared after the Snackbar is shown, after which the
    // error lambda no longer holds it.
    var subscriber: View? = view

    val disposable = subscribe({
        successCallback?.invoke(it)

    }, { error ->
        subscriber?.let {
            Snackbar.make(it, error.message ?: it.context.getString(R.string.error__generic), Snackbar.LENGTH_LONG).show()
            subscriber = null
        }
    })

    return disposable
}

/**
 * A null view gives a null context, so errors are dropped with nothing shown.
 */
fun <T> Observable<T>.subscribeWithErrorToast(view: View?) = subscribeWithErrorToast(view?.context)

fun <T> Observable<T>.subscribeWithErrorToast(context: Context?): Disposable {
    var subscriber: Context? = context

    val disposable = subscribe({
    }, { error ->
        subscriber?.let { it.showErrorNotification(error.message ?: it.getString(R.string.error__generic)) }
        // The context is cleared after any error, even when it was already null.
        subscriber = null
    })

    return disposable
}

fun <T> Observable<T>.subscribeWithErrorToast(view: View?, successCallback: (T) -> Unit): Disposable {
    var subscriber: Context? = view?.context

    val disposable = subscribe({
        successCallback(it)
    }, { error ->
        subscriber?.let { it.showErrorNotification(error.message ?: it.getString(R.string.error__generic)) }
        subscriber = null
    })

    return disposable
}

fun <T> Observable<T>.subscribeWithErrorToast(context: Context?, successCallback: (T) -> Unit): Disposable {
    var subscriber: Context? = context

    val disposable = subscribe({
        successCallback(it)
    }, { error ->
        subscriber?.let { it.showErrorNotification(error.message ?: it.getString(R.string.error__generic)) }
        subscriber = null
    })

    return disposable
}

fun <T> Observable<T>.subscribeWithOnlyErrorLogging() =
        subscribe({ }, { logError(it) })

/**
 * The Single's success value goes to logWarn and its error to logError.
 */
fun <T> Single<T>.subscribeWithLogging() =
        subscribe({ logWarn(it) }, { logError(it) })

/**
 * subscribeBy is the RxKotlin named-argument form; completion is ignored and only errors are
 * logged.
 */
fun Completable.subscribeWithErrorLogging() =
        subscribeBy(
                onError = { logError(it) },
                onComplete = { }
        )
