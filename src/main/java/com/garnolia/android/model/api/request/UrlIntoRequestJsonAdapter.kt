/*
 * Converts UrlIntoRequest to and from a JSON object with the keys "url_id" and "context". fromJson
 * accepts the keys in any order, skips unknown ones and tracks in mask0 whether "context" was
 * read. That choice decides between the direct constructor and a cached reflective defaults
 * constructor, so an absent context gets the class's null default.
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

class UrlIntoRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UrlIntoRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url_id", "context")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "urlId")

  private val nullableCommandContextAtJsonCommandContextAdapter:
      JsonAdapter<Common.CommandContext?> = moshi.adapter(Common.CommandContext::class.java,
      setOf(JsonCommandContext()), "context")

  /**
   * The constructor is looked up once and reused; the field is volatile so other threads see it,
   * and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<UrlIntoRequest>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("UrlIntoRequest").append(')') }

  override fun fromJson(reader: JsonReader): UrlIntoRequest {
    var urlId: String? = null
    var context: Common.CommandContext? = null
    // Bit 1 stands for context and stays set until the "context" key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated "url_id" overwrites the earlier value, and a JSON null throws instead of
        // being stored.
        0 -> urlId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("urlId", "url_id",
            reader)
        1 -> {
          context = nullableCommandContextAtJsonCommandContextAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 1).inv()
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
    // For example, JSON with both keys clears bit 1 and gives 0xfffffffd, which takes this branch.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return UrlIntoRequest(
          urlId = urlId ?: throw Util.missingProperty("urlId", "url_id", reader),
          context = context
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<UrlIntoRequest> = this.constructorRef ?:
        UrlIntoRequest::class.java.getDeclaredConstructor(String::class.java,
            Common.CommandContext::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask passed here is -1, so the defaults constructor ignores the null context argument
    // and uses the declared default; the last argument is the marker.
    return localConstructor.newInstance(
        urlId ?: throw Util.missingProperty("urlId", "url_id", reader),
        context,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: UrlIntoRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url_id")
    stringAdapter.toJson(writer, value_.urlId)
    writer.name("context")
    nullableCommandContextAtJsonCommandContextAdapter.toJson(writer, value_.context)
    writer.endObject()
  }
}
