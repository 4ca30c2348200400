/*
 * Holds share content and derives a mailto URI with an encoded subject and body.
 */
package com.garnolia.android.model.core.model.share

import android.net.Uri

import com.garnolia.android.util.extension.absoluteUriValue

data class ExternalShareObject(
        val uri: Uri?,
        val contentTitle: String,
        val chooserTitle: String,
        val subject: String,
        val body: String
) {

    /**
     * Uri.encode escapes characters such as & and = inside the texts, and !! throws if
     * absoluteUriValue returns null for the built string.
     */
    val emailMailToUri: Uri
        get() = "mailto:?subject=${Uri.encode(subject)}&body=${Uri.encode(body)}".absoluteUriValue!!
}
