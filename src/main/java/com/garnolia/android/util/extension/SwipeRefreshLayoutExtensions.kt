/*
 * Styles the pull-to-refresh spinner with app colors and ties the layout's enabled state to its
 * spinning state.
 */
package com.garnolia.android.util.extension

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.garnolia.android.R

fun SwipeRefreshLayout.setMixColorScheme() {
    setProgressBackgroundColorSchemeResource(R.color.background_darker)
    setColorSchemeResources(R.color.brand_mix_red,R.color.colorPrimary,R.color.brand_mix_yellow)
}

fun SwipeRefreshLayout.handleEnable(isEnable: Boolean) {
    setEnabled(isEnable)
    // Enabling also starts the spinner; disabling stops it.
    setRefreshing(isEnable)
}
