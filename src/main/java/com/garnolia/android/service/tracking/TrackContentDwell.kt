/*
 * Reports content dwell for a URL. A page context is built from the caller's page type and
 * optional feed parent, then sent with the referrer and dwell parameters.
 */
package com.garnolia.android.service.tracking

import com.garnolia.android.model.core.model.FeedParent
import com.garnolia.android.model.core.model.Url
import com.garnolia.android.ui.base.model.ContentDwellParameters
import mix.data.globals.Types

suspend fun trackContentDwellSuspend(
    url: Url,
    pageType: Types.PageContext.PageType,
    parent: FeedParent?,
    service: TrackingService,
    referrer: Types.PageContext,
    contentDwellParams: ContentDwellParameters
) {
    val context = url.buildPageContext(pageType, parent)
    service.trackContentDwell(url.urlId, context, referrer, contentDwellParams)
}
