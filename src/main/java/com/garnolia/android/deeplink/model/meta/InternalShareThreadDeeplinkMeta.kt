/*
 * Carries a nullable username through a Parcel as a single string, and a null username is written
 * and read back as null. The private constructor must read fields in the order writeToParcel
 * writes them.
 */
package com.garnolia.android.deeplink.model.meta

import android.os.Parcel
import android.os.Parcelable

data class InternalShareThreadDeeplinkMeta(val username: String?) : DeeplinkMeta() {
    private constructor(parcel: Parcel) : this(parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(username)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<InternalShareThreadDeeplinkMeta> {
        override fun createFromParcel(parcel: Parcel) = InternalShareThreadDeeplinkMeta(parcel)
        override fun newArray(size: Int): Array<InternalShareThreadDeeplinkMeta?> =
            arrayOfNulls(size)
    }
}
