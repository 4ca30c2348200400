/*
 * Moshi adapter that maps a JSON object with "initial" and "existing" keys to
 * AddToCollectionItemsResponse and back. Item parsing is handed to the Moshi-supplied
 * AddToCollectionItem adapter, and the list adapter uses it for each element.
 */
package com.garnolia.android.model.api.response.add

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * GENERATED CODE - DO NOT MODIFY BY HAND
 *
 * Moshi adapter for entity.
 */
class AddToCollectionItemsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddToCollectionItemsResponse>() {
    /**
     * Index order here matches the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("initial", "existing")

    private val addToCollectionItemAdapter: JsonAdapter<AddToCollectionItem> =
        moshi.adapter(AddToCollectionItem::class.java, emptySet(), "initial")

    /**
     * Types.newParameterizedType keeps the element type, so Moshi can choose the per-item adapter.
     */
    private val listOfAddToCollectionItemAdapter: JsonAdapter<List<AddToCollectionItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AddToCollectionItem::class.java),
        emptySet(), "existing")

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("AddToCollectionItemsResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): AddToCollectionItemsResponse {
        var initial: AddToCollectionItem? = null
        var existing: List<AddToCollectionItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present but JSON null value throws at once.
                0 -> initial = addToCollectionItemAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("initial", "initial", reader)
                1 -> existing = listOfAddToCollectionItemAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("existing", "existing", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps unknown keys from breaking the
                    // read.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields are required: a key missing from the object throws missingProperty instead
        // of building a partial response.
        return AddToCollectionItemsResponse(
            initial = initial ?: throw Util.missingProperty("initial", "initial", reader),
            existing = existing ?: throw Util.missingProperty("existing", "existing", reader)
        )
    }

    /**
     * Writes initial before existing, and throws on a null value instead of emitting JSON null.
     */
    override fun toJson(writer: JsonWriter, value: AddToCollectionItemsResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("initial")
        addToCollectionItemAdapter.toJson(writer, value.initial)
        writer.name("existing")
        listOfAddToCollectionItemAdapter.toJson(writer, value.existing)
        writer.endObject()
    }
}
