/*
 * Converts a JSON object to and from Counts, which holds only the integer comments. fromJson
 * decodes the "comments" name through a Moshi Int adapter, skips any other name along with its
 * value, and throws if comments is null or absent. toJson writes that single field back out.
 */
package com.garnolia.android.model.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CountsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Counts>() {
  /**
   * selectName returns 0 for "comments" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("comments")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "comments")

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Counts").append(')') }

  override fun fromJson(reader: JsonReader): Counts {
    var comments: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws here, so the missing-property check after endObject only fires when
        // the name never appeared.
        0 -> comments = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comments",
            "comments", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Counts(comments ?: throw Util.missingProperty("comments", "comments", reader))
  }

  override fun toJson(writer: JsonWriter, value_: Counts?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("comments")
    intAdapter.toJson(writer, value_.comments)
    writer.endObject()
  }
}
