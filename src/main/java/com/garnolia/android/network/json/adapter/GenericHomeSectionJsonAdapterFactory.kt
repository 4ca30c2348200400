/*
 * Lets Moshi decode and encode the polymorphic GenericHomeSection by reading each section's
 * meta.key and handing the whole value to an adapter for the HomeSection type registered under
 * that key. The factory builds that key-to-adapter map when Moshi first asks for
 * GenericHomeSection, and the private adapter uses it in both directions. Sections whose key has
 * no registered type decode to null and encode as JSON null.
 */
package com.garnolia.android.network.json.adapter

import com.garnolia.android.model.api.response.home.GenericHomeSection
import com.garnolia.android.model.api.response.home.HomeSection
import com.garnolia.android.model.core.capability.Resource
import com.garnolia.android.util.extension.logError
import com.garnolia.android.util.extension.tryOptional
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

class GenericHomeSectionJsonAdapterFactory(
    private val keyToClass: Map<HomeSection.Meta.Key, Type>
) : JsonAdapter.Factory {

    private val parent = GenericHomeSection::class.java

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        if (annotations.isNotEmpty()) {
            return null // Only unannotated GenericHomeSection types are handled.
        }

        // Identity comparison matches only the raw GenericHomeSection class; parameterized or
        // other types are left to other factories.
        if (type === parent) {

            val jsonAdapterMap = mutableMapOf<HomeSection.Meta.Key, JsonAdapter<HomeSection<Resource>>>()
            // Each registered key gets its own adapter for HomeSection parameterized with that
            // key's type, resolved through the same Moshi instance.
            keyToClass.forEach { (key, sectionType) ->
                jsonAdapterMap[key] =
                        moshi.adapter<HomeSection<Resource>>(Types.newParameterizedType(HomeSection::class.java, sectionType))
            }

            @Suppress("unchecked_cast")
            return GenericHomeSectionJsonAdapter(jsonAdapterMap)
        }

        return null
    }

    private class GenericHomeSectionJsonAdapter(
        private val jsonAdapters: Map<HomeSection.Meta.Key, JsonAdapter<HomeSection<Resource>>>
    ) : JsonAdapter<GenericHomeSection>() {
        override fun fromJson(reader: JsonReader): GenericHomeSection? {
            // The whole value is read into a map tree first, so meta.key can be inspected before
            // choosing an adapter; a non-object value makes json null.
            val json: Map<*, *>? = reader.readJsonValue() as? Map<*, *>
            // A missing meta or key gives the string "null", which matches no key name, so the
            // lookup below finds no adapter.
            val keyString = (json?.get("meta") as? Map<*, *>)?.get("key").toString()
            val key = tryOptional { HomeSection.Meta.Key.valueOf(keyString) }
            val type = jsonAdapters[key]
            if (type != null) {
                // The already-read map, meta included, is decoded again by the chosen adapter.
                return type.fromJsonValue(json)
            }
            logError("No adapter found for $key. Registered adapters for:${jsonAdapters.keys.joinToString(
                ", ")}")
            return null
        }

        override fun toJson(writer: JsonWriter, obj: GenericHomeSection?) {
            // An object whose key has no adapter is written as JSON null instead of failing.
            if (obj == null || jsonAdapters[obj.meta.key] == null) {
                writer.nullValue()
            } else {
                @Suppress("UNCHECKED_CAST")
                jsonAdapters[obj.meta.key]!!.toJson(writer, obj as? HomeSection<Resource>)
            }
        }
    }
}
