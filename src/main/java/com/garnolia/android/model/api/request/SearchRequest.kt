/*
 * Holds a search query and a command context that defaults to null, and marks the context for
 * annotation-qualified JSON handling.
 */
package com.garnolia.android.model.api.request

import com.garnolia.android.network.json.annotations.JsonCommandContext
import com.squareup.moshi.JsonClass
import mix.data.commands.Common

@JsonClass(generateAdapter = true)
data class SearchRequest(
    val query: String,
    @JsonCommandContext val context: Common.CommandContext? = null
)
