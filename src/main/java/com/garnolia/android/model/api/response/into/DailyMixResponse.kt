package com.garnolia.android.model.api.response.into

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DailyMixResponse(val dailyMix: DailyMix) : Parcelable {
    override fun describeContents() = 0
    /**
     * The parcel holds only DailyMix's own fields, with no wrapper data, so createFromParcel must
     * hand the parcel straight to parcelableCreator<DailyMix>().
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = dailyMix.writeToParcel(parcel, flags)

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DailyMixResponse> =
            object : Parcelable.Creator<DailyMixResponse> {
                override fun createFromParcel(parcel: Parcel) = DailyMixResponse(parcelableCreator<DailyMix>().createFromParcel(parcel))
                override fun newArray(size: Int) = arrayOfNulls<DailyMixResponse>(size)
            }
    }
}
