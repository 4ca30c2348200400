package com.garnolia.android.model.core.capability

import com.garnolia.android.network.analytics.external.general.utm.UTMParams

/** An object that can be shared, typically via URL. */
interface ShareableObject {

    val profileUrl: String
    /**
     * Query string is appended after "?", so profileUrl must not already have one.
     */
    fun shareProfileUrl(utmParams: UTMParams) = "$profileUrl?${utmParams.asQueryString}"
}
