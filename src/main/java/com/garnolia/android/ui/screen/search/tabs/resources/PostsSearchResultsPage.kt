/*
 * Shows article results for a search. When a query is set it pages through the base class's
 * search; otherwise it pages through posts from the posts service and reshapes each page into a
 * search response. Services are injected in onAttach, so they can be used only after the page is
 * attached.
 */
package com.garnolia.android.ui.screen.search.tabs.resources

import android.app.Activity
import android.content.Context

import com.garnolia.android.R
import com.garnolia.android.model.api.request.pageContext.PageContext
import com.garnolia.android.model.api.response.search.SearchResourcesResponse
import com.garnolia.android.model.core.model.Article
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemEvent
import com.garnolia.android.model.viewmodel.SearchQuery
import com.garnolia.android.network.api.service.PostsService
import com.garnolia.android.network.api.service.SearchService
import com.garnolia.android.network.api.service.capability.FollowableService
import com.garnolia.android.ui.screen.feed.activity.FeedActivity
import com.garnolia.android.util.extension.getComponent

import io.reactivex.Observable

import javax.inject.Inject

class PostsSearchResultsPage : SearchResultsPage<Article>() {

    companion object {
        /**
         * Builds a fresh page and hands the query and context to the base class's own newInstance.
         */
        fun newInstance(searchQuery: String, pageContext: PageContext): SearchResultsPage<Article> = PostsSearchResultsPage().newInstance(searchQuery, pageContext)
    }

    override var spanCount: Int = 2

    /**
     * Also acts as a marker in getNextPage: without a query, a request for this URL is sent to the
     * top-posts URL instead.
     */
    override val initialUrl: String = "api/v0.1/find/1"

    override val layoutResId: Int = R.layout.view_article_item

    @Inject
    override lateinit var searchService: SearchService

    @Inject
    lateinit var postsService: PostsService

    @Inject
    override lateinit var followableService: FollowableService

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills the lateinit services, so reading them before attach throws.
        context.getComponent().inject(this)
    }

    /**
     * The elvis operator binds to the else branch, so the first page (nextUrl equal to initialUrl)
     * loads top-for-you and later pages follow nextUrl; only nextUrl is kept from the posts
     * metadata.
     */
    override fun getNextPage(nextUrl: String): Observable<SearchResourcesResponse> {
        return if (searchQuery.isNotEmpty()) {
            super.getNextPage(nextUrl)
        } else {
            // Without a query, show the top posts for the user instead of search results
            postsService.posts(
                    postsUrl = if (nextUrl != initialUrl) nextUrl else null ?: "api/v0.1/articles/top-for-you",
                    pageContext = pageContext
            ).map { (data, meta) ->
                SearchResourcesResponse(
                        data,
                        SearchResourcesResponse.Meta(meta.nextUrl)
                )
            }
        }
    }

    override fun onClickItem(event: BaseViewHolderItemEvent<Article>) {
        // The feed gets the adapter's sublist for the tapped position with 15, a new ArrayList of
        // it, the current nextUrl to keep paging, and the tapped article's hash as its start.
        val list = adapter.subListAround(event.position, 15)
        FeedActivity.launch(
                from = activity as Activity,
                resource = SearchQuery(searchQuery = searchQuery),
                referrer = pageContext,
                nextUrl = nextUrl,
                startingArticleHash = event.item.hash,
                articles = ArrayList(list)
        )
    }
}
