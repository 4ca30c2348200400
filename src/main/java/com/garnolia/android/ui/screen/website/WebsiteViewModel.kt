/*
 * View model for the in-app web browser screen, built on the feed-tracking base class. It fixes
 * the page type, content view type and media type to their browser and website values, and passes
 * the feed parent and url to the base setup. changePageContext then reports a page context change
 * and a page view event for that url.
 */
package com.garnolia.android.ui.screen.website

import com.garnolia.android.model.core.model.FeedParent
import com.garnolia.android.model.core.model.Url
import com.garnolia.android.network.analytics.client.AnalyticsScreen
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.network.api.service.into.IntoService
import com.garnolia.android.service.ResourcesService
import com.garnolia.android.ui.base.viewmodel.BaseFeedTrackingViewModel
import javax.inject.Inject
import mix.data.globals.Constants
import mix.data.globals.Types

class WebsiteViewModel @Inject constructor(
    repository: IntoService, sessionService: SessionService, resourcesService: ResourcesService
) : BaseFeedTrackingViewModel(repository, sessionService, resourcesService) {

    override var pageType: Types.PageContext.PageType = Types.PageContext.PageType.IN_APP_WEB_BROWSER

    override var contentViewType: Constants.ContentViewType =
        Constants.ContentViewType.IN_APP_BROWSER_VIEW

    override var maxProgressPercentage: Float? = 0f

    init {
        // Set in init so the media type is already WEBSITE before initialSetup or any event call
        // runs.
        mediaType.value = Constants.MediaType.WEBSITE
    }

    fun initialSetup(feedParent: FeedParent, url: Url) {
        this.setup(
            feedParent = feedParent,
            url = url,
        )
    }

    fun changePageContext() {
        // Returns early while no url is set, so neither the context change nor the page view event
        // is sent.
        val url = url ?: return

        resourcesService.onChangePageContext(
            resource = url, pageType = pageType, parent = feedParent
        )

        // The parent's feed item is sent as null when there is no feed parent.
        resourcesService.pageViewEvent(
            AnalyticsScreen.page, url.anyFeedItem(), feedParent?.anyFeedItem(), pageType
        )
    }
}
