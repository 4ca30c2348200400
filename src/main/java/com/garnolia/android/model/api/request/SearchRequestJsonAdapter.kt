/*
 * Converts SearchRequest to and from a JSON object with the keys query and context. Reading makes
 * one pass over the object, matches each name by its index in options, keeps values in local
 * variables, and skips unknown keys. The request is built only after endObject has run. Writing
 * emits both keys in a fixed order.
 */
package com.garnolia.android.model.api.request

import com.garnolia.android.network.json.annotations.JsonCommandContext
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import mix.data.commands.Common

class SearchRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SearchRequest>() {
  /**
   * The index of each name here is the case number matched in fromJson, so reordering these names
   * changes which branch handles each key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("query", "context")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "query")

  /**
   * Looked up with the JsonCommandContext qualifier, so Moshi returns the adapter registered for
   * that annotation rather than a plain one for the type.
   */
  private val commandContextAtJsonCommandContextAdapter:
      JsonAdapter<Common.CommandContext> = moshi.adapter(Common.CommandContext::class.java,
      setOf(JsonCommandContext()), "context")

  override fun fromJson(reader: JsonReader): SearchRequest {
    var query: String? = null
    var context: Common.CommandContext? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once, while a key that is absent is only reported
        // later, by missingProperty.
        0 -> query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query", "query",
            reader)
        1 -> context = commandContextAtJsonCommandContextAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("context", "context", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that appears twice keeps its last value; each key that is absent throws with both its
    // property name and its JSON name.
    return SearchRequest(
        query = query ?: throw Util.missingProperty("query", "query", reader),
        context = context ?: throw Util.missingProperty("context", "context", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SearchRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("query")
    stringAdapter.toJson(writer, value.query)
    writer.name("context")
    commandContextAtJsonCommandContextAdapter.toJson(writer, value.context)
    writer.endObject()
  }

  /**
   * Gives the adapter a readable name when it is logged or printed.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("SearchRequest").append(')') }
}
