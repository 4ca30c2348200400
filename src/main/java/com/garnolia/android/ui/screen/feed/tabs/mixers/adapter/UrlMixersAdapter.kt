/*
 * Adapter for the URL mixer list, inflating view_url_mixer_item and creating its view holders with
 * the current resource-click listener.
 */
package com.garnolia.android.ui.screen.feed.tabs.mixers.adapter

import androidx.databinding.ViewDataBinding

import com.garnolia.android.R
import com.garnolia.android.databinding.ViewUrlMixerItemBinding
import com.garnolia.android.model.core.capability.ResourceWithProfile
import com.garnolia.android.model.core.model.TemplateWithResources
import com.garnolia.android.model.viewmodel.BaseViewHolderItemEvent
import com.garnolia.android.ui.base.recyclerview.ItemListRecyclerViewAdapter

class UrlMixersAdapter : ItemListRecyclerViewAdapter<TemplateWithResources>(
    R.layout.view_url_mixer_item,
    arrayListOf()
) {

    /**
     * Each holder captures the listener when it is created, so this should be assigned before
     * holders exist.
     */
    var onResourceClickListener: (BaseViewHolderItemEvent<ResourceWithProfile>) -> Unit = {}

    override fun onCreateViewHolder(binding: ViewDataBinding) =
        UrlMixerItemViewHolder(binding as ViewUrlMixerItemBinding, onResourceClickListener)
}
