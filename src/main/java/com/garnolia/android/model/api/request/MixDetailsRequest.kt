/*
 * Request body asking for a mix's details by username, with the page context serialised under
 * page_context.
 */
package com.garnolia.android.model.api.request

import com.garnolia.android.model.api.request.pageContext.PageContext
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MixDetailsRequest(
    @Json(name = "username")
    val username: String,
    @Json(name = "page_context")
    val pageContext: PageContext
)
