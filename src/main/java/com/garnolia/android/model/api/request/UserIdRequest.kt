/*
 * Request body with an integer user id, serialized as "user_id", and an optional command context
 * defaulting to null.
 */
package com.garnolia.android.model.api.request

import com.garnolia.android.network.json.annotations.JsonCommandContext
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import mix.data.commands.Common

@JsonClass(generateAdapter = true)
data class UserIdRequest(
    @Json(name = "user_id")
    val userId: Int,

    @JsonCommandContext
    val context: Common.CommandContext? = null
)
