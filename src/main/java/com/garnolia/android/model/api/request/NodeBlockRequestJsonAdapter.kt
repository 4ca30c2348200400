/*
 * Reads and writes NodeBlockRequest as a JSON object with the keys slug and context, handing each
 * value to a Moshi adapter looked up once in the constructor. Parsing stores fields into nullable
 * locals as names arrive in any order and skips unknown keys. It builds the request only after the
 * object closes, so both keys must be present and non-null.
 */
package com.garnolia.android.model.api.request

import com.garnolia.android.network.json.annotations.JsonCommandContext
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import mix.data.commands.Common

internal class NodeBlockRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NodeBlockRequest>() {
  /**
   * Indices follow this order: 0 for slug, 1 for context and -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("slug", "context")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "slug")

  /**
   * The lookup passes the JsonCommandContext qualifier, so Moshi resolves the adapter for
   * CommandContext carrying that annotation instead of an unqualified one.
   */
  private val commandContextAtJsonCommandContextAdapter:
      JsonAdapter<Common.CommandContext> = moshi.adapter<Common.CommandContext>(
      Common.CommandContext::class.java, setOf(JsonCommandContext()), "context")

  override fun toString(): String = "GeneratedJsonAdapter(NodeBlockRequest)"

  override fun fromJson(reader: JsonReader): NodeBlockRequest {
    var slug: String? = null
    var context: Common.CommandContext? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug",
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
    // A missing key fails here through missingProperty, while explicit nulls already failed in the
    // loop. With repeated keys, the last value is kept.
    return NodeBlockRequest(
        slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
        context = context ?: throw Util.missingProperty("context", "context", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: NodeBlockRequest?) {
    // A null value throws, so nullable use needs this adapter wrapped with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("slug")
    stringAdapter.toJson(writer, value.slug)
    writer.name("context")
    commandContextAtJsonCommandContextAdapter.toJson(writer, value.context)
    writer.endObject()
  }
}
