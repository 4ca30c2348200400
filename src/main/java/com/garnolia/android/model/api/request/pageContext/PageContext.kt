/*
 * PageContext describes where a request comes from: a page name plus an optional stream context,
 * section, referrer and string extras, and it can be parceled on Android. writeToParcel and
 * CREATOR.createFromParcel must stay exact mirrors. Each nullable field is preceded by an int flag
 * of 0 or 1, enums travel by their name, and a referrer recurses through the same pair. Fields are
 * mutable, and PageContextAdapter.fromJson sets referrer after construction.
 */
package com.garnolia.android.model.api.request.pageContext

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PageContext(
        var pageName: PageName,
        var streamContext: StreamContext? = null,
        var pageSection: PageSection? = null,
        var referrer: PageContext? = null,
        var extraData: Map<String, String>? = null
) : Parcelable {
    /**
     * Writes recID and then recBatchID, and CREATOR reads them back in that order; both may be
     * null.
     */
    data class RecContext(val recID: String?, val recBatchID: String?) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(recID)
            parcel.writeString(recBatchID)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RecContext> = object : Parcelable.Creator<RecContext> {
                override fun createFromParcel(parcel: Parcel): RecContext {
                    return RecContext(parcel.readString(), parcel.readString())
                }

                override fun newArray(size: Int): Array<RecContext?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Uses name rather than toString because the reader restores it with PageName.valueOf.
        parcel.writeString(pageName.name)
        val localStreamContext = streamContext
        if (localStreamContext == null) {
            // A flag of 0 means null, and the reader checks this flag before it reads any payload.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // StreamContext.CREATOR must consume exactly the values written here, or every later
            // field is misread.
            localStreamContext.writeToParcel(parcel, flags)
        }
        val localPageSection = pageSection
        if (localPageSection == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(localPageSection.name)
        }
        val localReferrer = referrer
        if (localReferrer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            localReferrer.writeToParcel(parcel, flags)
        }
        val localExtraData = extraData
        if (localExtraData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count comes first so the reader knows how many pairs follow; for example, two
            // entries write 2 and then key1, value1, key2, value2.
            parcel.writeInt(localExtraData.size)
            for ((key, value) in localExtraData) {
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PageContext> = object : Parcelable.Creator<PageContext> {
            override fun createFromParcel(parcel: Parcel): PageContext {
                // The non-null assertion holds because pageName is always written first.
                val pageName = PageName.valueOf(parcel.readString()!!)
                val streamContext =
                        if (parcel.readInt() == 0) null else StreamContext.CREATOR.createFromParcel(
                                parcel
                        )
                val pageSection =
                        if (parcel.readInt() == 0) null else PageSection.valueOf(parcel.readString()!!)
                val referrer =
                        if (parcel.readInt() == 0) null else CREATOR.createFromParcel(parcel)
                val extraData = if (parcel.readInt() == 0) {
                    null
                } else {
                    val n = parcel.readInt()
                    // LinkedHashMap keeps entries in the order they were read, which is the
                    // writer's iteration order.
                    val hashMap = LinkedHashMap<String, String>(n)
                    var i = 0
                    // Reads n key/value pairs; n of 0 gives an empty map, which differs from the
                    // null flag case.
                    while (i != n) {
                        i++
                        hashMap[parcel.readString()!!] = parcel.readString()!!
                    }
                    hashMap
                }
                return PageContext(pageName, streamContext, pageSection, referrer, extraData)
            }

            override fun newArray(size: Int): Array<PageContext?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Shared default instance; since its fields are var, any change to it is seen by every
         * holder.
         */
        val unknown = PageContext(
                pageName = PageName.UNKNOWN_PAGE
        )
    }
}
