/*
 * Models a comment decoded by a generated Moshi adapter from snake_case JSON, with nested replies
 * of the same type. Constructor properties are parcelled by @Parcelize. Body properties are
 * @IgnoredOnParcel, so they are recomputed or reset to their initializers after unparcelling.
 * Equality and hashing are hand-written over one field set, so comments differing only in
 * timestamps or deeplink compare equal.
 */
package com.garnolia.android.model.core.model

import android.net.Uri
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import mix.data.globals.Types

@Parcelize
@JsonClass(generateAdapter = true)
data class Comment(
    val id: String,
    override val type: String,
    @Json(name = "parent_id")
    val parentID: String?,
    val text: String,
    @Json(name = "url_id")
    val urlId: String,
    @Json(name = "user_id")
    val userId: Int,
    val username: String,
    @Json(name = "display_name")
    val displayName: String,
    @Json(name = "photo_url") val photoURL: String?,
    @Json(name = "is_large_type")
    val isLargeType: Boolean = false,
    @Json(name = "created_at")
    val createdAt: String?,
    @Json(name = "modified_at")
    val modifiedAt: String?,
    var replies: List<Comment>?,
    @Json(name = "reply_count")
    val replyCount: Int? = 0
) : APIResource {
    @IgnoredOnParcel
    @Transient
    override var deeplink: Uri? = null
    @IgnoredOnParcel
    override val isLiked = false
    @IgnoredOnParcel
    override val isSkipTitlePresent = false
    @IgnoredOnParcel
    override val shareUrl: String? = null
    @IgnoredOnParcel
    override val name: String = ""
    /**
     * key mirrors id, and argKey joins type and id, so type "comment" with id "42" gives
     * "comment-42".
     */
    @IgnoredOnParcel
    override val key: String get() = id
    @IgnoredOnParcel
    override val argKey: String get() = "$type-$id"

    companion object {
        enum class CommentType(val value: String) {
            comment("comment"),
            commentReply("comment_reply")
        }
    }

    /**
     * Only the exact label "comment" maps to comment; "comment_reply" and any other label fall to
     * commentReply.
     */
    @IgnoredOnParcel
    val commentType: CommentType
        get() = when (type) {
            CommentType.comment.value -> CommentType.comment
            else -> CommentType.commentReply
        }

    /**
     * Ignores both arguments and returns an empty PageContext.
     */
    override fun buildPageContext(page: Types.PageContext.PageType, parent: FeedParent?): Types.PageContext =
        Types.PageContext.newBuilder().build()

    // createdAt and modifiedAt are not part of equality
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        return if (other !is Comment) {
            false
        } else {
            // replies compares lists element by element, so nested replies are checked recursively
            // with this same equals.
            type == other.type &&
                key == other.key &&
                id == other.id &&
                parentID == other.parentID &&
                text == other.text &&
                urlId == other.urlId &&
                userId == other.userId &&
                username == other.username &&
                displayName == other.displayName &&
                photoURL == other.photoURL &&
                isLargeType == other.isLargeType &&
                replies == other.replies &&
                replyCount == other.replyCount
        }
    }

    override fun hashCode(): Int {
        // Hashes the fields equals compares, each null contributing 0, so equal comments hash
        // alike. Since replies is a var, reassigning it changes the hash of a comment already held
        // in a hash-based collection.
        var result = 31 + type.hashCode()
        result = 31 * result + key.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + (parentID?.hashCode() ?: 0)
        result = 31 * result + urlId.hashCode()
        result = 31 * result + userId
        result = 31 * result + username.hashCode()
        result = 31 * result + displayName.hashCode()
        result = 31 * result + (photoURL?.hashCode() ?: 0)
        result = 31 * result + isLargeType.hashCode()
        result = 31 * result + (replies?.hashCode() ?: 0)
        result = 31 * result + (replyCount?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns a fresh empty map and ignores additionalItems.
     */
    override fun analyticsExtra(additionalItems: Map<String, Any>?): Map<String, Any> = mutableMapOf()
}
