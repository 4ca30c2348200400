/*
 * Parcels a recommendation result: a list of API resources plus optional metadata, and the
 * metadata may hold optional lists of social connections. Each writeToParcel has a matching
 * CREATOR that reads values back in exactly the order they were written, with nested types writing
 * into the same parcel. Nullable numbers and objects are guarded by an int presence flag, while
 * nullable string lists rely on Parcel's own null encoding.
 */
package com.garnolia.android.model.api.response.into

import android.os.Parcel
import android.os.Parcelable
import com.garnolia.android.model.core.model.APIResource

data class RecommendResponse<T : APIResource>(var items: List<T>,
                                              var meta: RecommendResponse.Meta?)
    : Parcelable {

    override fun describeContents() = 0
    /**
     * The layout is the item count, each item as a parcelable, then the meta flag and the meta
     * itself; for example, two items and no meta write 2, item, item, 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeInt(items.size)
        items.forEach { writeParcelable(it, flags) }
        if (meta == null) writeInt(0)
        else {
            writeInt(1)
            meta?.writeToParcel(this, flags)
        }
        // Needed because the if/else above yields Unit?, which would not match the Unit return
        // type of writeToParcel.
        Unit
    }

    data class Connections(val twitter: List<String>?,
                           val facebook: List<String>?,
                           val google: List<String>?)
        : Parcelable {
        override fun describeContents() = 0
        /**
         * writeStringList stores a null list as a negative length, and createStringArrayList turns
         * that back into null, so no extra flag is written here.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
            writeStringList(twitter)
            writeStringList(facebook)
            writeStringList(google)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Connections> {
                override fun createFromParcel(source: Parcel) = Connections(
                        source.createStringArrayList(),
                        source.createStringArrayList(),
                        source.createStringArrayList()
                )

                override fun newArray(size: Int): Array<Connections?> = arrayOfNulls(size)
            }
        }
    }

    data class Meta(var mediaTypes: List<String>?, val total: Int?, val missingConnections: List<String>?, val connections: Connections?, val insertAfter: Int?)
        : Parcelable {

        override fun describeContents() = 0

        // Nullable values are preceded by a presence flag: 0 for null, 1 otherwise.
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
            writeStringList(mediaTypes)
            if (total == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(total)
            }
            writeStringList(missingConnections)
            if (connections == null) writeInt(0)
            else {
                writeInt(1)
                connections.writeToParcel(dest, flags)
            }
            if (insertAfter == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(insertAfter)
            }
            Unit
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Meta> {
                // Kotlin evaluates arguments left to right, so these reads run in write order; for
                // example, total 5, no connections and insertAfter 3 are read as list, 1, 5, list,
                // 0, 1, 3.
                override fun createFromParcel(source: Parcel) = Meta(
                        source.createStringArrayList(),
                        if (source.readInt() == 0) null else source.readInt(),
                        source.createStringArrayList(),
                        if (source.readInt() == 0) null else Connections.CREATOR.createFromParcel(source),
                        if (source.readInt() == 0) null else source.readInt()
                )

                override fun newArray(size: Int): Array<Meta?> = arrayOfNulls(size)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RecommendResponse<*>> {
            override fun createFromParcel(source: Parcel) = source.run {
                val size = readInt()
                val list = ArrayList<APIResource?>(size)
                // The class loader of RecommendResponse is used to resolve each item's concrete
                // class.
                for (i in 0 until size) list.add(readParcelable<APIResource>(RecommendResponse::class.java.classLoader))
                val meta: Meta? = if (readInt() == 0) null else Meta.CREATOR.createFromParcel(this)
                // Items read back from the parcel are taken as they are, null entries included.
                @Suppress("UNCHECKED_CAST")
                RecommendResponse(list as List<APIResource>, meta)
            }

            override fun newArray(size: Int) = arrayOfNulls<RecommendResponse<*>?>(size)
        }
    }
}
