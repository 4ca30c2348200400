/*
 * Gives the view model store of an owner that is resolved lazily, so the owner is not produced
 * until its store is needed.
 */
package com.garnolia.android.ui.screen.feed

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerStoreProviderForFeedInfoViewModel(private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Resolves the lazy owner on first call and reads its store.
        return ownerDelegate.value.viewModelStore
    }

}
