/*
 * Moshi body pairing a context string with a URL id and a page context, sent as "url_id" and
 * "page_context".
 */
package com.garnolia.android.model.api.request

import com.garnolia.android.model.api.request.pageContext.PageContext
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UrlIdReportRequest(
    val context: String,
    @Json(name = "url_id") val urlId: String,
    @Json(name = "page_context") val pageContext: PageContext
)
