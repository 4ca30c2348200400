package com.garnolia.android.model.core.model.share

import android.os.Parcel
import android.os.Parcelable
import com.garnolia.android.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UrlShareCommentItem(
    val id: Int,
    @Json(name = "user_id")
    override val userId: Int,
    val text: String
) : UrlShareItem {
    /**
     * Chosen once in init from isIncoming, so it does not follow later changes to what isIncoming
     * depends on.
     */
    override var itemLayoutResId: Int
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UrlShareCommentItem> = Creator()
    }

    /**
     * Runs after the constructor properties are set, so isIncoming can read userId here.
     */
    init {
        itemLayoutResId = when {
            isIncoming() -> R.layout.view_url_share_comment_incoming_item
            else -> R.layout.view_url_share_comment_outgoing_item
        }
    }

    /**
     * Describe the kinds of special objects contained in this Parcelable
     * instance's marshaled representation. For example, if the object will
     * include a file descriptor in the output of {@link #writeToParcel(android.os.Parcel, int)},
     * the return value of this method must include the
     * {@link #CONTENTS_FILE_DESCRIPTOR} bit.
     *
     * @return a bitmask indicating the set of special object types marshalled
     * by this Parcelable object instance.
     */
    override fun describeContents(): Int = 0

    /**
     * Flatten this object in to a Parcel.
     *
     * @param parcel The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     * May be 0 or {@link #PARCELABLE_WRITE_RETURN_VALUE}.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // Fields are written as id, userId, text; createFromParcel reads them in the same
            // order.
            writeInt(id)
            writeInt(userId)
            // text is non-null, so the reader asserts a non-null string when reading it back.
            writeString(text)
        }
    }

    class Creator : Parcelable.Creator<UrlShareCommentItem> {
        /**
         * Create a new instance of the Parcelable class, instantiating it
         * from the given Parcel whose data had previously been written by
         * [Parcelable.writeToParcel].
         *
         * @param parcel The Parcel to read the object's data from.
         * @return Returns a new instance of the Parcelable class.
         */
        override fun createFromParcel(parcel: Parcel): UrlShareCommentItem =
            UrlShareCommentItem(
                id = parcel.readInt(),
                userId = parcel.readInt(),
                text = parcel.readString()!!
            )

        /**
         * Create a new array of the Parcelable class.
         *
         * @param size Size of the array.
         * @return Returns an array of the Parcelable class, with every entry
         * initialized to null.
         */
        override fun newArray(size: Int): Array<UrlShareCommentItem?> = arrayOfNulls(size)
    }
}
