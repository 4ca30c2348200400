/*
 * Moshi body carrying one URL id, serialized as "url_id".
 */
package com.garnolia.android.model.api.request

import com.garnolia.android.network.json.annotations.JsonCommandContext
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import mix.data.commands.Common

/**
 * The context field carries the JsonCommandContext annotation and defaults to null when omitted.
 */
@JsonClass(generateAdapter = true)
data class UrlIdRequest(@Json(name = "url_id") val urlId: String,
                        @JsonCommandContext val context: Common.CommandContext? = null)
