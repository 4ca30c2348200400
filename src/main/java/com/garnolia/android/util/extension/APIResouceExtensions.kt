package com.garnolia.android.util.extension

import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.Url
import com.garnolia.android.network.analytics.client.AnalyticsButton
import com.garnolia.android.network.analytics.client.ClientAnalyticsAction
import com.garnolia.android.network.analytics.client.ClientAnalyticsService
import com.garnolia.android.network.analytics.client.TooltipAction
import com.garnolia.android.service.ResourcesService
import com.garnolia.android.ui.screen.tooltips.TooltipKey

/**
 * Returns null for any APIResource that is not a Url, so callers must handle the non-link case.
 */
fun APIResource.url(): Url? = this as? Url

/**
 * Sends an analytics event for a share interaction involving the current APIResource.
 *
 * @param clientAnalyticsService The ClientAnalyticsService instance to use for sending the event.
 * @param button The AnalyticsButton representing the button used for sharing.
 * @param referrerInteraction The referrer interaction data, if applicable.
 *
 * @see ClientAnalyticsService
 * @see ClientAnalyticsAction
 * @see analyticsExtra
 */
fun APIResource.sendShareAnalytics(
    clientAnalyticsService: ClientAnalyticsService,
    button: AnalyticsButton,
    referrerInteraction: Any?
) {
    // The page name comes from the tracking service's current context at click time, not from
    // where this resource was first shown.
    clientAnalyticsService.click(
        ClientAnalyticsAction(
            button,
            clientAnalyticsService.trackingService.currentContext.page.toString(),
            anyFeedItem(),
            null,
            analyticsExtra(buildMap {
                // The referrer key is added only when an interaction is given, so a null referrer
                // produces an empty extras map rather than a null entry.
                referrerInteraction?.let { put("referrer_interaction", it.toString()) }
            })
        )
    )
}

/**
 * Sends an analytics event for a tooltip interaction involving the current APIResource.
 *
 * @param resourcesService The ResourcesService instance to use for sending the event.
 * @param action The TooltipAction representing the user's action on the tooltip.
 * @param tooltipKey The TooltipKey associated with the tooltip being interacted with.
 *
 * @see ResourcesService
 * @see TooltipAction
 * @see TooltipKey
 * @see analyticsExtra
 */
fun APIResource.sendTooltipAnalytics(
    resourcesService: ResourcesService,
    action: TooltipAction,
    tooltipKey: TooltipKey?
) {
    // Without a tooltip key no event is sent at all; the function returns before calling the
    // service.
    resourcesService.tooltipEvent(
        tooltipKey ?: return,
        action,
        analyticsExtra()
    )
}
