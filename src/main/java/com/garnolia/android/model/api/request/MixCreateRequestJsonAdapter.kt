/*
 * Converts MixCreateRequest to and from JSON for Moshi. fromJson reads the fields in any order,
 * matching each name against options by index, and records in mask0 whether recommended was
 * present. It then builds the object through the Kotlin defaults constructor, which is looked up
 * once by reflection and kept in constructorRef. toJson writes all three fields in a fixed order.
 */
package com.garnolia.android.model.api.request

import com.garnolia.android.model.api.request.pageContext.PageContext
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MixCreateRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MixCreateRequest>() {
  /**
   * The order of names here sets the indices 0, 1 and 2 that fromJson tests.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "recommended",
      "page_context")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "recommended")

  private val pageContextAdapter: JsonAdapter<PageContext> =
      moshi.adapter(PageContext::class.java, emptySet(), "pageContext")

  @Volatile
  private var constructorRef: Constructor<MixCreateRequest>? = null

  /**
   * Capacity 38 is the exact length of the built text: 21 + 16 + 1.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("MixCreateRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): MixCreateRequest {
    var name: String? = null
    var recommended: Boolean = false
    var pageContext: PageContext? = null
    // With every bit set, every defaulted parameter falls back to its default, and only bit 1, for
    // recommended, is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> {
          recommended = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recommended",
              "recommended", reader)
          // Clearing bit 1 (-1 becomes -3) tells the constructor to keep the parsed value instead
          // of its default false.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> pageContext = pageContextAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageContext", "page_context", reader)
        else -> {
          // Unknown names are consumed along with their values so the loop can continue.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor = this.constructorRef ?:
        MixCreateRequest::class.java.getDeclaredConstructor(String::class.java,
        Boolean::class.javaPrimitiveType, PageContext::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        name ?: throw Util.missingProperty("name", "name", reader),
        recommended,
        pageContext ?: throw Util.missingProperty("pageContext", "page_context", reader),
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: MixCreateRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("recommended")
    booleanAdapter.toJson(writer, value.recommended)
    writer.name("page_context")
    pageContextAdapter.toJson(writer, value.pageContext)
    writer.endObject()
  }
}
