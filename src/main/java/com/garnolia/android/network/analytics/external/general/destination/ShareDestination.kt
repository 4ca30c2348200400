/*
 * Lists where a share can go and maps each destination to a lowercase analytics name, an optional
 * app package and a UTM source.
 */
package com.garnolia.android.network.analytics.external.general.destination

import com.garnolia.android.network.analytics.external.general.utm.UTMSource
import java.util.Locale

enum class ShareDestination {
    SMS,
    EMAIL,
    TWITTER,
    FACEBOOK,
    WHATSAPP,
    GENERAL;

    /**
     * Locale.ENGLISH keeps the lowercasing the same on every device locale, so SMS always becomes
     * sms.
     */
    fun getAnalyticsName() = name.lowercase(Locale.ENGLISH)

    /**
     * Only WHATSAPP names a package; every other destination falls to the else branch.
     */
    fun getPackageName(): String =
        when(this){
            WHATSAPP -> "com.whatsapp"
            else -> ""
        }

    fun getAsUtmSource(): UTMSource =
        when(this){
            SMS -> UTMSource.message
            EMAIL -> UTMSource.mail
            TWITTER -> UTMSource.twitter
            FACEBOOK -> UTMSource.facebook
            WHATSAPP -> UTMSource.whatsapp
            GENERAL -> UTMSource.sharesheet
        }
}
