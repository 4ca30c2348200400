/*
 * Holds the string keys for values kept in SharedPreferences. ConfigService reads and writes the
 * nonUsernamePaths key as a string set.
 */
package com.garnolia.android.network.api.constant

object PreferenceKey {
    /**
     * Unlike most keys here, this one and nonUsernamePaths carry no package prefix. Changing any
     * string value leaves data already saved under the old key unreadable.
     */
    const val currentUserID = "currentUserID"
    const val authToken = "com.garnolia.android.authToken.272"
    const val deviceUuid = "com.garnolia.android.deviceUuid.194"
    const val environment = "com.garnolia.android.environment.223"
    const val pushNotification =
        "com.garnolia.android.pushNotification.211"
    const val emailNotification =
        "com.garnolia.android.emailNotification.211"
    const val showOnlyYouTubeVideos =
        "com.garnolia.android.showOnlyYouTubeVideos.212"
    /**
     * ConfigService stores the server's list of paths under this key as a string set, and reads it
     * back at the start of each update.
     */
    const val nonUsernamePaths = "nonUsernamePaths"
    const val playVibration =
        "com.garnolia.android.playVibration.251"
    const val playStoreRatingLikeCount =
        "com.garnolia.android.playStoreRatingLikeCount.250"
    const val playStoreRatingViewCount =
        "com.garnolia.android.playStoreRatingViewCount.250"
    const val shareAppsRanking = "com.garnolia.android.shareAppsRanking.273"

    /**
     * The stored key comes from the string value, not from the constant's name. Renaming a
     * constant keeps existing data, but editing its string does not.
     */
    const val pageViewCount = "com.garnolia.android.pageViewCount.127"

    const val hasSeenPersonProfileTooltip =
        "com.garnolia.android.hasSeenPersonProfileTooltip.24"
    const val hasSeenMixingTooltip =
        "com.garnolia.android.hasSeenMixingTooltip.24"
    const val hasSeenMixButtonTooltip =
        "com.garnolia.android.hasSeenMixButtonTooltip.65"
    const val hasSeenSwipingMixTooltip =
        "com.garnolia.android.hasSeenSwipingMixTooltip.65"
    /**
     * The stored key names a swipeable-feed tooltip, not the constant's name, so lookups go by
     * that string.
     */
    const val hasSeenTopForYouTooltip =
        "com.garnolia.android.hasSeenSwipeableFeedTooltip.65"
    const val hasSeenTopicShareTooltip =
        "com.garnolia.android.hasSeenTopicShareTooltip.127"
    const val hasSeenUrlInfoTooltip =
        "com.garnolia.android.hasSeenUrlInfoTooltip.127"
    const val hasSeenUrlShareTooltip =
        "com.garnolia.android.hasSeenUrlShareTooltip.127"
    const val hasSeenVerifiedProfileTooltip =
        "com.garnolia.android.hasSeenVerifiedProfileTooltip.24"
    const val hasSeenThumbUpDownTooltip =
        "com.garnolia.android.hasSeenThumbUpDownTooltip.294"

    const val numberOfThumbUps =
        "com.garnolia.android.numberOfThumbUps.127"
    const val numberOfThumbDowns =
        "com.garnolia.android.numberOfThumbDowns.127"
    const val darkMode =
        "com.garnolia.android.darkMode.53"
    const val showCommandEventsOnUI =
        "com.garnolia.android.showCommandEventsOnUI.325"

    /**
     * Two separate keys, so the schedule JSON and the last-seen value can be read or cleared
     * independently.
     */
    const val dailyMixScheduleJson =
        "com.garnolia.android.dailyMixScheduleJson.350"
    const val dailyMixLastSeenAt =
        "com.garnolia.android.dailyMixLastSeenAt.458"

}
