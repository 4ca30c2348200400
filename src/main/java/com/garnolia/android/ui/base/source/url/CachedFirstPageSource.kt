package com.garnolia.android.ui.base.source.url

import com.garnolia.android.model.api.request.RecommendRequest
import com.garnolia.android.model.api.response.into.RecommendResponse
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.FeedPivot
import com.garnolia.android.model.core.model.LoginPrompt
import com.garnolia.android.model.core.model.Url
import com.garnolia.android.network.api.service.into.IntoService
import com.garnolia.android.service.ResourcesService
import com.garnolia.android.ui.base.source.BaseKeyedAPISource
import com.garnolia.android.ui.screen.home.HomeViewModel
import com.garnolia.android.util.extension.removeDuplicatesAndProcessLikes

import io.reactivex.Observable

/**
 * A [BaseKeyedAPISource] of [APIResource] models used for displaying recommended urls
 *
 * @param repository the repository to use for obtaining the custom [RecommendResponse] observable
 * @param context the context value for the [RecommendRequest.Filter]
 * @param slug the slug value for the [RecommendRequest.Filter]
 * @param initialList a list that should be used as the results for page 1 instead of requesting them from the
 * [repository]
 * @param resourcesService the [ResourcesService] that stores full loaded resources from all pages emitted by this source
 * @param viewModel the [HomeViewModel] providing the media types to filter by
 * @param urlId the id for the stream url currently being viewed (Non-null when viewing a stream)
 *
 * @see BaseKeyedAPISource
 */
class CachedFirstPageSource(
        private val repository: IntoService,
        private val context: String,
        private val slug: String,
        private var initialList: List<APIResource>? = null,
        resourcesService: ResourcesService,
        viewModel: HomeViewModel,
        private val urlId: String? = null
) : BaseKeyedAPISource<APIResource>(resourcesService) {

    private val activityViewModel: HomeViewModel = viewModel

    /**
     * Returns the [initialList] for page 1 with duplicates removed and likes processed, otherwise returns null
     */
    override fun canHandleInitialPage(page: Int): List<APIResource>? = if (page == 1) {
        // The cached list is checked against the ids already emitted by this source, so duplicates
        // are dropped before page 1 is shown; a null list returns null.
        initialList?.removeDuplicatesAndProcessLikes(ids, resourcesService)
    } else null

    /**
     * Every id emitted so far is sent with the request. An empty media type list is sent as null,
     * and the url id is wrapped as a one-element list only when viewing a stream.
     */
    override fun getResponseObservable(currentPage: Int): Observable<RecommendResponse<APIResource>> =
            repository.recommendForSlug(RecommendRequest(
                    RecommendRequest.Filter(
                            ids.toList(),
                            context,
                            slug,
                            currentPage,
                            if (activityViewModel.mediaTypes.isEmpty()) null else activityViewModel.mediaTypes,
                    urlId?.let { listOf(it) }),
                    resourcesService.currentPageContext))

    /**
     * Only Url, FeedPivot and LoginPrompt items are kept. Any other resource type the server
     * returns is dropped here and never reaches the adapter.
     */
    override fun List<APIResource>.processList(currentPage: Int): List<APIResource> =
            mapNotNull {
                when (it) {
                    is Url -> {
                        // Set the parentStreamUrlId to the stream being viewed, if any
                        it.parentStreamUrlId = urlId
                        // The same instance is returned after being mutated, so the parent stream
                        // id is also visible to anything else holding this object.
                        it
                    }
                    is FeedPivot, is LoginPrompt -> it
                    else -> null
                }
            }

    /**
     * Clearing first matters: if the base refresh asks for page 1 again, canHandleInitialPage must
     * return null so the page is fetched rather than replayed from the stale cache.
     */
    override fun refresh(distance: Int, isQuiet: Boolean) {
        // Make sure the initial list isn't used when refreshing
        initialList = null
        super.refresh(distance, isQuiet)
    }
}
