/*
 * Wraps a lambda as a lifecycle Observer whose identity is the lambda itself.
 */
package com.garnolia.android.ui.screen.feed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards every change to [function].
 */
internal class FeedFragmentObserver(private val function: (Any?) ->  Unit):
    Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: Any?) {
        function(t)
    }

    override fun equals(other: Any?): Boolean {
        // Two wrappers around one lambda compare equal, and hashCode uses the same lambda, so
        // hash-based lookups agree.
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }
    override fun hashCode(): Int {
        return function.hashCode()
    }
}
