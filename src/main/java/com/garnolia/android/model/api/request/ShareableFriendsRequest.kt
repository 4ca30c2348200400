/*
 * Request body carrying a hash and a page context, whose JSON key is page_context.
 */
package com.garnolia.android.model.api.request

import com.garnolia.android.model.api.request.pageContext.PageContext
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShareableFriendsRequest(
    val hash: String,
    @Json(name = "page_context") val pageContext: PageContext)
