/*
 * Holds the feed parent and pivot for a pivot screen and exposes the pivot's title and subtitle as
 * LiveData. initialSetup must run first, because changePageContext does nothing while feedPivot is
 * null. Node profile fetches go to the discover service instead of the base class path.
 */
package com.garnolia.android.ui.screen.feedpivot

import androidx.lifecycle.MutableLiveData
import com.garnolia.android.model.core.model.FeedParent
import com.garnolia.android.model.core.model.FeedPivot
import com.garnolia.android.model.core.model.NodeProfile
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.network.api.service.into.IntoService
import com.garnolia.android.service.ResourcesService
import com.garnolia.android.service.discover.DiscoverService
import com.garnolia.android.ui.screen.nodeprofile.viewmodel.BaseNodeProfileViewModel
import javax.inject.Inject
import mix.data.globals.Types

class FeedPivotViewModel @Inject constructor(
        repository: IntoService,
        sessionService: SessionService,
        resourcesService: ResourcesService,
        val discoverService: DiscoverService
) : BaseNodeProfileViewModel(repository, sessionService, resourcesService) {

    var feedParent: FeedParent? = null
    var feedPivot: FeedPivot? = null

    val title: MutableLiveData<String> = MutableLiveData()
    val subTitle: MutableLiveData<String> = MutableLiveData()

    /**
     * Overrides the base fetch so that a node profile asks discoverService for the feed pivot's
     * URLs.
     */
    override fun fetchNodeProfile(item: NodeProfile) {
        discoverService.fetchFeedPivotUrls(item)
    }

    fun initialSetup(feedParent: FeedParent, feedPivot: FeedPivot) {
        this@FeedPivotViewModel.feedParent = feedParent
        this@FeedPivotViewModel.feedPivot = feedPivot
        title.value = feedPivot.meta.title
        // A null subtitle leaves subTitle unchanged, so a value from an earlier initialSetup call
        // stays visible.
        feedPivot.meta.subtitle?.let { subTitle.value = it }
    }

    fun changePageContext() {
        // Reports the page context change before the page view event, both as STREAMS_PAGE. If
        // feedParent is null, both calls get null as the parent or context item.
        feedPivot?.apply {
            resourcesService.onChangePageContext(
                    resource = this,
                    pageType = Types.PageContext.PageType.STREAMS_PAGE,
                    parent = feedParent
            )

            resourcesService.pageViewEvent(
                    item = this.anyFeedItem(),
                    contextItem = feedParent?.anyFeedItem(),
                    pageType = Types.PageContext.PageType.STREAMS_PAGE
            )
        }
    }
}
