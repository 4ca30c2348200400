/*
 * Moshi model for a page of Articles read from the JSON key "items", together with paging and
 * recommendation metadata.
 */
package com.garnolia.android.model.api.response.profile

import com.garnolia.android.model.api.request.pageContext.PageContext
import com.garnolia.android.model.core.model.Article
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostsResponse(
    @Json(name = "items") val posts: List<Article>,
    val meta: Meta
) {

    data class Meta(
        val nextUrl: String?,
        val recId: String?,
        val recBatchId: String?
    ) {

        /**
         * Computed on each access, building a new RecContext from recId and recBatchId, either of
         * which may be null.
         */
        val recContext: PageContext.RecContext
            get() = PageContext.RecContext(
                recId,
                recBatchId
            )
    }

    companion object {

        /**
         * A shared instance with no posts and every meta field null.
         */
        val EMPTY = PostsResponse(
            posts = emptyList(),
            meta = Meta(
                nextUrl = null,
                recId = null,
                recBatchId = null
            )
        )
    }
}
