/*
 * Moshi list adapter that decodes each array element with a given element adapter and drops, with
 * logging, any element that fails. Good elements keep their order, and writing delegates every
 * element back to the same element adapter.
 */
package com.garnolia.android.network.json.adapter

import com.garnolia.android.util.extension.logError
import com.garnolia.android.util.extension.logWarn
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

class SkipBadElementsListAdapter(private val elementAdapter: JsonAdapter<Any>) : JsonAdapter<List<Any>>() {

    @FromJson
    override fun fromJson(reader: JsonReader): List<Any> {
        val result = mutableListOf<Any>()
        reader.beginArray()
        while (reader.hasNext()) {
            // Two independent peek readers: one is handed to the element adapter, the other stays
            // unread so the raw value can still be logged if decoding fails partway.
            val element = reader.peekJson()
            val unknownElement = reader.peekJson()
            try {
                // A null result is skipped, not added.
                elementAdapter.fromJson(element)?.let(result::add)
            } catch (exception: Exception) {
                val unknownValue = try {
                    unknownElement.readJsonValue().toString()
                } catch (e: Exception) {
                    "Error decoding the unknown item: $e"
                }
                logWarn("Unknown item: $unknownValue. Error: $exception")
                logError(exception.message ?: "Unknown item in the array")
            }
            // Peek readers never advance the main reader, so the element is skipped here on
            // success and failure alike.
            reader.skipValue()
        }
        reader.endArray()
        return result
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: List<Any>?) {
        writer.beginArray()
        value?.forEach { elementAdapter.toJson(writer, it) }
        writer.endArray()
    }
}
