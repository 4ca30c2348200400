/*
 * Chooses the ViewModelProvider.Factory for a lazily created view model: the owner's default
 * factory when the owner provides one, otherwise the fragment's.
 */
package com.garnolia.android.ui.screen.urlpage

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class BaseUrlPageFactoryForShareCommentViewModel(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy owner here delays the lookup until the factory is first needed.
        val owner = ownerDelegate.value
        // The owner's own default factory is preferred when the owner exposes one.
        var factory = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        if (factory == null) {
            // Falls back to the fragment's default factory, so a factory is always returned.
            factory = fragment.defaultViewModelProviderFactory
        }
        return factory
    }
}
