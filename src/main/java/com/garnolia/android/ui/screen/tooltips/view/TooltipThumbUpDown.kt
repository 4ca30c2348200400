/*
 * A Material card that shows the thumbs up/down rating tooltip, sliding it vertically to sit above
 * an anchor or near the screen bottom. Construction inflates the shared tooltip layout, injects
 * ResourcesService, makes the card transparent and rounds all four corners equally. showTooltip
 * fills the title, description and rating icon, then passes on to the Tooltip showTooltip overload
 * without a callback. The two animator overrides provide the movement for entering and leaving.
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
import com.garnolia.android.util.extension.getComponent
import javax.inject.Inject
import kotlinx.coroutines.Job

class TooltipThumbUpDown @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr), Tooltip {

    @Inject
    lateinit var resourcesService: ResourcesService
    override var hideJob: Job? = null
    override var tooltipKey: TooltipKey? = null


    private val marginBottom = context.resources.getDimension(R.dimen.into__bottom_bar__height)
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

    /**
     * This takes no key and never assigns tooltipKey, so tooltipKey keeps whatever value it
     * already holds, which is null unless it is set elsewhere.
     */
    fun showTooltip(resource: APIResource, viewPosition: (() -> Pair<Float, Float>)?) {
        binding.title.text = resources.getString(R.string.tooltip__thumb_up_down__title)
        binding.description.text = resources.getString(R.string.tooltip__thumb_up_down__description)
        binding.image.setImageResource(R.drawable.ic_rating)

        this.showTooltip(resourcesService, resource, viewPosition)
    }

    override fun showAnimator(viewPosition: (() -> Pair<Float, Float>)?): ObjectAnimator {
        val position = viewPosition?.invoke()
        val yCoordinateEnd = position?.second ?: context.resources.displayMetrics.heightPixels.toFloat()
        // With an anchor, the card is lifted 1.3 times its height, which leaves a gap above the
        // anchor: a 200 px card over y 800 gets Y 800 − 260 = 540. With no anchor, marginBottom
        // 150 and a 2000 px display, the offset is 150 + 150 = 300, giving Y 1700. height * 3 / 4
        // uses integer division.
        val y = position?.let {
            height * 1.3f
        } ?: (height * 3 / 4 + marginBottom)
        val enterAnim = ObjectAnimator.ofFloat(
            this, View.Y, yCoordinateEnd - y
        )
        return enterAnim
    }

    override fun hideAnimator(): ObjectAnimator {
        // Moving the card's top to the display height makes it leave below the bottom edge.
        return ObjectAnimator.ofFloat(
            this, View.Y, context.resources.displayMetrics.heightPixels.toFloat()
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
