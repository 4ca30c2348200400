package com.garnolia.android.twittercore

import com.google.gson.annotations.SerializedName

/**
 * An OAuth 1.0a token and its secret. These tokens do not expire.
 */
class TwitterAuthToken @JvmOverloads constructor(
    @SerializedName("token") val token: String,
    @SerializedName("secret") val secret: String,
    createdAt: Long = System.currentTimeMillis()
) : AuthToken(createdAt) {

    override val isExpired: Boolean
        get() = false

    override fun toString(): String = "token=$token,secret=$secret"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TwitterAuthToken || !super.equals(other)) return false
        return token == other.token && secret == other.secret
    }

    override fun hashCode(): Int = 31 * (31 * super.hashCode() + token.hashCode()) + secret.hashCode()
}
