/*
 * Holds a notification payload about a comment on a share. NotificationContent's adapter picks
 * this class when "type" is share_comment, and Moshi fills the constructor fields using the @Json
 * names. Parcelize generates Parcelable code for those constructor fields only. The APIResource
 * overrides below are marked @IgnoredOnParcel and are either derived from those fields or fixed
 * defaults.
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
data class ShareCommentNotificationContent(
    val comment: String,
    @Json(name = "comment_id") val commentId: Int,
    @Json(name = "comment_creator") val commentCreator: User,
    @Json(name = "created_at") override val createdAt: String,
    @Json(name = "share_id") val shareId: String,
    val status: String,
    override val type: String,
    val url: Url,
) : NotificationContent, Parcelable {

    // -----------------------------------------------------------------------------------------------------------------
    // region APIResource, ItemClickData
    @IgnoredOnParcel @Transient override var deeplink: Uri? = null
    /**
     * Keyed by the share, not the comment, so two comment notifications on the same share yield
     * the same key.
     */
    @IgnoredOnParcel override val key: String get() = shareId
    @IgnoredOnParcel override val isLiked: Boolean get() = url.isLiked
    @IgnoredOnParcel override val name: String get() = comment
    @IgnoredOnParcel override val argKey: String get() = "shareCommentNotificationContent"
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
     * Ignores page and parent and returns an empty PageContext.
     */
    override fun buildPageContext(
        page: Types.PageContext.PageType,
        parent: FeedParent?,
    ): Types.PageContext = Types.PageContext.newBuilder().build()
    // endregion
    // -----------------------------------------------------------------------------------------------------------------
}
