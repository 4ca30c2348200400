/*
 * Reports an in-app browser view of a URL by pairing a page context built from it with the
 * caller's referrer.
 */
package com.garnolia.android.service.tracking

import com.garnolia.android.model.core.model.FeedParent
import com.garnolia.android.model.core.model.Url
import mix.data.globals.Constants
import mix.data.globals.Types

suspend fun trackBrowserContentViewSuspend(
    url: Url,
    parent: FeedParent?,
    service: TrackingService,
    referrer: Types.PageContext
) {
    // The page type is fixed here, unlike the dwell tracker, and the parent may be null.
    val context = url.buildPageContext(Types.PageContext.PageType.IN_APP_WEB_BROWSER, parent)
    service.commandsService.trackContentView(
        url.urlId,
        Constants.ContentViewType.IN_APP_BROWSER_VIEW,
        context,
        referrer
    )
}
