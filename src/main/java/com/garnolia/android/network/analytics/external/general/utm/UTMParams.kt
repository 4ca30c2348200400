/*
 * Holds UTM values for a link; asQueryString writes the enum names verbatim, e.g.
 * utm_source=sharesheet&utm_campaign=user_share&utm_medium=android.
 */
package com.garnolia.android.network.analytics.external.general.utm

data class UTMParams(
    val campaign: UTMCampaign,
    val source: UTMSource = UTMSource.sharesheet,
    val medium: String = "android",
) {
    val asQueryString: String get() =
        "utm_source=$source&utm_campaign=$campaign&utm_medium=$medium"
}
