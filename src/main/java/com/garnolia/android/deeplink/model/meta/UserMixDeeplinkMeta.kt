/*
 * Carries a username and a mix slug through an Android Parcel as two strings.
 */
package com.garnolia.android.deeplink.model.meta

import android.os.Parcel
import android.os.Parcelable

data class UserMixDeeplinkMeta(val username: String, val mixSlug: String) : DeeplinkMeta() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(username)
            writeString(mixSlug)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserMixDeeplinkMeta> = object : Parcelable.Creator<UserMixDeeplinkMeta> {
            // Kotlin evaluates arguments left to right, so the first string read becomes username
            // and the second becomes mixSlug, matching writeToParcel; swapping either side would
            // exchange the fields.
            override fun createFromParcel(parcel: Parcel) =
                    UserMixDeeplinkMeta(parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<UserMixDeeplinkMeta>(size)
        }
    }
}
