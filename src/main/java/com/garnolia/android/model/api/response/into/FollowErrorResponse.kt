/*
 * Parcels a follow error made of a message string followed by a LoginPrompt, which writes its own
 * fields into the same parcel. createFromParcel must read in that same order, and the message is
 * asserted non-null on the way back.
 */
package com.garnolia.android.model.api.response.into

import android.os.Parcel
import android.os.Parcelable
import com.garnolia.android.model.core.model.LoginPrompt

class FollowErrorResponse(val message: String,
                          val prompt: LoginPrompt) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(message)
        prompt.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FollowErrorResponse> =
            object : Parcelable.Creator<FollowErrorResponse> {
                override fun createFromParcel(parcel: Parcel) = FollowErrorResponse(parcel.readString()!!, LoginPrompt.CREATOR.createFromParcel(parcel))
                override fun newArray(size: Int) = arrayOfNulls<FollowErrorResponse>(size)
            }
    }
}
