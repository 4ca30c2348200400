package com.garnolia.android.ui.base

/**
 * Implemented by adapters, view holders, views and helpers that hold listeners, subscriptions or
 * child views which must be released when their owner is torn down.
 */
interface Destroy {

    /**
     * Releases what this object holds. With [isDestroying] false the object may be used again
     * (for example a recycled view); with true it is being dropped for good.
     */
    fun tearDown(isDestroying: Boolean)
}
