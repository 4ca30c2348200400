/*
 * Request body holding a required slug and an optional command context, with a generated Moshi
 * adapter.
 */
package com.garnolia.android.model.api.request

import com.garnolia.android.network.json.annotations.JsonCommandContext
import com.squareup.moshi.JsonClass

import mix.data.commands.Common

@JsonClass(generateAdapter = true)
data class SlugRequest(
    val slug: String,
    @JsonCommandContext
    val context: Common.CommandContext? = null) {
}
