/*
 * Serializes FriendSuggestionsRequest, where filter is required and context is nullable with a
 * default. fromJson uses a bit mask to record whether a context key was read. If it was, fromJson
 * calls the normal constructor. If not, it calls Kotlin's synthetic default-argument constructor
 * through reflection so the declared default applies. That constructor is looked up once and
 * cached.
 */
package com.garnolia.android.model.api.request

import com.garnolia.android.network.json.annotations.JsonCommandContext
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import mix.data.commands.Common
import java.lang.reflect.Constructor

public class FriendSuggestionsRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<FriendSuggestionsRequest>() {
  /**
   * Filled on first use; concurrent first calls may each look the constructor up, and the later
   * write stores an equivalent value.
   */
  @Volatile
  private var constructorRef: Constructor<FriendSuggestionsRequest>? = null

  private val options: JsonReader.Options =
      JsonReader.Options.of("filter", "context")

  private val filterAdapter: JsonAdapter<FriendSuggestionsRequest.Filter> =
      moshi.adapter(FriendSuggestionsRequest.Filter::class.java, emptySet(), "filter")

  private val nullableCommandContextAtJsonCommandContextAdapter: JsonAdapter<Common.CommandContext?> =
      moshi.adapter(Common.CommandContext::class.java,
      setOf(JsonCommandContext()), "context")

  public override fun toString(): String = "GeneratedJsonAdapter(FriendSuggestionsRequest)"

  public override fun fromJson(reader: JsonReader): FriendSuggestionsRequest {
    var filter: FriendSuggestionsRequest.Filter? = null
    var context: Common.CommandContext? = null
    // A set bit 1 means context still takes its default. All bits start set, and clearing bit 1
    // marks context as read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> filter = filterAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filter",
            "filter", reader)
        1 -> {
          context = nullableCommandContextAtJsonCommandContextAdapter.fromJson(reader)
          // 0xfffffffd clears only bit 1, so the starting value -1 (all ones) becomes -3.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals -3 only when context was read, so every parameter has a value and the
    // primary constructor can be called directly.
    if (mask0 == 0xfffffffd.toInt()) {
      return FriendSuggestionsRequest(
          filter = filter ?: throw Util.missingProperty("filter", "filter", reader),
          context = context
      )
    } else {
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<FriendSuggestionsRequest> =
          this.constructorRef ?:
          FriendSuggestionsRequest::class.java.getDeclaredConstructor(
          FriendSuggestionsRequest.Filter::class.java,
          Common.CommandContext::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Passes the values, then the mask that tells the synthetic constructor which parameters
      // take defaults (bit 1 for context), then null for the marker parameter.
      return localConstructor.newInstance(
          filter ?: throw Util.missingProperty("filter", "filter", reader),
          context,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: FriendSuggestionsRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("filter")
    filterAdapter.toJson(writer, value_.filter)
    writer.name("context")
    nullableCommandContextAtJsonCommandContextAdapter.toJson(writer, value_.context)
    writer.endObject()
  }
}
