/*
 * Holds a comment's url id, its optional parent id and its text, and becomes Parcelable through
 * the Parcelize plugin.
 */
package com.garnolia.android.model.api.request

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostCommentRequest(
    @Json(name = "url_id")
    val urlId: String,
    @Json(name = "parent_id")
    val parentId: String?,
    val text: String) : Parcelable
