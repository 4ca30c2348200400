/*
 * Moshi model pairing an Article, read from the JSON key "url", with an Interest; both are
 * required.
 */
package com.garnolia.android.model.api.response.profile

import com.garnolia.android.model.core.model.Article
import com.garnolia.android.model.core.model.Interest
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostDetailResponse(
    val url: Article,
    val interest: Interest
)
