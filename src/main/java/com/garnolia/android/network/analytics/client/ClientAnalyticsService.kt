/*
 * Turns UI-level analytics calls into property maps and sends each one to AnalyticsService.track
 * under a ClientEvent. Each public method either hands map building to the type involved
 * (AnalyticsScreen, ClientAnalyticsAction, ExternalShareStatus, UserAvatarSource or TooltipAction)
 * or uses the private createMap and updateMap helpers. pageView, click, search, viewError,
 * deeplinkOpened and internalShare read currentContext and referrerContext from TrackingService at
 * call time. The recorded context is therefore whatever TrackingService holds when the event
 * fires.
 */
package com.garnolia.android.network.analytics.client

import com.garnolia.android.dependencies.scope.AppScope
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.network.analytics.base.AnalyticsService
import com.garnolia.android.network.analytics.client.model.AnyFeedItem
import com.garnolia.android.network.analytics.client.model.UserAvatarEditMode
import com.garnolia.android.network.analytics.client.model.UserAvatarSource
import com.garnolia.android.service.tracking.TrackingService
import com.garnolia.android.ui.screen.tooltips.TooltipKey
import com.garnolia.android.util.extension.addDefaults

import javax.inject.Inject

import mix.data.globals.Types

@AppScope
class ClientAnalyticsService @Inject constructor(
    val analyticsService: AnalyticsService,
    val trackingService: TrackingService
) {

    fun pageView(
        screen: AnalyticsScreen,
        item: AnyFeedItem?,
        contextItem: AnyFeedItem?,
        page: Types.PageContext.PageType?,
        extraProperties: Map<String, Any?>?
    ) {
        val props = screen.combineProperties(
            trackingService.currentContext,
            trackingService.referrerContext,
            item,
            contextItem,
            page,
            extraProperties
        )
        analyticsService.track(ClientEvent.pageView, props)
    }

    fun click(clientAnalyticsAction: ClientAnalyticsAction) {
        val props = clientAnalyticsAction.combineProperties(trackingService.currentContext, trackingService.referrerContext)
        analyticsService.track(ClientEvent.click, props)
    }

    fun search(
        item: AnyFeedItem?,
        contextItem: AnyFeedItem?,
        extraProperties: MutableMap<String, Any?>
    ) {
        // updateMap writes into the caller's map and returns that same map, so after this call the
        // caller's extraProperties also holds the resource keys and the defaults.
        val props = updateMap(extraProperties, item, contextItem)
        analyticsService.track(ClientEvent.search, props)
    }

    fun viewError(
        screen: AnalyticsScreen,
        item: AnyFeedItem?,
        contextItem: AnyFeedItem?,
        pageType: Types.PageContext.PageType?,
        extraProperties: Map<String, Any?>? = null
    ) {
        val props = screen.combineProperties(
            trackingService.currentContext,
            trackingService.referrerContext,
            item,
            contextItem,
            pageType,
            extraProperties
        )
        analyticsService.track(ClientEvent.viewError, props)
    }

    fun deeplinkOpened(link: String) {
        val props = createMap("deeplink_url", link)
        analyticsService.track(ClientEvent.deeplinkOpened, props)
    }

    fun externalShare(
        status: ExternalShareStatus,
        shareType: String,
        urlId: String,
        type: String
    ) {
        // urlId is passed as the value and type as the key. With type "url_id" and urlId "42", the
        // map holds url_id=42 plus status and share_type. No page-context defaults are added on
        // this path.
        val props = status.combineProperties(shareType, urlId, type)
        analyticsService.track(ClientEvent.externalShare, props)
    }

    fun internalShare(resource: APIResource) {
        // The resource's type becomes the key and its key becomes the value. A resource of type
        // "mix" with key "7" yields mix=7 plus the context defaults.
        val props = createMap(resource.type, resource.key)
        analyticsService.track(ClientEvent.internalShare, props)
    }

    fun avatarChanged(source: UserAvatarSource, mode: UserAvatarEditMode) {
        val props = source.combineProperties(mode)
        analyticsService.track(ClientEvent.avatarChanged, props)
    }

    fun tooltip(
        type: TooltipKey,
        action: TooltipAction,
        extraProperties: Map<String, Any?>?
    ) {
        // No page-context defaults are added here; TooltipAction builds the whole map.
        val props = action.combineProperties(type, extraProperties)
        analyticsService.track(ClientEvent.tooltip, props)
    }

    /**
     * Builds a one-entry map, then appends the defaults for the current and referrer contexts.
     */
    private fun createMap(key: String, value: String): MutableMap<String, Any?> {
        val map = mutableMapOf<String, Any?>()
        map[key] = value
        map.addDefaults(trackingService.currentContext, trackingService.referrerContext)
        return map
    }

    /**
     * Unlike AnalyticsScreen.combineProperties, this mutates and returns the passed map rather
     * than copying it.
     */
    private fun updateMap(
        map: MutableMap<String, Any?>,
        item: AnyFeedItem?,
        contextItem: AnyFeedItem?
    ): MutableMap<String, Any?> {
        item?.let {
            map["current_resource_type"] = it.type
            map["current_resource_id"] = it.key
        }
        contextItem?.let {
            map["context_resource_type"] = it.type
            map["context_resource_id"] = it.key
        }
        map.addDefaults(trackingService.currentContext, trackingService.referrerContext)
        return map
    }
}
