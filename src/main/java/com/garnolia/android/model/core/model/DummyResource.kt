/*
 * Minimal APIResource made from only a type and a key, with Moshi generating its JSON adapter. It
 * uses the key as its name, is never liked, and returns an empty page context and empty analytics
 * extras.
 */
package com.garnolia.android.model.core.model

import android.net.Uri
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import mix.data.globals.Types

@Parcelize
@JsonClass(generateAdapter = true)
data class DummyResource(
    override val type: String,
    override val key: String
) : Parcelable,
    APIResource {

    override val argKey: String = "dummy"
    /**
     * Set from key at construction, and since key is a val the two always match.
     */
    override val name: String = key
    override val isLiked: Boolean = false
    override val isSkipTitlePresent: Boolean = true
    override var shareUrl: String? = null
        private set

    @Transient
    @IgnoredOnParcel
    override var deeplink: Uri? = null

    override fun analyticsExtra(extra: Map<String, Any>?): Map<String, Any> {
        return mutableMapOf()
    }

    override fun buildPageContext(
        page: Types.PageContext.PageType,
        parent: FeedParent?
    ): Types.PageContext {
        return Types.PageContext.newBuilder().build()

    }
}
