/*
 * Wraps a User as an APIResource for curator pages, taking its key, display name and liked state
 * from that user. Equality and hashing use only type, key and name, so two profiles for the same
 * user compare equal whatever their list holds. Page context and analytics extras are always built
 * empty.
 */
package com.garnolia.android.model.core.model

import android.net.Uri
import android.os.Parcelable

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import mix.data.globals.Types

@Parcelize
data class CuratorProfile(
    val user: User,
    var list: List<Url>? = null
) : Parcelable, APIResource {

    override val type = APIResource.TYPE_CURATOR_PROFILE
    override val argKey: String = "curator-profile"
    /**
     * The key is copied once at construction, while name and isLiked read from user on every
     * access.
     */
    override val key = user.key
    override val isSkipTitlePresent: Boolean = true
    override var shareUrl: String? = null
        private set
    override val isLiked: Boolean
        get() = user.isLiked
    override val name: String
        get() = user.displayName

    /**
     * Excluded from parcelling, so an instance restored from a Parcel has a null deeplink.
     */
    @Transient
    @IgnoredOnParcel
    override var deeplink: Uri? = null

    override fun equals(other: Any?): Boolean {
        other ?: return false
        if (other !is CuratorProfile) return false
        return this.key == other.key
                && this.name == other.name
                && this.type == other.type
    }

    override fun hashCode(): Int {
        var result = 31 + type.hashCode()
        result = 31 * result + key.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }

    override fun buildPageContext(
        page: Types.PageContext.PageType,
        parent: FeedParent?
    ): Types.PageContext {
        return Types.PageContext.newBuilder().build()
    }

    override fun analyticsExtra(extra: Map<String, Any>?): Map<String, Any> {
        return mutableMapOf()
    }
}
