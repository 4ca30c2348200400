/*
 * Binds the dummy-resource layout with no extra handlers. Its bind does nothing beyond the
 * BaseViewHolder binding, and it also implements Destroy.
 */
package com.garnolia.android.ui.screen.feed.viewstate

import com.garnolia.android.databinding.ViewDummyResourceBinding
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.ui.base.Destroy
import com.garnolia.android.ui.base.recyclerview.BaseViewHolder

class DummyResourceViewHolder<T : APIResource>(binding: ViewDummyResourceBinding) :
        BaseViewHolder<T>(binding, null, null), Destroy {

    override fun bind(position: Int, item: T) {
        super.bind(position, item)
    }
}
