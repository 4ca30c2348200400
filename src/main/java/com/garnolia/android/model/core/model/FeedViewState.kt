/*
 * Holds a feed view state as a parcelable API resource made of a type, a key and an optional
 * message, whose name is the key itself. Equality, hashing and parcelling all work from these same
 * few fields. The page context it builds has nothing set, and its analytics extras are empty.
 */
package com.garnolia.android.model.core.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import mix.data.globals.Types

class FeedViewState(
    override val type: String,
    override val key: String,
    var message: String? = null
) : APIResource, Parcelable {
    /**
     * Not written by writeToParcel, so a copy rebuilt from a parcel has a null deeplink.
     */
    @Transient
    override var deeplink: Uri? = null
    override val name: String
        get() = key
    override val shareUrl: String? = null
    override val isLiked: Boolean = false
    override val isSkipTitlePresent = true
    override val argKey: String
        get() = "feedViewState"

    /**
     * The message is not compared, so two states that differ only in message are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is FeedViewState) return false
        return (key == other.key
            && name == other.name
            && type == other.type)
    }

    /**
     * Hashes the same fields that equals compares, so equal states get equal hashes.
     */
    override fun hashCode(): Int {
        var result = 31 + type.hashCode()
        result = 31 * result + key.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }

    override fun buildPageContext(
        page: Types.PageContext.PageType,
        parent: FeedParent?
    ): Types.PageContext {
        return Types.PageContext.newBuilder().build()
    }

    override fun analyticsExtra(extra: Map<String, Any>?): Map<String, Any> {
        return linkedMapOf()
    }


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes type, key and message in that order, and createFromParcel reads them back in the same
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(type)
            writeString(key)
            writeString(message)
        }
    }

    companion object CREATOR : Parcelable.Creator<FeedViewState> {
        override fun createFromParcel(parcel: Parcel): FeedViewState {
            // Type and key are non-null, so they were written as real strings and are cast back to
            // String.
            return FeedViewState(
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FeedViewState?> {
            return arrayOfNulls(size)
        }
    }
}
