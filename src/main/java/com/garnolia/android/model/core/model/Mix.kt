/*
 * Models one mix as parsed from the API and passed between screens in a Parcel. Derived properties
 * turn its raw fields into what the profile and mix rows show, and the MixResource overrides let
 * generic resource code handle it. Identity rests on resourceIdentifier alone. The parcel layout
 * is a fixed field order that writeToParcel and CREATOR must share.
 */
package com.garnolia.android.model.core.model

import android.os.Parcel
import android.os.Parcelable
import com.garnolia.android.model.api.request.pageContext.StreamType
import com.garnolia.android.model.core.base.MixResource
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.network.json.annotations.JavascriptBoolean
import com.garnolia.android.ui.base.model.AppConstants
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * A collection ("mix") of posts made by one user. Its JSON form is read and written by
 * MixJsonAdapter, whose constructor lookup follows the order of the parameters here.
 */
@JsonClass(generateAdapter = true)
data class Mix(
    val id: Int? = null,
    val name: String = "",
    val slug: String = "",
    val description: String? = null,
    override val postsUrl: String = "",
    @Json(name = "header_image_url") val headerImageUrl: String? = null,
    val images: List<String>? = null,
    @JavascriptBoolean @Json(name = "isFollowing") val following: Boolean = false,
    val visibility: Visibility = Visibility.PUBLIC,
    @Json(name = "created_at") val createdAt: Date? = null,
    @Json(name = "follower_count") val followerCount: Int = 0,
    @Json(name = "posts_count") val postsCount: Int = 0,
    @JavascriptBoolean val recommended: Boolean = false,
    @Json(name = "user_id") val userId: Int? = null,
    val username: String = "",
    @Json(name = "display_name") val userDisplayName: String = "",
    @Json(name = "photo_url") val userPhotoUrl: String? = null,
    @JavascriptBoolean @Json(name = "non_followable") val nonFollowable: Boolean = false,
    @Json(name = "type") override val resourceType: String = "mix"
) : MixResource {

    /**
     * Read from and written to JSON as the lowercase names "public" and "private"; parcels carry
     * the constant's name, which valueOf reads back.
     */
    enum class Visibility {
        @Json(name = "public") PUBLIC,
        @Json(name = "private") PRIVATE;

        /**
         * The other visibility: what a switch from this one sets.
         */
        val toggled: Visibility
            get() = if (this == PUBLIC) PRIVATE else PUBLIC
    }

    override val isFollowing: Boolean get() = following

    val isPrivate: Boolean get() = visibility == Visibility.PRIVATE

    /**
     * The signed-in user made this mix, so its profile offers the settings (edit, visibility,
     * delete).
     */
    val isEditable: Boolean get() = userId != null && userId == SessionService.currentUserId

    /**
     * Follow is offered on other people's mixes that can be followed.
     */
    val isFollowButtonVisible: Boolean get() = !isEditable && !nonFollowable

    /**
     * The label beside the lock on the profile header: says whether the mix is private.
     */
    val privateMetaName: String get() = if (isPrivate) "Private mix" else "Mix"

    /**
     * The description, or a line naming the creator when there is none.
     */
    val descriptionWithFallback: String
        get() = description?.takeIf { it.isNotBlank() } ?: "A mix by @$username"

    /**
     * The post count as the mix rows show it, e.g. "1 post", "12 posts".
     */
    val postsCountString: String get() = if (postsCount == 1) "1 post" else "$postsCount posts"

    /**
     * The id when the server gave one, else the slug.
     */
    override val resourceIdentifier: Any get() = id ?: slug

    override val resourceTitle: String get() = name

    override val streamType: StreamType get() = StreamType.MIX

    /**
     * The header image, else the first of the mix's images.
     */
    override val primaryImageUrl: String? get() = headerImageUrl ?: images?.firstOrNull()

    /**
     * An empty string when the creator has no photo, never null.
     */
    override val fallbackImageUrl: String get() = userPhotoUrl ?: ""

    /**
     * Built from the creator's username and the slug, e.g. username "ana" and slug "trips" give
     * mixBaseUrl + "/ana/trips".
     */
    override val profileUrl: String get() = "${AppConstants.mixBaseUrl}/$username/$slug"

    /**
     * The mix's creator, when the mix names one.
     */
    val profileUser: MixUser?
        get() = userId?.let {
            // A missing photo becomes an empty photoUrl; with no userId there is no creator at
            // all.
            MixUser(id = it, username = username, displayName = userDisplayName, photoUrl = userPhotoUrl ?: "")
        }

    /**
     * A mix is the same mix whatever its follow state or counts: the changed copies that
     * MixesService emits equal the mix the screens hold.
     */
    override fun equals(other: Any?) = other is Mix && other.resourceIdentifier == resourceIdentifier

    /**
     * Hashes the same value that equals compares, so equal mixes share a hash; an id of 5 and a
     * slug "5" still differ, since one is an Int and the other a String.
     */
    override fun hashCode() = resourceIdentifier.hashCode()

    override fun describeContents(): Int = 0

    /**
     * Writes the fields in constructor order, and CREATOR reads them back in exactly this order. A
     * field added, removed or moved here must change there too, or every later value is read into
     * the wrong field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // writeValue keeps the null of a missing id, which writeInt could not.
            writeValue(id)
            writeString(name)
            writeString(slug)
            writeString(description)
            writeString(postsUrl)
            writeString(headerImageUrl)
            writeValue(images)
            // Booleans go as 1 or 0; the reader takes any nonzero int as true.
            writeInt(if (following) 1 else 0)
            writeString(visibility.name)
            // The date travels as epoch milliseconds, or as null when there is none.
            writeValue(createdAt?.time)
            writeInt(followerCount)
            writeInt(postsCount)
            writeInt(if (recommended) 1 else 0)
            writeValue(userId)
            writeString(username)
            writeString(userDisplayName)
            writeString(userPhotoUrl)
            writeInt(if (nonFollowable) 1 else 0)
            writeString(resourceType)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which Android's parcel code looks up by that
         * name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Mix> = object : Parcelable.Creator<Mix> {
            // The cast of the read list to List<String> cannot be checked at run time, hence the
            // suppression.
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): Mix = with(parcel) {
                val loader = Mix::class.java.classLoader
                // Strings that come back null fall back to the constructor's defaults, e.g.
                // resourceType to "mix"; visibility was written from a non-null enum, so it is
                // read with !!.
                Mix(
                    id = readValue(loader) as Int?,
                    name = readString() ?: "",
                    slug = readString() ?: "",
                    description = readString(),
                    postsUrl = readString() ?: "",
                    headerImageUrl = readString(),
                    images = readValue(loader) as List<String>?,
                    following = readInt() != 0,
                    visibility = Visibility.valueOf(readString()!!),
                    createdAt = (readValue(loader) as Long?)?.let { Date(it) },
                    followerCount = readInt(),
                    postsCount = readInt(),
                    recommended = readInt() != 0,
                    userId = readValue(loader) as Int?,
                    username = readString() ?: "",
                    userDisplayName = readString() ?: "",
                    userPhotoUrl = readString(),
                    nonFollowable = readInt() != 0,
                    resourceType = readString() ?: "mix"
                )
            }

            override fun newArray(size: Int): Array<Mix?> = arrayOfNulls(size)
        }
    }
}
