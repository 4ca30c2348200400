/*
 * Request body for a settings update. Its user part holds required settings plus optional display
 * name, username and bio, and it has a generated Moshi adapter. It can also be passed through a
 * Parcel. The outer request writes nothing of its own, so its parcel form is exactly its
 * UserDetails form. Reading must match the write order: settings, then display name, username and
 * bio.
 */
package com.garnolia.android.model.api.request

import android.os.Parcel
import android.os.Parcelable

import com.garnolia.android.model.core.model.MixUser
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateSettingsRequest(
    val user: UserDetails
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        user.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    @JsonClass(generateAdapter = true)
    data class UserDetails(
        val settings: MixUser.Settings,
        @Json(name = "display_name")
        val displayName: String? = null,
        val username: String? = null,
        val bio: String? = null
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            settings.writeToParcel(parcel, flags)
            parcel.writeString(displayName)
            parcel.writeString(username)
            parcel.writeString(bio)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<UserDetails> {
                // Reads fields in the order writeToParcel writes them; settings come first through
                // their own CREATOR.
                override fun createFromParcel(parcel: Parcel) = UserDetails(
                    MixUser.Settings.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
                override fun newArray(size: Int) = arrayOfNulls<UserDetails?>(size)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UpdateSettingsRequest> {
            override fun createFromParcel(parcel: Parcel) =
                UpdateSettingsRequest(UserDetails.CREATOR.createFromParcel(parcel))
            override fun newArray(size: Int) = arrayOfNulls<UpdateSettingsRequest?>(size)
        }

        /**
         * Builds a request carrying only settings; the three profile strings stay null.
         */
        fun create(settings: MixUser.Settings) = UpdateSettingsRequest(user = UpdateSettingsRequest.UserDetails(settings = settings))
    }
}
