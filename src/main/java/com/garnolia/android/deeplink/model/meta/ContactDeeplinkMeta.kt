/*
 * Holds the optional email of a contact deep link and carries it through a Parcel as one string.
 * parse creates it with no email, so null is written and read back as null in the same position.
 */
package com.garnolia.android.deeplink.model.meta

import android.os.Parcel
import android.os.Parcelable

data class ContactDeeplinkMeta(val email: String? = null) : DeeplinkMeta() {
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContactDeeplinkMeta> {
        override fun createFromParcel(parcel: Parcel): ContactDeeplinkMeta {
            return ContactDeeplinkMeta(parcel)
        }

        override fun newArray(size: Int): Array<ContactDeeplinkMeta?> {
            return arrayOfNulls(size)
        }
    }
}
