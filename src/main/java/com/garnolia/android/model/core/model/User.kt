/*
 * Holds a user profile that is parsed from JSON by Moshi's generated adapters, passed between
 * Android components as a Parcelable, and used as a FeedParent. The nested Meta and CommentError
 * types follow the same pattern and are written inline into the user's parcel. Each writeToParcel
 * must write fields in exactly the order its matching createFromParcel reads them. Equality,
 * hashing, page context building and analytics extras derive from userId, presentationName and the
 * Meta flags.
 */
package com.garnolia.android.model.core.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.google.protobuf.StringValue
import com.google.protobuf.UInt64Value
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.ui.screen.comments.constants.CommentsExtraOption
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import mix.data.globals.Constants.UserCommentRestrictionReason
import mix.data.globals.Types.PageContext
import mix.data.globals.Types.PageContext.PageType

@JsonClass(generateAdapter = true)
data class User(
    override val type: String,
    @Json(name = "user_id") val userId: Int,
    val username: String,
    @Json(name = "photo_url") val photoUrl: String,
    @Json(name = "display_name") val displayName: String,
    val bio: String?,
    val meta: Meta,
    val isEmployee: Boolean = false,
    val category: String? = null,
    var isUrlSharer: Boolean = false,
    val isAnonymous: Boolean = false,
    var searchResultRank: Int = 0,
    var pageSection: String? = null
) : Parcelable, FeedParent {
    /**
     * Moshi skips transient fields, and writeToParcel does not write this one, so a parcel round
     * trip always leaves it null.
     */
    @Transient
    override var deeplink: Uri? = null
    override val isSkipTitlePresent = true
    override val isFollowable = true
    override val argKey = "user"

    // Falls back to the username when the display name is empty
    val presentationName = if (displayName.isEmpty()) username else displayName
    /**
     * isUrlSharer under the name the url cells set it by.
     */
    @set:JvmName("setUrlSharerFlag")
    var urlSharer: Boolean
        get() = isUrlSharer
        set(value) {
            isUrlSharer = value
        }

    /**
     * The user's numeric id under the name that share threads and profiles read.
     */
    val id: Int
        get() = userId
    /**
     * The decimal form of userId, for example 42 gives "42"; equals and hashCode compare it, so
     * two users with the same id share a key.
     */
    override val key: String
        get() = userId.toString()
    override val name: String
        get() = presentationName
    override val isLiked: Boolean
        get() = meta.isLiked
    override val shareUrl: String?
        get() = meta.shareURL
    val section: String?
        get() = pageSection

    /**
     * The user's picture, under the name that the in-app share screen's binding reads.
     */
    val primaryImageUrl: String
        get() = photoUrl

    /**
     * Reads SessionService.currentUserId on every call, so the result follows session changes
     * rather than being fixed at construction.
     */
    fun isCurrentUser() = SessionService.currentUserId == userId

    /**
     * The parent argument is not used. Given userId 7 and a null pageSection, the built context
     * carries user id 7 and page section "likes".
     */
    override fun buildPageContext(page: PageType, parent: FeedParent?) = PageContext.newBuilder().apply {
        this.page = page
        // The this@User qualifier is needed because inside apply a bare userId refers to the
        // builder's field. The Int is widened to Long for the unsigned 64-bit wrapper.
        userId = UInt64Value.of(this@User.userId.toLong())
        pageSection = StringValue.of(section ?: "likes")
    }.build()

    /**
     * Only type, key, photoUrl, presentationName and bio count. Meta, isEmployee, search rank and
     * the other flags are ignored, so users that differ only in follow state are equal.
     */
    override fun equals(other: Any?): Boolean = if (other == null || other !is User) {
        false
    } else {
        (type == other.type
            && key == other.key
            && photoUrl == other.photoUrl
            && presentationName == other.presentationName
            && bio == other.bio)
    }

    /**
     * Hashes a subset of the fields equals compares (bio is left out), so equal users always get
     * equal hashes.
     */
    override fun hashCode(): Int {
        var result = 31 + type.hashCode()
        result = 31 * result + key.hashCode()
        result = 31 * result + photoUrl.hashCode()
        result = 31 * result + presentationName.hashCode()
        return result
    }

    /**
     * otherExtra is not merged in. is_following comes from meta.isLiked and is_follower from
     * meta.isLiker.
     */
    override fun analyticsExtra(otherExtra: Map<String, Any>?) = mapOf<String, Any>(
        "is_self_profile" to (userId == SessionService.currentUserId),
        "is_following" to meta.isLiked,
        "is_follower" to meta.isLiker
    )

    @JsonClass(generateAdapter = true)
    data class Meta(
        var isLiked: Boolean,
        val isLiker: Boolean,
        val shareURL: String?,
        val recBatchId: String?,
        val recId: String?,
        val likesCount: Int?,
        val followersCount: Int?,
        val followingCount: Int?,
        val savedCount: Int?,
        val curatedCount: Int?,
        val nodesBio: String?,
        val gridSubtitle: String?,
        val commentError: CommentError?,
        val requireOnboarding: Boolean = false,
        @Json(name = "is_default_username") val isDefaultUserName: Boolean = false,
        @Json(name = "is_default_photo") val isDefaultPhoto: Boolean = false
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<Meta> {
            /**
             * The reads mirror writeToParcel step for step. Each nullable count is a presence flag
             * followed by the value, and Kotlin evaluates the condition, which reads the flag,
             * before the branch that reads the value.
             */
            override fun createFromParcel(parcel: Parcel) = Meta(
                isLiked = parcel.readInt() != 0,
                isLiker = parcel.readInt() != 0,
                shareURL = parcel.readString(),
                recBatchId = parcel.readString(),
                recId = parcel.readString(),
                likesCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                followersCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                followingCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                savedCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                curatedCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                nodesBio = parcel.readString(),
                gridSubtitle = parcel.readString(),
                commentError = if (parcel.readInt() != 0) CommentError.createFromParcel(parcel) else null,
                requireOnboarding = parcel.readInt() != 0,
                isDefaultUserName = parcel.readInt() != 0,
                isDefaultPhoto = parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<Meta>(size)
        }

        override fun describeContents() = 0
        // Booleans are written as 1 or 0, and the order here is the contract that createFromParcel
        // above depends on.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (isLiked) 1 else 0)
            parcel.writeInt(if (isLiker) 1 else 0)
            parcel.writeString(shareURL)
            parcel.writeString(recBatchId)
            parcel.writeString(recId)
            // A null count writes only the flag 0. A count of 5 writes 1 and then 5, so the reader
            // knows whether a value follows.
            if (likesCount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(likesCount)
            }
            if (followersCount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(followersCount)
            }
            if (followingCount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(followingCount)
            }
            if (savedCount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(savedCount)
            }
            if (curatedCount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(curatedCount)
            }
            parcel.writeString(nodesBio)
            parcel.writeString(gridSubtitle)
            // A present CommentError is written inline after flag 1, with no separate Parcelable
            // wrapper. CommentError.createFromParcel then reads it from the same position.
            if (commentError == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                commentError.writeToParcel(parcel, flags)
            }
            parcel.writeInt(if (requireOnboarding) 1 else 0)
            parcel.writeInt(if (isDefaultUserName) 1 else 0)
            parcel.writeInt(if (isDefaultPhoto) 1 else 0)
        }
    }

    @JsonClass(generateAdapter = true)
    data class CommentError(
        @Json(name = "reason") val reasonInt: Int,
        val message: String
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<CommentError> {
            /**
             * Reads reasonInt and then message, the same order that writeToParcel writes them.
             */
            override fun createFromParcel(parcel: Parcel) = CommentError(
                reasonInt = parcel.readInt(),
                message = parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<CommentError>(size)
        }

        override fun describeContents() = 0
        /**
         * Numbers that forNumber does not recognise fall back to UNKNOWN_REASON. For example,
         * reasonInt 999 becomes UNKNOWN_REASON, which commentsExtraOption maps to DISABLED. Being
         * declared in the body, reason is not part of the data class's equals.
         */
        val reason = UserCommentRestrictionReason.forNumber(reasonInt) ?: UserCommentRestrictionReason.UNKNOWN_REASON
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(reasonInt)
            parcel.writeString(message)
        }

        /**
         * The when lists every enum constant, so adding a constant fails compilation until it is
         * mapped. Only anonymous, default photo and unverified lead to an actionable option.
         */
        fun commentsExtraOption(): CommentsExtraOption = when (reason) {
            UserCommentRestrictionReason.ROLE_ANONYMOUS -> CommentsExtraOption.JOIN_MIX
            UserCommentRestrictionReason.STATE_DEFAULT_PHOTO -> CommentsExtraOption.COMPLETE_PROFILE
            UserCommentRestrictionReason.STATE_UNVERIFIED -> CommentsExtraOption.VERIFY_EMAIL
            UserCommentRestrictionReason.UNKNOWN_REASON,
            UserCommentRestrictionReason.ROLE_SPAMMER,
            UserCommentRestrictionReason.ROLE_USER_TESTER,
            UserCommentRestrictionReason.STATE_INACTIVE,
            UserCommentRestrictionReason.STATE_NO_ACCESS,
            UserCommentRestrictionReason.STATE_NEW_ACCOUNT,
            UserCommentRestrictionReason.UNRECOGNIZED -> CommentsExtraOption.DISABLED
        }
    }

    companion object CREATOR : Parcelable.Creator<User> {
        /**
         * Reads in the same order as writeToParcel. Meta is decoded inline from the same parcel
         * position, without a presence flag, because meta is never null.
         */
        override fun createFromParcel(parcel: Parcel): User {
            return User(
                type = parcel.readString()!!,
                userId = parcel.readInt(),
                username = parcel.readString()!!,
                photoUrl = parcel.readString()!!,
                displayName = parcel.readString()!!,
                bio = parcel.readString(),
                meta = Meta.createFromParcel(parcel),
                isEmployee = parcel.readInt() != 0,
                category = parcel.readString(),
                isUrlSharer = parcel.readInt() != 0,
                isAnonymous = parcel.readInt() != 0,
                searchResultRank = parcel.readInt(),
                pageSection = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match createFromParcel. deeplink and the derived properties are not
     * written; presentationName is rebuilt from username and displayName on read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeInt(userId)
        parcel.writeString(username)
        parcel.writeString(photoUrl)
        parcel.writeString(displayName)
        parcel.writeString(bio)
        // Written without a null flag, because meta is non-nullable and the reader always expects
        // it here.
        meta.writeToParcel(parcel, flags)
        parcel.writeInt(if (isEmployee) 1 else 0)
        parcel.writeString(category)
        parcel.writeInt(if (isUrlSharer) 1 else 0)
        parcel.writeInt(if (isAnonymous) 1 else 0)
        parcel.writeInt(searchResultRank)
        parcel.writeString(pageSection)
    }
}
