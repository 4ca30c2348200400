/*
 * Parcelable wrapper around a single deep link Uri, written and read as one parcelable value.
 */
package com.garnolia.android.deeplink.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class FallbackToExternal(val deeplinkUrl: Uri) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(deeplinkUrl, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FallbackToExternal> =
            object : Parcelable.Creator<FallbackToExternal> {
                override fun createFromParcel(parcel: Parcel) = FallbackToExternal(
                    parcel.readParcelable<Uri>(FallbackToExternal::class.java.classLoader)!!
                )

                override fun newArray(size: Int): Array<FallbackToExternal?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
