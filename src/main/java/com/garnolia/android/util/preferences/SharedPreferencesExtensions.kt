/*
 * Extension properties on SharedPreferences map each app setting, counter and tooltip flag to a
 * fixed key, and return a default when the key is absent. Every setter goes through the private
 * setValue overloads, which open an editor, write one entry and apply it. The daily mix schedule
 * and the share-app ranking are stored as Gson JSON strings, and each falls back to another source
 * when nothing is stored. clearPreferences and clearTooltips batch many resets into one editor, so
 * they are written together.
 */
package com.garnolia.android.util.preferences

import android.content.SharedPreferences
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.garnolia.android.model.api.response.into.DailyMix
import com.garnolia.android.network.api.constant.PreferenceKey
import com.garnolia.android.network.api.service.into.IntoConfigService
import com.garnolia.android.ui.base.enum_.MixEnvironment
import com.garnolia.android.util.extension.convertMillsToZeroHour
import com.garnolia.android.util.extension.defaultShareApps

/**
 * These strings are the stored names. If a key is renamed, its getter returns the default, because
 * the old value stays under the old name.
 */
private const val KEY_PAGE_VIEW_COUNT = "com.garnolia.android.pageViewCount.127"
private const val KEY_NUMBER_OF_THUMB_UP = "com.garnolia.android.numberOfThumbUps.127"
private const val KEY_NUMBER_OF_THUMB_DOWN = "com.garnolia.android.numberOfThumbDowns.127"
private const val KEY_HAS_SEEN_URL_INFO_TOOLTIP = "com.garnolia.android.hasSeenUrlInfoTooltip.127"
private const val KEY_HAS_SEEN_URL_SHARE_TOOLTIP = "com.garnolia.android.hasSeenUrlShareTooltip.127"
private const val KEY_HAS_SEEN_TOPIC_SHARE_TOOLTIP = "com.garnolia.android.hasSeenTopicShareTooltip.127"
private const val KEY_HAS_SEEN_THUMB_UP_DOWN_TOOLTIP = "com.garnolia.android.hasSeenThumbUpDownTooltip.294"
private const val KEY_HAS_SEEN_PERSON_PROFILE_TOOLTIP = "com.garnolia.android.hasSeenPersonProfileTooltip.24"
private const val KEY_HAS_SEEN_SWIPEABLE_FEED_TOOLTIP = "com.garnolia.android.hasSeenSwipeableFeedTooltip.65"
private const val KEY_DEVICE_UUID = "com.garnolia.android.deviceUuid.194"
private const val KEY_PUSH_NOTIFICATION = "com.garnolia.android.pushNotification.211"
private const val KEY_SHOW_ONLY_YOUTUBE_VIDEOS = "com.garnolia.android.showOnlyYouTubeVideos.212"
private const val KEY_SHOW_COMMAND_EVENTS_ON_UI = "com.garnolia.android.showCommandEventsOnUI.325"
private const val KEY_PLAY_VIBRATION = "com.garnolia.android.playVibration.251"
private const val KEY_PLAY_STORE_RATING_VIEW_COUNT = "com.garnolia.android.playStoreRatingViewCount.250"
private const val KEY_PLAY_STORE_RATING_LIKE_COUNT = "com.garnolia.android.playStoreRatingLikeCount.250"
private const val KEY_DAILY_MIX_SCHEDULE_JSON = "com.garnolia.android.dailyMixScheduleJson.350"
private const val KEY_DAILY_MIX_LAST_SEEN_AT = "com.garnolia.android.dailyMixLastSeenAt.458"
private const val KEY_EMAIL_NOTIFICATION = "com.garnolia.android.emailNotification.211"
private const val KEY_ENVIRONMENT = "com.garnolia.android.environment.223"
private const val KEY_SHARE_APPS_RANKING = "com.garnolia.android.shareAppsRanking.273"

/**
 * Absent counters read as 0. The setter overwrites the value, so callers must read, change and
 * write back to count.
 */
var SharedPreferences.pageViewCount: Int
    get() = getInt(KEY_PAGE_VIEW_COUNT, 0)
    set(value) { setValue(KEY_PAGE_VIEW_COUNT, value) }

var SharedPreferences.numberOfThumbUps: Int
    get() = getInt(KEY_NUMBER_OF_THUMB_UP, 0)
    set(value) { setValue(KEY_NUMBER_OF_THUMB_UP, value) }

var SharedPreferences.numberOfThumbDowns: Int
    get() = getInt(KEY_NUMBER_OF_THUMB_DOWN, 0)
    set(value) { setValue(KEY_NUMBER_OF_THUMB_DOWN, value) }

var SharedPreferences.hasSeenUrlInfoTooltip: Boolean
    get() = getBoolean(KEY_HAS_SEEN_URL_INFO_TOOLTIP, false)
    set(value) { setValue(KEY_HAS_SEEN_URL_INFO_TOOLTIP, value) }

var SharedPreferences.hasSeenUrlShareTooltip: Boolean
    get() = getBoolean(KEY_HAS_SEEN_URL_SHARE_TOOLTIP, false)
    set(value) { setValue(KEY_HAS_SEEN_URL_SHARE_TOOLTIP, value) }

var SharedPreferences.hasSeenTopicShareTooltip: Boolean
    get() = getBoolean(KEY_HAS_SEEN_TOPIC_SHARE_TOOLTIP, false)
    set(value) { setValue(KEY_HAS_SEEN_TOPIC_SHARE_TOOLTIP, value) }

var SharedPreferences.hasSeenThumbUpDownTooltip: Boolean
    get() = getBoolean(KEY_HAS_SEEN_THUMB_UP_DOWN_TOOLTIP, false)
    set(value) { setValue(KEY_HAS_SEEN_THUMB_UP_DOWN_TOOLTIP, value) }

/**
 * Declared next to its property. Neither clearPreferences nor clearTooltips resets this flag, nor
 * the mix button, swiping mix or verified profile flags.
 */
private const val KEY_HAS_SEEN_MIXING_TOOLTIP = "com.garnolia.android.hasSeenMixingTooltip.24"

var SharedPreferences.hasSeenMixingTooltip: Boolean
    get() = getBoolean(KEY_HAS_SEEN_MIXING_TOOLTIP, false)
    set(value) { setValue(KEY_HAS_SEEN_MIXING_TOOLTIP, value) }

private const val KEY_HAS_SEEN_MIX_BUTTON_TOOLTIP = "com.garnolia.android.hasSeenMixButtonTooltip.65"

var SharedPreferences.hasSeenMixButtonTooltip: Boolean
    get() = getBoolean(KEY_HAS_SEEN_MIX_BUTTON_TOOLTIP, false)
    set(value) { setValue(KEY_HAS_SEEN_MIX_BUTTON_TOOLTIP, value) }

var SharedPreferences.hasSeenPersonProfileTooltip: Boolean
    get() = getBoolean(KEY_HAS_SEEN_PERSON_PROFILE_TOOLTIP, false)
    set(value) { setValue(KEY_HAS_SEEN_PERSON_PROFILE_TOOLTIP, value) }

/**
 * The key comes from PreferenceKey rather than from a constant in this file.
 */
var SharedPreferences.hasSeenVerifiedProfileTooltip: Boolean
    get() = getBoolean(PreferenceKey.hasSeenVerifiedProfileTooltip, false)
    set(value) { setValue(PreferenceKey.hasSeenVerifiedProfileTooltip, value) }

var SharedPreferences.hasSeenSwipeableFeedTooltip: Boolean
    get() = getBoolean(KEY_HAS_SEEN_SWIPEABLE_FEED_TOOLTIP, false)
    set(value) { setValue(KEY_HAS_SEEN_SWIPEABLE_FEED_TOOLTIP, value) }

private const val KEY_HAS_SEEN_SWIPING_MIX_TOOLTIP = "com.garnolia.android.hasSeenSwipingMixTooltip.65"

var SharedPreferences.hasSeenSwipingMixTooltip: Boolean
    get() = getBoolean(KEY_HAS_SEEN_SWIPING_MIX_TOOLTIP, false)
    set(value) { setValue(KEY_HAS_SEEN_SWIPING_MIX_TOOLTIP, value) }

/**
 * Reads null until something is stored. Assigning null calls putString with null, which the editor
 * treats as removing the key.
 */
var SharedPreferences.deviceUuid: String?
    get() = getString(KEY_DEVICE_UUID, null)
    set(value) { setValue(KEY_DEVICE_UUID, value) }

/**
 * Gson returns null for a null string, so a missing key falls through to the config service's
 * defaultSchedule, which may itself be null. Assigning null stores the text "null", which also
 * reads back as null and takes the same fallback. Malformed JSON makes fromJson throw.
 */
var SharedPreferences.dailyMixScheduleJson: DailyMix.Schedule?
    get() {
        val json = getString(KEY_DAILY_MIX_SCHEDULE_JSON, null)
        val gson = GsonBuilder().create()
        return gson.fromJson(json, DailyMix.Schedule::class.java)
                ?: IntoConfigService.getDailyConfig()?.defaultSchedule
    }
    set(value) {
        val gson = GsonBuilder().create()
        setValue(KEY_DAILY_MIX_SCHEDULE_JSON, gson.toJson(value))
    }

/**
 * Push, email and vibration default to true, so they stay on until the user turns them off.
 */
var SharedPreferences.pushNotification: Boolean
    get() = getBoolean(KEY_PUSH_NOTIFICATION, true)
    set(value) { setValue(KEY_PUSH_NOTIFICATION, value) }

var SharedPreferences.emailNotification: Boolean
    get() = getBoolean(KEY_EMAIL_NOTIFICATION, true)
    set(value) { setValue(KEY_EMAIL_NOTIFICATION, value) }

var SharedPreferences.showOnlyYouTubeVideos: Boolean
    get() = getBoolean(KEY_SHOW_ONLY_YOUTUBE_VIDEOS, false)
    set(value) { setValue(KEY_SHOW_ONLY_YOUTUBE_VIDEOS, value) }

var SharedPreferences.showCommandEventsOnUI: Boolean
    get() = getBoolean(KEY_SHOW_COMMAND_EVENTS_ON_UI, false)
    set(value) { setValue(KEY_SHOW_COMMAND_EVENTS_ON_UI, value) }

var SharedPreferences.playVibration: Boolean
    get() = getBoolean(KEY_PLAY_VIBRATION, true)
    set(value) { setValue(KEY_PLAY_VIBRATION, value) }

/**
 * Epoch milliseconds, as the value written in clearTooltips shows. It reads 0 when never set.
 */
var SharedPreferences.dailyMixLastSeenAt: Long
    get() = getLong(KEY_DAILY_MIX_LAST_SEEN_AT, 0)
    set(value) { setValue(KEY_DAILY_MIX_LAST_SEEN_AT, value) }

/**
 * Stores the Int value of a MixEnvironment and defaults to PRODUCTION's value. No clear function
 * touches it.
 */
var SharedPreferences.environment: Int
    get() = getInt(KEY_ENVIRONMENT, MixEnvironment.PRODUCTION.value)
    set(value) { setValue(KEY_ENVIRONMENT, value) }

var SharedPreferences.playStoreRatingViewCount: Int
    get() = getInt(KEY_PLAY_STORE_RATING_VIEW_COUNT, 0)
    set(value) { setValue(KEY_PLAY_STORE_RATING_VIEW_COUNT, value) }

var SharedPreferences.playStoreRatingLikeCount: Int
    get() = getInt(KEY_PLAY_STORE_RATING_LIKE_COUNT, 0)
    set(value) { setValue(KEY_PLAY_STORE_RATING_LIKE_COUNT, value) }

/**
 * Only a missing key gives defaultShareApps(). Assigning an empty list stores "[]", which reads
 * back as an empty list, not the default.
 */
var SharedPreferences.shareAppsRanking: List<Pair<String, Int>>
    get() {
        val json = getString(KEY_SHARE_APPS_RANKING, null)
        val gson = GsonBuilder().create()
        // An anonymous TypeToken subclass keeps the generic element type that erasure would drop,
        // so Gson can rebuild each Pair from its first and second fields.
        val type = object : TypeToken<ArrayList<Pair<String, Int>?>?>() {}.type
        return gson.fromJson(json, type) ?: defaultShareApps()
    }
    set(value) {
        val gson = GsonBuilder().create()
        setValue(KEY_SHARE_APPS_RANKING, gson.toJson(value))
    }

/**
 * The first apply is Kotlin's scope function on the Editor, and the trailing apply() commits every
 * change as one batch. Counters and the older tooltip flags get explicit 0 or false. The removed
 * keys make their getters fall back: notifications and vibration to true, the schedule to config,
 * the ranking to defaultShareApps(), and the last-seen time to 0.
 */
fun SharedPreferences.clearPreferences() = edit().apply {
    putInt(KEY_PAGE_VIEW_COUNT, 0)
    putInt(KEY_NUMBER_OF_THUMB_UP, 0)
    putInt(KEY_NUMBER_OF_THUMB_DOWN, 0)
    putBoolean(KEY_HAS_SEEN_URL_INFO_TOOLTIP, false)
    putBoolean(KEY_HAS_SEEN_URL_SHARE_TOOLTIP, false)
    putBoolean(KEY_HAS_SEEN_TOPIC_SHARE_TOOLTIP, false)
    putBoolean(KEY_HAS_SEEN_THUMB_UP_DOWN_TOOLTIP, false)
    putBoolean(KEY_HAS_SEEN_PERSON_PROFILE_TOOLTIP, false)
    putBoolean(KEY_HAS_SEEN_SWIPEABLE_FEED_TOOLTIP, false)
    putInt(KEY_PLAY_STORE_RATING_VIEW_COUNT, 0)
    putInt(KEY_PLAY_STORE_RATING_LIKE_COUNT, 0)
    // Inside the editor block, remove resolves to Editor.remove, not to the SharedPreferences
    // extension below, so it joins the same batch.
    remove(KEY_DAILY_MIX_SCHEDULE_JSON)
    remove(KEY_PUSH_NOTIFICATION)
    remove(KEY_EMAIL_NOTIFICATION)
    remove(KEY_PLAY_VIBRATION)
    remove(KEY_DAILY_MIX_LAST_SEEN_AT)
    remove(KEY_SHARE_APPS_RANKING)
    // This key is a literal with no constant in this file.
    remove("currentUserID")
}.apply()

/**
 * Resets the same counters as clearPreferences but leaves the person profile and swipeable feed
 * flags alone. It writes vibration back to true instead of removing it.
 */
fun SharedPreferences.clearTooltips() = edit().apply {
    putInt(KEY_PAGE_VIEW_COUNT, 0)
    putInt(KEY_NUMBER_OF_THUMB_UP, 0)
    putInt(KEY_NUMBER_OF_THUMB_DOWN, 0)
    putBoolean(KEY_HAS_SEEN_URL_INFO_TOOLTIP, false)
    putBoolean(KEY_HAS_SEEN_URL_SHARE_TOOLTIP, false)
    putBoolean(KEY_HAS_SEEN_TOPIC_SHARE_TOOLTIP, false)
    putBoolean(KEY_HAS_SEEN_THUMB_UP_DOWN_TOOLTIP, false)
    putInt(KEY_PLAY_STORE_RATING_VIEW_COUNT, 0)
    putInt(KEY_PLAY_STORE_RATING_LIKE_COUNT, 0)
    putBoolean(KEY_PLAY_VIBRATION, true)
    // Start of yesterday, so the daily mix counts as not yet seen today
    putLong(KEY_DAILY_MIX_LAST_SEEN_AT, System.currentTimeMillis().convertMillsToZeroHour() - 86400000L)
}.apply()

/**
 * Each call opens and applies its own editor. Inside the block, remove(key) calls Editor.remove,
 * so this function does not call itself.
 */
fun SharedPreferences.remove(key: String) = edit().apply { remove(key) }.apply()

/**
 * Kotlin picks the overload from the value's static type. Each write opens its own editor and
 * calls apply(), which updates memory at once and writes to disk asynchronously. Setting several
 * properties in a row therefore makes separate writes.
 */
private fun SharedPreferences.setValue(key: String, value: String?) = edit().apply { putString(key, value) }.apply()
private fun SharedPreferences.setValue(key: String, value: Int) = edit().apply { putInt(key, value) }.apply()
private fun SharedPreferences.setValue(key: String, value: Long) = edit().apply { putLong(key, value) }.apply()
private fun SharedPreferences.setValue(key: String, value: Boolean) = edit().apply { putBoolean(key, value) }.apply()
