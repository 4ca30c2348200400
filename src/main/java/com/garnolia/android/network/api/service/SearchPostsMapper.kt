/*
 * Adapts search results to the PostsResponse shape that post lists page through, as an RxJava
 * Function.
 */
package com.garnolia.android.network.api.service

import com.garnolia.android.model.api.response.profile.PostsResponse
import com.garnolia.android.model.api.response.search.SearchResourcesResponse
import com.garnolia.android.model.core.model.Article

import io.reactivex.functions.Function

/**
 * Reshapes a resource search result into a page of posts: the articles among its items, in their
 * order, and the search's next page url. A search result carries no rec context.
 */
object SearchPostsMapper : Function<SearchResourcesResponse, PostsResponse> {
    /**
     * Items of other types are dropped, so a page can hold fewer posts than items, even none,
     * while nextUrl still points to more.
     */
    override fun apply(response: SearchResourcesResponse): PostsResponse = PostsResponse(
        posts = response.items.filterIsInstance<Article>(),
        meta = PostsResponse.Meta(nextUrl = response.meta.nextUrl, recId = null, recBatchId = null)
    )
}
