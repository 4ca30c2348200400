/*
 * Fetches one page of a user's own URL resources, through the into service's userUrls call, keyed
 * by user id and page number.
 */
package com.garnolia.android.ui.screen.profile.tab.source

import com.garnolia.android.model.api.response.into.RecommendResponse
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.User
import com.garnolia.android.network.api.service.into.IntoService
import com.garnolia.android.service.ResourcesService
import com.garnolia.android.ui.base.source.BaseKeyedAPISource

import io.reactivex.Observable

class UserUrlsSource(
    private val repository: IntoService,
    private val user: User,
    resourcesService: ResourcesService,
) : BaseKeyedAPISource<APIResource>(resourcesService) {

    override fun getResponseObservable(currentPage: Int): Observable<RecommendResponse<APIResource>> {
        // The page context comes from the inherited resourcesService when each page is requested,
        // not when the source is built.
        return repository.userUrls(user.userId, resourcesService.currentPageContext, currentPage)
    }
}
