/*
 * Adapter for a list of UrlShareItem rows that starts with an empty list and lets each item choose
 * its own row layout.
 */
package com.garnolia.android.ui.screen.share.incoming.thread

import com.garnolia.android.R
import com.garnolia.android.model.core.model.share.UrlShareItem
import com.garnolia.android.ui.base.recyclerview.ItemListRecyclerViewAdapter

class SharedThreadItemsAdapter : ItemListRecyclerViewAdapter<UrlShareItem>(R.layout.view_url_share_url_outgoing_item, ArrayList()) {
	/**
	 * If itemAtPosition gives null, the layoutRes passed to the constructor is used instead.
	 */
	override fun getLayoutIdForPosition(position: Int): Int = itemAtPosition(position)?.itemLayoutResId ?: layoutRes
}
