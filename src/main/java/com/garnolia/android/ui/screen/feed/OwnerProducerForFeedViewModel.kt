/*
 * Wraps an owner producer as a Function0 of the owner, delegating each call to it.
 */
package com.garnolia.android.ui.screen.feed

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProducerForFeedViewModel(private val ownerProducer: Function0<ViewModelStoreOwner>) :
    Function0<ViewModelStoreOwner> {
    /**
     * Exceptions from the producer reach the caller unchanged.
     */
    override fun invoke(): ViewModelStoreOwner {
        // Calls the producer on every invoke without caching.
        return ownerProducer()
    }

}
