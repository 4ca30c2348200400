/*
 * UI glue for lists and sheets: filling a RecyclerView with a click-aware item adapter, adding
 * share actions, and opening the reply sheet from a fragment. The share and sheet helpers quietly
 * do nothing when their context or activity is missing.
 */
package com.garnolia.android.util.extension

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garnolia.android.ui.base.bottomsheet.ResponseListener
import com.garnolia.android.ui.base.recyclerview.BaseRecyclerViewAdapter
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemEvent
import com.garnolia.android.ui.base.recyclerview.ItemListRecyclerViewAdapter
import com.garnolia.android.ui.screen.share.model.ActionShareItem
import com.garnolia.android.ui.screen.urlpage.reply.ShareReplySheet

/**
 * Shows these items in recyclerView with the given item layout; a click on an item calls onClick.
 */
fun <T> List<T>.showListWithClickItem(
    @LayoutRes layoutRes: Int,
    recyclerView: RecyclerView,
    onClick: (BaseViewHolderItemEvent<T>) -> Unit
): ItemListRecyclerViewAdapter<T> {
    // Copies the items, so later changes to the caller's list do not reach the adapter.
    val adapter = ItemListRecyclerViewAdapter(layoutRes, ArrayList(this))
    adapter.onClickItem = onClick
    // An existing layout manager is kept; only a list without one gets a vertical
    // LinearLayoutManager.
    if (recyclerView.layoutManager == null) recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
    recyclerView.adapter = adapter
    return adapter
}

@JvmName("showListOfItemsWithClickItem")
fun <T> showListWithClickItem(
    items: List<T>,
    @LayoutRes layoutRes: Int,
    recyclerView: RecyclerView,
    onClick: (BaseViewHolderItemEvent<T>) -> Unit
): ItemListRecyclerViewAdapter<T> = items.showListWithClickItem(layoutRes, recyclerView, onClick)

/**
 * Adds a fixed share action; nothing is added without a context to read the name from.
 */
fun MutableList<ActionShareItem>.addShareItem(
    context: Context?,
    id: Int,
    @StringRes name: Int,
    @DrawableRes drawable: Int
) {
    // Without a context the string resource cannot be resolved.
    context ?: return
    add(ActionShareItem(id, context.getString(name), drawable))
}

/**
 * Opens the private reply sheet headed with the sharer's name; the typed text reaches listener.
 */
fun Fragment.showShareReplyFragment(heading: String, listener: ResponseListener<Any?>) {
    // The sheet is built even when no AppCompatActivity hosts the fragment, but it is then never
    // shown.
    val sheet = ShareReplySheet.newInstance(heading)
    // The sheet's listener type is ResponseListener<Any> and the caller's is
    // ResponseListener<Any?>; this adapter passes each response straight through.
    sheet.listener = object : ResponseListener<Any> {
        override fun onResponse(userResponded: Boolean, response: Any?) =
            listener.onResponse(userResponded, response)
    }
    (activity as? AppCompatActivity)?.showBottomSheetDialog(sheet)
}

/**
 * Java name for reading the adapter's recyclerView.
 */
@JvmName("recyclerViewOf")
fun BaseRecyclerViewAdapter<*>.getRecyclerView(): RecyclerView? = recyclerView
