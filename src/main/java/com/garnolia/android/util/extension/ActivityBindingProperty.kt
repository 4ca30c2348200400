/*
 * Read-only delegate that inflates an activity's data-binding layout on the first read through
 * DataBindingUtil.setContentView, which also installs it as the content view. Every later read
 * returns that same cached binding.
 */
package com.garnolia.android.util.extension

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ActivityBindingProperty<T : ViewDataBinding>(
    private val resId: Int
) : ReadOnlyProperty<AppCompatActivity, T> {
    private var binding: T? = null

    override fun getValue(thisRef: AppCompatActivity, property: KProperty<*>): T {
        return binding ?: createBinding(thisRef).also { binding = it }
    }

    private fun createBinding(activity: AppCompatActivity): T {
        return DataBindingUtil.setContentView(activity, resId)
    }
}
