/*
 * Carries a username through an Android Parcel, writing it as one string and reading it back into
 * a new instance.
 */
package com.garnolia.android.deeplink.model.meta

import android.os.Parcel
import android.os.Parcelable

data class UserDeeplinkMeta(val username: String) : DeeplinkMeta() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(username)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserDeeplinkMeta> = object : Parcelable.Creator<UserDeeplinkMeta> {
            // The !! throws if the parcel holds a null string at this position.
            override fun createFromParcel(parcel: Parcel) = UserDeeplinkMeta(parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<UserDeeplinkMeta>(size)
        }
    }
}
