/*
 * Converts between AddUrlResponse and JSON objects with "post" and "mix" keys, passing each value
 * to the Article or Mix adapter obtained from the Moshi instance. fromJson accepts the keys in any
 * order and skips unknown ones. It builds the response only after the object closes. toJson always
 * writes both keys in a fixed order.
 */
package com.garnolia.android.model.api.response.add

import com.garnolia.android.model.core.model.Article
import com.garnolia.android.model.core.model.Mix
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AddUrlResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AddUrlResponse>() {

    /**
     * The position of each name here is the index selectName returns, so 0 maps to "post" and 1 to
     * "mix" in fromJson's when.
     */
    private val options = JsonReader.Options.of("post", "mix")

    private val articleAdapter = moshi.adapter<Article>(Article::class.java, emptySet(),
        "post"
    )

    private val mixAdapter = moshi.adapter<Mix>(Mix::class.java, emptySet(),
        "mix"
    )

    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("AddUrlResponse").append(')')
        }

    /**
     * If a key appears twice, the last value wins. An explicit JSON null throws at once through
     * unexpectedNull, while an absent key throws only after endObject through missingProperty, so
     * the two errors tell null apart from missing.
     */
    override fun fromJson(reader: JsonReader): AddUrlResponse {
        var post: Article? = null
        var mix: Mix? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> post = articleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("post",
                    "post", reader)
                1 -> mix = mixAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mix", "mix",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AddUrlResponse(
            post = post ?: throw Util.missingProperty("post", "post", reader),
            mix = mix ?: throw Util.missingProperty("mix", "mix", reader)
        )
    }

    /**
     * A null value throws instead of writing JSON null, so callers that need nullable output must
     * wrap this adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: AddUrlResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("post")
        articleAdapter.toJson(writer, value.post)
        writer.name("mix")
        mixAdapter.toJson(writer, value.mix)
        writer.endObject()
    }
}
