/*
 * Registers and unregisters this device's push-messaging token with the backend through DeviceApi.
 * register uses a token passed in or asks FirebaseMessaging for the current one, and sends it only
 * when a user is signed in and the token is non-empty. unregister calls its callback once the
 * request ends, or at once when the token is empty or the token task is canceled or fails. Each
 * flow keeps its subscription in its own field.
 */
package com.garnolia.android.network.api.service

import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.garnolia.android.dependencies.scope.AppScope
import com.garnolia.android.model.api.response.Device
import com.garnolia.android.network.api.api.DeviceApi
import com.garnolia.android.util.extension.ioThreaded
import com.garnolia.android.util.extension.subscribeWithOnlyErrorLogging
import io.reactivex.disposables.Disposable
import javax.inject.Inject

@AppScope
class DeviceService @Inject constructor(
    private val deviceApi: DeviceApi
) {

    var disposable: Disposable? = null

    var unregisterDisposable: Disposable? = null

    /** Registers [newToken] (a token the messaging service was given), else the current token. */
    fun register(newToken: String? = null) {
        // Tasks.forResult wraps a given token in an already-completed task, so both sources reach
        // the same success listener; register("abc") never asks Firebase.
        val task = newToken?.let { Tasks.forResult(it) } ?: FirebaseMessaging.getInstance().token
        task.addOnSuccessListener { token ->
            if (SessionService.currentUserId == null) return@addOnSuccessListener
            if (token.isEmpty()) return@addOnSuccessListener
            // doOnSubscribe runs before this assignment, so it disposes the previous call's
            // subscription, and a new register cancels one still in flight.
            disposable =
                deviceApi.register(Device(deviceToken = token))
                    .ioThreaded()
                    .doOnSubscribe { disposable?.dispose() }
                    .doFinally { disposable?.dispose() }
                    .subscribeWithOnlyErrorLogging()
        }
    }

    fun unregister(callback: () -> Unit) {
        val task = FirebaseMessaging.getInstance().token
        task.addOnSuccessListener { token ->
            if (token.isEmpty()) {
                // An empty token sends no request, yet the caller still gets its callback.
                callback()
                return@addOnSuccessListener
            }
            unregisterDisposable =
                deviceApi.unregister(Device(deviceToken = token))
                    .ioThreaded()
                    .doOnSubscribe { unregisterDisposable?.dispose() }
                    .doFinally {
                        // doFinally runs after success, error or disposal, so the callback follows
                        // whichever way the request ends.
                        unregisterDisposable?.dispose()
                        callback()
                    }
                    .subscribeWithOnlyErrorLogging()
        }
            .addOnCanceledListener { callback() }
            .addOnFailureListener { callback() }
    }

}
