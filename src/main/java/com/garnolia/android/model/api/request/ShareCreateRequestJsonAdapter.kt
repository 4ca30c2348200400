/*
 * Maps ShareCreateRequest to and from a JSON object whose keys are url_id, destinationUserIds,
 * caption and page_context. fromJson reads the keys in any order into nullable locals and skips
 * unknown names. It builds the request only when all four keys are present and non-null. toJson
 * writes the four keys in one fixed order, and both text fields share a single string adapter.
 */
package com.garnolia.android.model.api.request

import com.garnolia.android.model.api.request.pageContext.PageContext
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ShareCreateRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ShareCreateRequest>() {
  /**
   * Matched by index in fromJson: 0 is url_id, 1 is destinationUserIds, 2 is caption and 3 is
   * page_context.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url_id", "destinationUserIds",
      "caption", "page_context")

  /**
   * Serves both urlId and caption, since the two properties have the same type and no qualifier.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "urlId")

  /**
   * The element type is the boxed Integer, which is what javaObjectType gives; for example, the
   * array [3, 7] reads as listOf(3, 7).
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "destinationUserIds")

  private val pageContextAdapter: JsonAdapter<PageContext> = moshi.adapter(PageContext::class.java,
      emptySet(), "pageContext")

  override fun fromJson(reader: JsonReader): ShareCreateRequest {
    var urlId: String? = null
    var destinationUserIds: List<Int>? = null
    var caption: String? = null
    var pageContext: PageContext? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> urlId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("urlId", "url_id",
            reader)
        // A JSON null for the list is rejected, while an empty array reads as an empty list.
        1 -> destinationUserIds = listOfIntAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("destinationUserIds", "destinationUserIds", reader)
        2 -> caption = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("caption",
            "caption", reader)
        // No qualifier is passed for this adapter, so the plain PageContext adapter from moshi
        // decides the nested shape.
        3 -> pageContext = pageContextAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("pageContext", "page_context", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If url_id never appeared, missingProperty throws and names both urlId and url_id; when a key
    // repeats, the last value read is the one kept.
    return ShareCreateRequest(
        urlId = urlId ?: throw Util.missingProperty("urlId", "url_id", reader),
        destinationUserIds = destinationUserIds ?: throw Util.missingProperty("destinationUserIds",
            "destinationUserIds", reader),
        caption = caption ?: throw Util.missingProperty("caption", "caption", reader),
        pageContext = pageContext ?: throw Util.missingProperty("pageContext", "page_context",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ShareCreateRequest?) {
    // A null request is refused here, so callers that must write null have to wrap this adapter
    // with nullSafe.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url_id")
    stringAdapter.toJson(writer, value.urlId)
    writer.name("destinationUserIds")
    listOfIntAdapter.toJson(writer, value.destinationUserIds)
    writer.name("caption")
    stringAdapter.toJson(writer, value.caption)
    writer.name("page_context")
    pageContextAdapter.toJson(writer, value.pageContext)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ShareCreateRequest").append(')') }
}
