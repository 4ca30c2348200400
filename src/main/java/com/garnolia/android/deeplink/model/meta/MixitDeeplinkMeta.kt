/*
 * Holds an optional url and round-trips it through a Parcel. writeToParcel writes the one string,
 * and createFromParcel hands the Parcel to the private constructor, which reads it back, null
 * included.
 */
package com.garnolia.android.deeplink.model.meta

import android.os.Parcel
import android.os.Parcelable

data class MixitDeeplinkMeta(val url: String?) : DeeplinkMeta() {
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MixitDeeplinkMeta> {
        override fun createFromParcel(parcel: Parcel): MixitDeeplinkMeta {
            return MixitDeeplinkMeta(parcel)
        }

        override fun newArray(size: Int): Array<MixitDeeplinkMeta?> {
            return arrayOfNulls(size)
        }
    }
}
