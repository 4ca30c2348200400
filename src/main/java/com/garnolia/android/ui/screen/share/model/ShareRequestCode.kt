/*
 * Assigns a fixed integer to each share channel and converts between these codes, ShareType values
 * and the package names of target apps. A package name is first mapped to a ShareRequestCode, and
 * either that constant or its raw integer value can then be turned into a ShareType. The two
 * shareType mappings hold the same cases and must change together.
 */
package com.garnolia.android.ui.screen.share.model

import mix.data.globals.Constants.ShareType

/**
 * Values must stay distinct, since Int.shareType picks a branch by value. COPY_LINK and
 * UNRECOGNIZED sit apart at 10099 and 10100.
 */
enum class ShareRequestCode(val value: Int) {
    UNKNOWN_SHARE_TYPE(10000),
    INTERNAL_SHARE(10001),
    FB_SHARE(10002),
    TWITTER_SHARE(10003),
    WHATSAPP_SHARE(10004),
    SMS_SHARE(10005),
    EMAIL_SHARE(10006),
    EXTERNAL_SHARE(10007),
    PINTEREST_SHARE(10008),
    BLUETOOTH_SHARE(10009),
    NEARBY_SHARE(10010),
    TUMBLER_SHARE(10011),
    INSTAGRAM_SHARE(10012),
    SLACK_SHARE(10013),
    FB_MESSENGER_SHARE(10014),
    SIGNAL_SHARE(10015),
    TELEGRAM_SHARE(10016),
    COPY_LINK(10099),
    UNRECOGNIZED(10100);

    companion object {
        /**
         * Looks up a raw code: 10003 gives TWITTER_SHARE, while the Telegram and Slack codes give
         * UNKNOWN_SHARE_TYPE. Any unmatched number, such as the Bluetooth code 10009 or 42, gives
         * EXTERNAL_SHARE.
         */
        fun Int.shareType(): ShareType =
            when (this) {
                INTERNAL_SHARE.value -> ShareType.INTERNAL_SHARE
                FB_SHARE.value -> ShareType.FB_SHARE
                FB_MESSENGER_SHARE.value -> ShareType.FB_MESSENGER_SHARE
                TWITTER_SHARE.value -> ShareType.TWITTER_SHARE
                WHATSAPP_SHARE.value -> ShareType.WHATSAPP_SHARE
                SMS_SHARE.value -> ShareType.SMS_SHARE
                EMAIL_SHARE.value -> ShareType.EMAIL_SHARE
                PINTEREST_SHARE.value -> ShareType.PINTEREST_SHARE
                SIGNAL_SHARE.value -> ShareType.SIGNAL_SHARE
                INSTAGRAM_SHARE.value -> ShareType.INSTAGRAM_SHARE
                TELEGRAM_SHARE.value -> ShareType.UNKNOWN_SHARE_TYPE
                SLACK_SHARE.value -> ShareType.UNKNOWN_SHARE_TYPE
                COPY_LINK.value -> ShareType.COPY_LINK
                else -> ShareType.EXTERNAL_SHARE
            }

        /**
         * Same table keyed by constant. UNKNOWN_SHARE_TYPE, BLUETOOTH_SHARE, NEARBY_SHARE,
         * EXTERNAL_SHARE and UNRECOGNIZED all land on EXTERNAL_SHARE.
         */
        fun ShareRequestCode.shareType(): ShareType =
            when (this) {
                INTERNAL_SHARE -> ShareType.INTERNAL_SHARE
                FB_SHARE -> ShareType.FB_SHARE
                FB_MESSENGER_SHARE -> ShareType.FB_MESSENGER_SHARE
                TWITTER_SHARE -> ShareType.TWITTER_SHARE
                WHATSAPP_SHARE -> ShareType.WHATSAPP_SHARE
                SMS_SHARE -> ShareType.SMS_SHARE
                EMAIL_SHARE -> ShareType.EMAIL_SHARE
                PINTEREST_SHARE -> ShareType.PINTEREST_SHARE
                SIGNAL_SHARE -> ShareType.SIGNAL_SHARE
                INSTAGRAM_SHARE -> ShareType.INSTAGRAM_SHARE
                TELEGRAM_SHARE -> ShareType.UNKNOWN_SHARE_TYPE
                SLACK_SHARE -> ShareType.UNKNOWN_SHARE_TYPE
                COPY_LINK -> ShareType.COPY_LINK
                else -> ShareType.EXTERNAL_SHARE
            }

        // Maps a target app's package name to its share request code
        fun String.shareRequestCode(): ShareRequestCode {
            // Checks run in order and are case-sensitive: vendor prefixes first, then substring
            // tests, then the two exact Google names. So "com.google.android.apps.messaging" gives
            // SMS_SHARE, and a name holding both "messaging" and "mail" never reaches EMAIL_SHARE.
            return if (startsWith("com.whatsapp")) WHATSAPP_SHARE
            else if (startsWith("com.facebook")) {
                // Only orca and mlite map to FB_MESSENGER_SHARE; every other com.facebook package
                // gives FB_SHARE.
                when (this) {
                    "com.facebook.katana" -> FB_SHARE
                    "com.facebook.lite" -> FB_SHARE

                    "com.facebook.orca" -> FB_MESSENGER_SHARE
                    "com.facebook.mlite" -> FB_MESSENGER_SHARE

                    else -> FB_SHARE
                }
            } else if (startsWith("com.twitter")) TWITTER_SHARE
            else if (startsWith("com.pinterest")) PINTEREST_SHARE
            else if (startsWith("org.thoughtcrime")) SIGNAL_SHARE
            else if (startsWith("org.telegram")) TELEGRAM_SHARE
            else if (startsWith("com.instagram")) INSTAGRAM_SHARE
            else if (startsWith("com.Slack")) SLACK_SHARE
            else if (contains("messaging")) SMS_SHARE
            else if (contains("mail")) EMAIL_SHARE
            else if (contains("bluetooth")) BLUETOOTH_SHARE
            else if (equals("com.google.android.gms")) NEARBY_SHARE
            else if (equals("com.google.android.gm")) EMAIL_SHARE
            else EXTERNAL_SHARE
        }
    }
}
