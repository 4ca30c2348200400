/*
 * Supplies CreationExtras for a lazily created view model. An explicit producer's non-null result
 * wins; otherwise it uses the owner's default extras, and failing that CreationExtras.Empty.
 */
package com.garnolia.android.ui.screen.urlpage

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class BaseUrlPageExtrasForFeedInfoViewModel(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A caller-supplied producer takes priority; its result is used whenever it is non-null.
        var creationExtras: CreationExtras? = extrasProducer?.invoke()
        if (creationExtras != null) {
            return creationExtras
        }
        // The owner is resolved only when the producer gives nothing, so a working producer never
        // forces the lazy owner.
        val owner = ownerDelegate.value
        // Owners that don't implement HasDefaultViewModelProviderFactory get CreationExtras.Empty
        // rather than null.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
