/*
 * Forwards to a given owner producer, so that it can be passed wherever a Function0 of the owner
 * is expected.
 */
package com.garnolia.android.ui.screen.feed

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProducerForFeedInfoViewModel(private val ownerProducer: Function0<ViewModelStoreOwner>) :
    Function0<ViewModelStoreOwner> {
    /**
     * Anything the producer throws passes straight through.
     */
    override fun invoke(): ViewModelStoreOwner {
        // Calls the producer on every invoke; no caching happens here.
        return ownerProducer()
    }
}
