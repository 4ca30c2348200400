/*
 * Models a tappable find-friends row that offers either linking a login provider or sharing an
 * invite, built from a provider string through create. Only the four constructor properties are
 * parceled. Every other property is fixed or derived from name, so it is rebuilt on unparceling.
 * Analytics extras and page context are always empty.
 */
package com.garnolia.android.ui.screen.findfriends.model

import android.net.Uri
import com.garnolia.android.R
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.FeedParent
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import mix.data.globals.Types
import kotlin.jvm.Transient

@Parcelize
data class MissedConnection(
    override val name: String,
    val imageResId: Int,
    val titleResId: Int,
    val baseLoginId: Int = -1
) : APIResource {
    @IgnoredOnParcel
    override val type: String = ""
    /**
     * Key is copied from name at construction, so rows for the same provider share a key, also
     * after unparceling.
     */
    @IgnoredOnParcel
    override val key: String = name
    @IgnoredOnParcel
    override val argKey: String = "missed-connection"

    /**
     * Neither parceled nor serialized, so a restored instance always starts with a null deeplink.
     */
    @IgnoredOnParcel
    @Transient
    override var deeplink: Uri? = null
    @IgnoredOnParcel
    override val isLiked: Boolean = false
    @IgnoredOnParcel
    override val shareUrl: String? = null
    @IgnoredOnParcel
    override val isSkipTitlePresent: Boolean = false

    /**
     * The incoming map is ignored, and each call returns a new empty map.
     */
    override fun analyticsExtra(map: Map<String, Any>?): Map<String, Any> {
        return mutableMapOf()
    }

    /**
     * An empty PageContext is returned whatever page and parent are passed.
     */
    override fun buildPageContext(page: Types.PageContext.PageType, parent: FeedParent?): Types.PageContext {
        return Types.PageContext.newBuilder().build()
    }

    companion object {
        const val GOOGLE = "google"
        const val INVITE = "invite"
        const val TWITTER = "twitter"
        const val APPLE = "apple"
        const val FACEBOOK = "facebook"

        /**
         * Matching is exact and case-sensitive. Passing the TWITTER constant gives its icon, title
         * and baseLoginId 3. INVITE gives the share icon and invite text with -1. An unmatched
         * string such as "x" or "Google" falls to the app logo and app name with -1, while name
         * keeps the given string.
         */
        fun create(provider: String): MissedConnection {
            return when (provider) {
                GOOGLE -> {
                    MissedConnection(
                        provider,
                        R.drawable.ic_auth_google,
                        R.string.find_friends__find_from_google,
                        1
                    )
                }
                TWITTER -> {
                    MissedConnection(
                        provider,
                        R.drawable.ic_auth_twitter,
                        R.string.find_friends__find_from_twitter,
                        3
                    )
                }
                APPLE -> {
                    MissedConnection(
                        provider,
                        R.drawable.ic_auth_apple,
                        R.string.find_friends__find_from_apple,
                        4
                    )
                }
                FACEBOOK -> {
                    MissedConnection(
                        provider,
                        R.drawable.ic_auth_facebook,
                        R.string.find_friends__find_from_facebook,
                        2
                    )
                }
                INVITE -> {
                    MissedConnection(
                        provider,
                        R.drawable.ic_share,
                        R.string.find_friends__share_invite
                    )
                }
                else -> {
                    MissedConnection(
                        provider,
                        R.drawable.ic_mix_logo,
                        R.string.app_name
                    )
                }
            }
        }
    }
}
