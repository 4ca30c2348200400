/*
 * Holds an Article and a mixDeleted flag. It is read from JSON through Moshi and passed between
 * Android components as a Parcelable, which writes the article first and then the flag as an int.
 */
package com.garnolia.android.model.api.response.add

import android.os.Parcel
import android.os.Parcelable

import com.garnolia.android.model.core.model.Article
import com.garnolia.android.network.json.annotations.JavascriptBoolean
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoveUrlResponse(
    val post: Article,
    @JavascriptBoolean val mixDeleted: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // createFromParcel reads in this same order, so the article has to be written before the
        // flag.
        post.writeToParcel(parcel, 0)
        // The flag is stored as 1 or 0, and reading treats any nonzero value as true.
        parcel.writeInt(if(mixDeleted) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RemoveUrlResponse> {
        override fun createFromParcel(parcel: Parcel): RemoveUrlResponse {
            return RemoveUrlResponse(
                Article.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<RemoveUrlResponse?> {
            return arrayOfNulls(size)
        }
    }
}
