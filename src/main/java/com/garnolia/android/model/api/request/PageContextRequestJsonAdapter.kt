/*
 * Serializes PageContextRequest as a JSON object with one key, handing the page_context value to a
 * PageContext adapter taken from Moshi at construction. Reading skips every other key and builds
 * the request once the object ends.
 */
package com.garnolia.android.model.api.request

import com.garnolia.android.model.api.request.pageContext.PageContext
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PageContextRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PageContextRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("page_context")

  private val pageContextAdapter: JsonAdapter<PageContext> =
      moshi.adapter<PageContext>(PageContext::class.java, emptySet(), "pageContext")

  override fun toString(): String = "GeneratedJsonAdapter(PageContextRequest)"

  override fun fromJson(reader: JsonReader): PageContextRequest {
    var pageContext: PageContext? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // selectName returns 0 only for page_context. A JSON null there throws unexpectedNull, and
        // a repeated key overwrites the earlier value.
        0 -> pageContext = pageContextAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageContext", "page_context", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If page_context never appeared, the local is still null and missingProperty throws.
    return PageContextRequest(
        pageContext = pageContext ?: throw Util.missingProperty("pageContext", "page_context",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PageContextRequest?) {
    // Null input throws, so nullable writes need nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("page_context")
    pageContextAdapter.toJson(writer, value.pageContext)
    writer.endObject()
  }
}
