/*
 * Links the daily mix schedule stored in default shared preferences to what the app shows: it
 * resolves a picked schedule id into a DailyMix.Schedule copied from the stored one, turns a
 * schedule into its caption, and builds the notification whose tap opens SplashActivity. The
 * stored schedule also picks the PendingIntent request code. The notification builder goes to a
 * callback rather than being posted here.
 */
package com.garnolia.android.util.extension

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.garnolia.android.R
import com.garnolia.android.model.api.response.into.DailyMix
import com.garnolia.android.model.api.response.into.DailyMix.ScheduleType.CUSTOM
import com.garnolia.android.model.api.response.into.DailyMix.ScheduleType.HOUR
import com.garnolia.android.model.api.response.into.DailyMix.ScheduleType.MINUTE
import com.garnolia.android.model.api.response.into.DailyMix.ScheduleType.MINUTES_15
import com.garnolia.android.model.api.response.into.DailyMix.ScheduleType.NEVER
import com.garnolia.android.model.api.response.into.DailyMix.ScheduleType.TEN_SECONDS
import com.garnolia.android.model.core.model.Url
import com.garnolia.android.ui.screen.splash.SplashActivity
import com.garnolia.android.util.preferences.getDailyMixScheduleJson
import com.garnolia.android.util.preferences.remove

import java.util.Calendar

fun Context.convertToDailyMixSchedule(
    schedules: List<DailyMix.Schedule>,
    id: Int
): DailyMix.Schedule? {
    // Without a stored schedule there is nothing to copy from, so the result is null.
    val schedule = getDailyMixScheduleJson(
        defaultSharedPreferences
    ) ?: return null
    val custom = schedules.getOrNull(id)
    // Ids at or above NEVER's value are used as they are; lower ids index into schedules and give
    // null when no entry or no id is there.
    val key = when {
        id >= NEVER.value -> id
        custom == null -> return null
        custom.id != null -> custom.id ?: return null
        else -> return null
    }
    return when (key) {
        TEN_SECONDS.value -> schedule.copy(id = TEN_SECONDS)
        MINUTES_15.value -> schedule.copy(id = MINUTES_15)
        MINUTE.value -> schedule.copy(id = MINUTE)
        HOUR.value -> schedule.copy(id = HOUR)
        NEVER.value -> schedule.copy(id = NEVER)
        else -> {
            if (id < schedules.size && custom != null)
                schedule.copy(
                    id = CUSTOM,
                    name = custom.name,
                    config = schedule.config.copy(hour = custom.config.hour)
                )
            else null
        }
    }
}

fun Context.getDailyMixCaption(
    schedulePrefs: DailyMix.Schedule? = null
): String {
    // A passed schedule wins over the stored one; with neither, the caption is the never text, and
    // custom schedules show their own name.
    val schedule = schedulePrefs ?: getDailyMixScheduleJson(
        defaultSharedPreferences
    ) ?: return getString(R.string.daily_mix__never)
    return when (schedule.id) {
        TEN_SECONDS -> getString(R.string.daily_mix__more_frequently)
        MINUTES_15 -> getString(R.string.daily_mix__at_15_min)
        MINUTE -> getString(R.string.daily_mix__at_min)
        HOUR -> getString(R.string.daily_mix__at_hour)
        NEVER -> getString(R.string.daily_mix__never)
        else -> schedule.name
    }
}

fun Context.dailyMixNotification(
    list: List<Url>?,
    bitmapList: List<Bitmap>?,
    callback: ((NotificationCompat.Builder) -> Unit)
) {
    val intent = pendingIntent(list)
    val manager = NotificationCompat.Builder(this, "dailyMix")
        .setSmallIcon(R.drawable.ic_mix_logo)
        .setContentTitle(getString(R.string.daily_mix__title))
        .setContentText(getString(R.string.daily_mix__subtitle))
        .setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE)
        .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        .setContentIntent(intent)
        .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        .setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE)
        .setAutoCancel(true)
        .setOnlyAlertOnce(true)
        .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        .setColor(ContextCompat.getColor(this, R.color.colorPrimaryDark))
        .setPriority(NotificationCompat.PRIORITY_MAX)
    // Only the first bitmap is shown; fewer than three bitmaps selects the big picture layout, so
    // two bitmaps expand to the picture while three show only the large icon.
    if (!bitmapList.isNullOrEmpty())
        setStyle(
            builder = manager,
            bitmap = bitmapList[0],
            bigStyle = bitmapList.size < 3,
            callback = callback
        )
    else {
        callback.invoke(manager)
    }
}

/**
 * Both branches set the collapsed large icon to bitmap; only the big style also shows it as the
 * expanded picture, while the other clears the expanded large icon.
 */
private fun setStyle(
    builder: NotificationCompat.Builder,
    bitmap: Bitmap,
    bigStyle: Boolean,
    callback: ((NotificationCompat.Builder) -> Unit)
) {
    if (bigStyle) {
        builder.setStyle(
            NotificationCompat.BigPictureStyle()
                .bigLargeIcon(bitmap)
                .bigPicture(bitmap)
        )
    } else {
        // The cast picks the Bitmap overload of bigLargeIcon so that null can be passed.
        builder.setStyle(
            NotificationCompat.BigPictureStyle()
                .bigLargeIcon(null as Bitmap?)
        )
    }
    builder.setLargeIcon(bitmap)
    callback(builder)
}

/**
 * Passes the same value for both dimensions of the two-argument form.
 */
fun String.replaceThumbnailSize(size: Int) =
    replaceThumbnailSize(size, size)

/**
 * Android reuses a PendingIntent whose request code and intent match, so the request code decides
 * whether this replaces an earlier one; a null list is also flagged to the intent.
 */
fun Context.pendingIntent(list: List<Url>?): PendingIntent {
    val requestCode = getDailyMixRequestCode()
    val intent = SplashActivity.dailyMixIntent(this, list == null, list)
    return PendingIntent.getActivity(
        this,
        requestCode,
        intent,
        Build.VERSION.SDK_INT.getPendingFlags()
    )
}

/**
 * Frequent schedules take the low 28 bits of the current millis, at most 268435455 and so always a
 * positive Int, which gives a new code on each call; other schedules get YEAR*10000 + month*100 +
 * day, one code per calendar day, with 1 added to Calendar's zero-based month.
 */
fun Context.getDailyMixRequestCode() =
    when (getDailyMixScheduleJson(defaultSharedPreferences)?.id) {
        TEN_SECONDS,
        MINUTES_15,
        MINUTE,
        HOUR -> (System.currentTimeMillis() and 0xFFFFFFF).toInt()
        else -> Calendar.getInstance()
            .let { it.get(Calendar.YEAR) * 10000 + (it.get(Calendar.MONTH) + 1) * 100 + it.get(Calendar.DAY_OF_MONTH) }
    }

fun Context.checkAndRemoveDailyMixPref(dailyMix: DailyMix) {
    val sharedPreferences = applicationContext.defaultSharedPreferences
    val scheduleJson = getDailyMixScheduleJson(sharedPreferences)
    // Removes only a custom schedule, none of the built-in types, whose hour equals the mix's
    // default schedule hour.
    if (null != scheduleJson
        && null != scheduleJson.config
        && scheduleJson.config.hour == dailyMix.defaultSchedule.config.hour
        && scheduleJson.id != TEN_SECONDS
        && scheduleJson.id != MINUTES_15
        && scheduleJson.id != MINUTE
        && scheduleJson.id != HOUR
        && scheduleJson.id != NEVER
    ) defaultSharedPreferences.remove("com.garnolia.android.dailyMixScheduleJson.350")
}

@JvmName("checkAndRemoveDailyMixPrefFor")
fun checkAndRemoveDailyMixPref(context: Context, dailyMix: DailyMix) = context.checkAndRemoveDailyMixPref(dailyMix)
