/*
 * Holds the state of a URL info page: the URL, chips for its nodes, a related-content profile and
 * the users who liked it. configure must run first, because it stores the URL and posts a
 * placeholder list; without a URL, changePageContext and fetchNodeProfile return early.
 * combineResult then posts the full list once the likers arrive. The related profile object is
 * shared between these steps, and whether its list has been loaded decides if it is shown.
 */
package com.garnolia.android.ui.screen.urlinfo

import androidx.lifecycle.MutableLiveData
import com.garnolia.android.R
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.FeedParent
import com.garnolia.android.model.core.model.Node
import com.garnolia.android.model.core.model.NodeProfile
import com.garnolia.android.model.core.model.Url
import com.garnolia.android.model.core.model.User
import com.garnolia.android.network.analytics.client.AnalyticsScreen
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.network.api.service.into.IntoService
import com.garnolia.android.service.ResourcesService
import com.garnolia.android.service.cookie.CookieService
import com.garnolia.android.service.discover.DiscoverService
import com.garnolia.android.service.discover.UrlRelatedLikersService
import com.garnolia.android.ui.base.model.SectionHeader
import com.garnolia.android.ui.base.state.ViewState
import com.garnolia.android.ui.screen.feedinfo.FeedInfoViewModel
import com.garnolia.android.ui.screen.home.HomeViewModel
import com.garnolia.android.ui.screen.nodeprofile.viewmodel.BaseNodeProfileViewModel
import com.garnolia.android.util.extension.addDummyList
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import mix.data.globals.Types.PageContext.PageType

class UrlInfoViewModel @Inject constructor(
        repository: IntoService,
        sessionService: SessionService,
        resourcesService: ResourcesService,
        private val relatedLikersService: UrlRelatedLikersService,
        private val discoverService: DiscoverService,
        val cookieService: CookieService
) : BaseNodeProfileViewModel(repository, sessionService,resourcesService) {

    companion object {
        const val URL_INFO = "url-info"
    }

    var initialState = MutableLiveData(ViewState.READY)
    val urlInfoList = MutableLiveData<MutableList<APIResource>>()
    var disposable: Disposable? = null
    var prevResourceId: String? = null
    var url: Url? = null
    var feedParent: FeedParent? = null
    var scrollPosition = 0
    var feedIndex = -1
    var pageType = PageType.CONTENT_INFO_PAGE

    /**
     * Reused for every URL. configure clears its list and points it at the new URL, so results
     * from the previous page are not shown.
     */
    private var relatedProfile: NodeProfile = Node.related.nodeProfile()
    var likers: MutableList<User>? = null

    fun configure(resource: Url) {
        url = resource
        relatedProfile.apply {
            this.list = null
            this.urlId = resource.key
        }

        addDummyList(resource)
    }

    fun changePageContext(activityViewModel: HomeViewModel, feedInfoViewModel: FeedInfoViewModel) {
        url?.let {
            resourcesService.onChangePageContext(it, pageType, feedParent)
            // The content-info view is tracked, and the analytics page event sent, only the first
            // time the home view model sees this URL for this page type.
            if (!activityViewModel.isUrlTracked(it.urlId, PageType.CONTENT_INFO_PAGE)) {
                resourcesService.trackContentInfoView(it.urlId)
                resourcesService.pageViewEvent(AnalyticsScreen.page, it.anyFeedItem(), feedParent?.anyFeedItem(), PageType.CONTENT_INFO_PAGE, it.analyticsExtra(mutableMapOf(
                    "referrer_interaction" to "${feedInfoViewModel.referrerInteraction}"
                )))
            }
            // After each context change the referrer goes back to swipe, so it only reads
            // buttonClick or tooltipClick if something sets that value again before the next
            // change.
            feedInfoViewModel.referrerInteraction = ReferrerInteraction.swipe
        } ?: return
    }

    override fun fetchNodeProfile(item: NodeProfile) {
        url?.let { url ->
            when {
                // The "related" profile is loaded by URL key through the related-likers service;
                // any other profile goes to the discover service.
                item.key == "related" -> {
                    relatedLikersService.fetchRelatedUrls(item, url.key)
                }
                else ->
                    discoverService.fetchDiscoverItemUrls(item)
            }
        } ?: return
    }

    /**
     * Synchronized because results may arrive on other threads; postValue is used for the same
     * reason.
     */
    @Synchronized
    fun combineResult(likers: List<User>) {

        // Keeps the same list object if one already exists, so holders of that reference see the
        // new likers.
        this.likers?.apply {
            clear()
            addAll(likers)
        } ?: let { this.likers = likers.toMutableList() }

        val resources = mutableListOf<APIResource>().apply {
            url?.let { add(it) }
            url?.nodes?.forEach {
                add(it.nodeProfile())
            }
            // The related profile is left out only when its list has loaded and is empty. While it
            // is still null, it stays as a loading row.
            relatedProfile.list?.let {
                if (it.isNotEmpty())
                    add(relatedProfile)
            } ?: add(relatedProfile)
            // Example: a URL with 2 nodes, a related list that has not loaded yet and 3 likers
            // gives 1 URL + 2 profiles + related + header + 3 users, which is 8 items.
            if (likers.isNotEmpty()) {
                add(SectionHeader(R.string.url_info__liked_by_section_title))
                addAll(likers)
            }
        }

        urlInfoList.postValue(resources)
    }

    private fun addDummyList(resource: Url) {
        mutableListOf<APIResource>().apply {
            add(resource)
            resource.nodes.forEach {
                add(it.nodeProfile())
            }
            add(relatedProfile)
            // Placeholder liker rows until the real likers are loaded
            if (likers == null) {
                add(SectionHeader(R.string.url_info__liked_by_section_title))
                // The explicit receiver picks the list extension from util.extension, which adds
                // six placeholder rows, rather than this private method.
                this.addDummyList(6)
            }
            urlInfoList.postValue(this)
        }
    }
}
