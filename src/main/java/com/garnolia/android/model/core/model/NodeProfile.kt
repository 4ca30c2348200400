/*
 * A parcelable APIResource for one node entry in a list, carrying its follow flags, an optional
 * backing Node, a header flag and optional child resources. Properties marked IgnoredOnParcel are
 * not written to the parcel, so a restored copy gets their initializer values again, and any
 * deeplink set earlier comes back null. Equality compares every constructor field except urlId.
 * The hash uses only a subset of those fields.
 */
package com.garnolia.android.model.core.model

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import mix.data.globals.Types

@Parcelize
class NodeProfile(
    override val type: String,
    override val key: String,
    override val name: String,
    val isFollowable: Boolean,
    val isFollowing: Boolean,
    val resource: Node?,
    val isHeader: Boolean = false,
    var list: List<APIResource>? = null,
    var urlId: String? = null
): Parcelable, APIResource {

    @IgnoredOnParcel
    @Transient
    override var deeplink: Uri? = null

    @IgnoredOnParcel
    override val isLiked = false

    @IgnoredOnParcel
    override val shareUrl: String? = null

    @IgnoredOnParcel
    override val isSkipTitlePresent = true

    @IgnoredOnParcel
    override val argKey: String = "nodeProfile"

    /**
     * Returns an empty PageContext no matter which page or parent is passed.
     */
    override fun buildPageContext(page: Types.PageContext.PageType, parent: FeedParent?): Types.PageContext = Types.PageContext.newBuilder().build()

    /**
     * Ignores extraParams and returns a new empty map on each call.
     */
    override fun analyticsExtra(extraParams: Map<String, Any>?): Map<String, Any> {
        return mutableMapOf()
    }

    /**
     * urlId and deeplink are left out, so two profiles that differ only in those count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is NodeProfile) return false
        return this.key == other.key &&
                this.name == other.name &&
                this.type == other.type &&
                this.isFollowable == other.isFollowable &&
                this.isFollowing == other.isFollowing &&
                this.resource == other.resource &&
                this.isHeader == other.isHeader &&
                this.list == other.list
    }

    /**
     * resource, list and urlId are left out, so the hash stays the same when list is reassigned.
     * Equal profiles still always hash alike.
     */
    override fun hashCode(): Int {
        var result = 1
        result = 31 * result + type.hashCode()
        result = 31 * result + key.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + isFollowable.hashCode()
        result = 31 * result + isFollowing.hashCode()
        result = 31 * result + isHeader.hashCode()
        return result
    }

    /**
     * Builds an entry with APIResource.TYPE_NODE_PROFILE, neither flag set and no resource.
     */
    companion object {
        /**
         * A profile that only heads a group of the discover list: it has no node behind it and
         * cannot be followed.
         */
        fun createNodeProfile(key: String, name: String, isHeader: Boolean) =
            NodeProfile(APIResource.TYPE_NODE_PROFILE, key, name, false, false, null, isHeader)
    }

}
