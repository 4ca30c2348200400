/*
 * Converts UserUpdateRequest to and from a JSON object with the keys "user" and "page_context".
 * The user map goes through a Moshi Map<String, Any> adapter, and the page context goes through
 * whatever adapter Moshi resolves for PageContext. Reading collects both fields, skips unknown
 * keys, and fails if either one is null or absent. Writing emits both keys in a fixed order and
 * rejects a null request.
 */
package com.garnolia.android.model.api.request

import com.garnolia.android.model.api.request.pageContext.PageContext
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

internal class UserUpdateRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserUpdateRequest>() {
  /**
   * Indices 0 and 1 here match the branches in fromJson, so reordering these names would swap
   * which field gets filled.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user", "page_context")

  private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "user")

  private val pageContextAdapter: JsonAdapter<PageContext> = moshi.adapter(PageContext::class.java,
      emptySet(), "pageContext")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("UserUpdateRequest").append(')') }

  override fun fromJson(reader: JsonReader): UserUpdateRequest {
    var user: Map<String, Any>? = null
    var pageContext: PageContext? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of a matching name in options, or -1 for any other key.
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once instead of leaving the field unset.
        0 -> user = mapOfStringAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user",
            "user", reader)
        1 -> pageContext = pageContextAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("pageContext", "page_context", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object leaves its local null, and that raises missingProperty here.
    return UserUpdateRequest(
        user = user ?: throw Util.missingProperty("user", "user", reader),
        pageContext = pageContext ?: throw Util.missingProperty("pageContext", "page_context",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserUpdateRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user")
    mapOfStringAnyAdapter.toJson(writer, value_.user)
    writer.name("page_context")
    pageContextAdapter.toJson(writer, value_.pageContext)
    writer.endObject()
  }
}
