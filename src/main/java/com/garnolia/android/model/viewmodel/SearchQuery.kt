/*
 * A Parcelable search resource where only searchQuery is required and the other
 * ResourceWithArticles fields default to search values. writeToParcel and createFromParcel must
 * keep the same field order, and streamType travels as its enum name.
 */
package com.garnolia.android.model.viewmodel

import android.os.Parcel
import android.os.Parcelable

import com.garnolia.android.model.api.request.pageContext.StreamType
import com.garnolia.android.model.core.capability.ResourceWithArticles

data class SearchQuery(override val postsUrl: String = "",
                       override val streamType: StreamType = StreamType.SEARCH_POSTS_STREAM,
                       override val resourceIdentifier: String = "",
                       override val resourceType: String = "search",
                       override val resourceTitle: String = "Search Results",
                       val searchQuery: String) : ResourceWithArticles {



    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(postsUrl)
        // Written as a name so that the reader can rebuild it with valueOf, which throws for an
        // unknown name.
        parcel.writeString(streamType.name)
        parcel.writeString(resourceIdentifier)
        parcel.writeString(resourceType)
        parcel.writeString(resourceTitle)
        parcel.writeString(searchQuery)
    }

    class Creator : Parcelable.Creator<SearchQuery> {
        override fun createFromParcel(parcel: Parcel): SearchQuery {
            // Reads back in write order; the non-null assertions hold because every field written
            // is a non-null String.
            return SearchQuery(
                    parcel.readString()!!,
                    StreamType.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SearchQuery?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
