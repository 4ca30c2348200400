package com.garnolia.android.model.core.model

import android.os.Parcelable
import com.garnolia.android.model.api.request.pageContext.StreamType
import com.garnolia.android.model.core.base.InterestResource
import com.garnolia.android.model.core.capability.ResourceWithImages
import com.garnolia.android.network.json.annotations.JavascriptBoolean
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Data class representing Interest.
 *
 *
 * @property key Unique key representing the interest.
 * @property name Interest name.
 * @property description Interest description.
 * @property followersCount Total number of followers.
 * @property count Item count of the interest.
 * @property profileImages Interest profile images list. First item is considered to be primary image, second fallback image.
 * @property isFollowing Flag indicating if the interest is followed by the user.
 * @property nonFollowable Flag indicating if the interest cannot be followed.
 * @property type Interest type.
 * @property resourceType A resource type of the interest.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Interest(

        override val key: String = "",
        val name: String = "",
        val description: String = "",
        val followersCount: Int = 0,
        val count: Int = -1,
        @Json(name = "profile_images")
        val profileImages: List<String>? = null,
        override val postsUrl: String = "",
        @JavascriptBoolean
        override val isFollowing: Boolean = false,
        @JavascriptBoolean
        @Json(name = "non_followable")
        val nonFollowable: Boolean = false,
        val type: String = "interest",
        override val resourceType: String = "interest"

) : InterestResource, ResourceWithImages, Parcelable {

    override val resourceTitle get() = name

    /**
     * Yields null when the list is null or empty, so callers must handle a missing image.
     */
    override val primaryImageUrl get() = profileImages?.firstOrNull()

    /**
     * Null when the list has fewer than two entries.
     */
    override val fallbackImageUrl get() = profileImages?.getOrNull(1)

    /**
     * Only the exact key "top-for-you" maps to the personalised stream; every other key, including
     * an empty one, gets the interest stream.
     */
    override val streamType: StreamType
        get() = if (key == "top-for-you") StreamType.FOR_YOU else StreamType.INTEREST

    /**
     * Equality uses only key, so two instances with the same key but different names, counts or
     * follow state are equal, and a set or map keeps just one of them.
     */
    override fun equals(other: Any?): Boolean {
        return (other as? Interest)?.key == key
    }

    /**
     * Hashes key alone to stay consistent with equals; changing one without the other breaks
     * hashed collections.
     */
    override fun hashCode(): Int {
        return key.hashCode()
    }

    fun isByCurrentUser() = true

    fun isFollowButtonVisible() = !isByCurrentUser() && !nonFollowable
}
