/*
 * Pairs a list source with a visible position, which defaults to 0.
 */
package com.garnolia.android.ui.base.model

data class ListSourceCache<T>(
    val listSource: T,
    val visiblePosition: Int = 0
)
