package com.garnolia.android.ui.base.recyclerview

/**
 * Click on one row, with the position it had when it was bound.
 *
 * The same event class as [com.garnolia.android.model.viewmodel.BaseViewHolderItemEvent], which
 * the screens' click handlers take, so the adapters' events reach them unchanged.
 */
typealias BaseViewHolderItemEvent<T> = com.garnolia.android.model.viewmodel.BaseViewHolderItemEvent<T>
