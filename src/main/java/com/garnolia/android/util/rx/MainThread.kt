/*
 * Thread check for Rx sources whose subscription must happen on the main thread.
 */
package com.garnolia.android.util.rx

import android.os.Looper
import io.reactivex.Observer
import io.reactivex.disposables.Disposables

/**
 * True on the main thread. Elsewhere the observer gets an empty disposable and an
 * IllegalStateException, and the caller must not register anything.
 */
fun checkMainThread(observer: Observer<*>): Boolean {
    // myLooper is null on a thread with no looper, which also fails this check.
    if (Looper.myLooper() != Looper.getMainLooper()) {
        // Rx requires onSubscribe before onError.
        observer.onSubscribe(Disposables.empty())
        observer.onError(IllegalStateException(
            "Expected to be called on the main thread but was " + Thread.currentThread().name))
        return false
    }
    return true
}
