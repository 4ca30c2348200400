/*
 * Converts User.CommentError to and from a two-key JSON object, reading and writing the JSON key
 * "reason" as the property reasonInt and "message" as message. Both keys are required: reading
 * fails if either is missing or set to JSON null, and unknown keys are skipped.
 */
package com.garnolia.android.model.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class User_CommentErrorJsonAdapter(moshi: Moshi) : JsonAdapter<User.CommentError>() {
  /**
   * Index 0 is "reason" and index 1 is "message", matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("reason", "message")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "reasonInt")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "message")

  override fun toString(): String {
    return buildString(39) {
      append("GeneratedJsonAdapter(").append("User.CommentError").append(")")
    }
  }

  override fun fromJson(reader: JsonReader): User.CommentError {
    var reasonInt: Int? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // -1 marks a key outside options; its name and value are skipped.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          reasonInt = intAdapter.fromJson(reader)
          // An explicit JSON null fails here, while a key that never appears leaves the local null
          // and fails at construction with missingProperty.
          if (reasonInt == null) {
            throw Util.unexpectedNull("reasonInt", "reason", reader)
          }
        }

        1 -> {
          message = stringAdapter.fromJson(reader)
          if (message == null) {
            throw Util.unexpectedNull("message", "message", reader)
          }
        }
      }
    }
    reader.endObject()
    // If a key appears more than once, the last value read wins, because each branch overwrites
    // its local variable.
    return User.CommentError(
        reasonInt = reasonInt ?: throw Util.missingProperty("reasonInt", "reason", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: User.CommentError?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      else {
        // Uses the same JSON names that fromJson reads, so written output can be read back by this
        // adapter.
        writer.beginObject()
        writer.name("reason")
        intAdapter.toJson(writer, value_.reasonInt)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
          writer.endObject()
      }
  }
}
