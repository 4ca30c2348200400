package com.garnolia.android.ui.base.state

/**
 * The possible states of a view, each with a string value.
 */
enum class ViewState(var value: String){
    /**
     * Each value has a string form stored in a mutable property.
     */
    INITIAL("initial"),
    LOADING("loading"),
    ERROR("error"),
    EMPTY("empty"),
    READY("ready")
}
