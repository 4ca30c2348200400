/*
 * Returns creation extras for a view model, taking them from the producer first and from the
 * owner's defaults otherwise.
 */
package com.garnolia.android.ui.screen.feed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class ViewModelExtrasProvider2(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<out ViewModelStoreOwner>,
) : (() -> CreationExtras) {
    override fun invoke(): CreationExtras {
        // The producer is called on every invocation, and a null result moves on to the owner.
        extrasProducer?.invoke()?.let { extras -> return extras }
        val owner = ownerDelegate.value
        // If the owner has no default factory, the result is CreationExtras.Empty.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
