/*
 * Converts the mixed item arrays of ResourceWithItems models by sending each element to one of
 * four per-type adapters that share the Moshi instance given to the constructor. Concrete
 * subclasses call writeItems and readItems from their own toJson and fromJson. writeItems emits
 * the elements only, so the caller must open and close the surrounding JSON array. readItems
 * consumes the whole array itself, from its opening bracket to its closing one.
 */
package com.garnolia.android.model.adapter

import com.garnolia.android.model.core.capability.Resource
import com.garnolia.android.model.core.capability.ResourceWithItems
import com.garnolia.android.model.core.model.Article
import com.garnolia.android.model.core.model.ArticleJsonAdapter
import com.garnolia.android.model.core.model.Interest
import com.garnolia.android.model.core.model.InterestJsonAdapter
import com.garnolia.android.model.core.model.Mix
import com.garnolia.android.model.core.model.MixJsonAdapter
import com.garnolia.android.model.core.model.MixUser
import com.garnolia.android.model.core.model.MixUserJsonAdapter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

abstract class ResourceWithItemsJsonAdapter<T : ResourceWithItems>(moshi: Moshi) : JsonAdapter<T>() {
    private val userAdapter = MixUserJsonAdapter(moshi)
    private val mixAdapter = MixJsonAdapter(moshi)
    private val interestAdapter = InterestJsonAdapter(moshi)
    private val articleAdapter = ArticleJsonAdapter(moshi)


    /**
     * Picks the adapter from each item's resourceType and casts the item to the matching model
     * class before writing it.
     */
    fun writeItems(value: ResourceWithItems, writer: JsonWriter) {
        writer.run {
            value.items.forEach {
                when(it.resourceType) {
                    "user" -> userAdapter.toJson(writer, it as MixUser)
                    "mix" -> mixAdapter.toJson(writer, it as Mix)
                    "interest" -> interestAdapter.toJson(writer, it as Interest)
                    "article" -> articleAdapter.toJson(writer, it as Article)
                }
            }
        }

    }

    fun readItems(reader: JsonReader): List<Resource> {
        val items = mutableListOf<Resource>()

        reader.run {
            beginArray()
            while(hasNext()) {
                // Reads the whole element into a generic map first, so 'type' can be found
                // wherever it sits among the keys. A JSON null or a non-object element gives null
                // here and fails on the next line.
                val json = readJsonValue() as? Map<*, *>
                val type = json?.get("type") as? String ?: throw JsonDataException("Expected non-null 'type'")
                lateinit var item: Resource

                // Both 'interest' and 'category' elements become Interest. An adapter returning
                // null for a valid type throws with the reader's current path.
                item = when(type) {
                    "user" -> userAdapter.fromJsonValue(json)
                    "mix" -> mixAdapter.fromJsonValue(json)
                    "interest", "category" -> interestAdapter.fromJsonValue(json)
                    "article" -> articleAdapter.fromJsonValue(json)
                    else -> throw JsonDataException("Unknown type $type")
                } ?: throw JsonDataException("Found null item at ${path}")

                items.add(item)
            }
            endArray()
        }

        return items
    }
}
