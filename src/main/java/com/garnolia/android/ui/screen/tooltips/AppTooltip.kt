package com.garnolia.android.ui.screen.tooltips

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.card.MaterialCardView
import com.garnolia.android.R
import com.garnolia.android.databinding.ViewToolTipBinding
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.network.analytics.client.TooltipAction
import com.garnolia.android.service.ResourcesService
import com.garnolia.android.util.extension.component
import com.garnolia.android.util.extension.sendTooltipAnalytics
import com.garnolia.android.util.extension.setDebounceListener
import javax.inject.Inject

/**
 * Card-shaped tooltip with a title, description and image; visibility changes go through show,
 * clicked and cancel so each one also reports an analytics action.
 */
class AppTooltip @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    @Inject
    lateinit var resourcesService: ResourcesService

    var tooltipKey: TooltipKey? = null

    private var _binding: ViewToolTipBinding? = null
    private val binding: ViewToolTipBinding

    init {
        // Attaches the inflated layout directly to this card, so the card itself is the tooltip
        // root.
        _binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.view_tool_tip, this, true) as ViewToolTipBinding
        binding = _binding!!

        // Injection runs after inflation; resourcesService is lateinit and must not be read before
        // this line.
        context.component.inject(this)

        setCardBackgroundColor(resources.getColor(R.color.background_contrast, context.theme))
    }

    /**
     * Corner arguments default to 0, and only a corner passed as 0 gets the rounded radius; any
     * other value leaves that corner as it was.
     */
    fun applyText(
        tooltipKey: TooltipKey,
        title: Int,
        description: Int,
        imageResource: Int,
        topLeftCorner: Int = 0,
        bottomLeftCorner: Int = 0,
        topRightCorner: Int = 0,
        bottomRightCorner: Int = 0,
        callback: () -> Unit
    ) {
        setShape(topLeftCorner, bottomLeftCorner, topRightCorner, bottomRightCorner)

        binding.title.text = resources.getString(title)
        binding.description.text = resources.getString(description)
        binding.image.setImageResource(imageResource)

        // Stored before the tooltip is shown so that show, clicked and cancel report under this
        // key.
        this.tooltipKey = tooltipKey

        setDebounceListener {
            callback()
        }
    }

    fun show(resource: APIResource?) {
        // With a null resource no analytics event is sent, but visibility still changes.
        resource?.sendTooltipAnalytics(resourcesService, TooltipAction.seen, tooltipKey)
        visibility = View.VISIBLE
    }

    fun clicked(resource: APIResource?) {
        resource?.sendTooltipAnalytics(resourcesService, TooltipAction.clicked, tooltipKey)
        visibility = View.GONE
    }

    fun cancel(resource: APIResource?) {
        resource?.sendTooltipAnalytics(resourcesService, TooltipAction.dismissed, tooltipKey)
        visibility = View.GONE
    }

    /**
     * Clears the nullable reference on detach; binding keeps its own reference, so later calls
     * still reach the views.
     */
    override fun onDetachedFromWindow() {
        _binding = null
        super.onDetachedFromWindow()
    }

    private fun setShape(topLeftCorner: Int, bottomLeftCorner: Int, topRightCorner: Int, bottomRightCorner: Int) {
        val radius = context.resources.getDimension(R.dimen.tooltip__corner_radius)

        val shapeAppearanceModelBuilder = shapeAppearanceModel.toBuilder()

        // A 0 here is also passed as the corner family, so the corner is rounded with the tooltip
        // radius.
        if (topLeftCorner == 0) {
            shapeAppearanceModelBuilder.setTopLeftCorner(topLeftCorner, radius)
        }

        if (bottomLeftCorner == 0) {
            shapeAppearanceModelBuilder.setBottomLeftCorner(bottomLeftCorner, radius)
        }

        if (topRightCorner == 0) {
            shapeAppearanceModelBuilder.setTopRightCorner(topRightCorner, radius)
        }

        if (bottomRightCorner == 0) {
            shapeAppearanceModelBuilder.setBottomRightCorner(bottomRightCorner, radius)
        }

        shapeAppearanceModel = shapeAppearanceModelBuilder.build()
    }
}
