package com.garnolia.android.ui.base.viewholder

import android.graphics.drawable.AnimationDrawable

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.ViewDataBinding

import com.garnolia.android.R
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.ui.base.FollowStatus
import com.garnolia.android.ui.base.recyclerview.BaseViewHolder
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemCheckedEvent
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemEvent
import com.garnolia.android.util.extension.playRatingAnimation

import java.lang.ref.WeakReference

/**
 * A [BaseViewHolder] that implements [FollowStatus].
 *
 * Provides the default functionality for handling the follow status of the current [resource]
 * and for playing the rating animation of an icon
 *
 * @param binding the [ViewDataBinding] to use for this [BaseViewHolder]
 * @param onClickItem the callback to notify when the entire itemView is clicked
 * @param onItemCheckedChanged the callback to notify when the itemView's icon is selected
 *
 * @see BaseViewHolder
 * @see FollowStatus
 */
abstract class BaseFollowViewHolder<T: APIResource>(
        binding: ViewDataBinding,
        onClickItem: ((BaseViewHolderItemEvent<T>) -> Unit)?,
        onItemCheckedChanged: ((BaseViewHolderItemCheckedEvent<T>) -> Unit)?
) : BaseViewHolder<T>(binding, onClickItem, onItemCheckedChanged),
        FollowStatus,
        ItemCheckAnimation {

    // region Members
    private var ratingAnimation: AnimationDrawable? = null
    // endregion

    override fun bind(position: Int, item: T) {
        // The base bind runs first, and the resource must be set before the follow status is
        // applied, because updateFollowStatus reads it.
        super.bind(position, item)
        resource = item
        handleFollowStatus(WeakReference(binding), item)
    }

    /**
     * Dropping the drawable reference after teardown stops a recycled holder from playing an
     * animation that belongs to an old view.
     */
    override fun tearDown(isDestroying: Boolean) {
        super.tearDown(isDestroying)
        ratingAnimation = null
    }

    /**
     * Default implementation of [FollowStatus.updateFollowStatus].
     *
     * Only invokes the [handleFollowStatus] method if the key of the specified [res] is equal to the key of
     * the [resource] being handled by this [BaseFollowViewHolder].
     * If [res] or its key is null, then [handleFollowStatus] is invoked just by default
     *
     * @param res the resource whose follow status has changed
     */
    override fun updateFollowStatus(res: APIResource?) = resource?.let { item ->
        res?.key?.let { key ->
            if (item.key == key) {
                // This runs only when the changed resource has the same key. When res or its key
                // is null, every bound holder refreshes instead.
                handleFollowStatus(WeakReference(binding), item)
            }
        } ?: handleFollowStatus(WeakReference(binding), item)
    } ?: Unit

    /**
     * Loads the rating animation specified by [R.drawable.ic_thumb_up_animation] into the specified [view]
     *
     * @param view the [AppCompatImageView] to load the [AnimationDrawable] into
     */
    fun applyAnimation(view: AppCompatImageView) {
        // The animation is read back from the background right after it is set. The cast assumes
        // this drawable resource is an AnimationDrawable, and it fails at runtime otherwise.
        view.setBackgroundResource(R.drawable.ic_thumb_up_animation)
        ratingAnimation = view.background as AnimationDrawable
    }

    /**
     * Plays the loaded rating animation using [playRatingAnimation]
     *
     * @see playRatingAnimation
     */
    override fun playItemCheckedAnimation(view: AppCompatImageView) {
        // This does nothing until applyAnimation has been called, or after tearDown has cleared
        // the animation.
        ratingAnimation?.playRatingAnimation(view)
    }

    /**
     * Handle the current follow status for the specified [item]
     *
     * @param viewBinding the current [ViewDataBinding] for the view holder
     * @param item the resource whose follow status should be updated
     */
    abstract fun handleFollowStatus(viewBinding: WeakReference<ViewDataBinding>, item: APIResource)
}
