/*
 * Holds the settings item named by the second path segment of a "/settings/..." link, or null when
 * the link has none. It is carried through a Parcel as one string and read back in the same
 * position.
 */
package com.garnolia.android.deeplink.model.meta

import android.os.Parcel
import android.os.Parcelable

data class SettingsDeeplinkMeta(val item: String?) : DeeplinkMeta() {
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(item)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SettingsDeeplinkMeta> {
        override fun createFromParcel(parcel: Parcel): SettingsDeeplinkMeta {
            return SettingsDeeplinkMeta(parcel)
        }

        override fun newArray(size: Int): Array<SettingsDeeplinkMeta?> {
            return arrayOfNulls(size)
        }
    }
}
