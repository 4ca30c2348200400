/*
 * Converts UserIdWithPageRequest to and from a JSON object keyed user_id, page, context and limit,
 * skipping unknown keys. fromJson records in a bit mask which defaulted fields appeared. If all of
 * them did, it calls the normal constructor; otherwise it calls the Kotlin defaults constructor,
 * found once by reflection and cached, so absent fields take their declared defaults. toJson hands
 * all four fields to their adapters in a fixed order.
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
 * A [JsonAdapter] for [UserIdWithPageRequest].
 */
class UserIdWithPageRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserIdWithPageRequest>() {
    /**
     * Indices 0 to 3 here must match the branches of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_id", "page", "context",
        "limit")
  private val intAdapter: JsonAdapter<kotlin.Int> =
      moshi.adapter<kotlin.Int>(kotlin.Int::class.java, kotlin.collections.emptySet(), "userId")
  private val nullableCommandContextAtJsonCommandContextAdapter:
      JsonAdapter<Common.CommandContext?> =
      moshi.adapter<Common.CommandContext?>(Common.CommandContext::class.java, kotlin.collections.setOf(JsonCommandContext()),
      "context")

  /**
   * The volatile cache makes a lookup done on one thread visible to others, though two threads may
   * each do the lookup once.
   */
  @Volatile
  private var constructorRef: Constructor<UserIdWithPageRequest>? = null

  /**
   * 43 is the exact length: 21 for the prefix, 21 for the class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("UserIdWithPageRequest").append(')') }

  override fun fromJson(reader: JsonReader): UserIdWithPageRequest {
    var userId: kotlin.Int? = null
    // page and limit start at 0, not null, so they can be passed to the primitive parameters of
    // the defaults constructor, which ignores them while their mask bit stays set.
    var page: kotlin.Int? = 0
    var context: Common.CommandContext? = null
    var limit: kotlin.Int? = 0
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> userId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "user_id",
            reader)
        1 -> {
            page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
            // Bit n stands for constructor parameter n, so reading page, context or limit clears
            // bit 1, 2 or 3.
            mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
            context = nullableCommandContextAtJsonCommandContextAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
            limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit", "limit",
                reader)
            mask0 = mask0 and 0x00000008.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff1 has bits 1 to 3 cleared, so every defaulted field was read; bit 0 stays set
    // because userId has no default. If only user_id and page were read, mask0 is 0xfffffffd and
    // the reflective path fills in context and limit.
    if (mask0 == 0xfffffff1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return UserIdWithPageRequest(
          userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
          page = page!!,
          context = context,
          limit = limit!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<UserIdWithPageRequest> =
          this.constructorRef ?:
          (UserIdWithPageRequest::class.java.getDeclaredConstructor(kotlin.Int::class.javaPrimitiveType,
              kotlin.Int::class.javaPrimitiveType, Common.CommandContext::class.java, kotlin.Int::class.javaPrimitiveType,
              kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it
              })
      // A missing user_id throws here, while an explicit null for any int field has already thrown
      // inside the loop.
      return localConstructor.newInstance(
          userId ?: throw Util.missingProperty("userId", "user_id", reader),
          page,
          context,
          limit,
          mask0,
          null 
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UserIdWithPageRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_id")
    intAdapter.toJson(writer, value_.userId)
    writer.name("page")
    intAdapter.toJson(writer, value_.page)
    writer.name("context")
    nullableCommandContextAtJsonCommandContextAdapter.toJson(writer, value_.context)
    writer.name("limit")
    intAdapter.toJson(writer, value_.limit)
    writer.endObject()
  }
}
