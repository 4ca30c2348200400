/*
 * Request body for creating a mix, sent as JSON with the page context under page_context and
 * recommended defaulting to false.
 */
package com.garnolia.android.model.api.request

import com.garnolia.android.model.api.request.pageContext.PageContext
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MixCreateRequest(
    val name: String,
    val recommended: Boolean = false,
    @Json(name = "page_context")
    val pageContext: PageContext
)
