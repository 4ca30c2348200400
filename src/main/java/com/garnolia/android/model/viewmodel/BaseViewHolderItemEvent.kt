/*
 * Data holder pairing a list item and its position with the View it came from.
 */
package com.garnolia.android.model.viewmodel

import android.view.View

data class BaseViewHolderItemEvent<out T>(
    val item: T,
    val position: Int,
    val sourceView: View
    )
