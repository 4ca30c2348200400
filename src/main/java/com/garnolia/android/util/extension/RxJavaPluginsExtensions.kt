/*
 * Installs a process-wide RxJava error handler for errors that can't reach a subscriber. It
 * replaces any handler set earlier, so the latest call wins. IO errors and interrupts are dropped,
 * and the rest are forwarded or logged.
 */
package com.garnolia.android.util.extension

import android.content.Context
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import java.io.IOException
import java.net.SocketException

fun Context.handleRxJavaError() {
    RxJavaPlugins.setErrorHandler { throwable ->
        var error = throwable
        // UndeliverableException wraps the real failure, so its cause, when present, is what the
        // checks below test.
        if (error is UndeliverableException) {
            error.cause?.let { cause ->
                error = cause
            }
        }

        if (error is IOException || error is SocketException) {
            return@setErrorHandler
        }

        if (error is InterruptedException) {
            // fine, irrelevant error
            return@setErrorHandler
        }

        // These three types go to the current thread's uncaught-exception handler. If the thread
        // has none, only the message is logged.
        if (error is NullPointerException || error is IllegalArgumentException || error is IllegalStateException) {
            val currentThread = Thread.currentThread()
            val uncaughtExceptionHandler = currentThread.uncaughtExceptionHandler
            uncaughtExceptionHandler?.uncaughtException(currentThread, error) ?: logWarn(error.message)
            return@setErrorHandler
        }

        logWarn(error.message)
    }
}

@JvmName("handleRxJavaErrorFor")
fun handleRxJavaError(context: Context) = context.handleRxJavaError()
