/*
 * Models the in-app daily mix entry as a Parcelable APIResource wrapping a DailyMixContent with
 * share id, timestamp, read status, optional url and title. Key and name come from that content.
 * Liking, sharing, analytics and page context give fixed empty answers. The outer class parcels
 * only its type, while DailyMixContent parcels all five of its fields in a fixed order.
 */
package com.garnolia.android.model.core.model.notification

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import com.garnolia.android.dailymix.DailyMixConstants
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.FeedParent
import com.garnolia.android.model.core.model.Url
import com.squareup.moshi.Json

import mix.data.globals.Types

data class InAppDailyMix(override val type: String) : Parcelable, APIResource {

    /**
     * Not a constructor parameter, so direct construction and createFromParcel both leave it at
     * DailyMixContent's defaults.
     */
    val content: DailyMixContent = DailyMixContent()

    override val key: String get() {
        // With the default shareId of 5445 this yields the key "5445".
        return content.shareId.toString()
    }

    override val argKey: String get() {
        return "dailyMix"
    }

    override val name: String get() {
        return content.title
    }


    /**
     * Not parceled, so it is null again after a parcel round trip.
     */
    @Transient
    override var deeplink: Uri? = null

    override val isLiked: Boolean get() {
        return false
    }

    override val shareUrl: String? get() {
        return null
    }

    override fun analyticsExtra(extras: Map<String, Any>?): Map<String, Any> {
        return mutableMapOf()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only type is written, so non-default content values are not carried across a parcel
        // round trip.
        parcel.writeString(type)
    }

    override val isSkipTitlePresent: Boolean get() {
        return false
    }

    override fun buildPageContext(
        pageType: Types.PageContext.PageType,
        parentModule: FeedParent?
    ): Types.PageContext {
        // Ignores both arguments and returns a PageContext with no fields set.
        return Types.PageContext.newBuilder().build()
    }

    companion object CREATOR : Parcelable.Creator<InAppDailyMix> {
        override fun createFromParcel(parcel: Parcel): InAppDailyMix {
            return InAppDailyMix(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<InAppDailyMix?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Every field has a default, so the no-argument form gives the values shown.
     */
    data class DailyMixContent(
        @Json(name = "share_id")
        val shareId: Int = 5445,
        @Json(name = "created_at")
        val createdAt: String = "today",
        var status: String = NotificationReadStatus.read.value,
        val url: Url? = null,
        val title: String = "Your Daily Mix is Ready!",
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The write order of shareId, createdAt, status, url flag with url, then title must
            // match the reads in CREATOR.createFromParcel, or every later field is misaligned.
            parcel.writeInt(shareId)
            parcel.writeString(createdAt)
            parcel.writeString(status)
            // Presence flag for the optional url
            if (url == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                url.writeToParcel(parcel, flags)
            }
            parcel.writeString(title)
        }

        companion object CREATOR : Parcelable.Creator<DailyMixContent> {
            override fun createFromParcel(parcel: Parcel): DailyMixContent {
                // Named arguments are evaluated in the order written, so these reads follow the
                // write sequence. A url flag of 0 gives a null url, and a null createdAt, status
                // or title throws at the !!.
                return DailyMixContent(
                    shareId = parcel.readInt(),
                    createdAt = parcel.readString()!!,
                    status = parcel.readString()!!,
                    url = if (parcel.readInt() == 0) null else Url.CREATOR.createFromParcel(parcel),
                    title = parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<DailyMixContent?> {
                return arrayOfNulls(size)
            }
        }
    }

    val description: String get() {
        return DailyMixConstants.description
    }
}
