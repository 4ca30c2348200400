/*
 * Receives the newly snapped position and its change from the previous one.
 */
package com.garnolia.android.ui.view.recyclerview

interface OnSnapPositionChangeListener {

    fun onSnapPositionChange(position: Int, delta: Int)
}
