/*
 * Carries the id of a reported comment, a command context sent under page_context, and a context
 * string, and can be passed between Android components as a Parcelable.
 */
package com.garnolia.android.model.api.request

import android.os.Parcelable
import com.garnolia.android.network.json.annotations.JsonCommandContext
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import mix.data.commands.Common

@Parcelize
data class ReportCommentRequest(
    @Json(name = "reported_id") val commentId: String,
    @JsonCommandContext @Json(name = "page_context") val pageContext: Common.CommandContext,
    val context: String
) : Parcelable
