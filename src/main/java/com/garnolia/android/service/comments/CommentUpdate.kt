/*
 * Carries a comment, its adapter position and an optional reply across a Parcel, writing and
 * reading the fields by hand in one fixed order.
 */
package com.garnolia.android.service.comments

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.garnolia.android.model.core.model.Comment

data class CommentUpdate(
        val comment: Comment,
        val adapterPosition: Int,
        val reply: Comment? = null
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The order must match createFromParcel: comment, position, a reply presence flag, then the
     * reply only when present.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        comment.writeToParcel(dest, flags)
        dest.writeInt(adapterPosition)
        // presence flag for the optional reply
        if (reply == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            reply.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR:Parcelable.Creator<CommentUpdate> = Creator()
    }

    class Creator:Parcelable.Creator<CommentUpdate> {
        override fun createFromParcel(parcel: Parcel):CommentUpdate {
            return CommentUpdate(
                    comment = parcelableCreator<Comment>().createFromParcel(parcel),
                    adapterPosition = parcel.readInt(),
                    reply = parcel.readInt().takeIf { it != 0 }
                            ?.run { parcelableCreator<Comment>().createFromParcel(parcel) }

            )
        }

        /**
         * Returns an array of the given size filled with nulls.
         */
        override fun newArray(size: Int) = arrayOfNulls<CommentUpdate>(size)

    }
}
