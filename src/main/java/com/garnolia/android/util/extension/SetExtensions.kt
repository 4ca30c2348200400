package com.garnolia.android.util.extension

/**
 * Adds the key to the set if it is absent, removes it otherwise.
 */
fun <T> HashSet<T>.toggle(key: T) {
    // An explicit contains check is used because remove and add each report change, so the
    // operation always flips membership.
    if (this.contains(key)) {
        remove(key)
    } else {
        add(key)
    }
}
