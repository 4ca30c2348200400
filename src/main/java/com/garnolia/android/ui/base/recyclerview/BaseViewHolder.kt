/*
 * BaseViewHolder binds one item into a data-binding layout and reports row clicks and check
 * changes through two optional callbacks. bind stores the item in resource, sets the layout
 * variables, attaches a debounced row click and flushes the bindings. The listener from
 * checkedListener reads resource and the clicked view's checked state when it runs, so it always
 * reports the item last bound. tearDown clears both callbacks.
 */
package com.garnolia.android.ui.base.recyclerview

import android.view.View
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.garnolia.android.BR
import com.garnolia.android.ui.base.Destroy
import com.garnolia.android.ui.base.viewholder.ItemCheckAnimation
import com.garnolia.android.util.extension.setDebounceListener
import kotlinx.android.extensions.LayoutContainer

open class BaseViewHolder<T>(
        binding: ViewDataBinding,
        var onClickItem: ((event: BaseViewHolderItemEvent<T>) -> Unit)? = null,
        var onItemCheckedChanged: ((event: BaseViewHolderItemCheckedEvent<T>) -> Unit)? = null)
    : RecyclerView.ViewHolder(binding.root), LayoutContainer, Destroy {

    var resource: T? = null
    open val ratingImageView: AppCompatImageView? = null
    final override val containerView: View
    val binding: ViewDataBinding

    init {
        this.binding = binding
        this.containerView = binding.root
    }

    open fun bind(position: Int, item: T) {
        this.resource = item
        binding.setVariable(BR.item, item)
        if (onItemCheckedChanged != null) {
            // Only set when a check callback exists, so layouts without one keep whatever
            // onButtonClickListener already holds.
            binding.setVariable(BR.onButtonClickListener, checkedListener())
        }

        // The callback is read again inside the listener, so clearing it in tearDown stops later
        // clicks; the position is the one passed to bind.
        onClickItem?.let {
            itemView.setDebounceListener { view ->
                onClickItem?.invoke(BaseViewHolderItemEvent(item, position, view))
            }
        }
        // Applies the variables at once, so a recycled row does not briefly show its previous
        // item.
        binding.executePendingBindings()
    }

    open fun checkedListener(): View.OnClickListener {
        return View.OnClickListener { view ->
            view.setDebounceListener { clickedView ->
                resource?.let {
                    // checked is true only for a Checkable view that is checked; the position is
                    // read at click time, unlike in bind.
                    onItemCheckedChanged?.invoke(
                            BaseViewHolderItemCheckedEvent(it, absoluteAdapterPosition, itemView, (clickedView as? Checkable)?.isChecked == true)
                    )

                    // Plays only when a rating image exists, the view is now checked and the
                    // holder implements ItemCheckAnimation.
                    ratingImageView?.takeIf { (clickedView as? Checkable)?.isChecked == true }?.let { imageView ->
                        (this as? ItemCheckAnimation)?.playItemCheckedAnimation(imageView)
                    }
                }
            }
            view.callOnClick()
        }
    }
    /**
     * Releases the click callbacks when the holder is destroyed.
     */
    override fun tearDown(isDestroying: Boolean) {
        // With isDestroying false, both callbacks are kept.
        if (isDestroying) {
            onClickItem = null
            onItemCheckedChanged = null
        }
    }
}
