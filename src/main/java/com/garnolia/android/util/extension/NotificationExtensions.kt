package com.garnolia.android.util.extension

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import com.garnolia.android.model.api.response.into.DailyMix
import com.garnolia.android.model.core.model.MixUser
import com.garnolia.android.ui.base.activity.BaseResultsActivity
import com.garnolia.android.util.preferences.getDailyMixScheduleJson
import com.garnolia.android.util.preferences.getEmailNotification
import com.garnolia.android.util.preferences.getPushNotification

/**
 * Check if dailyMix notifications are enabled, including the dailyMix channel from API 26.
 */

fun NotificationManagerCompat.isDailyMixChannelEnabled(): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // A missing "dailyMix" channel gives null importance, which is not IMPORTANCE_NONE, so the
        // check then rests on the app-wide switch alone.
        getNotificationChannel("dailyMix")?.importance != NotificationManager.IMPORTANCE_NONE && areNotificationsEnabled()
    } else {
        areNotificationsEnabled()
    }
}

/**
 * Know if the desired schedule notification is different from NEVER.
 */
fun Context.isDailyMixOptionNotNever(): Boolean {
    val pushSchedule = defaultSharedPreferences.getDailyMixScheduleJson()
    // An unset schedule gives a null id, which counts as not NEVER, so the option defaults to
    // enabled.
    return (pushSchedule?.id == DailyMix.ScheduleType.NEVER).not()
}

/**
 * Check application and channel notifications enabled.
 */
fun Context.isDailyMixEnabled(): Boolean {
    return isDailyMixEnabled(NotificationManagerCompat.from(this))
}

fun Context.isDailyMixEnabled(nm: NotificationManagerCompat): Boolean {
    // System permission is checked first, so stored preferences are read only when notifications
    // can be shown at all.
    return nm.isDailyMixChannelEnabled() && isDailyMixOptionNotNever()
}

/**
 * Check application and profile notifications enabled.
 */
fun Context.arePushNotificationsEnabled(nm: NotificationManagerCompat, user: MixUser?): Boolean {
    // A null user or an SNS flag that is not true disables push regardless of the local
    // preference.
    return nm.areNotificationsEnabled() && user?.isSNSEnabled() == true &&
        defaultSharedPreferences.getPushNotification()
}

/**
 * Check profile email notifications enabled.
 */
fun Context.areEmailNotificationsEnabled(user: MixUser?): Boolean {
    // Both the profile flag and the local preference must be true; a null user means disabled.
    return user?.areEmailsEnabled == true && defaultSharedPreferences.getEmailNotification()
}

/**
 * Call the system for direct access to notifications settings.
 */
fun Context.openSystemSettings(fragment: Fragment) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        openNotificationSettings(fragment)
    } else openOldNotificationSettings(fragment)
}

/**
 * Call the system for direct access to notifications settings from API 26.
 */
fun Context.openNotificationSettings(fragment: Fragment) {
    // ACTION_APP_NOTIFICATION_SETTINGS needs EXTRA_APP_PACKAGE to open this app's page.
    val settingsIntent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
    settingsIntent.putExtra(Settings.EXTRA_APP_PACKAGE, applicationContext.packageName)
    (fragment.activity as? BaseResultsActivity)?.openSettings(settingsIntent)
}

/**
 * Call the system for application settings.
 */
fun Context.openOldNotificationSettings(fragment: Fragment) {
    val settingsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    // Older systems only offer the app details page, addressed by a "package:" URI.
    settingsIntent.data = Uri.parse("package:${applicationContext.packageName}")
    (fragment.activity as? BaseResultsActivity)?.openSettings(settingsIntent)
}

@JvmName("isDailyMixEnabledFor")
fun isDailyMixEnabled(context: Context): Boolean = context.isDailyMixEnabled()
