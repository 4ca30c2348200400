/*
 * Builds one page request for resources saved under a slug and sends it to the into service's
 * recommendForSlug call. The filter combines this source's slug and the page number with state
 * inherited from the keyed base source.
 */
package com.garnolia.android.ui.screen.profile.tab.source

import com.garnolia.android.model.api.request.RecommendRequest
import com.garnolia.android.model.api.response.into.RecommendResponse
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.network.api.service.into.IntoService
import com.garnolia.android.service.ResourcesService
import com.garnolia.android.ui.base.source.BaseKeyedAPISource

import io.reactivex.Observable

class SavedUrlsSource(
    private val repository: IntoService,
    private val slug: String,
    resourcesService: ResourcesService,
) : BaseKeyedAPISource<APIResource>(resourcesService) {

    companion object {
        const val TAG = "SavedUrlsSource"
        const val NODE_FEED = "node-feed"
    }

    /**
     * ids is copied with toList each time a page is requested. A request already built keeps its
     * id list if the inherited collection changes later. The page context is read again on every
     * call.
     */
    override fun getResponseObservable(currentPage: Int): Observable<RecommendResponse<APIResource>> {
        return repository.recommendForSlug(
            RecommendRequest(
                RecommendRequest.Filter(
                    ids.toList(),
                    NODE_FEED,
                    slug,
                    currentPage,
                    null
                ),
                resourcesService.currentPageContext,
            )
        )
    }
}
