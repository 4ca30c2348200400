package com.garnolia.android.ui.base

/**
 * The implementing view picks which of these three handlers to call for a failure, and each one
 * presents its own UI.
 */
interface BaseErrorHandlerView {

    /**
     * Function to be invoked on unknown error to present the message
     * @param message The error message
     */
    fun onUnknownError(message: String)

    /**
     * Function to be invoked on network error using UI
     */
    fun onNetworkError()

    /**
     * Function to be invoked on timeout error using UI
     */
    fun onTimeout()
}
