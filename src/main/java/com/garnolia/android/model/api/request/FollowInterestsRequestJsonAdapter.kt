/*
 * Converts FollowInterestsRequest to and from a JSON object with the keys interestFollows and
 * page_context, handing each value to an adapter obtained from Moshi at construction. fromJson
 * collects the fields in any order and skips unknown keys. It builds the request only after the
 * closing brace, so a missing or null field raises an error that carries the reader's path.
 */
package com.garnolia.android.model.api.request

import com.garnolia.android.model.api.request.pageContext.PageContext
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FollowInterestsRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FollowInterestsRequest>() {
    /**
     * Positions matter: selectName returns 0 for interestFollows, 1 for page_context and -1 for
     * any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("interestFollows", "page_context")
    /**
     * Boolean is requested as its boxed Java class because map values must be objects.
     */
    private val mapOfStringBooleanAdapter: JsonAdapter<Map<String, Boolean>> =
        moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java, Boolean::class.javaObjectType), emptySet(),
            "interestFollows")

    private val pageContextAdapter: JsonAdapter<PageContext> =
        moshi.adapter(PageContext::class.java, emptySet(),
            "pageContext")

    override fun fromJson(reader: JsonReader): FollowInterestsRequest {
        var interestFollows: Map<String, Boolean>? = null
        var pageContext: PageContext? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once, while an absent field fails only in the
                // constructor call below.
                0 -> interestFollows = mapOfStringBooleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("interestFollows", "interestFollows", reader)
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
        return FollowInterestsRequest(
            interestFollows = interestFollows ?: throw Util.missingProperty("interestFollows",
                "interestFollows", reader),
            pageContext = pageContext ?: throw Util.missingProperty("pageContext", "page_context",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FollowInterestsRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("interestFollows")
        mapOfStringBooleanAdapter.toJson(writer, value.interestFollows)
        writer.name("page_context")
        pageContextAdapter.toJson(writer, value.pageContext)
        writer.endObject()
    }

    /**
     * The capacity 44 is exactly the length of GeneratedJsonAdapter(FollowInterestsRequest).
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("FollowInterestsRequest").append(')')
    }
}
