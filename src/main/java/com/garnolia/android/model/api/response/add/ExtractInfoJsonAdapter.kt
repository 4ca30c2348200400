/*
 * Reads and writes ExtractInfo as a JSON object with url_id, hash, title, hostname and md5image
 * keys, all handled by a single String adapter. fromJson requires the first four keys to be
 * present and non-null, but md5image may be omitted. To let ExtractInfo apply its own default for
 * that parameter, fromJson builds the object reflectively through the Kotlin defaults constructor
 * and passes a bitmask of which parameters were supplied. That constructor is looked up once,
 * cached in a volatile field, and reused on later calls. toJson writes all five keys in a fixed
 * order.
 */
package com.garnolia.android.model.api.response.add

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class ExtractInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ExtractInfo>() {

    /**
     * Two JSON names differ from their property names (url_id and md5image), and each name's index
     * here is the case number used in fromJson.
     */
    private val options = JsonReader.Options.of("url_id", "hash", "title", "hostname", "md5image")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "urlId")

    // Cached synthetic defaults constructor, looked up on first use.
    @Volatile
    private var constructorRef: Constructor<ExtractInfo>? = null

    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("ExtractInfo").append(')')
        }

    override fun fromJson(reader: JsonReader): ExtractInfo {
        var urlId: String? = null
        var hash: String? = null
        var title: String? = null
        var hostname: String? = null
        var md5Image: String? = null
        // Every bit starts set, which means "use the default" for each defaultable parameter. Only
        // bit 4, the fifth parameter md5Image, is ever cleared below.
        var `mask0`: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> urlId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("urlId",
                    "url_id", reader)
                1 -> hash = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hash",
                    "hash", reader)
                2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "title", reader)
                3 -> hostname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hostname",
                    "hostname", reader)
                4 -> {
                    md5Image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("md5Image",
                        "md5image", reader)
                    // Clearing bit 4 (value 16) marks md5Image as supplied, so -1 becomes -17 and
                    // the constructor keeps the parsed string instead of its default.
                    `mask0` = `mask0` and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Two threads may both find the cache empty and each look up the constructor. Both get
        // equivalent objects, and @Volatile makes the stored one visible to later calls.
        val localConstructor: Constructor<ExtractInfo> = this.constructorRef
            ?: ExtractInfo::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Required fields are checked while the arguments are evaluated, so the first missing one
        // is reported in url_id, hash, title, hostname order. md5Image is null when its key was
        // absent; bit 4 is then still set and the default applies. The trailing null fills the
        // marker parameter.
        return localConstructor.newInstance(
             urlId ?: throw Util.missingProperty("urlId", "url_id", reader),
             hash ?: throw Util.missingProperty("hash", "hash", reader),
             title ?: throw Util.missingProperty("title", "title", reader),
             hostname ?: throw Util.missingProperty("hostname", "hostname", reader),
            md5Image,
            `mask0`, null)
    }

    /**
     * Unlike reading, writing treats md5image like the other keys and always emits it, including
     * when its value came from the default.
     */
    override fun toJson(writer: JsonWriter, value: ExtractInfo?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url_id")
        stringAdapter.toJson(writer, value.urlId)
        writer.name("hash")
        stringAdapter.toJson(writer, value.hash)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("hostname")
        stringAdapter.toJson(writer, value.hostname)
        writer.name("md5image")
        stringAdapter.toJson(writer, value.md5Image)
        writer.endObject()
    }
}
