/*
 * Inflates view_command_event rows for a list of strings and wraps each binding in a
 * CommandEventViewHolder.
 */
package com.garnolia.android.ui.screen.home.view

import androidx.databinding.ViewDataBinding
import com.garnolia.android.R
import com.garnolia.android.databinding.ViewCommandEventBinding
import com.garnolia.android.ui.base.recyclerview.ItemListRecyclerViewAdapter

/**
 * Show events adapter.
 */

internal class CommandEventsAdapter(list: ArrayList<String>):
        ItemListRecyclerViewAdapter<String>(R.layout.view_command_event, list) {

    override fun onCreateViewHolder(binding: ViewDataBinding): CommandEventViewHolder {
        // The cast throws ClassCastException if a binding from another layout arrives.
        binding as ViewCommandEventBinding
        return CommandEventViewHolder(binding)
    }

}
