/*
 * Carries an ok flag and an optional RecommendResponse through Android parcels by hand, so
 * writeToParcel and Creator.createFromParcel must keep the same field order.
 */
package com.garnolia.android.model.api.response.into

import android.os.Parcel
import android.os.Parcelable

import com.garnolia.android.model.core.model.APIResource

data class ContextUrlsResponse(
    val ok: Boolean,
    val context: RecommendResponse<APIResource>?
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(
      dest: Parcel,
      flags: Int
  ) {
    dest.writeInt(if (ok) 1 else 0)
    // A presence marker, 0 for absent and 1 for present, goes before context so the reader knows
    // whether to parse it.
    if (context == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      context.writeToParcel(dest, flags)
    }
  }

  class Creator : Parcelable.Creator<ContextUrlsResponse> {
    /**
     * Reads ok as any nonzero int, then the marker; only a nonzero marker hands off to
     * RecommendResponse.CREATOR, whose result is cast unchecked.
     */
    override fun createFromParcel(source: Parcel) = ContextUrlsResponse(
        ok = source.readInt() != 0,
        context = source.readInt().takeIf { it != 0 }
            ?.let { source.run { @Suppress("UNCHECKED_CAST") (RecommendResponse.CREATOR.createFromParcel(this) as RecommendResponse<APIResource>) } }
    )

    override fun newArray(size: Int): Array<ContextUrlsResponse?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<ContextUrlsResponse> =
        Creator()
  }
}
