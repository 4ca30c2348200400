/*
 * Converts UserNameRequest to and from a JSON object keyed username and context, skipping unknown
 * keys. Only context has a default, so only its presence is tracked, in bit 1 of a mask. When
 * context is absent, the cached Kotlin defaults constructor is called by reflection to supply
 * null. toJson hands both fields to their adapters in a fixed order.
 */
package com.garnolia.android.model.api.request

import com.garnolia.android.network.json.annotations.JsonCommandContext
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import mix.data.commands.Common

/**
 * A [JsonAdapter] for [UserNameRequest].
 */
class UserNameRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UserNameRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("username", "context")
  private val nullableStringAdapter: JsonAdapter<kotlin.String?> =
      moshi.adapter<kotlin.String?>(kotlin.String::class.java,
      kotlin.collections.emptySet(), "username")
  private val nullableCommandContextAtJsonCommandContextAdapter:
      JsonAdapter<Common.CommandContext?> =
      moshi.adapter<Common.CommandContext?>(Common.CommandContext::class.java, kotlin.collections.setOf(JsonCommandContext()),
      "context")

  @Volatile
  private var constructorRef: Constructor<UserNameRequest>? = null

  /**
   * 37 is the exact length: 21 for the prefix, 15 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("UserNameRequest").append(')') }

  override fun fromJson(reader: JsonReader): UserNameRequest {
    var username: kotlin.String? = null
    var context: Common.CommandContext? = null
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // username has no default and accepts null, so a missing username and an explicit null
        // both leave it null, and neither clears a bit nor throws.
        0 -> username = nullableStringAdapter.fromJson(reader)
        1 -> {
            context = nullableCommandContextAtJsonCommandContextAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffd has only bit 1 cleared, which means context was present in the input, even when
    // its value was an explicit null.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return UserNameRequest(
          username = if (username != null) username else null,
          context = context
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<UserNameRequest> =
          this.constructorRef ?:
          (UserNameRequest::class.java.getDeclaredConstructor(kotlin.String::class.java, Common.CommandContext::class.java,
              kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it
              })
      // The mask tells the defaults constructor which parameters to replace with defaults, and the
      // trailing null fills its marker parameter.
      return localConstructor.newInstance(
          username,
          context,
          mask0,
          null 
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UserNameRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("username")
    nullableStringAdapter.toJson(writer, value_.username)
    writer.name("context")
    // This adapter was requested with the JsonCommandContext qualifier, so the context is written
    // by whichever adapter Moshi has registered for that qualifier.
    nullableCommandContextAtJsonCommandContextAdapter.toJson(writer, value_.context)
    writer.endObject()
  }
}
