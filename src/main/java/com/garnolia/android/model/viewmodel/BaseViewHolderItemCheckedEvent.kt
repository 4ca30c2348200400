/*
 * Data holder pairing a list item and its position with its source View and a checked flag.
 */
package com.garnolia.android.model.viewmodel

import android.view.View

data class BaseViewHolderItemCheckedEvent<out T>(
    val item: T,
    val position: Int,
    val sourceView: View,
    val checked : Boolean
)
