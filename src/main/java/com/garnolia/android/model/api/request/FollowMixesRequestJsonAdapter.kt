/*
 * Mirrors the interest request adapter for FollowMixesRequest, reading and writing a JSON object
 * with the keys mixIdFollows and page_context. Unknown keys are skipped and fields may arrive in
 * any order. Both fields must be present and non-null for fromJson to return.
 */
package com.garnolia.android.model.api.request

import com.garnolia.android.model.api.request.pageContext.PageContext
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FollowMixesRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FollowMixesRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("mixIdFollows", "page_context")
    /**
     * JSON object names are always strings, so this map adapter turns each numeric key into an Int
     * while reading, failing on a non-numeric name, and back into a string name while writing.
     */
    private val mapOfIntBooleanAdapter: JsonAdapter<Map<Int, Boolean>> =
        moshi.adapter(Types.newParameterizedType(MutableMap::class.java, Int::class.javaObjectType, Boolean::class.javaObjectType), emptySet(),
            "mixIdFollows")

    private val pageContextAdapter: JsonAdapter<PageContext> =
        moshi.adapter(PageContext::class.java, emptySet(),
            "pageContext")

    override fun fromJson(reader: JsonReader): FollowMixesRequest {
        var mixIdFollows: Map<Int, Boolean>? = null
        var pageContext: PageContext? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null here throws immediately; the checks in the constructor call below catch a
                // key that never appeared.
                0 -> mixIdFollows = mapOfIntBooleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("mixIdFollows", "mixIdFollows", reader)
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
        return FollowMixesRequest(
            mixIdFollows = mixIdFollows ?: throw Util.missingProperty("mixIdFollows",
                "mixIdFollows", reader),
            pageContext = pageContext ?: throw Util.missingProperty("pageContext", "page_context",
                reader)
        )
    }

    /**
     * Writes both fields in a fixed order, so the output for a non-null value always has exactly
     * these two names.
     */
    override fun toJson(writer: JsonWriter, value: FollowMixesRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mixIdFollows")
        mapOfIntBooleanAdapter.toJson(writer, value.mixIdFollows)
        writer.name("page_context")
        pageContextAdapter.toJson(writer, value.pageContext)
        writer.endObject()
    }

    /**
     * 40 matches the length of GeneratedJsonAdapter(FollowMixesRequest).
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("FollowMixesRequest").append(')')
    }
}
