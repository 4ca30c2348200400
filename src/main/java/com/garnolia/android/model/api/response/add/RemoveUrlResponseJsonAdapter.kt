/*
 * Converts between RemoveUrlResponse and JSON objects with "post" and "mixDeleted" keys. The
 * article goes through the Article adapter. The flag goes through the Boolean adapter Moshi
 * returns for the JavascriptBoolean qualifier, so the JSON form it accepts depends on that
 * qualified adapter. Both keys are required on read and always written.
 */
package com.garnolia.android.model.api.response.add

import com.garnolia.android.model.core.model.Article
import com.garnolia.android.network.json.annotations.JavascriptBoolean
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class RemoveUrlResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RemoveUrlResponse>() {

    private val options = JsonReader.Options.of("post", "mixDeleted")

    private val articleAdapter = moshi.adapter<Article>(Article::class.java, emptySet(),
        "post"
    )

    /**
     * The annotation is read back at runtime by Types.getFieldJsonQualifierAnnotations, which
     * looks up this field by its name string. Renaming the field or dropping the annotation
     * changes the qualifier set passed to moshi.adapter.
     */
    @field:JavascriptBoolean
    private val booleanAtJavascriptBooleanAdapter = moshi.adapter<Boolean>(Boolean::class.java,
        Types.getFieldJsonQualifierAnnotations(javaClass, "booleanAtJavascriptBooleanAdapter"),
        "mixDeleted")

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("RemoveUrlResponse").append(')')
        }

    /**
     * An explicit null for either key fails immediately, while a missing key fails only after the
     * object closes. A duplicated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): RemoveUrlResponse {
        var post: Article? = null
        var mixDeleted: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> post = articleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("post",
                    "post", reader)
                1 -> mixDeleted = booleanAtJavascriptBooleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("mixDeleted", "mixDeleted", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RemoveUrlResponse(
            post = post ?: throw Util.missingProperty("post", "post", reader),
            mixDeleted = mixDeleted ?: throw Util.missingProperty("mixDeleted", "mixDeleted",
                reader)
        )
    }

    /**
     * A null value throws instead of writing JSON null, and the flag is written through the same
     * qualified adapter used for reading, so both directions use the same format.
     */
    override fun toJson(writer: JsonWriter, value: RemoveUrlResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("post")
        articleAdapter.toJson(writer, value.post)
        writer.name("mixDeleted")
        booleanAtJavascriptBooleanAdapter.toJson(writer, value.mixDeleted)
        writer.endObject()
    }
}
