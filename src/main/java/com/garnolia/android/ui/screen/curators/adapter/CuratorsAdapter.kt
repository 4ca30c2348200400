/*
 * Creates curator rows from the view_curator_item layout, giving each row's holder the view model
 * and the click and checked callbacks. Every row's nested list is attached to one shared recycled
 * view pool, so nested item views can move between rows instead of each row inflating its own.
 */
package com.garnolia.android.ui.screen.curators.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.garnolia.android.R
import com.garnolia.android.databinding.ViewCuratorItemBinding
import com.garnolia.android.model.core.model.CuratorProfile
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemCheckedEvent
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemEvent
import com.garnolia.android.ui.base.recyclerview.ItemListRecyclerViewAdapter
import com.garnolia.android.ui.screen.curators.CuratorsViewModel

class CuratorsAdapter constructor(list: ArrayList<CuratorProfile>,
                                                  private val viewModel: CuratorsViewModel,
                                                  override var onClickItem: ((BaseViewHolderItemEvent<CuratorProfile>) -> Unit)?,
                                                  override var onItemCheckedChanged: ((BaseViewHolderItemCheckedEvent<CuratorProfile>) -> Unit)?,
                                                  ) : ItemListRecyclerViewAdapter<CuratorProfile>(R.layout.view_curator_item, list) {

    /**
     * One pool per adapter instance, shared by the nested list of every row it creates.
     */
    private val sharedPool = RecyclerView.RecycledViewPool()


    override fun onCreateViewHolder(binding: ViewDataBinding): CuratorViewHolder{
        // This cast smart-casts the binding for the rest of the method and throws if the layout
        // produces another binding type.
        binding as ViewCuratorItemBinding
        binding.list.setRecycledViewPool(sharedPool)
        return CuratorViewHolder(binding, viewModel, onClickItem, onItemCheckedChanged)
    }
}
