/*
 * Request body for creating a share: a URL id, the recipient user ids, a caption and a page
 * context, with two JSON keys renamed.
 */
package com.garnolia.android.model.api.request

import com.garnolia.android.model.api.request.pageContext.PageContext
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShareCreateRequest(
    @Json(name = "url_id")
    val urlId: String,
    val destinationUserIds: List<Int>,
    val caption: String,
    @Json(name = "page_context")
    val pageContext: PageContext
)
