/*
 * Moshi model for a page of mixes and followed mixes: missing lists default to empty, and meta is
 * required.
 */
package com.garnolia.android.model.api.response.profile

import com.garnolia.android.model.core.model.Mix
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MixesResponse(

    val mixes: List<Mix> = emptyList(),

    val followingMixes: List<Mix> = emptyList(),

    val meta: Meta

) {

    data class Meta(
        val nextUrl: String?
    )
}
