/*
 * Wraps a string resource id as an APIResource, so a section heading can sit among API items. Only
 * the id is written to the Parcel; every other member has a fixed default.
 */
package com.garnolia.android.ui.base.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.StringRes

import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.FeedParent

import mix.data.globals.Types

data class SectionHeader(
    @StringRes
    val nameResId: Int
) : APIResource {

    /**
     * Key and name are the decimal text of the id, so headers built from the same resource share a
     * key.
     */
    override val key: String = nameResId.toString()
    override val name: String = nameResId.toString()

    override val type: String = ""
    override val isLiked: Boolean = false
    override val shareUrl: String? = null
    override val isSkipTitlePresent: Boolean = false
    override val argKey: String = "sectionHeader"
    /**
     * writeToParcel skips deeplink, so a header rebuilt by CREATOR starts with it null.
     */
    @Transient
    override var deeplink: Uri? = null

    /**
     * Returns an empty PageContext whatever the page type or parent.
     */
    override fun buildPageContext(page: Types.PageContext.PageType, parent: FeedParent?): Types.PageContext =
        Types.PageContext.newBuilder().build()

    override fun analyticsExtra(extra: Map<String, Any>?): Map<String, Any> = mutableMapOf()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(nameResId)
    }

    companion object CREATOR : Parcelable.Creator<SectionHeader> {
        override fun createFromParcel(parcel: Parcel): SectionHeader =
            SectionHeader(parcel.readInt())

        override fun newArray(size: Int): Array<SectionHeader?> = arrayOfNulls(size)
    }
}
