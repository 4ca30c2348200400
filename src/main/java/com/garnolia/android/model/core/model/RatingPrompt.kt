/*
 * A parcelable item that implements APIResource, with key and name mirroring id and title and most
 * other interface members fixed to constants. Only the constructor properties are parceled. The
 * @IgnoredOnParcel members are set again from them when the constructor runs on unparceling, and
 * deeplink comes back as null. equals and hashCode are overridden to use the same six values,
 * leaving deeplink out.
 */
package com.garnolia.android.model.core.model

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import mix.data.globals.Types

@Parcelize
data class RatingPrompt(val id: String, val title: String, val url: Url,
                        override val type: String = "feed_pivot") : Parcelable, APIResource {
    @IgnoredOnParcel
    @Transient
    override var deeplink: Uri? = null

    @IgnoredOnParcel
    override val isLiked: Boolean = false
    @IgnoredOnParcel
    override val key: String = id
    @IgnoredOnParcel
    override val isSkipTitlePresent: Boolean = false

    @IgnoredOnParcel
    override val name: String = title

    /**
     * Since key holds id and name holds title, this comparison also covers id; deeplink is mutable
     * and left out, so setting it does not change equality.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is RatingPrompt) return false
        return this.type == other.type &&
                this.key == other.key &&
                this.name == other.name &&
                this.isSkipTitlePresent == other.isSkipTitlePresent &&
                this.title == other.title &&
                this.url == other.url
    }

    /**
     * Hashes the same fields as equals, so equal objects always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = 1
        result = 31 * result + type.hashCode()
        result = 31 * result + key.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + isSkipTitlePresent.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + url.hashCode()
        return result
    }

    /**
     * The argument is ignored, and each call returns a new empty map.
     */
    override fun analyticsExtra(extra: Map<String, Any>?): Map<String, Any> {
        return LinkedHashMap()
    }

    /**
     * Both arguments are ignored; the returned context has no fields set.
     */
    override fun buildPageContext(page: Types.PageContext.PageType, feedParent: FeedParent?): Types.PageContext {
        return Types.PageContext.newBuilder().build()
    }

    @IgnoredOnParcel
    override val argKey: String = "feedPivot"
    @IgnoredOnParcel
    override val shareUrl: String? = null
}
