/*
 * Exposes a main image URL and a fallback, either of which may be null.
 */
package com.garnolia.android.model.core.capability

interface ResourceWithImages {

    val primaryImageUrl: String?
    val fallbackImageUrl: String?
}
