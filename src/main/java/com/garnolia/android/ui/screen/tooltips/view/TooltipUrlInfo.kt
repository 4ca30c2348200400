/*
 * A Material card that shows the URL info tooltip and slides it in horizontally from the right
 * edge rather than vertically. Construction inflates the shared tooltip layout, injects
 * ResourcesService, makes the card transparent and rounds all four corners equally. showTooltip
 * fills the views with the URL info texts and the horizontal-more icon, stores the key, and gives
 * the Tooltip showTooltip overload a callback that feeds FeedInfoFragment.feedRelay.
 */
package com.garnolia.android.ui.screen.tooltips.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.android.material.card.MaterialCardView
import com.google.android.material.shape.CornerFamily
import com.garnolia.android.R
import com.garnolia.android.databinding.ViewToolTipBinding
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.service.ResourcesService
import com.garnolia.android.ui.screen.tooltips.TooltipKey
import com.garnolia.android.ui.screen.feedinfo.FeedInfoFragment
import com.garnolia.android.ui.screen.urlinfo.ReferrerInteraction
import com.garnolia.android.util.extension.getComponent
import javax.inject.Inject
import kotlinx.coroutines.Job

class TooltipUrlInfo @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr), Tooltip {

    @Inject
    lateinit var resourcesService: ResourcesService

    override var tooltipKey: TooltipKey? = null
    override var hideJob: Job? = null

    /**
     * The gap kept between the card's right side and the screen's right edge once the card is
     * shown.
     */
    private val marginEnd = context.resources.getDimension(R.dimen.tooltip__url_info__margin_end)
    private var _binding: ViewToolTipBinding? =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_tool_tip, this, true)
    private val binding = _binding!!

    init {
        (context.getComponent()).inject(this)
        alpha = 0f
        setShape()
        hideToolTip()
        setCardBackgroundColor(
            resources.getColor(
                R.color.background_contrast,
                context.theme
            )
        )
    }

    fun showTooltip(resource: APIResource, tooltipKey: TooltipKey, viewPosition: (() -> Pair<Float, Float>)?) {
        binding.title.text = resources.getString(R.string.tooltip__url_info__title)
        binding.description.text = resources.getString(R.string.tooltip__url_info__description)
        binding.image.setImageResource(R.drawable.ic_more_horizontal)
        this.tooltipKey = tooltipKey
        // When the shared overload invokes this trailing lambda, it pushes the pair ("urlInfo",
        // ReferrerInteraction.tooltipClick) into feedRelay.
        this.showTooltip(resourcesService, resource, viewPosition) {
            FeedInfoFragment.feedRelay.accept(Pair("urlInfo", ReferrerInteraction.tooltipClick))
        }
    }

    /**
     * The anchor supplier is ignored here. The target X right-aligns the card with marginEnd of
     * space, for example 1080 − (400 + 48) = 632 for a 400 px card with a 48 px margin on a 1080
     * px display.
     */
    override fun showAnimator(viewPosition: (() -> Pair<Float, Float>)?): ObjectAnimator {
        return ObjectAnimator.ofFloat(
            this, View.X, context.resources.displayMetrics.widthPixels - (this.width + marginEnd)
        )
    }

    override fun hideAnimator(): ObjectAnimator {
        // Setting X to the display width puts the card's left edge on the right border, so the
        // card sits fully off screen.
        return ObjectAnimator.ofFloat(
            this, View.X, context.resources.displayMetrics.widthPixels.toFloat()
        )
    }

    override fun onDetachedFromWindow() {
        _binding = null
        super.onDetachedFromWindow()
    }

    private fun setShape() {
        val tooltipRadius = context.resources.getDimension(R.dimen.tooltip__corner_radius)
        val shape = shapeAppearanceModel.toBuilder()
            .setTopLeftCorner(CornerFamily.ROUNDED, tooltipRadius)
            .setBottomLeftCorner(CornerFamily.ROUNDED, tooltipRadius)
            .setTopRightCorner(CornerFamily.ROUNDED, tooltipRadius)
            .setBottomRightCorner(CornerFamily.ROUNDED, tooltipRadius).build()
        shapeAppearanceModel = shape
    }
}
