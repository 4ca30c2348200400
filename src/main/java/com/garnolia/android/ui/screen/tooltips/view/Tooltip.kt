/*
 * Shared behaviour for tooltip views: implementers supply the show and hide animators plus the key
 * and the pending hide job. showTooltip runs the sequence: it animates the view in, sends a seen
 * event, schedules an auto-hide with a dismissed event after DELAY_MILLIS, and handles a click.
 */
package com.garnolia.android.ui.screen.tooltips.view

import android.animation.ObjectAnimator
import android.view.View
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.network.analytics.client.TooltipAction
import com.garnolia.android.service.ResourcesService
import com.garnolia.android.ui.screen.tooltips.TooltipKey
import com.garnolia.android.util.extension.getDp
import com.garnolia.android.util.extension.lifecycleAwarePostDelayed
import com.garnolia.android.util.extension.setDebounceListener
import kotlinx.coroutines.Job

interface Tooltip {

    companion object {
        const val DELAY_MILLIS = 3000L
        const val DURATION_ANIMATION = 400L
    }

    var tooltipKey: TooltipKey?
    var hideJob: Job?

    fun hideToolTip() {
        // Hiding only runs the implementer's animator and leaves alpha unchanged.
        hideAnimator().apply {
            duration = DURATION_ANIMATION
        }.start()
    }

    /**
     * Sends nothing when tooltipKey is null.
     */
    fun sendAnalytics(resourcesService: ResourcesService, resource: APIResource, action: TooltipAction) {
        tooltipKey?.let {
            resourcesService.tooltipEvent(it, action, resource.analyticsExtra())
        }
    }

    fun View.showTooltip(
        resourcesService: ResourcesService,
        resource: APIResource,
        viewPosition: (() -> Pair<Float, Float>)? = null,
        callback: (() -> Unit)? = null
    ) {
        alpha = 1f
        // Raises the elevation to 10 dp so the tooltip draws above neighbouring views.
        elevation = getDp(10).toFloat()

        showAnimator(viewPosition).apply {
            duration = DURATION_ANIMATION
        }.start()

        sendAnalytics(resourcesService, resource, TooltipAction.seen)

        // Hides the tooltip automatically if it isn't clicked in time
        hideJob = lifecycleAwarePostDelayed(DELAY_MILLIS, callback = {
            hideToolTip()
            sendAnalytics(resourcesService, resource, TooltipAction.dismissed)
        })

        // A click cancels the pending auto-hide, so no dismissed event follows the clicked one.
        // The caller's callback runs only here, not on timeout.
        setDebounceListener {
            sendAnalytics(resourcesService, resource, TooltipAction.clicked)
            callback?.invoke()
            hideJob?.cancel()
            hideToolTip()
        }
    }

    fun showAnimator(viewPosition: (() -> Pair<Float, Float>)?): ObjectAnimator

    fun hideAnimator(): ObjectAnimator
}
