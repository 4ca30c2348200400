/*
 * Picks a provider by exact class key first. Failing that, it takes the first map entry, in the
 * map's iteration order, whose key is the requested class or a subtype of it. Asking for a base
 * class bound only through subclasses therefore yields one of those subclasses, and an unmatched
 * class throws IllegalArgumentException.
 */
package com.garnolia.android.dependencies.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider

/**
 * Creates each ViewModel from the provider bound to its class in ViewModelModule; a subclass of a
 * bound class uses the first provider whose class it can be assigned to.
 */
class ViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val creator = creators[modelClass]
            ?: creators.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
            ?: throw IllegalArgumentException("unknown model class $modelClass")
        // The unchecked cast holds because the chosen key is always assignable to T.
        return creator.get() as T
    }
}
