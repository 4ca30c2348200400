/*
 * Converts between JSON and OnboardingConfig.Skip, whose five fields are all optional strings.
 * fromJson matches each key to its options index and fills that field. A field stays null when its
 * key is absent or holds JSON null, and unrecognized keys are skipped. An empty object {}
 * therefore yields a Skip with all five fields null, and parsing fails only on malformed JSON or a
 * non-string value. toJson hands all five fields to the writer in the options order.
 */
package com.garnolia.android.model.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class OnboardingConfig_SkipJsonAdapter(moshi: Moshi) : JsonAdapter<OnboardingConfig.Skip>() {
    private val options: JsonReader.Options

    /**
     * This one adapter is shared by all five fields and passes JSON null through as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?>
    override fun toString(): String = StringBuilder(43).append("GeneratedJsonAdapter" + '(').append("OnboardingConfig.Skip").append(')').toString()

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): OnboardingConfig.Skip? {
        reader.beginObject()
        var continueActionTitle: String? = null
        var details: String? = null
        var skipActionTitle: String? = null
        var title: String? = null
        var triggerButtonTitle: String? = null
        while (reader.hasNext()) {
            // The index follows the options order: 0 is continueActionTitle through 4 for
            // triggerButtonTitle, and -1 is any other name.
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both name and value keeps the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> continueActionTitle = nullableStringAdapter.fromJson(reader)
                1 -> details = nullableStringAdapter.fromJson(reader)
                2 -> skipActionTitle = nullableStringAdapter.fromJson(reader)
                3 -> title = nullableStringAdapter.fromJson(reader)
                4 -> triggerButtonTitle = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Arguments are positional, in the same order as the options table.
        return OnboardingConfig.Skip(continueActionTitle, details, skipActionTitle, title, triggerButtonTitle)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: OnboardingConfig.Skip?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("continueActionTitle")
        // Null fields go to the writer unchanged; whether they appear as null or are dropped
        // depends on the writer's null settings.
        nullableStringAdapter.toJson(writer, value_.continueActionTitle)
        writer.name("details")
        nullableStringAdapter.toJson(writer, value_.details)
        writer.name("skipActionTitle")
        nullableStringAdapter.toJson(writer, value_.skipActionTitle)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("triggerButtonTitle")
        nullableStringAdapter.toJson(writer, value_.triggerButtonTitle)
        writer.endObject()
    }

    init {
        // This order defines the indices used in fromJson's when branches.
        options = JsonReader.Options.of("continueActionTitle", "details",
                "skipActionTitle", "title", "triggerButtonTitle")
        nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "continueActionTitle")
    }
}
