/*
 * Enumerates tooltip interactions. combineProperties records the tooltip type and the action, then
 * copies in any extras.
 */
package com.garnolia.android.network.analytics.client

import com.garnolia.android.ui.screen.tooltips.TooltipKey

enum class TooltipAction {
    seen,
    clicked,
    dismissed;

    fun combineProperties(
        tooltipType: TooltipKey,
        extraProperties: Map<String, Any?>?
    ): Map<String, Any?> {

        val properties: MutableMap<String, Any?> = mutableMapOf()

        properties["tooltip_type"] = tooltipType.toString()
        properties["tooltip_action"] = this.toString()

        // Extras are added last, so a caller's tooltip_type or tooltip_action key replaces the
        // values written above.
        extraProperties?.let(properties::putAll)

        return properties
    }
}
