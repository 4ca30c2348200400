/*
 * A button that slides down from above the screen to show a thumbs-up or thumbs-down tooltip text,
 * using the shared show, auto-hide and analytics flow of Tooltip. When shown it rests at Y =
 * marginTop, and when hidden it sits above the top edge.
 */
package com.garnolia.android.ui.screen.tooltips.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.button.MaterialButton
import com.garnolia.android.R
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.service.ResourcesService
import com.garnolia.android.ui.screen.tooltips.TooltipKey
import com.garnolia.android.util.extension.baseActivity
import com.garnolia.android.util.extension.component
import javax.inject.Inject
import kotlinx.coroutines.Job

class NotificationRating @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialButton(context, attrs, defStyleAttr), Tooltip {

    override var hideJob: Job? = null

    @Inject
    lateinit var resourcesService: ResourcesService

    override var tooltipKey: TooltipKey? = null

    private val marginTop: Float

    init {
        // marginTop uses the activity's toolbar margin, and falls back to a dimension resource
        // when there is no base activity or no toolbar margin.
        marginTop = baseActivity()?.toolbarMargin?.toFloat() ?: context.resources.getDimension(R.dimen.tooltip__rating__margin_top)
        context.component.inject(this)

        // The button starts transparent and hidden; showTooltip sets alpha back to 1. In init the
        // height is still 0, so with a marginTop of 56 the first hide animates Y to -56.
        alpha = 0f
        hideToolTip()
        setShape()
    }

    fun showThumpDownTooltip(resource: APIResource) {
        text = resources.getString(R.string.tooltip__thumb_down)
        showTooltip(resourcesService, resource)
    }

    fun showThumpUpTooltip(resource: APIResource) {
        text = resources.getString(R.string.tooltip__thumb_up)
        showTooltip(resourcesService, resource)
    }

    /**
     * viewPosition is ignored; this tooltip always slides to the fixed top offset.
     */
    override fun showAnimator(viewPosition: (() -> Pair<Float, Float>)?): ObjectAnimator {
        return ObjectAnimator.ofFloat(this, View.Y, marginTop)
    }

    override fun hideAnimator(): ObjectAnimator {
        return ObjectAnimator.ofFloat(this, View.Y, -(height + marginTop))
    }

    private fun setShape() {
        val radius = context.resources.getDimension(R.dimen.tooltip__corner_radius)

        shapeAppearanceModel = shapeAppearanceModel.toBuilder()
            .setTopLeftCorner(0, radius)
            .setBottomLeftCorner(0, radius)
            .setTopRightCorner(0, radius)
            .setBottomRightCorner(0, radius)
            .build()
    }
}
