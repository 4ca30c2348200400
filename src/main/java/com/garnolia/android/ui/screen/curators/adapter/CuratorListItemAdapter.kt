/*
 * Shows a user's urls as square grid cells whose size comes from the screen width. The cell size
 * is worked out once per created holder, and the click handler is reapplied on every bind.
 * onNewDataArrived swaps the whole list under the adapter's lock.
 */
package com.garnolia.android.ui.screen.curators.adapter

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics

import androidx.databinding.ViewDataBinding

import com.garnolia.android.R
import com.garnolia.android.databinding.ViewCuratorUrlItemBinding
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.ui.base.recyclerview.BaseViewHolder
import com.garnolia.android.ui.base.recyclerview.ItemListRecyclerViewAdapter

import java.util.ArrayList

class CuratorListItemAdapter(list: ArrayList<APIResource>)
    : ItemListRecyclerViewAdapter<APIResource>(R.layout.view_curator_url_item, list) {

    override fun onCreateViewHolder(binding: ViewDataBinding): CuratorListItemViewHolder {
        // Width and height are both set to the same value, which makes each cell square.
        val size = binding.root.context.calculateChildWidth()

        binding.root.layoutParams.width = size
        binding.root.layoutParams.height = size

        return CuratorListItemViewHolder(binding as ViewCuratorUrlItemBinding, this.onClickItem)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<APIResource>, position: Int) {
        // Reapplies the current handler on every bind, so holders created before a handler change
        // still use the new one.
        holder.onClickItem = onClickItem
        super.onBindViewHolder(holder, position)
    }

    /**
     * Replaces the whole list rather than merging. It is synchronized on the adapter, so
     * concurrent calls do not interleave.
     */
    @Synchronized
    fun onNewDataArrived(list: List<APIResource>) {
        this.removeAll()
        this.addAll(list)
    }

    private fun Context.calculateChildWidth(): Int {
        val displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics
        val itemSpanSize = this.resources.getInteger(R.integer.into_curator_items__span_count)
        val spacing = this.resources.getDimension(R.dimen.into__search_view__margin_horizontal).toInt() * itemSpanSize * 2
        val padding = this.resources.getDimension(R.dimen.curators__margin__card).toInt() * itemSpanSize * 2
        val screenWidth = displayMetrics.widthPixels
        val width = screenWidth - padding - spacing
        // For example, with a screen 1080px wide, a span of 2, a 16px margin and an 8px card
        // margin, the spacing is 64 and the padding is 32. That leaves 984, divided by 2 gives
        // 492, and divided by a url span of 3 gives 164px. Integer division truncates the result.
        return (width / itemSpanSize) / this.resources.getInteger(R.integer.into_curator_url_items__span_count)
    }

}
