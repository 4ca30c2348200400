/*
 * Converts PostDetailResponse to and from JSON with Moshi, handing the url value to an Article
 * adapter and interest to an Interest adapter. fromJson collects both into nullable locals while
 * skipping unknown keys, then calls the plain constructor. toJson writes url, then interest.
 */
package com.garnolia.android.model.api.response.profile

import com.garnolia.android.model.core.model.Article
import com.garnolia.android.model.core.model.Interest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class PostDetailResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PostDetailResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "url",
            "interest"
        )

    private val articleAdapter: JsonAdapter<Article> =
        moshi.adapter(Article::class.java, emptySet(), "url")

    private val interestAdapter: JsonAdapter<Interest> =
        moshi.adapter(Interest::class.java, emptySet(), "interest")

    override fun toString() = buildString(40) {
        append("GeneratedJsonAdapter(").append("PostDetailResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): PostDetailResponse {

        var url: Article? = null
        var interest: Interest? = null

        reader.beginObject()

        while (reader.hasNext()) {

            // selectName returns 0 for url and 1 for interest, matching the options order; -1
            // means any other key.
            when (reader.selectName(options)) {

                0 -> {
                    // A JSON null here throws at once, so the locals stay null only when a key is
                    // absent.
                    url = articleAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "url",
                            "url",
                            reader
                        )
                }

                1 -> {
                    interest = interestAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "interest",
                            "interest",
                            reader
                        )
                }

                -1 -> {
                    // Both name and value are consumed so the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Either key missing throws missingProperty. For example, an object with only url fails
        // and names interest.
        return PostDetailResponse(
            url ?: throw missingProperty("url", "url", reader),
            interest ?: throw missingProperty("interest", "interest", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PostDetailResponse?) {

        if (value == null) { throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.") }

        writer.beginObject()

        writer.name("url")
        articleAdapter.toJson(writer, value.url)

        writer.name("interest")
        interestAdapter.toJson(writer, value.interest)

        writer.endObject()
    }
}
