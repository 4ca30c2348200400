/*
 * Holds a deep link's URL, its extra key/value info and the meta parsed from both, and writes them
 * to a Parcel by hand. The companion's creator reads the fields back in the exact order
 * writeToParcel writes them. It passes the parcelled meta in, so the default parse is skipped. UTM
 * query parameters are gathered into a map only when asked for, with utm_mix_ keys nested under
 * one entry.
 */
package com.garnolia.android.deeplink.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.garnolia.android.deeplink.model.meta.DeeplinkMeta

data class DeeplinkInfo(
    val webpageURL: Uri,
    val extraInfo: Map<String, String?>,
    val meta: DeeplinkMeta? = DeeplinkMeta.parse(webpageURL, extraInfo)
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Write order is URL, pair count, each key then its value, then meta, and createFromParcel
     * depends on this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(webpageURL, flags)
        dest.writeInt(extraInfo.size)
        for (pair in extraInfo) {
            dest.writeString(pair.key)
            dest.writeString(pair.value)
        }
        dest.writeParcelable(meta, flags)
    }

    fun getUtmParams(): Map<String, Any?>? = parseUTMParams(webpageURL)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeeplinkInfo> = object : Parcelable.Creator<DeeplinkInfo> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): DeeplinkInfo {
                val uri = parcel.readParcelable<Uri>(DeeplinkInfo::class.java.classLoader)!!
                val extraInfoCount = parcel.readInt()
                // A LinkedHashMap keeps the written pair order. The nullable key type is cast away
                // below without a check.
                val deeplinkExtraInfo = LinkedHashMap<String?, String?>(extraInfoCount)
                (0 until extraInfoCount).forEach { _ ->
                    deeplinkExtraInfo[parcel.readString()] = parcel.readString()
                }

                val deeplinkMeta =
                    parcel.readParcelable<DeeplinkMeta?>(DeeplinkInfo::class.java.classLoader)
                return DeeplinkInfo(
                    webpageURL = uri,
                    extraInfo = deeplinkExtraInfo as Map<String, String?>,
                    meta = deeplinkMeta
                )
            }

            override fun newArray(size: Int): Array<DeeplinkInfo?> {
                return arrayOfNulls(size)
            }
        }

        fun parseUTMParams(uri: Uri): Map<String, Any?>? {
            val regularUtmParams = mutableMapOf<String, Any?>()
            val mixUtmParams = mutableMapOf<String, String?>()
            val actualParams = uri.queryParameterNames ?: return null

            // The utm_ prefix match ignores case, but the utm_mix_ test below does not, so
            // UTM_MIX_a stays a regular entry.
            val utmQueryParams = actualParams.filter { key -> key.startsWith("utm_", true) }
            utmQueryParams.forEach { key ->
                if (key.startsWith("utm_mix_")) {
                    mixUtmParams[key.removePrefix("utm_mix_")] = uri.getQueryParameter(key)
                } else {
                    regularUtmParams[key] = uri.getQueryParameter(key)
                }
            }

            if (mixUtmParams.isNotEmpty()) {
                regularUtmParams["utm_custom_params"] = mixUtmParams
            }

            // Example: ?utm_source=a&utm_mix_k=v&x=1 gives {utm_source=a,
            // utm_custom_params={k=v}}, and a URL with no utm_ keys gives null.
            return if (regularUtmParams.isEmpty()) null else regularUtmParams
        }
    }
}
