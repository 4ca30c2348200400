/*
 * Carries a url id and a page context, which the generated Moshi adapter writes under the keys
 * url_id and page_context.
 */
package com.garnolia.android.model.api.request

import com.garnolia.android.model.api.request.pageContext.PageContext
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MixUrlIdRequest(
    @Json(name = "url_id")
    val urlId: String,
    @Json(name = "page_context")
    val pageContext: PageContext)
