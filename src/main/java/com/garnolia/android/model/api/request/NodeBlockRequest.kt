/*
 * Pairs a slug with a command context whose JSON form comes from the adapter bound to the
 * JsonCommandContext qualifier.
 */
package com.garnolia.android.model.api.request

import com.garnolia.android.network.json.annotations.JsonCommandContext
import com.squareup.moshi.JsonClass
import mix.data.commands.Common

@JsonClass(generateAdapter = true)
data class NodeBlockRequest(
    val slug: String,
    @JsonCommandContext
    val context: Common.CommandContext
)
