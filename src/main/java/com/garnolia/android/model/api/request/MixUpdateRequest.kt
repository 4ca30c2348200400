/*
 * Request body for updating a mix, where name, description and visibility may each be null but
 * page_context must always be given.
 */
package com.garnolia.android.model.api.request

import com.garnolia.android.model.api.request.pageContext.PageContext
import com.garnolia.android.model.core.model.Mix
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MixUpdateRequest(
    val name: String?,
    val description: String?,
    val visibility: Mix.Visibility?,
    @Json(name = "page_context")
    val pageContext: PageContext
)
