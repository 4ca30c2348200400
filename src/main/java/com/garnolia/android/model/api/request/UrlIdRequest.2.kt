package com.garnolia.android.model.api.request

import com.garnolia.android.network.json.annotations.JsonCommandContext
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import mix.data.commands.Common

/**
 * Request body carrying one "url_id"; context is optional and defaults to null when absent from
 * JSON.
 */
@JsonClass(generateAdapter = true)
data class UrlIdRequest(
    @Json(name = "url_id")
    val urlId: String,

    @JsonCommandContext
    val context: Common.CommandContext? = null
)
