package com.garnolia.android.ui.base.bottomsheet

/**
 * Callback for a sheet's outcome, with an optional payload of type T.
 */
interface ResponseListener<T> {
    /**
     *
     * @param userResponded true - positive response otherwise false
     * @param response response data if any
     */
    fun onResponse(userResponded: Boolean, response: T?)
}
