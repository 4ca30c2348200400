/*
 * Maps a share target's package name to a ShareType. It checks in order: a null package, known
 * prefixes, substrings, then exact Google names, and falls back to EXTERNAL_SHARE.
 */
package com.garnolia.android.util.extension

import android.content.pm.ResolveInfo
import mix.data.globals.Constants.ShareType

fun ResolveInfo.shareType() = when {

    this.activityInfo?.packageName == null -> ShareType.EXTERNAL_SHARE

    this.activityInfo.packageName.startsWith("com.whatsapp") -> ShareType.WHATSAPP_SHARE
    this.activityInfo.packageName.startsWith("com.facebook") -> ShareType.FB_SHARE
    this.activityInfo.packageName.startsWith("com.twitter") -> ShareType.TWITTER_SHARE
    this.activityInfo.packageName.startsWith("com.pinterest") -> ShareType.PINTEREST_SHARE

    // Substring tests run after the prefix tests, so any package containing "messaging", such as
    // "com.google.android.apps.messaging", becomes SMS_SHARE.
    this.activityInfo.packageName.contains("messaging") -> ShareType.SMS_SHARE
    this.activityInfo.packageName.contains("mail") -> ShareType.EMAIL_SHARE

    this.activityInfo.packageName == "com.google.android.gm" -> ShareType.EMAIL_SHARE
    this.activityInfo.packageName == "com.google.android.gms" -> ShareType.EMAIL_SHARE

    else -> ShareType.EXTERNAL_SHARE
}
