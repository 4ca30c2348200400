/*
 * Supplies view model creation extras, preferring the given producer and otherwise the owner's
 * defaults.
 */
package com.garnolia.android.ui.screen.feed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class ViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<out ViewModelStoreOwner>,
) : (() -> CreationExtras) {
    override fun invoke(): CreationExtras {
        // A missing producer, or one that returns null, falls through to the owner, which is
        // resolved only at this point.
        extrasProducer?.invoke()?.let { extras -> return extras }
        val owner = ownerDelegate.value
        // An owner without a default factory yields CreationExtras.Empty.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
