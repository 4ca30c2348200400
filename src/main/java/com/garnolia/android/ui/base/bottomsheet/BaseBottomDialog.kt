/*
 * Adds a view model to the bottom sheet base. The subclass supplies viewModel, and onCreateView
 * binds it to the layout right after the parent has inflated the binding. onViewCreated then runs
 * the parent's setup, the subclass's observers and the keyboard mode, in that order.
 */
package com.garnolia.android.ui.base.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garnolia.android.BR
import javax.inject.Inject

/**
 * Bottom sheet page with a view model: the view model comes from [viewModelFactory] (injected),
 * is bound to the layout's viewModel variable, and [setupObservers] runs after [setupViews].
 */
abstract class BaseBottomDialog<BINDING : ViewDataBinding, VIEW_MODEL : ViewModel>(
    layoutResource: Int
) : BaseFragmentPageBottomDialog<BINDING>(layoutResource) {

    /**
     * Must be injected before viewModel is first read, which happens in onCreateView.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    abstract val viewModel: VIEW_MODEL

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        // The binding exists only after super.onCreateView, so the variable is set after that
        // call.
        binding.setVariable(BR.viewModel, viewModel)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        handleKeyboard()
    }

    /**
     * Set or observe on the view model in here; runs after [setupViews].
     */
    open fun setupObservers() {}

    /**
     * The sheet opens with the keyboard hidden; sheets that focus a text field override this.
     */
    open fun handleKeyboard() {
        // Acts on the dialog window, so it only has effect once the dialog exists; with no dialog
        // the call does nothing.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }
}
