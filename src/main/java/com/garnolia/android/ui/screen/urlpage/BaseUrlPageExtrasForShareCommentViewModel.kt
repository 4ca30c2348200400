/*
 * Supplies CreationExtras in order of preference: the given producer's result, then the owner's
 * default extras, then CreationExtras.Empty.
 */
package com.garnolia.android.ui.screen.urlpage

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class BaseUrlPageExtrasForShareCommentViewModel(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A caller-supplied producer takes priority; its result is used whenever it is non-null.
        var creationExtras: CreationExtras? = extrasProducer?.invoke()
        if (creationExtras != null) {
            return creationExtras
        }
        // Reached only when no producer result exists; this is the first point that resolves the
        // lazy owner.
        val owner = ownerDelegate.value
        val hasDefaultViewModelProviderFactory = owner as? HasDefaultViewModelProviderFactory
        // Owners without default extras yield CreationExtras.Empty, never null.
        return hasDefaultViewModelProviderFactory?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
