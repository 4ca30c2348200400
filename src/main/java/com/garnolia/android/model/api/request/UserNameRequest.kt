/*
 * A request that carries a username, which may be null, and an optional command context.
 */
package com.garnolia.android.model.api.request

import com.garnolia.android.network.json.annotations.JsonCommandContext
import com.squareup.moshi.JsonClass
import mix.data.commands.Common

@JsonClass(generateAdapter = true)
data class UserNameRequest(val username: String?, @JsonCommandContext val context: Common.CommandContext? = null)
