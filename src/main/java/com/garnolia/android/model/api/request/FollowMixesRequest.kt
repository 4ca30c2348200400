/*
 * Deprecated request body mapping integer mix ids to follow flags, plus the page context
 * serialized under page_context.
 */
package com.garnolia.android.model.api.request

import com.garnolia.android.model.api.request.pageContext.PageContext
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Deprecated("Mix follow experience has been deprecated")
data class FollowMixesRequest(
    val mixIdFollows: Map<Int, Boolean>,
    @Json(name = "page_context")
    val pageContext : PageContext
)
