/*
 * UTM campaign values; each constant's name is written verbatim into asQueryString.
 */
package com.garnolia.android.network.analytics.external.general.utm

enum class UTMCampaign {
    user_share,
    mix_share,
    article_share
}
