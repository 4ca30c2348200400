/*
 * Wraps a single page context for a request body, which is serialized under the key page_context.
 */
package com.garnolia.android.model.api.request

import com.garnolia.android.model.api.request.pageContext.PageContext
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PageContextRequest(
    @Json(name = "page_context")
    val pageContext: PageContext)
