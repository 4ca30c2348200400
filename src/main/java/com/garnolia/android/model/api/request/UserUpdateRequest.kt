/*
 * A request that carries a map of user fields and a page context, both non-null, with the context
 * keyed page_context in JSON.
 */
package com.garnolia.android.model.api.request

import com.garnolia.android.model.api.request.pageContext.PageContext
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserUpdateRequest(
    val user: Map<String, Any>,
    @Json(name = "page_context") val pageContext: PageContext
)
