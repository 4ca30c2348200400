/*
 * Wraps HomeApi, turns the page context into what each endpoint expects, and passes every response
 * through handleApiResponse so that callers receive plain values instead of Retrofit Response
 * objects.
 */
package com.garnolia.android.network.api.service

import com.garnolia.android.dependencies.scope.AppScope
import com.garnolia.android.model.api.request.PageContextRequest
import com.garnolia.android.model.api.request.pageContext.PageContext
import com.garnolia.android.model.api.response.home.HomeResources
import com.garnolia.android.model.api.response.home.HomeSection
import com.garnolia.android.model.core.capability.Resource
import com.garnolia.android.network.api.api.HomeApi
import com.garnolia.android.util.extension.handleApiResponse
import io.reactivex.Observable
import javax.inject.Inject

@AppScope
class HomeService @Inject constructor(
    private val homeApi: HomeApi
) {

    /**
     * The cast only retypes the list. Because generics are erased, no element is checked here, so
     * a mismatched element would fail later, where it is used.
     */
    @Suppress("UNCHECKED_CAST")
    fun sections(pageContext: PageContext): Observable<List<HomeSection<Resource>>> {
        return homeApi.getSections(pageContext.pageName)
            .handleApiResponse()
            .map { it as List<HomeSection<Resource>> }
    }

    fun getResources(url: String, pageContext: PageContext): Observable<HomeResources> =
        homeApi.getResources(url, PageContextRequest(pageContext)).handleApiResponse()
}
