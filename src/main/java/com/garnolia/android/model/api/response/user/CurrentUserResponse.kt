/*
 * Pairs a MixUser with a token string; Moshi generates its JSON adapter and Parcelize makes it
 * parcelable.
 */
package com.garnolia.android.model.api.response.user

import android.os.Parcelable
import com.garnolia.android.model.core.model.MixUser
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class CurrentUserResponse(
    val user: MixUser,
    val token: String
): Parcelable
