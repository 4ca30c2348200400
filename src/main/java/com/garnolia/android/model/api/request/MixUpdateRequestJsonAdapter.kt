/*
 * Converts a MixUpdateRequest to and from a JSON object with the keys name, description,
 * visibility and page_context. Reading walks the object key by key, matches each key against a
 * prebuilt options table and hands the value to a typed adapter that Moshi supplies at
 * construction. Writing emits all four keys in a fixed order. Only page_context is required: a
 * missing key or an explicit null for it throws, while the other three fields stay null when
 * absent.
 */
package com.garnolia.android.model.api.request

import com.garnolia.android.model.api.request.pageContext.PageContext
import com.garnolia.android.model.core.model.Mix
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MixUpdateRequestJsonAdapter(moshi: Moshi) : JsonAdapter<MixUpdateRequest>() {
  /**
   * The position of each name here is its branch number in fromJson's when, so reordering this
   * list means renumbering those branches.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("name", "description", "visibility", "page_context")

  /**
   * Serves both name and description; a JSON null yields null instead of failing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val nullableVisibilityAdapter: JsonAdapter<Mix.Visibility?> =
      moshi.adapter(Mix.Visibility::class.java, emptySet(), "visibility")

  private val pageContextAdapter: JsonAdapter<PageContext> =
      moshi.adapter(PageContext::class.java, emptySet(), "pageContext")

  override fun toString(): String = "GeneratedJsonAdapter(MixUpdateRequest)"

  override fun fromJson(reader: JsonReader): MixUpdateRequest {
    var name: String? = null
    var description: String? = null
    var visibility: Mix.Visibility? = null
    var pageContext: PageContext? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options; for example {"name":"x","foo":1} sets
      // name in branch 0 and skips foo, and a repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> description = nullableStringAdapter.fromJson(reader)
        2 -> visibility = nullableVisibilityAdapter.fromJson(reader)
        // An explicit "page_context": null fails at once, unlike a null for the three optional
        // fields.
        3 -> pageContext=pageContextAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageContext", "page_context", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent page_context is only caught here, after the whole object has been consumed.
    return MixUpdateRequest(
        name = name,
        description = description,
        visibility = visibility,
        pageContext = pageContext ?: throw Util.missingProperty("pageContext", "page_context",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: MixUpdateRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Null optional fields are still passed to their adapters, so whether a null key appears
    // depends on the writer's serializeNulls setting.
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("visibility")
    nullableVisibilityAdapter.toJson(writer, value.visibility)
    writer.name("page_context")
    pageContextAdapter.toJson(writer, value.pageContext)
    writer.endObject()
  }
}
