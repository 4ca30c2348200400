/*
 * Models a comment-mention notification that Moshi decodes from JSON, with @Json mapping the
 * snake_case keys, and that Android passes between components as a Parcelable. Only the
 * constructor properties are written to the parcel. The interface members below either derive
 * their values from those properties, such as key from id, name from text and isLiked from url, or
 * are marked @IgnoredOnParcel and return to their defaults after unparceling.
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
data class CommentMentionNotificationContent(
    @Json(name = "comment_creator")
    val commentCreator: User,
    @Json(name = "created_at")
    override val createdAt: String,
    val id: String,
    val text: String,
    override val type: String,
    val url: Url
) : NotificationContent, Parcelable {

    @IgnoredOnParcel
    override val key: String
        get() = id

    @IgnoredOnParcel
    override val name: String
        get() = text

    /**
     * The setter is private and nothing in this class assigns it, so the value stays false.
     */
    @IgnoredOnParcel
    override var isSkipTitlePresent: Boolean = false
        private set

    @IgnoredOnParcel
    override val isLiked: Boolean
        get() = url.isLiked

    override fun buildPageContext(page: Types.PageContext.PageType, feedParent: FeedParent?): Types.PageContext {
        return Types.PageContext.newBuilder()
            .build()
    }

    /**
     * Starts as null and only this class can set it; no code here does.
     */
    @IgnoredOnParcel
    override var shareUrl: String? = null
        private set

    override fun analyticsExtra(map: Map<String, Any>?): Map<String, Any> {
        return mutableMapOf()
    }

    @IgnoredOnParcel
    override val argKey: String
        get() = "commentMentionNotificationContent"

    /**
     * Marked both ways so it is left out of the parcel and Moshi also skips it as a transient
     * field, which means a decoded or unparceled instance has a null deeplink until a caller
     * assigns one.
     */
    @IgnoredOnParcel
    @Transient
    override var deeplink: Uri? = null
}
