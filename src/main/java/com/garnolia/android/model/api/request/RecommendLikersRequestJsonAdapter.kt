/*
 * Converts RecommendLikersRequest to and from a JSON object with url_id and context keys. Reading
 * walks the object's keys through the options table and hands each value to a field adapter, then
 * builds the request only if both keys were seen. Writing emits the same two keys in a fixed
 * order. The context adapter is requested with the JsonCommandContext qualifier, so Moshi supplies
 * whatever adapter is registered for that annotation rather than a plain one.
 */
package com.garnolia.android.model.api.request

import com.garnolia.android.network.json.annotations.JsonCommandContext
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import mix.data.commands.Common

/**
 * A JSON Moshi adapter for [RecommendLikersRequest].
 */
public class RecommendLikersRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<RecommendLikersRequest>() {
  /**
   * Key order here fixes what selectName returns: url_id gives 0, context gives 1, and any other
   * key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url_id", "context")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "urlId")

  private val commandContextAtJsonCommandContextAdapter: JsonAdapter<Common.CommandContext> =
      moshi.adapter(Common.CommandContext::class.java,
      kotlin.collections.setOf(JsonCommandContext()), "context")

  override fun toString(): String = "GeneratedJsonAdapter(RecommendLikersRequest)"

  public override fun fromJson(reader: JsonReader): RecommendLikersRequest = reader.run {
    var urlId: String? = null
    var context: Common.CommandContext? = null
    beginObject()
    while (hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      when (selectName(options)) {
        0 -> {
          urlId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("urlId", "url_id",
              reader)
        }
        // An explicit JSON null for either key throws at once instead of leaving the field unset.
        1 -> {
          context = commandContextAtJsonCommandContextAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("context", "context", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object leaves its local null, which throws missingProperty here; for
    // example {"url_id":"a"} fails on context.
    return@run RecommendLikersRequest(
        urlId = urlId ?: throw Util.missingProperty("urlId", "url_id", reader),
        context = context ?: throw Util.missingProperty("context", "context", reader)
    )
  }

  /**
   * Null requests are rejected; wrapping the adapter with nullSafe() is the way to write null.
   */
  public override fun toJson(writer: JsonWriter, value_: RecommendLikersRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      beginObject()
      name("url_id")
      stringAdapter.toJson(writer, value_.urlId)
      name("context")
      commandContextAtJsonCommandContextAdapter.toJson(writer, value_.context)
      endObject()
    }
  }
}
