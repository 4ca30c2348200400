/*
 * Binds a node-profile row on the discover screen whose horizontal child list is driven by a
 * DiscoverChildsAdapter. Each childAdapter call tears down the adapter it made before and stores a
 * fresh, empty one, so the holder keeps at most one such adapter at a time. Child clicks come back
 * through this holder. tearDown releases the child adapters before the base cleanup and then
 * detaches the list's adapter.
 */
package com.garnolia.android.ui.screen.search.adapter

import com.garnolia.android.databinding.ViewNodeProfileBinding
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemCheckedEvent
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemEvent
import com.garnolia.android.ui.base.viewmodel.BaseFollowViewModel
import com.garnolia.android.ui.screen.home.HomeViewModel
import com.garnolia.android.ui.screen.nodeprofile.adapter.NodeProfileChildsAdapter
import com.garnolia.android.ui.screen.nodeprofile.adapter.NodeProfileViewHolder
import com.garnolia.android.util.extension.calculateDiscoverItemChildWidth

class DiscoverItemViewHolder(
    binding: ViewNodeProfileBinding,
    onClickItem: ((BaseViewHolderItemEvent<APIResource>) -> Unit)?,
    onItemCheckedChanged: ((BaseViewHolderItemCheckedEvent<APIResource>) -> Unit)?,
    private val viewModel: BaseFollowViewModel,
    private val activityViewModel: HomeViewModel,
    val isResumed: (() -> Boolean)? = null
) : NodeProfileViewHolder(binding, onClickItem, onItemCheckedChanged, viewModel, activityViewModel) {

    override
    fun getChildItemWidth(): Int {
        // Child width comes from the context extension used for discover items.
        return binding.root.context.calculateDiscoverItemChildWidth()
    }

    private var discoverChildsAdapter: NodeProfileChildsAdapter? = null

    override
    fun childAdapter(): NodeProfileChildsAdapter {
        // Release the previous child adapter before replacing it
        discoverChildsAdapter?.tearDown(true)
        val newAdapter =
            createChildAdapter(arrayListOf())
        discoverChildsAdapter = newAdapter
        return newAdapter
    }

    private
    /**
     * The list must be an ArrayList or the cast throws; childAdapter always passes one.
     */
    fun createChildAdapter(list: List<APIResource>): NodeProfileChildsAdapter {
        return DiscoverChildsAdapter(
            list as ArrayList<APIResource>,
            viewModel, activityViewModel, isResumed
        )
            .apply {
                // Clicks on a child resource are handled by this holder's onClickResource.
                onClickItem = { this@DiscoverItemViewHolder.onClickResource(it) }
            }
    }

    override
    fun tearDown(isDestroying: Boolean) {
        discoverChildsAdapter?.tearDown(isDestroying)
        profileChildsAdapter?.tearDown(isDestroying)
        super.tearDown(isDestroying)
        // The type check smart-casts the inherited binding so its list can be reached; for any
        // other binding type the list is left attached.
        if (binding !is ViewNodeProfileBinding) return
        binding.list.adapter = null
    }
}
