/*
 * App-scoped hub that republishes each received push message to current relay subscribers;
 * messages sent before subscribing are not replayed.
 */
package com.garnolia.android.network.notifications

import com.google.firebase.messaging.RemoteMessage
import com.jakewharton.rxrelay2.PublishRelay
import com.garnolia.android.dependencies.scope.AppScope

@AppScope
class PushNotificationService {

    val pushRelay = PublishRelay.create<RemoteMessage>()

    fun onPushDataReceived(remoteMessage: RemoteMessage) {
        pushRelay.accept(remoteMessage)
    }
}
