/*
 * Shows one command event string in a row's text view.
 */
package com.garnolia.android.ui.screen.home.view

import com.garnolia.android.databinding.ViewCommandEventBinding
import com.garnolia.android.ui.base.recyclerview.BaseViewHolder

/**
 * Show event item ViewHolder.
 */

internal class CommandEventViewHolder(binding: ViewCommandEventBinding):
        BaseViewHolder<String>(binding) {

    override fun bind(position: Int, item: String) {
        super.bind(position, item)
        val viewBinding = binding
        // If the binding is of another type, the row keeps only what the base bind set.
        if (viewBinding !is ViewCommandEventBinding) {
            return
        }
        viewBinding.text.setText(item)
    }
}
