/*
 * URL metadata that Moshi decodes from JSON and that can be sent as a Parcelable. Its fields are
 * written to and read from the parcel in the same order, with url first.
 */
package com.garnolia.android.model.api.response.add

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExtractMeta (
  val url: String,
  val thumbnailURL: String?,
  val title: String?,
  val description: String?
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(url)
    out.writeString(thumbnailURL)
    out.writeString(title)
    out.writeString(description)
  }

  class Creator : Parcelable.Creator<ExtractMeta> {
    override fun createFromParcel(parcel: Parcel): ExtractMeta {
      // Only url must be non-null; the other three strings come back as null if they were written
      // as null.
      return ExtractMeta(parcel.readString()!!, parcel.readString(), parcel.readString(), parcel.readString())
    }

    override fun newArray(size: Int): Array<ExtractMeta?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ExtractMeta> = Creator()
  }
}
