/*
 * Holds seven string fields read from a JSON response and lets them pass between Android
 * components as a Parcelable. Moshi fills the fields from JSON. writeToParcel writes the fields in
 * constructor order, and CREATOR rebuilds an instance by reading them back in that same order.
 */
package com.garnolia.android.model.api.response.add

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UploadAndExtract(@Json(name = "url_id") val urlId : String,
                            @Json(name = "canonical_url") val canonicalUrl :String,
                            @Json(name = "canonical_scheme") val canonicalScheme : String,
                            @Json(name = "url_hash") val urlHash : String,
                            @Json(name = "thumbnail_image_url") val thumbnailImageUrl : String,
                            val url :String,
                            val image :String): Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<UploadAndExtract> = object : Parcelable.Creator<UploadAndExtract> {
            override fun createFromParcel(source: Parcel): UploadAndExtract = UploadAndExtract(source)
            override fun newArray(size: Int): Array<UploadAndExtract?> = arrayOfNulls(size)
        }
    }
    /**
     * This order must match the reads in the parcel constructor. Reordering either side shifts
     * every field into the wrong property.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(urlId)
        dest.writeString(canonicalUrl)
        dest.writeString(canonicalScheme)
        dest.writeString(urlHash)
        dest.writeString(thumbnailImageUrl)
        dest.writeString(url)
        dest.writeString(image)
    }

    override fun describeContents(): Int = 0

    /**
     * Each !! throws if a read yields null. Because every field is non-null, a parcel written by
     * writeToParcel never does this.
     */
    private constructor(parcel : Parcel) : this(parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,parcel.readString()!!, parcel.readString()!!)
}
