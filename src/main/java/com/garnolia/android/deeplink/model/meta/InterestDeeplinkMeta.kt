/*
 * Holds the topic slug from a "/topic/<slug>" link and writes it to a Parcel as one string. The
 * private constructor reads it back and asserts it non-null with !!, matching the non-null slug
 * that writeToParcel writes.
 */
package com.garnolia.android.deeplink.model.meta

import android.os.Parcel
import android.os.Parcelable

data class InterestDeeplinkMeta(val slug: String) : DeeplinkMeta() {
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(slug)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InterestDeeplinkMeta> {
        override fun createFromParcel(parcel: Parcel): InterestDeeplinkMeta {
            return InterestDeeplinkMeta(parcel)
        }

        override fun newArray(size: Int): Array<InterestDeeplinkMeta?> {
            return arrayOfNulls(size)
        }
    }
}
