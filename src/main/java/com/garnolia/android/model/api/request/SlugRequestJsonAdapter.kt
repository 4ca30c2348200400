/*
 * Reads and writes SlugRequest JSON with a required slug and an optional context, which is decoded
 * through an adapter qualified by JsonCommandContext. fromJson uses a bit mask to record whether
 * context was present. If it was, the ordinary constructor is called. If not, a reflected
 * constructor that takes the mask applies the declared default, and that constructor is cached in
 * constructorRef. toJson always writes both names and passes a null context to its adapter.
 */
package com.garnolia.android.model.api.request

import com.garnolia.android.network.json.annotations.JsonCommandContext
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import mix.data.commands.Common

class SlugRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SlugRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("slug",
        "context")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "slug")

    private val nullableCommandContextAtJsonCommandContextAdapter: JsonAdapter<Common.CommandContext?> =
            moshi.adapter<Common.CommandContext?>(Common.CommandContext::class.java,
        setOf(JsonCommandContext()), "context")

    /**
     * Volatile makes a constructor looked up on one thread visible to the others; a race only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SlugRequest>? = null

    override fun fromJson(reader: JsonReader): SlugRequest {
        var slug: String? = null
        var context: Common.CommandContext? = null
        // All bits start set; bit 1 stands for the defaulted context parameter and is cleared when
        // the key appears.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug",
                        reader)
                }
                1 -> {
                    context = nullableCommandContextAtJsonCommandContextAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // replaces the default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Example: {"slug":"a","context":{}} leaves mask0 at 0xfffffffd and takes this branch;
        // {"slug":"a"} leaves it at -1 and uses the reflected constructor.
        return if (mask0 == 0xfffffffd.toInt()) {
            SlugRequest(
                slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
                context = context
            )
        } else {
            val localConstructor: Constructor<SlugRequest> = this.constructorRef ?: run {
                // Looks up the parameter types, then the int mask, then the default constructor
                // marker, in the order the instance call passes them.
                val constructorRef = SlugRequest::class.java.getDeclaredConstructor(String::class.java,
                    Common.CommandContext::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
                constructorRef
            }
            localConstructor.newInstance(
                slug ?: throw Util.missingProperty("slug", "slug", reader),
                context,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SlugRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("slug")
        stringAdapter.toJson(writer, value_.slug)
        writer.name("context")
        nullableCommandContextAtJsonCommandContextAdapter.toJson(writer, value_.context)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(33) {
            append("GeneratedJsonAdapter(").append("SlugRequest").append(')')
        }
    }
}
