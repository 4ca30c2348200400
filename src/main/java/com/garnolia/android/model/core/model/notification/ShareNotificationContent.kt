/*
 * Holds a notification payload about a share sent by another user. NotificationContent's adapter
 * picks this class when "type" is share. Moshi fills the constructor fields, and only those fields
 * are parceled. The APIResource members below are derived from the share ID, caption and url, or
 * are fixed defaults.
 */
package com.garnolia.android.model.core.model.notification

import android.net.Uri
import android.os.Parcelable
import com.garnolia.android.model.core.model.FeedParent
import com.garnolia.android.model.core.model.Url
import com.garnolia.android.model.core.model.User
import com.squareup.moshi.Json
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import mix.data.globals.Types

@Parcelize
data class ShareNotificationContent(
    val caption: String?,
    @Json(name = "created_at") override val createdAt: String,
    val sender: User,
    @Json(name = "share_id") val shareId: String,
    val status: String,
    override val type: String,
    val url: Url,
) : NotificationContent, Parcelable {

    // -----------------------------------------------------------------------------------------------------------------
    // region APIResource, ItemClickData
    @IgnoredOnParcel @Transient override var deeplink: Uri? = null
    @IgnoredOnParcel override val key: String get() = shareId
    @IgnoredOnParcel override val isLiked: Boolean get() = url.isLiked
    /**
     * A null caption gives an empty name rather than null.
     */
    @IgnoredOnParcel override val name: String get() = caption ?: ""
    @IgnoredOnParcel override val argKey: String get() = "shareNotificationContent"
    @IgnoredOnParcel override val isSkipTitlePresent: Boolean = false
    /**
     * Ignores baseExtra and returns a new empty map on each call.
     */
    override fun analyticsExtra(baseExtra: Map<String, Any>?): Map<String, Any> = mutableMapOf()
    // endregion
    // -----------------------------------------------------------------------------------------------------------------

    // -----------------------------------------------------------------------------------------------------------------
    // region Analytics
    @IgnoredOnParcel override val shareUrl: String? = null
    /**
     * Ignores both arguments and returns an empty PageContext.
     */
    override fun buildPageContext(
        page: Types.PageContext.PageType,
        parent: FeedParent?,
    ): Types.PageContext = Types.PageContext.newBuilder().build()
    // endregion
    // -----------------------------------------------------------------------------------------------------------------
}
