package com.garnolia.android.ui.screen.feed.viewpager.pages.content

/**
 * Schemes not listed in either array, and not on a social host, are blocked by
 * ArticleContentFragment.
 */
object WebViewConstants {
    /**
     * URI schemes considered safe and navigable.
     */
    val navigationUriSchemeWhitelist = arrayOf("http", "https")

    /**
     * URI schemes safely handled by other external apps.
     */
    val externalUriSchemeWhitelist = arrayOf("mailto", "sms", "whatsapp")
}
