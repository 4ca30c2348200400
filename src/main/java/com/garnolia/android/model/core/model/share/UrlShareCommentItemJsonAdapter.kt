/*
 * Converts UrlShareCommentItem to and from a JSON object with Moshi. fromJson gathers each known
 * field into a local, skips unknown names, then builds the item from id, user_id and text. It sets
 * itemLayoutResId afterwards, because the constructor called here takes only those three values.
 * toJson writes all four fields in a fixed order.
 */
package com.garnolia.android.model.core.model.share

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UrlShareCommentItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UrlShareCommentItem>() {
  /**
   * selectName returns the index of the matched name in this list, so the when branches 0 to 3 in
   * fromJson must follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "user_id", "text",
      "itemLayoutResId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  override fun fromJson(reader: JsonReader): UrlShareCommentItem {
    var id: Int? = null
    var userId: Int? = null
    var text: String? = null
    var itemLayoutResId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any of these fields fails at once instead of leaving the local unset.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> userId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "user_id",
            reader)
        2 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        3 -> itemLayoutResId = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("itemLayoutResId", "itemLayoutResId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject runs before the missing-field checks, so a missing field is reported only after
    // the whole object has been consumed.
    reader.endObject()
    return UrlShareCommentItem(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader)
    ).apply {
      // If the JSON had no itemLayoutResId, the value the item already holds after construction is
      // kept.
      this.itemLayoutResId = itemLayoutResId ?: this.itemLayoutResId
    }
  }

  override fun toJson(writer: JsonWriter, value: UrlShareCommentItem?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("user_id")
    intAdapter.toJson(writer, value.userId)
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.name("itemLayoutResId")
    intAdapter.toJson(writer, value.itemLayoutResId)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("UrlShareCommentItem").append(')')
  }
}
