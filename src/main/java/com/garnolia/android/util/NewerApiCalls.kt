/*
 * Plain static functions over the platform calls; none of them checks the SDK level, so callers
 * must.
 */
package com.garnolia.android.util

import android.app.NotificationChannel
import android.window.OnBackInvokedDispatcher
import com.garnolia.android.ui.base.activity.BasePermissionsActivity

/**
 * Static wrappers around platform calls that need newer API levels.
 */
object NewerApiCalls {
    @JvmStatic
    fun noOp() {
    }

    @JvmStatic
    fun createNotificationChannel(id: String, name: CharSequence, importance: Int): NotificationChannel {
        // NotificationChannel exists from API 26 on.
        return NotificationChannel(id, name, importance)
    }

    @JvmStatic
    fun getBackInvokedDispatcher(activity: BasePermissionsActivity): OnBackInvokedDispatcher {
        // onBackInvokedDispatcher exists from API 33 on.
        return activity.onBackInvokedDispatcher
    }
}
