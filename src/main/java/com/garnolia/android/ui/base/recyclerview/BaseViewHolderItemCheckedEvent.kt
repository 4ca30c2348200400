package com.garnolia.android.ui.base.recyclerview

import android.view.View

/**
 * Check change for one row; checked is false when the source view is not Checkable.
 */
data class BaseViewHolderItemCheckedEvent<T>(val item: T, val position: Int, val sourceView: View, val checked: Boolean)
