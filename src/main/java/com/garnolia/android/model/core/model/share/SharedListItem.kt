/*
 * Holds one item shared by a user. A Moshi-generated adapter reads it from JSON, and it passes
 * between Android components as a Parcelable. equals and hashCode take their identity only from
 * the user's id, while similarTo also compares status, thumbnail and excerpt to tell whether the
 * content changed. The nested ShareStatus enum maps the JSON strings and can flip between read and
 * unread. writeToParcel and Creator must keep the same field order.
 */
package com.garnolia.android.model.core.model.share

import android.os.Parcel
import android.os.Parcelable

import com.garnolia.android.model.core.model.User
import com.garnolia.android.ui.base.recyclerview.filterable.FilterableItem
import com.serjltt.moshi.adapters.DefaultOnDataMismatchAdapter
import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass

import java.util.Date

@JsonClass(generateAdapter = true)
data class SharedListItem(
        val user: User,
        val status: ShareStatus = ShareStatus.UNREAD,
        val thumbnail: String?,
        val excerpt: String = "",
        @Json(name = "created_at") val createdAt: Date?
) : Parcelable, FilterableItem {


    /**
     * Equality uses only id, which comes from user.id, so two items from the same user are equal
     * even if one is READ and the other UNREAD.
     */
    override fun equals(other: Any?): Boolean {
        return (this === other) || ((other as? SharedListItem)?.id == id)
    }

    /**
     * hashCode uses the user id only, consistent with equals.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    val id: Int get() = user.id


    // SharedListItem ##################################################################################################

    enum class ShareStatus {

        @Json(name = "unread")
        UNREAD,
        @Json(name = "read")
        READ;

        /**
         * Flips the status: UNREAD gives READ, and READ gives UNREAD.
         */
        val toggled: ShareStatus
            get() = if (this == UNREAD) READ else UNREAD

        companion object {
            /**
             * Registered with Moshi, this factory decodes a status string that matches neither
             * constant as UNREAD instead of failing.
             */
            val ADAPTER_FACTORY: JsonAdapter.Factory =
                    DefaultOnDataMismatchAdapter.newFactory(
                            ShareStatus::class.java,
                            UNREAD
                    )
        }
    }

    /**
     * Unlike equals, this compares content: status, thumbnail, excerpt and id, but not createdAt
     * or other user fields. The javaClass check rejects any item that is not a SharedListItem
     * before the cast.
     */
    override fun similarTo(other: FilterableItem): Boolean {
        if (this === other) return true
        if (javaClass != other.javaClass) return false
        other as SharedListItem
        if (status != other.status) return false
        if (thumbnail != other.thumbnail) return false
        if (excerpt != other.excerpt) return false
        if (id != other.id) return false
        return true
    }

    // Parcelable ##################################################################################################

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The user goes first, through its own writeToParcel, so the Creator reads it back with
        // User.CREATOR before the status name.
        user.writeToParcel(dest, 0)
        dest.writeString(status.name)
        dest.writeString(thumbnail)
        dest.writeString(excerpt)
        // writeSerializable stores the Date or null, which matches the nullable createdAt that
        // readSerializable reads back.
        dest.writeSerializable(createdAt)
    }

    class Creator : Parcelable.Creator<SharedListItem> {
        override fun createFromParcel(parcel: Parcel): SharedListItem =
                SharedListItem(
                        user = User.CREATOR.createFromParcel(parcel),
                        status = ShareStatus.valueOf(parcel.readString()!!),
                        thumbnail = parcel.readString(),
                        excerpt = parcel.readString()!!,
                        createdAt = parcel.readSerializable() as Date?
                )

        override fun newArray(size: Int): Array<SharedListItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SharedListItem> = Creator()
    }
}
