/*
 * Converts MixUrlIdRequest to and from a JSON object, handing each field to an adapter taken from
 * the Moshi instance at construction. Reading collects both fields into nullable locals as names
 * arrive in any order, skipping unknown keys. It builds the object only after the closing brace.
 * Writing always emits url_id first and page_context second.
 */
package com.garnolia.android.model.api.request

import com.garnolia.android.model.api.request.pageContext.PageContext
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class MixUrlIdRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MixUrlIdRequest>() {
  /**
   * The order of names fixes the indices that selectName returns: 0 for url_id, 1 for page_context
   * and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url_id", "page_context")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "urlId")

  private val pageContextAdapter: JsonAdapter<PageContext> =
      moshi.adapter<PageContext>(PageContext::class.java, emptySet(), "pageContext")

  override fun toString(): String = "GeneratedJsonAdapter(MixUrlIdRequest)"

  override fun fromJson(reader: JsonReader): MixUrlIdRequest {
    var urlId: String? = null
    var pageContext: PageContext? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> urlId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("urlId", "url_id",
            reader)
        1 -> pageContext = pageContextAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("pageContext", "page_context", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, so missingProperty throws. An explicit JSON
    // null was already rejected inside the loop by unexpectedNull. With duplicate keys, the last
    // value wins.
    return MixUrlIdRequest(
        urlId = urlId ?: throw Util.missingProperty("urlId", "url_id", reader),
        pageContext = pageContext ?: throw Util.missingProperty("pageContext", "page_context",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: MixUrlIdRequest?) {
    // Only non-null values are written here, so nullable use needs the nullSafe() wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url_id")
    stringAdapter.toJson(writer, value.urlId)
    writer.name("page_context")
    pageContextAdapter.toJson(writer, value.pageContext)
    writer.endObject()
  }
}
