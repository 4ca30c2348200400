/*
 * Read and write functions over nine stored settings. environment has only a read form here, and
 * two settings also have a form that takes the preferences as a plain argument.
 */
package com.garnolia.android.util.preferences

import android.content.SharedPreferences
import com.garnolia.android.model.api.response.into.DailyMix

/*
 * Function forms of the stored settings in SharedPreferencesExtensions, for callers that read
 * and write them as getX()/setX(value). Each one goes through the property, so keys and defaults
 * stay in one place. The JVM names differ from the properties' own accessors.
 */

@JvmName("readDailyMixScheduleJson")
fun SharedPreferences.getDailyMixScheduleJson(): DailyMix.Schedule? = dailyMixScheduleJson

/**
 * From Java: SharedPreferencesAccessorsKt.readDailyMixScheduleJsonOf(prefs), which gives the same
 * value as the receiver form.
 */
@JvmName("readDailyMixScheduleJsonOf")
fun getDailyMixScheduleJson(preferences: SharedPreferences): DailyMix.Schedule? =
    preferences.dailyMixScheduleJson

/**
 * Null is handed to the property as is; what is stored for null is decided there.
 */
@JvmName("writeDailyMixScheduleJson")
fun SharedPreferences.setDailyMixScheduleJson(value: DailyMix.Schedule?) { dailyMixScheduleJson = value }

@JvmName("readDailyMixLastSeenAt")
fun SharedPreferences.getDailyMixLastSeenAt(): Long = dailyMixLastSeenAt

/**
 * Kotlin callers write prefs.setDailyMixLastSeenAt(value); Java callers write
 * SharedPreferencesAccessorsKt.writeDailyMixLastSeenAt(prefs, value).
 */
@JvmName("writeDailyMixLastSeenAt")
fun SharedPreferences.setDailyMixLastSeenAt(value: Long) { dailyMixLastSeenAt = value }

/**
 * Each read goes through the property again; nothing is cached here.
 */
@JvmName("readEmailNotification")
fun SharedPreferences.getEmailNotification(): Boolean = emailNotification

@JvmName("writeEmailNotification")
fun SharedPreferences.setEmailNotification(value: Boolean) { emailNotification = value }

@JvmName("readPushNotification")
fun SharedPreferences.getPushNotification(): Boolean = pushNotification

@JvmName("writePushNotification")
fun SharedPreferences.setPushNotification(value: Boolean) { pushNotification = value }

/**
 * No write form for environment is declared in this file.
 */
@JvmName("readEnvironment")
fun SharedPreferences.getEnvironment(): Int = environment

@JvmName("readPlayVibration")
fun SharedPreferences.getPlayVibration(): Boolean = playVibration

@JvmName("writePlayVibration")
fun SharedPreferences.setPlayVibration(value: Boolean) { playVibration = value }

@JvmName("readShareAppsRanking")
fun SharedPreferences.getShareAppsRanking(): List<Pair<String, Int>> = shareAppsRanking

/**
 * Replaces the whole stored ranking; no form adds a single entry.
 */
@JvmName("writeShareAppsRanking")
fun SharedPreferences.setShareAppsRanking(value: List<Pair<String, Int>>) { shareAppsRanking = value }

@JvmName("readShowCommandEventsOnUI")
fun SharedPreferences.getShowCommandEventsOnUI(): Boolean = showCommandEventsOnUI

@JvmName("writeShowCommandEventsOnUI")
fun SharedPreferences.setShowCommandEventsOnUI(value: Boolean) { showCommandEventsOnUI = value }

@JvmName("readShowOnlyYouTubeVideos")
fun SharedPreferences.getShowOnlyYouTubeVideos(): Boolean = showOnlyYouTubeVideos

@JvmName("writeShowOnlyYouTubeVideos")
fun SharedPreferences.setShowOnlyYouTubeVideos(value: Boolean) { showOnlyYouTubeVideos = value }

/**
 * Same read as getEnvironment, for callers that hold the preferences as a plain value.
 */
@JvmName("readEnvironmentOf")
fun getEnvironment(preferences: SharedPreferences): Int = preferences.environment
