/*
 * Converts DailyMix objects to and from JSON with Moshi, passing each field to a sub-adapter that
 * is looked up once when the adapter is built. fromJson matches each key against a fixed name
 * table by index and holds the values in local nullables. It builds the DailyMix only after the
 * object closes, so key order in the input does not matter. toJson writes the seven fields in a
 * fixed order through the same sub-adapters. isEnabled, schedules and defaultSchedule are
 * required; the other four may be absent or null.
 */
package com.garnolia.android.model.api.response.into

import com.garnolia.android.model.core.model.Node
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DailyMixJsonAdapter(moshi: Moshi) : JsonAdapter<DailyMix>() {
    /**
     * The position of each name here is the index that selectName returns, and the when branches
     * in fromJson depend on it: node is 0 and isPrefetchEnabled is 6, so reordering this list
     * would send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("node", "isEnabled",
            "title", "body", "schedules", "defaultSchedule", "isPrefetchEnabled")

    private val nullableNodeAdapter: JsonAdapter<Node?> = moshi.adapter<Node?>(Node::class.java,
            emptySet(), "node")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "isEnabled")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "title")

    private val listOfScheduleAdapter: JsonAdapter<List<DailyMix.Schedule>> =
            moshi.adapter<List<DailyMix.Schedule>>(Types.newParameterizedType(List::class.java,
                    DailyMix.Schedule::class.java), emptySet(), "schedules")

    private val scheduleAdapter: JsonAdapter<DailyMix.Schedule> =
            moshi.adapter<DailyMix.Schedule>(DailyMix.Schedule::class.java, emptySet(),
                    "defaultSchedule")

    /**
     * Looked up with the boxed Boolean class, unlike booleanAdapter, because isPrefetchEnabled is
     * nullable.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isPrefetchEnabled")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("DailyMix").append(')') }

    override fun fromJson(reader: JsonReader): DailyMix {
        var node: Node? = null
        var isEnabled: Boolean? = null
        var title: String? = null
        var body: String? = null
        var schedules: List<DailyMix.Schedule>? = null
        var defaultSchedule: DailyMix.Schedule? = null
        var isPrefetchEnabled: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An unmatched key gives -1, and its name and value are skipped; a repeated key
            // overwrites the earlier value. For example, {"isEnabled":true,"extra":1} sets
            // isEnabled and drops extra.
            when (reader.selectName(options)) {
                0 -> node = nullableNodeAdapter.fromJson(reader)
                // A JSON null for a required field fails here with unexpectedNull, while a key
                // that never appears fails later with missingProperty.
                1 -> isEnabled = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isEnabled", "isEnabled", reader)
                2 -> title = nullableStringAdapter.fromJson(reader)
                3 -> body = nullableStringAdapter.fromJson(reader)
                4 -> schedules = listOfScheduleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("schedules", "schedules", reader)
                5 -> defaultSchedule = scheduleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("defaultSchedule", "defaultSchedule", reader)
                6 -> isPrefetchEnabled = nullableBooleanAdapter.fromJson(reader)
                else -> reader.skipName().also { reader.skipValue() }
            }
        }
        reader.endObject()
        // A required field still null at this point never appeared in the input, so an object
        // without defaultSchedule throws missingProperty naming it; optional fields pass through
        // as null.
        return DailyMix(node, isEnabled ?: throw
        Util.missingProperty("isEnabled", "isEnabled", reader),
                title, body, schedules ?: throw
        Util.missingProperty("schedules", "schedules", reader), defaultSchedule ?: throw
        Util.missingProperty("defaultSchedule", "defaultSchedule", reader), isPrefetchEnabled, )

    }

    override fun toJson(writer: JsonWriter, value_: DailyMix?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven names are written on each call, nullable values included; whether a null value
        // is emitted is left to the writer's null-serialization setting.
        writer.beginObject()
        writer.name("node")
        nullableNodeAdapter.toJson(writer, value_.node)
        writer.name("isEnabled")
        booleanAdapter.toJson(writer, value_.isEnabled)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("body")
        nullableStringAdapter.toJson(writer, value_.body)
        writer.name("schedules")
        listOfScheduleAdapter.toJson(writer, value_.schedules)
        writer.name("defaultSchedule")
        scheduleAdapter.toJson(writer, value_.defaultSchedule)
        writer.name("isPrefetchEnabled")
        nullableBooleanAdapter.toJson(writer, value_.isPrefetchEnabled)
        writer.endObject()
    }
}
