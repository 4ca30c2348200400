/*
 * Adapts an owner producer to a Function0, so it can back a Lazy owner for view model lookup.
 */
package com.garnolia.android.ui.screen.urlpage

import androidx.lifecycle.ViewModelStoreOwner

class BaseUrlPageOwnerForFeedViewModel(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStoreOwner> {
    /**
     * The producer runs on every call; any caching is left to the Lazy wrapping this.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
