/*
 * Describes which stream a piece of content came from, and it can be encoded as JSON by the
 * generated Moshi adapter or passed between Android components as a Parcelable. writeToParcel and
 * CREATOR must handle the fields in the same order, and each nullable number or object is preceded
 * by a presence flag.
 */
package com.garnolia.android.model.api.request.pageContext

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StreamContext(
    val stream: StreamType,
    val streamID: Int?,
    val streamKey: String?,
    val pageID: Int?,
    var recContext: PageContext.RecContext?
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes stream, streamID, streamKey, pageID and recContext in that order; a 1 or 0 flag comes
     * before each nullable Int and recContext, so streamID 7 is written as 1 then 7, and null is
     * written as 0 alone.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int): Unit = with(parcel) {
        writeString(stream.name)
        if(streamID != null){
            writeInt(1)
            writeInt(streamID)
        } else{
            writeInt(0)
        }
        writeString(streamKey)
        if(pageID != null){
            writeInt(1)
            writeInt(pageID)
        } else{
            writeInt(0)
        }
        if(recContext != null){
            writeInt(1)
            // recContext writes its own fields into the same parcel, and RecContext.CREATOR reads
            // them back at the matching point.
            recContext?.writeToParcel(parcel, flags)
        } else{
            writeInt(0)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<StreamContext> = object : Parcelable.Creator<StreamContext> {
            override fun createFromParcel(parcel: Parcel): StreamContext = with(parcel) {
                StreamContext(
                    StreamType.valueOf(readString()!!),
                    if(readInt() == 0){
                        null
                    } else{
                        readInt()
                    },
                    readString(),
                    if(readInt() == 0){
                        null
                    } else{
                        readInt()
                    },
                    if(readInt() == 0){
                        null
                    } else{
                        PageContext.RecContext.CREATOR.createFromParcel(parcel)
                    }
                )
            }

            override fun newArray(size: Int): Array<StreamContext?> {
                return arrayOfNulls(size)
            }
        }
    }
}
