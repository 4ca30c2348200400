/*
 * Reads and writes a ShareableFriendsRequest as a JSON object with the keys hash and page_context,
 * both required. fromJson accepts the keys in any order, skips unknown ones and builds the request
 * only after endObject. toJson writes hash, then page_context. A null or absent value for either
 * field throws a JsonDataException built by Moshi's Util helpers.
 */
package com.garnolia.android.model.api.request

import com.garnolia.android.model.api.request.pageContext.PageContext
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ShareableFriendsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ShareableFriendsRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("hash", "page_context")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "hash")

  private val pageContextAdapter: JsonAdapter<PageContext> =
      moshi.adapter(PageContext::class.java, emptySet(), "pageContext")

  override fun toString(): String = "GeneratedJsonAdapter(ShareableFriendsRequest)"

  override fun fromJson(reader: JsonReader): ShareableFriendsRequest {
    var hash: String? = null
    var pageContext: PageContext? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for hash throws immediately, before the end-of-object check.
        0 -> hash = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hash", "hash", reader)
        1 -> pageContext=pageContextAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageContext", "page_context", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are detected only here; for example {"hash":"a"} is read fully, then fails on
    // page_context.
    return ShareableFriendsRequest(
        hash = hash ?: throw Util.missingProperty("hash", "hash", reader),
        pageContext = pageContext ?: throw Util.missingProperty("pageContext", "page_context",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ShareableFriendsRequest?) {
    // Rejects a null request outright, so callers that must write null need the nullSafe wrapper.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hash")
    stringAdapter.toJson(writer, value.hash)
    writer.name("page_context")
    pageContextAdapter.toJson(writer, value.pageContext)
    writer.endObject()
  }
}
