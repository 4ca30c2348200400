/*
 * Carries a content's total time, the user's optional rating and when the share tooltip was shown,
 * and passes them through an Android Parcel. The writer and the private reader must handle the
 * fields in the same order: the long, then the rating flag and its name, then the second long.
 */
package com.garnolia.android.ui.base.model

import android.os.Parcel
import android.os.Parcelable

import mix.data.globals.Constants

data class UrlShareOnContentEndParameters(
        val contentTimeTotal: Long,
        val isUserLiked: Constants.RateUrlType?,
        var urlShareTooltipDisplayedAt: Long = 0
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UrlShareOnContentEndParameters> {
            override fun createFromParcel(parcel: Parcel) = UrlShareOnContentEndParameters(parcel)
            override fun newArray(size: Int): Array<UrlShareOnContentEndParameters?> = arrayOfNulls(size)
        }
    }

    /**
     * A flag of 0 means no rating and no string follows; otherwise the next string is the enum
     * constant's name.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readLong(),
            if (parcel.readInt() == 0) null else Constants.RateUrlType.valueOf(parcel.readString()!!),
            parcel.readLong()
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeLong(contentTimeTotal)
            // The int flag encodes null, so the reader knows whether a name string follows.
            if (isUserLiked == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(isUserLiked.name)
            }
            writeLong(urlShareTooltipDisplayedAt)
        }
    }

}
