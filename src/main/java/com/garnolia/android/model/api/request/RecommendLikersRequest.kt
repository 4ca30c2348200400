/*
 * Request body that pairs a url_id string with a command context, which its adapter reads and
 * writes through the JsonCommandContext qualifier.
 */
package com.garnolia.android.model.api.request

import com.garnolia.android.network.json.annotations.JsonCommandContext
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import mix.data.commands.Common

@JsonClass(generateAdapter = true)
data class RecommendLikersRequest(
	@Json(name = "url_id") val urlId: String,
	@JsonCommandContext
	val context: Common.CommandContext
)
