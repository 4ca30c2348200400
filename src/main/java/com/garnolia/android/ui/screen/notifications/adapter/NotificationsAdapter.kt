/*
 * Supplies notification rows from a paginated source: every position uses one layout, each holder
 * is a NotificationItemViewHolder with its image area sized by setImageLayoutParams, and each bind
 * asks the source to paginate. The click and check callbacks are handed to each holder when it is
 * created.
 */
package com.garnolia.android.ui.screen.notifications.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import com.garnolia.android.R
import com.garnolia.android.databinding.ViewNotificationItemBinding
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.ui.base.recyclerview.BaseSourceAdapter
import com.garnolia.android.ui.base.recyclerview.BaseViewHolder
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemCheckedEvent
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemEvent
import com.garnolia.android.ui.base.source.BaseSourceObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotificationsAdapter(
    override var onClickItem: ((BaseViewHolderItemEvent<APIResource>) -> Unit)?,
    override var onItemCheckedChanged: ((BaseViewHolderItemCheckedEvent<APIResource>) -> Unit)?
) : BaseSourceAdapter<APIResource>(), BaseSourceObserver<APIResource> {

    /**
     * Runs for each bound row: a new coroutine on the IO dispatcher passes the row's position to
     * paginateIfNecessary, keeping that call off the main thread; nothing happens while source is
     * null.
     */
    override val onBindItem: (position: Int, item: APIResource) -> Unit = { position, _ ->
        CoroutineScope(Dispatchers.IO).launch {
            source?.paginateIfNecessary(position, false, 10)
        }
    }

    override fun onCreateViewHolder(binding: ViewDataBinding): BaseViewHolder<APIResource> {
        if (binding !is ViewNotificationItemBinding) {
            // Only the notification item binding is supported; any other binding type throws an
            // Error instead of returning a holder.
            throw Error("Unsupported resource")
        }

        setImageLayoutParams(binding.imageLayout)
        return NotificationItemViewHolder(binding, onClickItem, onItemCheckedChanged)
    }

    override fun getLayoutIdForPosition(position: Int): Int {
        return R.layout.view_notification_item
    }

    companion object {
        fun setImageLayoutParams(view: View) {
            val resources = view.context.resources
            val widthResId = R.dimen.share_item_card_circular__large_width
            val heightResId = R.dimen.share_item_card_circular__large_height
            val paddingResId = R.dimen.into__toolbar__icon_padding
            val imageWidth = resources.getDimension(widthResId).toInt()
            val imageHeight = resources.getDimension(heightResId).toInt()
            val padding = resources.getDimension(paddingResId).toInt()

            // Width adds padding on both sides, height on one: a 48 px image with 8 px padding
            // gives 64 by 56 px. getDimension returns float pixels and toInt drops any fraction;
            // the view must already have layout params.
            view.layoutParams.width = imageWidth + (padding * 2)
            view.layoutParams.height = imageHeight + padding
        }
    }
}
