package com.garnolia.android.model.api.response.into

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DailyMixResponse(val dailyMix: DailyMix) : Parcelable {
    override fun describeContents() = 0
    /**
     * The parcel holds only DailyMix's own fields, with no wrapper data, so createFromParcel must
     * hand the parcel straight to DailyMix.CREATOR.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = dailyMix.writeToParcel(parcel, flags)

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DailyMixResponse> =
            object : Parcelable.Creator<DailyMixResponse> {
                override fun createFromParcel(parcel: Parcel) = DailyMixResponse(DailyMix.CREATOR.createFromParcel(parcel))
                override fun newArray(size: Int) = arrayOfNulls<DailyMixResponse>(size)
            }
    }
}
