/*
 * Converts StreamContext to and from JSON with Moshi, using one adapter per field type taken from
 * the Moshi instance. Reading fills locals from the known names and skips any others. It then
 * calls the primary constructor directly, so an absent optional field and an explicit null both
 * end up null. Writing emits all five names in fixed order, nulls included.
 */
package com.garnolia.android.model.api.request.pageContext

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class StreamContextJsonAdapter(moshi: Moshi) : JsonAdapter<StreamContext>() {
  private val options: JsonReader.Options = JsonReader.Options.of("stream", "streamID", "streamKey",
      "pageID", "recContext")

  private val streamTypeAdapter: JsonAdapter<StreamType> = moshi.adapter(StreamType::class.java,
      emptySet(), "stream")

  /**
   * Shared by both the streamID and pageID fields.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "streamID")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "streamKey")

  private val nullableRecContextAdapter: JsonAdapter<PageContext.RecContext?> =
      moshi.adapter(PageContext.RecContext::class.java, emptySet(), "recContext")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("StreamContext").append(')') }

  override fun fromJson(reader: JsonReader): StreamContext {
    var stream: StreamType? = null
    var streamID: Int? = null
    var streamKey: String? = null
    var pageID: Int? = null
    var recContext: PageContext.RecContext? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            stream = streamTypeAdapter.fromJson(reader)
            // stream is the only required field: a JSON null throws here, and an absent key throws
            // when the result is built below.
            if (stream == null) {
                throw Util.unexpectedNull("stream", "stream", reader)
            }
        }
        1 -> {
            streamID = nullableIntAdapter.fromJson(reader)
        }
        2 -> {
            streamKey = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
            // pageID is read with the same Int adapter as streamID; a repeated key overwrites the
            // earlier value, since the loop keeps the last one read.
            pageID = nullableIntAdapter.fromJson(reader)
        }
        4 -> {
            recContext = nullableRecContextAdapter.fromJson(reader)
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StreamContext(
        stream = stream ?: throw Util.missingProperty("stream", "stream", reader),
        streamID = streamID,
        streamKey = streamKey,
        pageID = pageID,
        recContext = recContext
    )
  }

  /**
   * Nullable fields go through adapters that accept null, so missing values reach the writer as
   * nulls, which it writes or drops according to its own null setting.
   */
  override fun toJson(writer: JsonWriter, value: StreamContext?) {
    if (value == null) {
        throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("stream")
    streamTypeAdapter.toJson(writer, value.stream)
    writer.name("streamID")
    nullableIntAdapter.toJson(writer, value.streamID)
    writer.name("streamKey")
    nullableStringAdapter.toJson(writer, value.streamKey)
    writer.name("pageID")
    nullableIntAdapter.toJson(writer, value.pageID)
    writer.name("recContext")
    nullableRecContextAdapter.toJson(writer, value.recContext)
    writer.endObject()
  }
}
