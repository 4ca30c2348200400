/*
 * Writes into the receiver map itself, overwriting any existing entries under the four keys.
 */
package com.garnolia.android.util.extension

import mix.data.globals.Types

/**
 * Adds the page and url of the current and referring page contexts to analytics properties; a
 * missing context adds nothing.
 */
fun MutableMap<String, Any?>.addDefaults(
    currentContext: Types.PageContext?,
    referrerContext: Types.PageContext?
) {
    currentContext?.let {
        // page is stored as its string form, and urlId goes in as is.
        this["current_page"] = it.page.toString()
        this["current_url_id"] = it.urlId
    }
    referrerContext?.let {
        this["referrer_page"] = it.page.toString()
        this["referrer_url_id"] = it.urlId
    }
}
