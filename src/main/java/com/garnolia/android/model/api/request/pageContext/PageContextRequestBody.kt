/*
 * Request body whose JSON is an object holding the page context under "page_context".
 */
package com.garnolia.android.model.api.request.pageContext

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PageContextRequestBody(
    @Json(name = "page_context")
    val pageContext: PageContext
)
