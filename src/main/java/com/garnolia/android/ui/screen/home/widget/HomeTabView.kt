/*
 * A tab view that inflates a data-bound layout attached to itself and exposes its title and badge
 * flag as properties backed by the binding.
 */
package com.garnolia.android.ui.screen.home.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.garnolia.android.databinding.ViewTabHomeBinding

class HomeTabView(context: Context) : LinearLayout(context) {

    private val binding: ViewTabHomeBinding
            = ViewTabHomeBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Reads back an empty string while the binding holds no title.
     */
    var title: String
        get() = binding.title ?: ""
        set(value) {
            binding.title = value
            // Applies the change right away, so the view shows the new value as soon as the setter
            // returns.
            binding.executePendingBindings()
        }

    var showBadge: Boolean
        get() = binding.showBadge
        set(value) {
            binding.showBadge = value
            binding.executePendingBindings()
        }
}
