/*
 * Bridges Firebase Cloud Messaging callbacks to services taken from the App's component.
 */
package com.garnolia.android.network.notifications

import com.garnolia.android.main.App
import com.garnolia.android.network.api.service.SessionService
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

/**
 * The app's messaging service (the manifest's for com.google.firebase.MESSAGING_EVENT): each push
 * message goes to the app's [PushNotificationService], whose relay the open activity handles, and
 * a new token is registered for a valid user.
 */
class AppMessagingService : FirebaseMessagingService() {

    /**
     * The cast assumes the application is App; every message is forwarded without filtering.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        (application as App).component.pushNotificationService().onPushDataReceived(remoteMessage)
    }

    override fun onNewToken(token: String) {
        // With no valid user the new token is not registered here.
        if (SessionService.isValidUser()) (application as App).component.deviceService().register(token)
    }
}
