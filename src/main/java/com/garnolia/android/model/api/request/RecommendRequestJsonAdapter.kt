/*
 * Reads and writes RecommendRequest as a JSON object with filter and context keys. Parsing matches
 * each key against the options table and passes the filter value to a Filter adapter obtained from
 * Moshi. It passes the context value to the qualifier-specific adapter and constructs the request
 * after the object closes. Writing always puts filter before context.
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
 * A JSON Moshi adapter for [RecommendRequest].
 */
public class RecommendRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RecommendRequest>() {
  /**
   * Indices match the when branches below: filter is 0 and context is 1; unknown keys map to -1
   * and are skipped along with their values.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("filter", "context")

  /**
   * Resolved from Moshi at construction, so the nested Filter's JSON names and defaults follow
   * whatever adapter Moshi provides for that class.
   */
  private val filterAdapter: JsonAdapter<RecommendRequest.Filter> =
      moshi.adapter(RecommendRequest.Filter::class.java, emptySet(), "filter")

  private val commandContextAtJsonCommandContextAdapter: JsonAdapter<Common.CommandContext> =
      moshi.adapter(Common.CommandContext::class.java,
      kotlin.collections.setOf(JsonCommandContext()), "context")

  override fun toString(): String = "GeneratedJsonAdapter(RecommendRequest)"

  public override fun fromJson(reader: JsonReader): RecommendRequest = reader.run {
    var filter: RecommendRequest.Filter? = null
    var context: Common.CommandContext? = null
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        // A null filter value throws unexpectedNull; a duplicate filter key replaces the earlier
        // one.
        0 -> {
          filter = filterAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filter", "filter",
              reader)
        }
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
    // Both keys are required: an object such as {"filter":{...}} with no context throws
    // missingProperty rather than producing a partial request.
    return@run RecommendRequest(
        filter = filter ?: throw Util.missingProperty("filter", "filter", reader),
        context = context ?: throw Util.missingProperty("context", "context", reader)
    )
  }

  /**
   * Throws on null; callers that need null output must wrap the adapter in nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: RecommendRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      beginObject()
      name("filter")
      filterAdapter.toJson(writer, value_.filter)
      name("context")
      commandContextAtJsonCommandContextAdapter.toJson(writer, value_.context)
      endObject()
    }
  }
}
