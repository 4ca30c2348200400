/*
 * Converts between JSON objects and OnboardingConfig.NodeOnboarding using Moshi. The init block
 * builds an options table of the eight field names and gets three value adapters from the Moshi
 * instance. fromJson matches each incoming key to a table index and reads its value. toJson writes
 * the same eight names in the same order. Every field is required: a JSON null or an absent key
 * both throw, so an instance is built only when all eight values are present, while unknown keys
 * are skipped.
 */
package com.garnolia.android.model.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class OnboardingConfig_NodeOnboardingJsonAdapter(moshi: Moshi) : JsonAdapter<OnboardingConfig.NodeOnboarding>() {
    private val booleanAdapter: JsonAdapter<Boolean>

    private val intAdapter: JsonAdapter<Int>
    private val options: JsonReader.Options

    private val stringAdapter: JsonAdapter<String?>
    /**
     * The 53 only sets the builder's initial capacity; the result is the adapter label with the
     * target type name in parentheses.
     */
    override fun toString(): String = StringBuilder(53).append("GeneratedJsonAdapter" + '(').append("OnboardingConfig.NodeOnboarding").append(')').toString()

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): OnboardingConfig.NodeOnboarding? {
        // The reader must sit at the start of an object; beginObject fails before any field is
        // read otherwise.
        reader.beginObject()
        // These locals stay null until their key is seen, which is how an absent key is detected
        // after the loop; a repeated key overwrites the earlier value.
        var isEnabled: Boolean? = null
        var title: String? = null
        var subtitle: String? = null
        var minTopics: Int? = null
        var actionContinue: String? = null
        var actionMinus1: String? = null
        var actionStart: String? = null
        var actionAny: String? = null
        while (reader.hasNext()) {
            // selectName gives the position of the name in options, 0 to 7 in Options.of order, or
            // -1 for a name not listed there.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value must be consumed, or the reader would treat the
                    // value as the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    isEnabled = booleanAdapter.fromJson(reader)
                    // This handles an explicit "isEnabled": null, reported as an unexpected null;
                    // a key that never appears is reported separately after the loop.
                    if (isEnabled == null) {
                        throw Util.unexpectedNull("isEnabled", "isEnabled", reader)
                    }
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                2 -> {
                    subtitle = stringAdapter.fromJson(reader)
                    if (subtitle == null) {
                        throw Util.unexpectedNull("subtitle", "subtitle", reader)
                    }
                }
                3 -> {
                    // For example "minTopics": 3 yields 3, while a fractional number such as 2.5
                    // makes the int adapter throw.
                    minTopics = intAdapter.fromJson(reader)
                    if (minTopics == null) {
                        throw Util.unexpectedNull("minTopics", "minTopics", reader)
                    }
                }
                4 -> {
                    actionContinue = stringAdapter.fromJson(reader)
                    if (actionContinue == null) {
                        throw Util.unexpectedNull("actionContinue", "actionContinue", reader)
                    }
                }
                5 -> {
                    actionMinus1 = stringAdapter.fromJson(reader)
                    if (actionMinus1 == null) {
                        throw Util.unexpectedNull("actionMinus1", "actionMinus1", reader)
                    }
                }
                6 -> {
                    actionStart = stringAdapter.fromJson(reader)
                    if (actionStart == null) {
                        throw Util.unexpectedNull("actionStart", "actionStart", reader)
                    }
                }
                7 -> {
                    actionAny = stringAdapter.fromJson(reader)
                    if (actionAny == null) {
                        throw Util.unexpectedNull("actionAny", "actionAny", reader)
                    }
                }
            }
        }
        // Consuming the closing brace first leaves the reader past this object for whatever reads
        // next.
        reader.endObject()
        // The elvis checks run in argument order, so the first absent field is the one reported;
        // for {"isEnabled":true} the error names title.
        return OnboardingConfig.NodeOnboarding(
                isEnabled ?: throw Util.missingProperty("isEnabled", "isEnabled", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
                minTopics
                        ?: throw Util.missingProperty("minTopics", "minTopics", reader),
                actionContinue
                        ?: throw Util.missingProperty("actionContinue", "actionContinue", reader),
                actionMinus1
                        ?: throw Util.missingProperty("actionMinus1", "actionMinus1", reader),
                actionStart
                        ?: throw Util.missingProperty("actionStart", "actionStart", reader),
                actionAny
                        ?: throw Util.missingProperty("actionAny", "actionAny", reader))
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: OnboardingConfig.NodeOnboarding?) {
        // A null value is rejected here; callers that must write null need the nullSafe wrapper
        // named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eight names are always written in options order, so the output reads back through
        // fromJson with no missing property.
        writer.beginObject()
        writer.name("isEnabled")
        booleanAdapter.toJson(writer, value_.isEnabled)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value_.subtitle)
        writer.name("minTopics")
        intAdapter.toJson(writer, value_.minTopics)
        writer.name("actionContinue")
        stringAdapter.toJson(writer, value_.actionContinue)
        writer.name("actionMinus1")
        stringAdapter.toJson(writer, value_.actionMinus1)
        writer.name("actionStart")
        stringAdapter.toJson(writer, value_.actionStart)
        writer.name("actionAny")
        stringAdapter.toJson(writer, value_.actionAny)
        writer.endObject()
    }

    init {
        // The order of these names fixes the indices in fromJson's when branches, so the two must
        // be reordered together.
        options = JsonReader.Options.of("isEnabled", "title", "subtitle", "minTopics",
                "actionContinue", "actionMinus1", "actionStart", "actionAny")
        booleanAdapter = moshi.adapter(Boolean::class.java, emptySet(), "isEnabled")
        // This one adapter serves all six string fields; rejecting nulls is left to the checks in
        // fromJson.
        stringAdapter = moshi.adapter(String::class.java, emptySet(), "title")
        intAdapter = moshi.adapter(Int::class.java, emptySet(), "minTopics")
    }
}
