/*
 * Adapter for a grid of API resources. Each row holder gets the follow view model and both
 * callbacks. Every row's nested topic URL list takes recycled views from one pool owned by the
 * adapter, and onNewDataArrived replaces the whole list.
 */
package com.garnolia.android.ui.screen.topics.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.garnolia.android.R
import com.garnolia.android.databinding.ViewGridItemBinding
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemCheckedEvent
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemEvent
import com.garnolia.android.ui.base.recyclerview.ItemListRecyclerViewAdapter
import com.garnolia.android.ui.base.viewmodel.BaseFollowViewModel
import com.garnolia.android.ui.screen.griditem.GridItemViewHolder

class TopicsAdapter(
    list: ArrayList<APIResource>,
    private val viewModel: BaseFollowViewModel,
    override var onClickItem: ((BaseViewHolderItemEvent<APIResource>) -> Unit)?,
    override var onItemCheckedChanged: ((BaseViewHolderItemCheckedEvent<APIResource>) -> Unit)?
) : ItemListRecyclerViewAdapter<APIResource>(R.layout.view_grid_item, list) {

    // Nested topic URL lists of all grid items share one view pool
    private val sharedPool = RecyclerView.RecycledViewPool()

    override fun onCreateViewHolder(binding: ViewDataBinding): GridItemViewHolder<APIResource> {
        binding as ViewGridItemBinding
        // Giving each new row the shared pool lets nested lists reuse inner views across rows
        // instead of each keeping its own.
        binding.topicUrlList.setRecycledViewPool(sharedPool)
        return GridItemViewHolder(binding, viewModel, onClickItem, onItemCheckedChanged)
    }

    /**
     * Synchronized so the clear and the add run as one step on this adapter instance, and another
     * synchronized call cannot run between them.
     */
    @Synchronized
    fun onNewDataArrived(list: List<APIResource>) {
        removeAll()
        addAll(list)
    }

}
