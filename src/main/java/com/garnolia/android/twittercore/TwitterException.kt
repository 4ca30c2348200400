package com.garnolia.android.twittercore

/**
 * Base of the errors reported through [TwitterCallback.failure]: a failed request, an HTTP error
 * or a broken auth flow.
 */
open class TwitterException @JvmOverloads constructor(detailMessage: String?, throwable: Throwable? = null) :
    RuntimeException(detailMessage, throwable) {

    companion object {
        private const val serialVersionUID = -7397331487240298819L
    }
}
