package com.garnolia.android.ui.base.activity

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.garnolia.android.util.extension.activityBinding

/**
 * Base activity that inflates [layoutResource] through data binding,
 * binds the view model returned by [getViewModel] to the layout and
 * calls [initialSetup], [setupViews] and [setupObservers] in [onCreate].
 */
@SuppressLint("Registered")
abstract class DataBindingActivity<BINDING : ViewDataBinding, VIEW_MODEL : ViewModel>(
    private val layoutResource: Int,
) : BaseFragmentActivity() {

    /**
     * Inflated lazily through activityBinding, so the layout is created on first access during
     * onCreate.
     */
    protected val binding: BINDING by activityBinding(resId = layoutResource)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the binding is first touched, so anything it prepares is ready before the
        // layout inflates.
        initialSetup()
        binding.lifecycleOwner = this
        // Fixed binding variable id that receives the view model. It has to match the variable id
        // generated for the layout.
        val modelBindingId = 15
        binding.setVariable(modelBindingId, viewModel)
        setupViews()
        setupObservers()
    }

    protected abstract val viewModel: VIEW_MODEL

    open fun initialSetup() {

    }

    abstract fun setupViews()

    /**
     * Provides a default implementation so you only override
     * the method if you need to
     */
    protected open fun setupObservers() {

    }

}
