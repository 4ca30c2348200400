/*
 * Converts a ShareReplyRequest to and from a JSON object with one required string field, text.
 * fromJson reads every key of the object and builds the request only after the object is closed.
 * toJson always writes just the text field.
 */
package com.garnolia.android.model.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ShareReplyRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShareReplyRequest>() {

    /**
     * selectName returns the position of a matched key in this list, so 0 means "text".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "text")

    override fun fromJson(reader: JsonReader): ShareReplyRequest {
        reader.beginObject()
        var text: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for text throws here, separately from a missing key,
                    // which is caught when the request is built.
                    text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
                        reader)
                }
            }
        }
        reader.endObject()
        return ShareReplyRequest(
            text = text ?: throw Util.missingProperty("text", "text", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ShareReplyRequest?) {
        // Null values are rejected rather than written; callers that need null output must use the
        // nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(39) {
            append("GeneratedJsonAdapter(").append("ShareReplyRequest").append(')')
        }
    }
}
