/*
 * Fetches one page of a user's curated resources from the into service's userCurated call, using
 * the user's id and the page number passed to this override.
 */
package com.garnolia.android.ui.screen.profile.tab.source

import com.garnolia.android.model.api.response.into.RecommendResponse
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.User
import com.garnolia.android.network.api.service.into.IntoService
import com.garnolia.android.service.ResourcesService
import com.garnolia.android.ui.base.source.BaseKeyedAPISource

import io.reactivex.Observable

class UserCuratedSource(
    private val repository: IntoService,
    private val user: User,
    resourcesService: ResourcesService,
) : BaseKeyedAPISource<APIResource>(resourcesService) {

    companion object {
        const val TAG = "UserCuratedSource"
    }

    override fun getResponseObservable(currentPage: Int): Observable<RecommendResponse<APIResource>> {
        // resourcesService here is the base-class member, because the constructor parameter is not
        // a property. Its currentPageContext is therefore read again for every page request, not
        // captured once.
        return repository.userCurated(user.userId, resourcesService.currentPageContext, currentPage)
    }
}
