package com.garnolia.android.ui.base.recyclerview

import android.view.View

/**
 * Click on one row, with the position it had when it was bound.
 */
data class BaseViewHolderItemEvent<T>(val item: T, val position: Int, val sourceView: View)
