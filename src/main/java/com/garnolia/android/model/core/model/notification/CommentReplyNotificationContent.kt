/*
 * Models a comment-reply notification that Moshi decodes from JSON and that Android passes as a
 * Parcelable. It has the same fields and derived members as the mention type and differs only in
 * argKey. Parceling copies just the constructor properties.
 */
package com.garnolia.android.model.core.model.notification

import android.net.Uri
import android.os.Parcelable
import com.garnolia.android.model.core.model.FeedParent
import com.garnolia.android.model.core.model.Url
import com.garnolia.android.model.core.model.User
import com.squareup.moshi.Json
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import mix.data.globals.Types

@Parcelize
data class CommentReplyNotificationContent(
    @Json(name = "comment_creator")
    val commentCreator: User,
    @Json(name = "created_at")
    override val createdAt: String,
    val id: String,
    val text: String,
    override val type: String,
    val url: Url
) : NotificationContent, Parcelable {

    /**
     * The notification's id serves as its key, so two replies with the same id share a key.
     */
    @IgnoredOnParcel
    override val key: String
        get() = id

    @IgnoredOnParcel
    override val name: String
        get() = text

    @IgnoredOnParcel
    override var isSkipTitlePresent: Boolean = false
        private set

    /**
     * Reads the like state from the nested Url each time instead of storing it, so it always
     * matches url.
     */
    @IgnoredOnParcel
    override val isLiked: Boolean
        get() = url.isLiked

    override fun buildPageContext(page: Types.PageContext.PageType, feedParent: FeedParent?): Types.PageContext {
        return Types.PageContext.newBuilder()
            .build()
    }

    @IgnoredOnParcel
    override var shareUrl: String? = null
        private set

    override fun analyticsExtra(map: Map<String, Any>?): Map<String, Any> {
        return mutableMapOf()
    }

    /**
     * This fixed string is the only value that differs from the mention class.
     */
    @IgnoredOnParcel
    override val argKey: String
        get() = "commentReplyNotificationContent"

    /**
     * It survives neither parceling nor Moshi decoding, so after either step it stays null until
     * code sets it.
     */
    @IgnoredOnParcel
    @Transient
    override var deeplink: Uri? = null
}
