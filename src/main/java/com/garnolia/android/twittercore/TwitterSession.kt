package com.garnolia.android.twittercore

import com.google.gson.annotations.SerializedName

/**
 * The session of a user signed in with Twitter; [userId] is the session id.
 */
class TwitterSession(
    authToken: TwitterAuthToken,
    userId: Long,
    @SerializedName("user_name") val userName: String
) : Session<TwitterAuthToken>(authToken, userId) {

    val userId: Long
        get() = id

    override fun equals(other: Any?): Boolean =
        super.equals(other) && other is TwitterSession && userName == other.userName

    override fun hashCode(): Int = 31 * super.hashCode() + userName.hashCode()
}
