/*
 * Extends the change callback with attaching a keyed source and detaching itself.
 */
package com.garnolia.android.ui.base.source

import com.garnolia.android.model.core.model.APIResource

interface BaseSourceObserver<T : APIResource> : BaseSourceCallback {
    fun setSource(source: BaseKeyedAPISource<T>)

    fun removeObserver()
}
