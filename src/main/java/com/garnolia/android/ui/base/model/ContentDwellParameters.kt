/*
 * Packs content dwell measurements into a Parcelable argument under the key "dwellParameters";
 * CREATOR rebuilds it by reading the fields in the same order writeToParcel wrote them.
 */
package com.garnolia.android.ui.base.model

import android.os.Parcel
import android.os.Parcelable

import com.garnolia.android.model.core.model.Argument

import mix.data.globals.Constants

data class ContentDwellParameters(
    val timeSpentMillis: Long,
    val mediaType: Constants.MediaType,
    val maxProgressPercentage: Float,
    val contentTimeTotalMillis: Long,
    val isAutoPlay: Boolean,
    val replayCount: Int
) : Parcelable, Argument {

    override val argKey: String = "dwellParameters"

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeLong(timeSpentMillis)
            // Stored by enum name rather than ordinal; createFromParcel restores it with valueOf,
            // which throws if no MediaType constant has that name.
            writeString(mediaType.name)
            writeFloat(maxProgressPercentage)
            writeLong(contentTimeTotalMillis)
            // The Boolean goes in as an Int, 1 or 0; reading treats any nonzero value as true.
            writeInt(if (isAutoPlay) 1 else 0)
            writeInt(replayCount)
        }
    }

    companion object CREATOR : Parcelable.Creator<ContentDwellParameters> {
        override fun createFromParcel(parcel: Parcel): ContentDwellParameters {
            return ContentDwellParameters(
                parcel.readLong(),
                Constants.MediaType.valueOf(parcel.readString()!!),
                parcel.readFloat(),
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ContentDwellParameters?> {
            return arrayOfNulls(size)
        }
    }

}
