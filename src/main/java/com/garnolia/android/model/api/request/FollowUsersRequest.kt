/*
 * Pairs the user ids to follow with a page context, which Moshi writes under the key page_context.
 */
package com.garnolia.android.model.api.request

import com.garnolia.android.model.api.request.pageContext.PageContext
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FollowUsersRequest(val userIds: List<Int>, @Json(name = "page_context") val pageContext: PageContext)
