/*
 * Request body that maps interest keys to follow flags alongside the page context; the annotation
 * asks Moshi for a generated adapter.
 */
package com.garnolia.android.model.api.request

import com.garnolia.android.model.api.request.pageContext.PageContext
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FollowInterestsRequest(
    val interestFollows: Map<String, Boolean>,
    @Json(name = "page_context")
    val pageContext : PageContext
)
