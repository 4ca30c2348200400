/*
 * A card with thumb-up and thumb-down controls that forwards taps to a LikeDislikeViewModel and
 * shows whichever liked and disliked states it is given. The layout is inflated and attached in
 * the constructor. Click listeners and the thumb-up frame animation are wired once XML inflation
 * finishes. The viewModel must be assigned first, because taps, setCurrentItem and
 * handleDoubleClick do nothing while it is null.
 */
package com.garnolia.android.ui.screen.urlpage.likedislike

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import com.google.android.material.card.MaterialCardView
import com.garnolia.android.R
import com.garnolia.android.databinding.ViewLikeDislikeBinding
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.FeedParent
import com.garnolia.android.util.extension.playRatingAnimation
import com.garnolia.android.util.extension.setDebounceListener
import com.garnolia.android.util.extension.url

class LikeDislikeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    var _binding: ViewLikeDislikeBinding? = null

    // Kept after detach, unlike _binding
    val binding: ViewLikeDislikeBinding

    var ratingAnimation: AnimationDrawable? = null

    var viewModel: LikeDislikeViewModel? = null

    init {
        val inflater = LayoutInflater.from(context)
        // Passing true for attach adds the inflated layout as this card's child, so no separate
        // addView is needed.
        _binding = DataBindingUtil.inflate(inflater, R.layout.view_like_dislike, this, true) as ViewLikeDislikeBinding
        binding = _binding!!
    }

    /**
     * Android calls this only after inflation from XML, so a LikeDislikeView built in code gets no
     * click listeners and no ratingAnimation.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.thumbUpLayout.setDebounceListener {
            thumbUpClick(binding.thumbUpAnimation)
        }
        binding.thumbDownLayout.setDebounceListener { thumbDownClick(it) }
        applyRatingAnimation(binding.thumbUpAnimation)
    }

    override fun onDetachedFromWindow() {
        _binding = null
        super.onDetachedFromWindow()
    }

    private fun applyRatingAnimation(imageView: AppCompatImageView) {
        imageView.setBackgroundResource(R.drawable.ic_thumb_up_animation)
        // The drawable set just above must be an AnimationDrawable, or this cast throws when the
        // view finishes inflating.
        ratingAnimation = imageView.background as AnimationDrawable
    }

    private fun thumbUpClick(view: AppCompatImageView) {
        // If the resource or url is missing, only the animation is skipped; the thumbUpClick call
        // below still runs whenever a viewModel is set.
        val url = this.viewModel?.resource?.url()
        if (url != null) {
            // Only animate when the meta is present and not yet liked
            val isInto = url.meta?.isInto ?: true
            if (!isInto) ratingAnimation?.playRatingAnimation(view)
        }
        this.viewModel?.thumbUpClick()

    }

    private fun thumbDownClick(view: View) {
        val url = this.viewModel?.resource?.url()
        this.viewModel?.thumbDownClick()
    }

    fun setCurrentItem(feedParent: FeedParent?, item: APIResource?) {
        this.viewModel?.initialSetup(feedParent, item)
    }

    fun applyIsInto(isInto: Boolean) {
        // This view keeps no liked flag of its own, so callers must call this again after every
        // change to show the filled or outline icon.
        binding.thumbUp.setImageResource(if (isInto) R.drawable.ic_thumb_up_filled_shadow else R.drawable.ic_thumb_up_shadow)
    }

    fun applyIsDisliked(isDisliked: Boolean) {
        binding.thumbDown.setImageResource(if (isDisliked) R.drawable.ic_thumb_down_filled_shadow else R.drawable.ic_thumb_down_shadow)
    }

    fun handleDoubleClick() {
        this.viewModel?.doubleTapSendRatingUp()
    }
}
