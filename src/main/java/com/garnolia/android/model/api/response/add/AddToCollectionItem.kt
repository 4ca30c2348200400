/*
 * Holds one collection entry, read from JSON and passed between Android components as a
 * Parcelable. Its identity rests on the normalized name alone, so equals and hashCode treat
 * entries with the same name as one item. Derived fields are computed in the constructor and are
 * not written to the parcel, so they are rebuilt after unparceling.
 */
package com.garnolia.android.model.api.response.add

import android.os.Parcel
import android.os.Parcelable

import com.garnolia.android.model.core.model.Mix
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.network.json.annotations.JavascriptBoolean
import com.garnolia.android.ui.base.recyclerview.filterable.FilterableItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.Date
import java.util.Locale

@JsonClass(generateAdapter = true)
data class AddToCollectionItem(
        val id: Int?,
        val name: String,
        val image: String?,
        @Json(name = "posts_count") val postsCount: Int = 0,
        @Json(name = "modified_at") val modifiedAt: Date?,
        @JavascriptBoolean @Json(name = "recommended") val isRecommended: Boolean,
        val visibility: Mix.Visibility = Mix.Visibility.PUBLIC,
        @JavascriptBoolean val includesUrl: Boolean = false,
        val isProcessing: Boolean = false
) : Parcelable, FilterableItem {

    /**
     * True only for a recommended entry that does not yet have an id.
     */
    @Transient
    val isNewItemSuggestion = id == null && isRecommended

    /**
     * Read from SessionService when the instance is built, which includes each time it is
     * unparceled.
     */
    @Transient
    val userPhotoUrl = SessionService.currentUserPhotoUrl

    // Normalized name, used as the identity of the item
    @Transient
    val key = name.trim().lowercase(Locale.ROOT)

    /**
     * Compares keys only, so " Travel " and "travel" are equal even when their ids or post counts
     * differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        return (other as AddToCollectionItem).key == key
    }

    override fun hashCode(): Int = key.hashCode()

    /**
     * Reads fields in exactly the order writeToParcel writes them; a flag comes before the id, and
     * 0 means the id is null.
     */
    private constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readInt(),
            parcel.readSerializable() as Date?,
            parcel.readInt() != 0,
            Mix.Visibility.valueOf(parcel.readString()!!),
            parcel.readInt() != 0,
            parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } else parcel.writeInt(0)
        parcel.writeString(name)
        parcel.writeString(image)
        parcel.writeInt(postsCount)
        parcel.writeSerializable(modifiedAt)
        parcel.writeInt(if (isRecommended) 1 else 0)
        // Visibility is written by its enum name and restored with valueOf.
        parcel.writeString(visibility.name)
        parcel.writeInt(if (includesUrl) 1 else 0)
        parcel.writeInt(if (isProcessing) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<AddToCollectionItem> {
            override fun createFromParcel(parcel: Parcel): AddToCollectionItem =
                    AddToCollectionItem(parcel)

            override fun newArray(size: Int): Array<AddToCollectionItem?> = arrayOfNulls(size)
        }

        /**
         * Builds an entry with no id that is not recommended, so isNewItemSuggestion is false;
         * postsCount, visibility and isProcessing keep their defaults.
         */
        fun creationItem(name: String, image: String? = null): AddToCollectionItem =
                AddToCollectionItem(null, name, image, modifiedAt = null, isRecommended = false, includesUrl = false)
    }
}
