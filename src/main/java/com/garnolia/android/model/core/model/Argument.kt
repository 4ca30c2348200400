/*
 * Requires implementers to expose one string key, argKey.
 */
package com.garnolia.android.model.core.model

interface Argument {
    val argKey: String
}
