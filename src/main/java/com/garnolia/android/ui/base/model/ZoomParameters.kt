/*
 * Carries one zoom state (scale, offsets, content size, zoom limits, time spent zooming and media
 * type) as an Argument under the key "zoomParams", and moves it across a Parcel. writeToParcel and
 * Creator.createFromParcel must list the fields in the same order and with the same types, because
 * a Parcel is read back positionally. toString writes the field list to the debug log and returns
 * the superclass string, not that list.
 */
package com.garnolia.android.ui.base.model

import android.os.Parcel
import android.os.Parcelable
import com.garnolia.android.model.core.model.Argument
import com.garnolia.android.util.extension.logDebug
import mix.data.globals.Constants.MediaType

data class ZoomParameters(
    var key: String?,
    var zoomPercent: Float = 0f,
    var xOffset: Int = 0,
    var yOffset: Int = 0,
    var contentWidth: Int = 0,
    var contentHeight: Int = 0,
    var timeSpentZoomingMillis: Long = 0L,
    var zoomOutMax : Float = 0f,
    var zoomInMax : Float = 0f,
    var mediaType: MediaType = MediaType.UNKNOWN_MEDIA_TYPE
) : Parcelable, Argument {

    override fun toString(): String {
        logDebug(
            "key: $key " +
                    "\nzoomPercent: $zoomPercent " +
                    "\nxOffset: $xOffset " +
                    "\nyOffset: $yOffset " +
                    "\ncontentWidth: $contentWidth " +
                    "\ncontentHeight: $contentHeight " +
                    "\ntimeSpentZoomingMillis: $timeSpentZoomingMillis " +
                    "\nzoomOutMax: $zoomOutMax " +
                    "\nzoomInMax: $zoomInMax " +
                    "\nmediaType: $mediaType " +
                    "\n")
        return super.toString()
    }

    override val argKey: String
        get() = "zoomParams"

    override fun describeContents(): Int {
        // Zero means the parcel holds no file descriptors.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null, so a null key round-trips as null.
        parcel.writeString(key)
        parcel.writeFloat(zoomPercent)
        parcel.writeInt(xOffset)
        parcel.writeInt(yOffset)
        parcel.writeInt(contentWidth)
        parcel.writeInt(contentHeight)
        parcel.writeLong(timeSpentZoomingMillis)
        parcel.writeFloat(zoomOutMax)
        parcel.writeFloat(zoomInMax)
        // The enum travels by name, and valueOf throws if the reading side has no constant with
        // that name, so both sides must share the same MediaType constants.
        parcel.writeString(mediaType.name)
    }

    class Creator : Parcelable.Creator<ZoomParameters> {
        override fun createFromParcel(parcel: Parcel) = ZoomParameters(
            parcel.readString(),
            parcel.readFloat(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readLong(),
            parcel.readFloat(),
            parcel.readFloat(),
            MediaType.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int) = arrayOfNulls<ZoomParameters?>(size)
    }

    companion object {

        @JvmField
        val CREATOR = Creator()

    }

}
