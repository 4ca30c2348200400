package com.garnolia.android.model.core.model.share

import android.os.Parcel
import android.os.Parcelable
import com.garnolia.android.model.core.model.Article
import com.garnolia.android.model.core.model.User
import com.squareup.moshi.JsonClass

/**
 * A thread of url shares with another participant.
 */
@JsonClass(generateAdapter = true)
data class SharedThread(
    val participant: User,
    val shares: List<UrlShareRootItem>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SharedThread> = Creator()
    }

    /**
     * Built fresh on every access, concatenating each root's flattened items in shares order; an
     * empty shares list gives an empty list.
     */
    val flattenedShares: List<UrlShareItem>
        get() = ArrayList<UrlShareItem>().apply {
            shares.forEach { share -> addAll(share.getFlattened()) }
        }

    /**
     * Roots whose url is null are skipped, so this list can be shorter than shares.
     */
    val articles: List<Article>
        get() = ArrayList<Article>().apply {
            shares.forEach { share ->
                share.url?.let { article -> add(article) }
            }
        }

    val stream: ShareThreadStream
        get() = ShareThreadStream(
            resourceIdentifier = participant.id,
            resourceTitle = participant.username
        )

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
            // Write order is participant, then share count, then each share; createFromParcel must
            // read in exactly this order.
            participant.writeToParcel(this, 0)
            // The count comes first so the reader can size the list and know how many items
            // follow.
            writeInt(shares.size)
            shares.forEach { share ->
                share.writeToParcel(this, 0)
            }
        }
    }

    class Creator : Parcelable.Creator<SharedThread> {
        /**
         * Create a new instance of the Parcelable class, instantiating it
         * from the given Parcel whose data had previously been written by
         * [Parcelable.writeToParcel].
         *
         * @param parcel The Parcel to read the object's data from.
         * @return Returns a new instance of the Parcelable class.
         */
        override fun createFromParcel(parcel: Parcel): SharedThread =
            SharedThread(
                participant = User.CREATOR.createFromParcel(parcel),
                shares = parcel.readInt().let { size ->
                    ArrayList<UrlShareRootItem>(size).apply {
                        // Reads exactly the number written; a count of zero yields an empty list.
                        repeat(size) {
                            add(UrlShareRootItem.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )

        /**
         * Create a new array of the Parcelable class.
         *
         * @param size Size of the array.
         * @return Returns an array of the Parcelable class, with every entry
         * initialized to null.
         */
        override fun newArray(size: Int): Array<SharedThread?> = arrayOfNulls(size)
    }
}
