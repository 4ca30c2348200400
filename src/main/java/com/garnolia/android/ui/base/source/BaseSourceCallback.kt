/*
 * Callback that receives the list index where a source changed.
 */
package com.garnolia.android.ui.base.source

interface BaseSourceCallback {
    fun applyChanges(sourceChangedAt: Int)
}
