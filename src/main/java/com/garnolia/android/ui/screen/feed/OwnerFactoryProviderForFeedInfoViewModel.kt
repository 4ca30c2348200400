/*
 * Chooses the view model factory for an owner that is resolved lazily: the owner's own default
 * factory when it has one, otherwise the fragment's factory.
 */
package com.garnolia.android.ui.screen.feed

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerFactoryProviderForFeedInfoViewModel(
    private val fragment: Fragment,
    private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>
) :
    Function0<ViewModelProvider.Factory> {
    /**
     * Evaluated on every call, so the choice follows whichever owner the delegate holds.
     */
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy owner here resolves it on first use.
        val owner = ownerDelegate.value
        // Owners lacking a default factory fall back to the fragment's factory.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
