/*
 * Hand-written Moshi adapter for TemplateWithResources. template must be a non-null string, items
 * is read and written by the base class's readItems and writeItems, and isCurator is optional. On
 * write, all three keys always appear in the order template, items, isCurator.
 */
package com.garnolia.android.model.adapter

import com.garnolia.android.model.core.capability.Resource
import com.garnolia.android.model.core.model.TemplateWithResources
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * TemplateWithResources: "template" string, "items" dispatched on each item's type, and the
 * optional "isCurator" flag set after construction.
 */
class TemplateWithResourcesJsonAdapter(moshi: Moshi) : ResourceWithItemsJsonAdapter<TemplateWithResources>(moshi) {
    /**
     * These names map to selectName indexes 0, 1 and 2, in this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("template", "items", "isCurator")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java)

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java)

    override fun fromJson(reader: JsonReader): TemplateWithResources? {
        var template: String? = null
        var items: List<Resource>? = null
        var isCurator: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for template throws here instead of counting as a missing key.
                0 -> template = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'template' was null at ${reader.path}")
                1 -> items = readItems(reader)
                // isCurator stays null when the key is absent, which means keep the default below.
                2 -> isCurator = booleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown names are left unconsumed by selectName, so both skip calls are
                    // needed.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked after endObject, so their errors carry the enclosing
        // object's path.
        val result = TemplateWithResources(
            template = template ?: throw JsonDataException("Required value 'template' missing at ${reader.path}"),
            items = items ?: throw JsonDataException("Required value 'items' missing at ${reader.path}")
        )
        // Assigned only when the key was read. So input holding just template "a" and an empty
        // items array leaves whatever isCurator value the constructor set.
        isCurator?.let { result.isCurator = it }
        return result
    }

    override fun toJson(writer: JsonWriter, value: TemplateWithResources?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("template")
        stringAdapter.toJson(writer, value.template)
        writer.name("items")
        writer.beginArray()
        writeItems(value, writer)
        writer.endArray()
        // isCurator is always written, even when the parsed input lacked it.
        writer.name("isCurator")
        booleanAdapter.toJson(writer, value.isCurator)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TemplateWithResources)"
}
