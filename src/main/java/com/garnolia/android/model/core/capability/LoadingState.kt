/*
 * Models a load as in progress, succeeded with a value, or failed.
 */
package com.garnolia.android.model.core.capability

sealed class LoadingState {

    object Loading : LoadingState()

    data class Success<T>(val value: T) : LoadingState()

    data class Error(val error: Throwable) : LoadingState()
}
