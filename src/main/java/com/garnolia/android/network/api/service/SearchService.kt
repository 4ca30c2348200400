/*
 * Runs searches through the search API: each method builds a SearchRequest from the query text,
 * sends it with the page name taken from the PageContext, and passes the reply through
 * handleApiResponse. searchPosts reuses searchResources and maps that response through
 * SearchPostsMapper into a PostsResponse.
 */
package com.garnolia.android.network.api.service

import com.garnolia.android.dependencies.scope.AppScope
import com.garnolia.android.model.api.request.SearchRequest
import com.garnolia.android.model.api.request.pageContext.PageContext
import com.garnolia.android.model.api.response.home.GenericHomeSection
import com.garnolia.android.model.api.response.profile.PostsResponse
import com.garnolia.android.model.api.response.search.SearchResourcesResponse
import com.garnolia.android.network.api.api.SearchApi
import com.garnolia.android.util.extension.handleApiResponse

import io.reactivex.Observable

import javax.inject.Inject

@AppScope
class SearchService @Inject constructor(private val searchApi: SearchApi) {

    /**
     * Text defaults to an empty string, so callers can skip it. Because pageContext follows that
     * default, it must then be passed by name.
     */
    fun searchAll(text: String = "", pageContext: PageContext): Observable<List<GenericHomeSection>> {
        val request = SearchRequest(text)
        return searchApi.searchAll(request, pageContext.pageName).handleApiResponse()
    }

    /**
     * apiUrl is forwarded unchanged to the API call, next to the request.
     */
    fun searchResources(text: String = "", apiUrl: String, pageContext: PageContext): Observable<SearchResourcesResponse> {
        val request = SearchRequest(text)
        return searchApi.searchResources(apiUrl, request, pageContext.pageName).handleApiResponse()
    }

    /**
     * Text has no default here. Errors from searchResources pass through map untouched.
     */
    fun searchPosts(text: String, apiUrl: String, pageContext: PageContext): Observable<PostsResponse> =
            searchResources(text, apiUrl, pageContext).map(SearchPostsMapper)
}
