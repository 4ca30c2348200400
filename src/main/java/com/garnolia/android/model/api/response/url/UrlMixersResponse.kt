/*
 * Models a URL mixers response as an optional curator template, a list of mixer templates and a
 * Meta with the next page URL. Moshi builds it through a generated adapter, and Android passes it
 * between components as a Parcelable. Parceling is written by hand, so writeToParcel and the
 * CREATOR must handle the fields in the same order, and changing one means changing the other.
 * Both allItems and getAllItems set isCurator on the curator object itself before listing it.
 */
package com.garnolia.android.model.api.response.url

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.garnolia.android.model.core.model.TemplateWithResources
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UrlMixersResponse(
        val curator: TemplateWithResources?,

        @Json(name = "url_mixers")
        val mixers: List<TemplateWithResources> = listOf(),

        val meta: Meta
) : Parcelable {

    /** Every entry to list: the curator's (flagged as the curator) first, then the mixers. */
    val allItems: List<TemplateWithResources>
        get() = listOfNotNull(curator?.also { it.isCurator = true }) + mixers

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<UrlMixersResponse> = object : Parcelable.Creator<UrlMixersResponse> {
            // Reads in writeToParcel's order: a presence flag and then the curator, then the mixer
            // count and that many mixers, then the Meta.
            override fun createFromParcel(parcel: Parcel) = UrlMixersResponse(
                    if (parcel.readInt() != 0) parcelableCreator<TemplateWithResources>().createFromParcel(parcel) else null,
                    parcel.readInt().let { count ->
                        ArrayList<TemplateWithResources>(count).apply {
                            repeat(count) { add(parcelableCreator<TemplateWithResources>().createFromParcel(parcel)) }
                        }
                    },
                    Meta.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<UrlMixersResponse>(size)
        }
    }

    data class Meta(val nextUrl: String?) : Parcelable {

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<Meta> = object : Parcelable.Creator<Meta> {
                override fun createFromParcel(parcel: Parcel) = Meta(parcel.readString())

                override fun newArray(size: Int) = arrayOfNulls<Meta>(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(nextUrl)
    }

    /**
     * Builds a new mutable list on each call, so callers can change it without affecting the
     * mixers list.
     */
    fun getAllItems(): ArrayList<TemplateWithResources> {
        return (curator?.apply { isCurator = true }
                ?.let { arrayListOf(it) }
                ?: arrayListOf())
                .apply { addAll(mixers) }
    }

    override fun describeContents() = 0

    /**
     * For a curator and two mixers the parcel holds 1, the curator, 2, both mixers and then the
     * next page URL string; with no curator only a 0 comes before the count.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int): Unit = with(parcel) {
        if (curator != null) {
            writeInt(1)
            curator.writeToParcel(parcel, 0)
        } else {
            writeInt(0)
        }

        writeInt(mixers.size)
        for (mixer in mixers) {
            mixer.writeToParcel(parcel, 0)
        }

        meta.writeToParcel(parcel, 0)
    }
}
