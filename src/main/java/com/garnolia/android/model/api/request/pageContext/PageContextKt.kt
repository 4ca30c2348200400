/*
 * Wraps a PageContext so that it serializes under a "page_context" key.
 */
package com.garnolia.android.model.api.request.pageContext

val PageContext.asRequestBody: PageContextRequestBody
    get() = PageContextRequestBody(this)
