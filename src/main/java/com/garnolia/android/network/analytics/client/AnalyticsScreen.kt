/*
 * Names the analytics screens and builds the property map for screen-scoped events. The map starts
 * from the caller's extras, then adds the screen name and resource ids, then the page-context
 * defaults.
 */
package com.garnolia.android.network.analytics.client

import com.garnolia.android.network.analytics.client.model.AnyFeedItem
import com.garnolia.android.util.extension.addDefaults

import mix.data.globals.Types

enum class AnalyticsScreen {
    onboardingIntro,
    onboardingTour,
    sidebar,
    page;

    fun combineProperties(
        currentContext: Types.PageContext?,
        referrerContext: Types.PageContext?,
        item: AnyFeedItem?,
        contextItem: AnyFeedItem?,
        pageType: Types.PageContext.PageType?,
        extraProperties: Map<String, Any?>? = null
    ): Map<String, Any?> {
        // Builds a fresh map on each call, so the caller's extraProperties map is never modified.
        val properties: MutableMap<String, Any?> = mutableMapOf()

        extraProperties?.let {
            properties.putAll(it)
        }

        // Written after the extras, so a caller-supplied analytics_screen key is replaced by the
        // constant name, for example "sidebar".
        properties["analytics_screen"] = this.toString()

        item?.let {
            properties["current_resource_type"] = it.type
            properties["current_resource_id"] = it.key
        }

        contextItem?.let {
            properties["context_resource_type"] = it.type
            properties["context_resource_id"] = it.key
        }

        // Runs last on the same map, after the screen and resource keys are in place.
        properties.addDefaults(currentContext, referrerContext)

        return properties
    }
}
