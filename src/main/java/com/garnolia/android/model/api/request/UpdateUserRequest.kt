/*
 * Nests profile edits under a "user" key for Moshi JSON, and both levels are Parcelable so the
 * request can travel in a Bundle.
 */
package com.garnolia.android.model.api.request

import android.os.Parcelable
import com.garnolia.android.model.core.model.MixUser
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class UpdateUserRequest(val user: UserDetails) : Parcelable {
    /**
     * bio defaults to an empty string and settings to null when not given.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class UserDetails(@Json(name = "display_name") val displayName: String,
                           val username: String,
                           val bio: String = "",
                           val settings: MixUser.Settings? = null) : Parcelable
}
