/*
 * Bundles a list of APIResources with PivotMeta titles into one resource keyed by id. The list
 * property derives NodeProfile entries from the Node items. buildPageContext turns an optional
 * parent and the meta into a page context, and ends the stream when there is no skip title.
 * PivotMeta writes and reads its own parcel, and equality on both classes compares every field.
 */
package com.garnolia.android.model.core.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import com.google.protobuf.StringValue
import com.garnolia.android.util.extension.streamType

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import mix.data.globals.Constants
import mix.data.globals.Types

@Parcelize
data class FeedPivot(
    val id: String,
    override val type: String,
    val items: List<APIResource>,
    val meta: PivotMeta
) : Parcelable, APIResource {

    override val key: String = id
    override val name: String
        get() = meta.title
    override val argKey: String = "feedPivot"
    override val isLiked: Boolean = false
    /**
     * A blank skipTitle counts as present here, but buildPageContext treats blank like null, so a
     * skip title of spaces reports true yet still ends the stream.
     */
    override val isSkipTitlePresent: Boolean
        get() = meta.skipTitle != null
    override var shareUrl: String? = null
        private set

    @Transient
    @IgnoredOnParcel
    override var deeplink: Uri? = null

    /**
     * This is a getter, so each read walks items again and returns a new list.
     */
    val list: List<NodeProfile>
        get() = createList()

    // Only Node items are turned into profile entries
    private fun createList(): List<NodeProfile> {
        // Item order is kept: for example, items [Node a, other, Node b] give two profiles, a then
        // b.
        val list = mutableListOf<NodeProfile>()
        items.forEach {
            if (it is Node) {
                val item = createItemFromNode(it)
                list.add(item)
            }
        }
        return list
    }

    private fun createItemFromNode(node: Node): NodeProfile {
        return NodeProfile(
            APIResource.TYPE_NODE_PROFILE, node.key,
            node.name, node.isFollowable, node.isLiked, node
        )
    }

    override fun buildPageContext(
        page: Types.PageContext.PageType,
        parent: FeedParent?
    ): Types.PageContext {
        // Starts from the given page with NODE_STREAM as the stream type, which stays in place
        // only when there is no parent.
        val builder = Types.PageContext.newBuilder()
            .setPage(page)
            .setStreamType(Constants.StreamType.NODE_STREAM)

        parent?.let {
            // The parent's key, passed through streamType(), sets the stream type; for "related"
            // this is the only change, with no category slug or node set.
            builder.streamType = it.key.streamType()
            if (it.key != "related") {
                builder.categorySlugKey = StringValue.of(it.key)
                builder.node = StringValue.of(it.key)
            }
        }

        if (meta.skipTitle.isNullOrBlank()) {
            // This replaces the page that was passed in, so a null or blank skip title always
            // yields END_OF_STREAM.
            builder.page = Types.PageContext.PageType.END_OF_STREAM
        }

        return builder.build()
    }

    override fun equals(other: Any?): Boolean {
        other ?: return false
        if (other !is FeedPivot) return false
        return this.type == other.type &&
                this.key == other.key &&
                this.name == other.name &&
                this.isSkipTitlePresent == other.isSkipTitlePresent &&
                this.items == other.items &&
                this.meta == other.meta
    }

    override fun hashCode(): Int {
        // Hashes the same six values that equals compares, so equal pivots hash alike.
        var result = 31 + type.hashCode()
        result = 31 * result + key.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + isSkipTitlePresent.hashCode()
        result = 31 * result + items.hashCode()
        result = 31 * result + meta.hashCode()
        return result
    }

    data class PivotMeta(
        val title: String,
        val skipTitle: String? = null,
        val subtitle: String? = null
    ) : Parcelable {
        /**
         * Reads fields in the order writeToParcel writes them: title, skipTitle, subtitle.
         * Changing the order on one side only swaps fields. A null title in the parcel throws at
         * the !!.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()
        ) {
        }

        override fun equals(other: Any?): Boolean {
            other ?: return false
            if (other !is PivotMeta) return false

            return this.title == other.title &&
                    this.skipTitle == other.skipTitle &&
                    this.subtitle == other.subtitle
        }

        override fun hashCode(): Int {
            var result = 31 + title.hashCode()
            result = 31 * result + (skipTitle?.hashCode() ?: 0)
            result = 31 * result + (subtitle?.hashCode() ?: 0)
            return result
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(skipTitle)
            parcel.writeString(subtitle)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The companion is named CREATOR so the Android parcel framework can find it to rebuild
         * PivotMeta.
         */
        companion object CREATOR : Parcelable.Creator<PivotMeta> {
            override fun createFromParcel(parcel: Parcel): PivotMeta {
                return PivotMeta(parcel)
            }

            override fun newArray(size: Int): Array<PivotMeta?> {
                return arrayOfNulls(size)
            }
        }

    }

    override fun analyticsExtra(extra: Map<String, Any>?): Map<String, Any> {
        return mutableMapOf()
    }
}
