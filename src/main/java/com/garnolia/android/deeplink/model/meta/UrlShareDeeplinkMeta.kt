/*
 * Holds a share hash and the link's query parameters, and Moshi generates a JSON adapter that maps
 * urlHash to "url_hash". For a Parcel it writes the hash, then the entry count, then each key and
 * value, and the private constructor reads them back in that exact order.
 */
package com.garnolia.android.deeplink.model.meta

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UrlShareDeeplinkMeta(
    @Json(name = "url_hash") val urlHash: String,
    val query: Map<String, Any>
) : DeeplinkMeta() {
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        buildMap {
            repeat(parcel.readInt()) {
                // readValue needs a class loader to rebuild each value. The values from parse are
                // strings, and a null key or value would fail the !! check.
                put(parcel.readString()!!, parcel.readValue(UrlShareDeeplinkMeta::class.java.classLoader)!!)
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(urlHash)
        parcel.writeInt(query.size)
        query.forEach { (key, value) ->
            parcel.writeString(key)
            parcel.writeValue(value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UrlShareDeeplinkMeta> {
        override fun createFromParcel(parcel: Parcel): UrlShareDeeplinkMeta {
            return UrlShareDeeplinkMeta(parcel)
        }

        override fun newArray(size: Int): Array<UrlShareDeeplinkMeta?> {
            return arrayOfNulls(size)
        }
    }
}
