/*
 * Describes the article stream of a share as a ResourceWithArticles, with defaults for the stream
 * type and resource type, and makes it Parcelable by hand. writeToParcel writes five values, and
 * Creator reads them back in the same order, rebuilding the enum from its name.
 */
package com.garnolia.android.model.core.model.share

import android.os.Parcel
import android.os.Parcelable

import com.garnolia.android.model.api.request.pageContext.StreamType
import com.garnolia.android.model.core.capability.ResourceWithArticles

data class ShareThreadStream(
        override val postsUrl: String = "",
        override val streamType: StreamType = StreamType.SHARE,
        override val resourceIdentifier: Int,
        override val resourceType: String = "share",
        override val resourceTitle: String
) : ResourceWithArticles {

    override fun describeContents() = 0

    /**
     * The write order here must match createFromParcel exactly, because a Parcel holds no field
     * names and a swap would misread the values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(postsUrl)
        dest.writeString(streamType.name)
        dest.writeInt(resourceIdentifier)
        dest.writeString(resourceType)
        dest.writeString(resourceTitle)
    }

    class Creator : Parcelable.Creator<ShareThreadStream> {
        override fun createFromParcel(parcel: Parcel): ShareThreadStream =
                ShareThreadStream(
                        postsUrl = parcel.readString()!!,
                        streamType = StreamType.valueOf(parcel.readString()!!),
                        resourceIdentifier = parcel.readInt(),
                        resourceType = parcel.readString()!!,
                        resourceTitle = parcel.readString()!!
                )

        override fun newArray(size: Int): Array<ShareThreadStream?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShareThreadStream> = Creator()
    }
}
