/*
 * Pairs an Article with its Mix as the result of adding a URL, and makes the pair Parcelable by
 * delegating to each part's own parcel code.
 */
package com.garnolia.android.model.api.response.add

import android.os.Parcel
import android.os.Parcelable
import com.garnolia.android.model.core.model.Article
import com.garnolia.android.model.core.model.Mix
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddUrlResponse(
    val post: Article,
    val mix: Mix
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The Article must be written before the Mix, because createFromParcel reads them back in that
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        post.writeToParcel(parcel, 0)
        mix.writeToParcel(parcel, 0)
    }

    class Creator : Parcelable.Creator<AddUrlResponse> {
        override fun createFromParcel(parcel: Parcel) = AddUrlResponse(
            Article.CREATOR.createFromParcel(parcel) as Article,
            Mix.CREATOR.createFromParcel(parcel) as Mix
        )

        /**
         * Array elements start as null for the platform to fill.
         */
        override fun newArray(size: Int) = arrayOfNulls<AddUrlResponse>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddUrlResponse> = Creator()
    }
}
