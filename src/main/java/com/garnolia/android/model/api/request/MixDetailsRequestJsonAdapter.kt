/*
 * Converts MixDetailsRequest to and from JSON for Moshi. fromJson accepts username and
 * page_context in any order and skips other names. Because neither property has a default, it
 * calls the constructor directly. toJson writes both fields in a fixed order.
 */
package com.garnolia.android.model.api.request

import com.garnolia.android.model.api.request.pageContext.PageContext
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MixDetailsRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MixDetailsRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("username", "page_context")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "username")

  private val pageContextAdapter: JsonAdapter<PageContext> =
      moshi.adapter(PageContext::class.java, emptySet(), "pageContext")

  /**
   * 39 is the exact length of the built text: 21 + 17 + 1.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("MixDetailsRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): MixDetailsRequest {
    var username: String? = null
    var pageContext: PageContext? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here, while an absent key is caught after the loop by
        // missingProperty.
        0 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
            "username", reader)
        1 -> pageContext = pageContextAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageContext", "page_context", reader)
        else -> {
          // selectName returns -1 without consuming an unmatched name, so the name must be skipped
          // before its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MixDetailsRequest(
        username = username ?: throw Util.missingProperty("username", "username", reader),
        pageContext = pageContext ?: throw Util.missingProperty("pageContext", "page_context",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: MixDetailsRequest?) {
    // Nulls are rejected, so callers must wrap the adapter with nullSafe to write them.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("username")
    stringAdapter.toJson(writer, value.username)
    writer.name("page_context")
    pageContextAdapter.toJson(writer, value.pageContext)
    writer.endObject()
  }
}
