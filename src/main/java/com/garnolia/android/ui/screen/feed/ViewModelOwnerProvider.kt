/*
 * Calls the given producer on each invocation, so each call may return a different owner.
 */
package com.garnolia.android.ui.screen.feed

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : (() -> ViewModelStoreOwner) {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
