package com.garnolia.android.ui.base.recyclerview

/**
 * Check change for one row; checked is false when the source view is not Checkable.
 *
 * The same event class as [com.garnolia.android.model.viewmodel.BaseViewHolderItemCheckedEvent],
 * which the screens' check handlers take, so the adapters' events reach them unchanged.
 */
typealias BaseViewHolderItemCheckedEvent<T> = com.garnolia.android.model.viewmodel.BaseViewHolderItemCheckedEvent<T>
