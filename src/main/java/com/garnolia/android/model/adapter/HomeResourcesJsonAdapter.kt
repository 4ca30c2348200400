/*
 * Converts HomeResources to and from JSON by hand, without reflection. Reading walks the object's
 * keys in any order, keeps meta and items, and skips everything else. Both keys must be present,
 * and the items work is delegated to readItems and writeItems from ResourceWithItemsJsonAdapter.
 */
package com.garnolia.android.model.adapter

import com.garnolia.android.model.api.response.home.HomeResources
import com.garnolia.android.model.core.capability.Resource
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * HomeResources: "meta" through Moshi, "items" dispatched on each item's type.
 */
class HomeResourcesJsonAdapter(moshi: Moshi) : ResourceWithItemsJsonAdapter<HomeResources>(moshi) {
    /**
     * selectName answers with an index into these names: 0 for meta, 1 for items, -1 for anything
     * else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("meta", "items")

    private val metaAdapter: JsonAdapter<HomeResources.Meta> = moshi.adapter(HomeResources.Meta::class.java)

    override fun fromJson(reader: JsonReader): HomeResources? {
        var meta: HomeResources.Meta? = null
        var items: List<Resource>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for meta fails at once, reporting that value's path.
                0 -> meta = metaAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'meta' was null at ${reader.path}")
                1 -> items = readItems(reader)
                -1 -> {
                    // On -1 the name is not consumed, so it must be skipped before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run after endObject, so a missing key is reported at the object's path, for
        // example $ for a top-level object. A key given twice keeps its last value.
        return HomeResources(
            meta = meta ?: throw JsonDataException("Required value 'meta' missing at ${reader.path}"),
            items = items ?: throw JsonDataException("Required value 'items' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: HomeResources?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("meta")
        metaAdapter.toJson(writer, value.meta)
        writer.name("items")
        // The array brackets are written here, so writeItems must emit only the elements.
        writer.beginArray()
        writeItems(value, writer)
        writer.endArray()
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(HomeResources)"
}
