/*
 * Runs a block and turns any thrown Throwable into a null result.
 */
package com.garnolia.android.util.extension

inline fun <T> tryOptional(block: () -> T?): T? {
    return try {
        block()
    } catch (throwable: Throwable) {
        null
    }
}
