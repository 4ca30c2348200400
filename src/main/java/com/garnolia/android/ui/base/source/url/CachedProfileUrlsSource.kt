package com.garnolia.android.ui.base.source.url

import com.garnolia.android.model.api.response.into.RecommendResponse
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.User
import com.garnolia.android.network.api.service.into.IntoService
import com.garnolia.android.service.ResourcesService
import com.garnolia.android.ui.base.source.BaseKeyedAPISource
import com.garnolia.android.util.extension.removeDuplicatesAndProcessLikes

import io.reactivex.Observable

/**
 * A [BaseKeyedAPISource] of [APIResource] models used for displaying profile urls
 *
 * @param apiService the repository to use for obtaining the custom [RecommendResponse] observable
 * @param user the current [User]
 * @param existingData a list that should be used as the results for page 1 instead of requesting them from the
 * [repository]
 * @param resourcesService the [ResourcesService] that stores full loaded resources from all pages emitted by this source
 *
 * @see BaseKeyedAPISource
 */
class CachedProfileUrlsSource(
        apiService: IntoService,
        user: User,
        existingData: List<APIResource>? = null,
        resourcesService: ResourcesService
) : BaseKeyedAPISource<APIResource>(resourcesService) {

    private val repository: IntoService = apiService
    private val resource: User = user
    private var initialList: List<APIResource>? = existingData

    /**
     * Returns the [initialList] for page 1 with duplicates removed and likes processed, otherwise returns null
     */
    override fun canHandleInitialPage(page: Int): List<APIResource>? = if (page == 1) {
        // Duplicates are removed against the ids this source has already emitted. A null initial
        // list returns null, so page 1 is requested from the repository.
        initialList?.removeDuplicatesAndProcessLikes(ids, resourcesService)
    } else null

    /**
     * The page number is passed through unchanged, and the page context is read from the resources
     * service at call time.
     */
    override fun getResponseObservable(currentPage: Int): Observable<RecommendResponse<APIResource>> =
            repository.userUrls(
                    resource.userId,
                    resourcesService.currentPageContext,
                    currentPage)

    /**
     * The cached first page must be cleared before delegating, or a refresh would serve the old
     * initial list again instead of reloading page 1.
     */
    override fun refresh(distance: Int, isQuiet: Boolean) {
        // Make sure the initial list isn't used when refreshing
        initialList = null
        super.refresh(distance, isQuiet)
    }
}
