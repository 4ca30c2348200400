package com.garnolia.android.twittercore

/**
 * An invalid attempt at authorizing with the Twitter auth service.
 */
class TwitterAuthException(detailMessage: String, throwable: Throwable? = null) :
    TwitterException(detailMessage, throwable) {

    companion object {
        /**
         * Fixed so serialized instances stay compatible when this class is recompiled.
         */
        private const val serialVersionUID = 577033016879783994L
    }
}
