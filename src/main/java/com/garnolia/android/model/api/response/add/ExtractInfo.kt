/*
 * Extracted page info that Moshi decodes from JSON, mapping url_id and md5image onto differently
 * named properties. It is also passed between Android components as a Parcelable. writeToParcel
 * writes the five strings in constructor order, and Creator reads them back in that same order, so
 * the two must be changed together.
 */
package com.garnolia.android.model.api.response.add

import android.os.Parcel
import android.os.Parcelable
import com.garnolia.android.model.core.capability.Mixable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExtractInfo (
  @Json(name = "url_id")
  override val urlId: String,
  override val hash: String,
  override val title: String,
  override val hostname: String,
  @Json(name = "md5image")
  override val md5Image: String = ""
) : Mixable, Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(urlId)
    out.writeString(hash)
    out.writeString(title)
    out.writeString(hostname)
    out.writeString(md5Image)
  }

  class Creator : Parcelable.Creator<ExtractInfo> {
    override fun createFromParcel(parcel: Parcel): ExtractInfo {
      // Every field is non-null, so a null string read from the parcel throws here.
      return ExtractInfo(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<ExtractInfo?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ExtractInfo> = Creator()
  }
}
