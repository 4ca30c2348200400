/*
 * Converts SharedThread to and from JSON and requires both the participant and shares keys.
 * Reading matches each key against two options and hands the values to a User adapter and a list
 * adapter, skipping unknown keys. It then calls the constructor directly, since neither property
 * has a default to fill. Writing emits participant first, then shares.
 */
package com.garnolia.android.model.core.model.share

import com.garnolia.android.model.core.model.User
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SharedThreadJsonAdapter(moshi: Moshi) : JsonAdapter<SharedThread>() {
    private val options: JsonReader.Options = JsonReader.Options.of("participant", "shares")
    private val userAdapter: JsonAdapter<User> = moshi.adapter(User::class.java, emptySet(),
        "participant")
    /**
     * The parameterized List type lets Moshi resolve an element adapter for UrlShareRootItem, so
     * each entry in the shares array is decoded by it.
     */
    private val listOfUrlShareRootItemAdapter: JsonAdapter<List<UrlShareRootItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, UrlShareRootItem::class.java),
            emptySet()
        ,
        "shares")
    override fun fromJson(reader: JsonReader): SharedThread {
        var participant: User? = null
        var shares: List<UrlShareRootItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->  {
                    // An explicit null for either key throws unexpectedNull, while an absent key
                    // is caught only after endObject, through missingProperty.
                    participant = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("participant",
                        "participant", reader)
                }
                1 ->  {
                    shares = listOfUrlShareRootItemAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("shares",
                        "shares", reader)
                }
                -1 ->  {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SharedThread(participant ?: throw Util.missingProperty("participant",
                "participant", reader),
            shares ?: throw Util.missingProperty("shares", "shares", reader))
    }

    /**
     * The capacity 34 equals the length of the built string, "GeneratedJsonAdapter(SharedThread)".
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("SharedThread").append(')')
    }

    override fun toJson(writer: JsonWriter, value: SharedThread?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("participant")
        userAdapter.toJson(writer,
            value.participant)
        writer.name("shares")
        listOfUrlShareRootItemAdapter.toJson(writer,
            value.shares)
        writer.endObject()
    }
}
