/*
 * A Material card that shows the share tooltip and slides it vertically into place, either against
 * an anchor point or near the bottom of the screen. Construction inflates the shared tooltip
 * layout, injects ResourcesService, starts the card fully transparent and rounds its corners, with
 * a distinct bottom-left radius. showTooltip fills the title, description and gem icon, records
 * the key and hands off to the Tooltip showTooltip overload with an empty callback. showAnimator
 * and hideAnimator supply the vertical ObjectAnimators for entering and leaving.
 */
package com.garnolia.android.ui.screen.tooltips.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import androidx.databinding.DataBindingUtil
import com.google.android.material.card.MaterialCardView
import com.google.android.material.shape.CornerFamily
import com.garnolia.android.R
import com.garnolia.android.databinding.ViewToolTipBinding
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.service.ResourcesService
import com.garnolia.android.ui.screen.tooltips.TooltipKey
import com.garnolia.android.util.extension.getComponent
import javax.inject.Inject
import kotlinx.coroutines.Job

class TooltipShare @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr), Tooltip {

    @Inject
    lateinit var resourcesService: ResourcesService
    override var hideJob: Job? = null
    override var tooltipKey: TooltipKey? = null

    private val marginBottom = context.resources.getDimension(R.dimen.into__bottom_bar__height)
    /**
     * Inflated with attachToParent true, so the layout becomes this card's child. binding below
     * takes a non-null reference once, and its !! throws during construction if inflation yields
     * null.
     */
    private var _binding: ViewToolTipBinding? = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_tool_tip, this, true)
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
        binding.title.text = resources.getString(R.string.tooltip__share__title)
        binding.description.text = resources.getString(R.string.tooltip__share__description)
        binding.image.setImageResource(R.drawable.ic_gem)
        this.tooltipKey = tooltipKey
        this.showTooltip(resourcesService, resource, viewPosition) {}
    }

    override fun showAnimator(viewPosition: (() -> Pair<Float, Float>)?): ObjectAnimator {
        val position = viewPosition?.invoke()
        val yCoordinateEnd = position?.second ?: context.resources.displayMetrics.heightPixels.toFloat()
        // This offset is subtracted from the target Y. With an anchor at y 800 and a 200 px card,
        // Y becomes 600, so the card's bottom sits on the anchor. With no anchor, a 2000 px
        // display and marginBottom 150, the offset is 150 + 75 = 225 when there is a permanent
        // menu key (Y 1775) and 200 + 150 + 50 = 400 otherwise (Y 1600). height * 3 / 4 is integer
        // division before the float is added.
        val y = position?.let {
            height.toFloat()
        } ?: if (ViewConfiguration.get(context).hasPermanentMenuKey()) {
            (height * 3 / 4 + marginBottom / 2)
        } else {
            (this.height + marginBottom + marginBottom / 3)
        }
        val enterAnim = ObjectAnimator.ofFloat(
            this, View.Y, yCoordinateEnd - y
        )
        return enterAnim
    }

    override fun hideAnimator(): ObjectAnimator {
        // Animating Y to the display height puts the card's top at the bottom edge, so it leaves
        // the screen downward.
        return ObjectAnimator.ofFloat(
            this, View.Y, context.resources.displayMetrics.heightPixels.toFloat()
        )
    }

    override fun onDetachedFromWindow() {
        _binding = null
        super.onDetachedFromWindow()
    }

    /**
     * Only the bottom-left corner uses the pointer radius; the other three corners share the
     * standard tooltip radius.
     */
    private fun setShape() {
        val tooltipPointerRadius = context.resources.getDimension(
            R.dimen.tooltip__corner_radius_pointer
        )
        val tooltipRadius = context.resources.getDimension(R.dimen.tooltip__corner_radius)
        val shape = shapeAppearanceModel.toBuilder()
            .setTopLeftCorner(CornerFamily.ROUNDED, tooltipRadius)
            .setBottomLeftCorner(CornerFamily.ROUNDED, tooltipPointerRadius)
            .setTopRightCorner(CornerFamily.ROUNDED, tooltipRadius)
            .setBottomRightCorner(CornerFamily.ROUNDED, tooltipRadius).build()
        shapeAppearanceModel = shape
    }
}
