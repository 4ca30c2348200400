/*
 * Base for auth tokens that store their creation time, with subclasses deciding expiry. Any two
 * AuthTokens are equal when their createdAt matches, even across subclasses, and they hash by that
 * value.
 */
package com.garnolia.android.twittercore

import androidx.core.util.ObjectsCompat

import com.google.gson.annotations.SerializedName

abstract class AuthToken protected constructor(@SerializedName("created_at") val createdAt: Long) {

    abstract val isExpired: Boolean

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is AuthToken) {
            return false
        }

        val authToken = other as AuthToken?
        return ObjectsCompat.equals(createdAt, authToken!!.createdAt)
    }

    override fun hashCode(): Int = createdAt.hashCode()
}
