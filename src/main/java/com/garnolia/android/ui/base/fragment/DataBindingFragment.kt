/*
 * Inflates the layout through data binding and ties the binding to the fragment's view lifetime
 * rather than the fragment's own.
 */
package com.garnolia.android.ui.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Plain fragment that inflates [layoutResource] through data binding. [binding] is set only
 * between onCreateView and onDestroyView and is null outside that window.
 */
abstract class DataBindingFragment<BINDING : ViewDataBinding>(
    @LayoutRes private val layoutResource: Int
) : Fragment() {

    protected var binding: BINDING? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<BINDING>(inflater, layoutResource, container, false).apply {
            // Bound to the view's lifecycle owner, so observed data stops updating once the view
            // is destroyed even while the fragment lives on.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding after super releases the old view hierarchy; subclasses must not
        // touch binding after this.
        binding = null
    }
}
