/*
 * Turns one collection item between JSON and an AddToCollectionItem using Moshi. fromJson reads
 * each known key through a per-type delegate adapter and tracks in an int bit mask which
 * defaultable parameters were actually present. It then builds the object through the Kotlin
 * synthetic defaults constructor, which it looks up once and caches. toJson writes all nine keys
 * in a fixed order with the same delegates, so keys read and keys written match.
 */
package com.garnolia.android.model.api.response.add

import com.garnolia.android.model.core.model.Mix
import com.garnolia.android.network.json.annotations.JavascriptBoolean
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

/**
 * GENERATED CODE - DO NOT MODIFY BY HAND
 *
 * Moshi adapter for entity.
 */
class AddToCollectionItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddToCollectionItem>() {
    @Volatile
    private var constructorRef: Constructor<AddToCollectionItem>? = null

    /**
     * Position in this list is the index that selectName returns, so the when branches in fromJson
     * depend on this exact order; the JSON keys differ from property names (posts_count becomes
     * postsCount).
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "image", "posts_count", "modified_at",
        "recommended", "visibility", "includesUrl", "isProcessing")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "image")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "postsCount")

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
        emptySet(), "modifiedAt")

    @field:JavascriptBoolean
    private val booleanAtJavascriptBooleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, Types.getFieldJsonQualifierAnnotations(javaClass,
        "booleanAtJavascriptBooleanAdapter"), "isRecommended")

    private val visibilityAdapter: JsonAdapter<Mix.Visibility> = moshi.adapter(Mix.Visibility::class.java,
            emptySet(), "visibility")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isProcessing")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("AddToCollectionItem").append(')')
    }

    /**
     * Absent keys keep their initial local values, and a required key that is present but JSON
     * null throws unexpectedNull immediately.
     */
    override fun fromJson(reader: JsonReader): AddToCollectionItem {
        var id: Int? = null
        var name: String? = null
        var image: String? = null
        // This placeholder reaches the object only if posts_count was read, because otherwise bit
        // 3 stays set and the constructor substitutes its own default.
        var postsCount: Int = 0
        var modifiedAt: Date? = null
        var isRecommended: Boolean? = null
        var visibility: Mix.Visibility? = null
        var includesUrl: Boolean = false
        var isProcessing: Boolean = false
        // All bits start set, meaning every defaultable parameter uses its default, and each
        // present key clears its parameter's bit. Example: if only posts_count and visibility
        // arrive, -1 & ~0x8 & ~0x40 gives 0xffffffb7.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the matching index from options, or -1 for a key not in the list.
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)
                // A missing name is only caught after the loop by missingProperty, since it has no
                // default to fall back on.
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name", reader)
                2 -> image = nullableStringAdapter.fromJson(reader)
                3 -> {
                    postsCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postsCount",
                        "posts_count", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> modifiedAt = nullableDateAdapter.fromJson(reader)
                // No mask bit is touched here, so recommended is required: a JSON null throws now,
                // and absence throws missingProperty at construction.
                5 -> isRecommended = booleanAtJavascriptBooleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isRecommended", "recommended", reader)
                6 -> {
                    // The local stays null when the key is absent, but the constructor ignores it
                    // then because bit 6 is still set.
                    visibility = visibilityAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "visibility", "visibility", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    includesUrl = booleanAtJavascriptBooleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("includesUrl", "includesUrl", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    isProcessing = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isProcessing", "isProcessing", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed, so the reader stays positioned
                    // on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<AddToCollectionItem> = this.constructorRef ?:
            AddToCollectionItem::class.java.getDeclaredConstructor(Int::class.javaObjectType,
            String::class.java, String::class.java, Int::class.java, Date::class.java,
            Boolean::class.java, Mix.Visibility::class.java, Boolean::class.java,
            Boolean::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Stores the lookup, so later calls skip getDeclaredConstructor.
                this.constructorRef = it
            }
        // Arguments follow the declared parameter order, then the mask, then null for the
        // DEFAULT_CONSTRUCTOR_MARKER slot.
        return localConstructor.newInstance(
            id,
            name ?: throw Util.missingProperty("name", "name", reader),
            image,
            postsCount,
            modifiedAt,
            isRecommended ?: throw Util.missingProperty("isRecommended", "recommended", reader),
            visibility,
            includesUrl,
            isProcessing,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: AddToCollectionItem?) {
        // The adapter does not accept a null value itself, and the message points to nullSafe() as
        // the wrapper to use.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All nine keys are always written, each with the same adapter fromJson uses, so output
        // can be read back by this adapter.
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value.image)
        writer.name("posts_count")
        intAdapter.toJson(writer, value.postsCount)
        writer.name("modified_at")
        nullableDateAdapter.toJson(writer, value.modifiedAt)
        writer.name("recommended")
        booleanAtJavascriptBooleanAdapter.toJson(writer, value.isRecommended)
        writer.name("visibility")
        visibilityAdapter.toJson(writer, value.visibility)
        writer.name("includesUrl")
        booleanAtJavascriptBooleanAdapter.toJson(writer, value.includesUrl)
        writer.name("isProcessing")
        booleanAdapter.toJson(writer, value.isProcessing)
        writer.endObject()
    }
}
