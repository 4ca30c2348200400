package com.garnolia.android.twittercore

import com.google.gson.annotations.SerializedName

/**
 * A signed-in user's token, keyed by the user's [id].
 */
open class Session<T : AuthToken>(
    @SerializedName("auth_token") val authToken: T,
    @SerializedName("id") val id: Long
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Session<*>) return false
        return id == other.id && authToken == other.authToken
    }

    override fun hashCode(): Int = 31 * authToken.hashCode() + id.hashCode()
}
