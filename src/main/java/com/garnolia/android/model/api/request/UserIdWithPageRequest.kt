/*
 * A request body that names a user and a page of results, with a page size of 20 and no command
 * context unless the caller gives one.
 */
package com.garnolia.android.model.api.request

import com.garnolia.android.network.json.annotations.JsonCommandContext
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import mix.data.commands.Common

@JsonClass(generateAdapter = true)
data class UserIdWithPageRequest(
    @Json(name = "user_id") val userId: Int,
    val page: Int = 1,
    @JsonCommandContext
    val context: Common.CommandContext? = null,
    val limit: Int = 20
)
