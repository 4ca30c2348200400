/*
 * Moshi adapter for JavascriptBoolean-qualified values that reads loosely typed booleans and
 * writes them back as plain JSON booleans.
 */
package com.garnolia.android.network.json.adapter

import com.garnolia.android.network.json.annotations.JavascriptBoolean
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson

class JavascriptBooleanAdapter {

    @FromJson
    @JavascriptBoolean
    fun fromJson(reader: JsonReader): Boolean {
        return when (reader.peek()) {
            JsonReader.Token.BOOLEAN -> reader.nextBoolean()
            // Only the number 1 counts as true, so 0 or 2 read as false.
            JsonReader.Token.NUMBER -> reader.nextInt() == 1
            JsonReader.Token.STRING -> reader.nextString() == "true"
            else -> {
                // Null, objects and arrays are consumed to keep the reader aligned, and read as
                // false.
                reader.skipValue()
                false
            }
        }
    }

    @ToJson
    fun toJson(@JavascriptBoolean model: Boolean): Boolean {
        return model
    }
}
