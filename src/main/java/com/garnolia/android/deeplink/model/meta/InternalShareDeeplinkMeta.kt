/*
 * Wraps an integer sender for Parcel transport. writeToParcel writes one int and the private
 * constructor reads it back, so any added field must be written and read in the same order.
 */
package com.garnolia.android.deeplink.model.meta

import android.os.Parcel
import android.os.Parcelable

data class InternalShareDeeplinkMeta(val sender: Int) : DeeplinkMeta() {
    private constructor(parcel: Parcel) : this(parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sender)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<InternalShareDeeplinkMeta> {
        override fun createFromParcel(parcel: Parcel) = InternalShareDeeplinkMeta(parcel)
        override fun newArray(size: Int): Array<InternalShareDeeplinkMeta?> = arrayOfNulls(size)
    }
}
