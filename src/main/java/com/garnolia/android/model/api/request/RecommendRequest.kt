/*
 * Recommendation query holding a Filter plus a command context, which its adapter serializes
 * through the JsonCommandContext qualifier.
 */
package com.garnolia.android.model.api.request

import com.garnolia.android.network.json.annotations.JsonCommandContext
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import mix.data.commands.Common

@JsonClass(generateAdapter = true)
data class RecommendRequest constructor(
	val filter: Filter,
	@JsonCommandContext
	val context: Common.CommandContext
) {
	data class Facets(val providers: List<String>)

	/**
	 * Only ids, context and slug are required; page defaults to 1, and the optional lists and
	 * facets default to null.
	 */
	data class Filter(
		val ids: List<String>,
		val context: String,
		val slug: String,
		val page: Int = 1,
		val mediaTypes: List<String>? = null,
		@Json(name = "url_ids") val urlIds: List<String>? = null,
		val facets: Facets? = null
	)
}
