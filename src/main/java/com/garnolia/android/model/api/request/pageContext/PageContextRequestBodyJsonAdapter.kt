/*
 * Converts a PageContextRequestBody to and from a JSON object with one page_context key, and hands
 * the nested value to the PageContext adapter taken from the given Moshi instance. Reading walks
 * the object's keys, decodes page_context, skips every other key, and then fails if that key was
 * missing or null. Writing emits only that key and rejects a null body.
 */
package com.garnolia.android.model.api.request.pageContext

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PageContextRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<PageContextRequestBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("page_context")
    private val nullablePageContextAdapter = moshi.adapter<PageContext>(
        PageContext::class.java,
        emptySet(), "pageContext"
    )

    override fun fromJson(reader: JsonReader): PageContextRequestBody {
        var pageContext: PageContext? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for page_context and -1 for any other key, so unknown fields
            // are skipped with their values instead of failing the parse.
            when (reader.selectName(options)) {
                0 -> {
                    pageContext = nullablePageContextAdapter.fromJson(
                        reader
                    ) ?: throw Util.unexpectedNull(
                        "pageContext",
                        "page_context", reader
                    )
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If page_context appears twice, the loop keeps overwriting, so the last value wins.
        return PageContextRequestBody(
            pageContext
                ?: throw Util.missingProperty("pageContext", "page_context", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PageContextRequestBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("page_context")
        nullablePageContextAdapter.toJson(writer, value.pageContext)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "PageContextRequestBody" + ")"
    }
}
