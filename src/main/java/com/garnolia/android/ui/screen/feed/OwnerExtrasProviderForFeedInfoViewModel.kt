/*
 * Produces creation extras for a view model whose owner comes from a lazy delegate, falling back
 * one step at a time.
 */
package com.garnolia.android.ui.screen.feed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class OwnerExtrasProviderForFeedInfoViewModel(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>
) :
    Function0<CreationExtras> {
    /**
     * The owner is resolved only when no caller extras are given. An owner that is not a
     * HasDefaultViewModelProviderFactory yields the empty set.
     */
    override fun invoke(): CreationExtras {
        // Order is caller extras, then the owner's default extras, then an empty set, so this
        // never returns null.
        return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty

    }


}
