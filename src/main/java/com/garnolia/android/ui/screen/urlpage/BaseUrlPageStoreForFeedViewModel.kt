/*
 * Maps a lazily resolved owner to its ViewModelStore. The same Lazy can be shared with the factory
 * and extras functions, so all of them use one owner.
 */
package com.garnolia.android.ui.screen.urlpage

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class BaseUrlPageStoreForFeedViewModel(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    /**
     * Reading the lazy owner here resolves it on first use, so the owner is looked up when the
     * store is first needed.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
