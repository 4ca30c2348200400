/*
 * Reads and writes Interest as a JSON object through Moshi, mapping each JSON name to one
 * constructor parameter. fromJson matches names against a fixed option list and decodes each value
 * with a shared per-type adapter. It records in a bit mask which parameters were present. It then
 * calls Interest's synthetic defaults constructor, which is looked up once by reflection and
 * cached, so absent fields get the data class defaults. toJson writes all eleven fields in a fixed
 * order using the same adapters.
 */
package com.garnolia.android.model.core.model

import com.garnolia.android.network.json.annotations.JavascriptBoolean
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON Adapter for Interest class.
 */
class InterestJsonAdapter(moshi: Moshi) : JsonAdapter<Interest>() {

    // Cached synthetic constructor that fills in defaults for fields missing from the JSON.
    @Volatile
    private var constructorRef: Constructor<Interest>? = null

    // JsonReader.Options can be used when reading JSON.
    private val options = JsonReader.Options.of("key",
            "name",
            "description",
            "followersCount",
            "count",
            "profile_images",
            "postsUrl",
            "isFollowing",
            "non_followable",
            "type",
            "resourceType")
    // A Moshi JsonAdapter is used for serialization and deserialization.
    // The adapters for each object member are defined here.

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "key")

    /**
     * One Int adapter decodes both followersCount and count; the trailing name only labels the
     * lookup in Moshi error messages.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "followersCount")

    private val nullableListOfStringAdapter = moshi.adapter<List<String>>(
            Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "profileImages")

    /**
     * The qualifiers are read from this field by reflection, so the annotations found here decide
     * which Boolean adapter Moshi returns for isFollowing and non_followable.
     */
    @JavascriptBoolean
    private val booleanAtJavascriptBooleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter<Boolean>(Boolean::class.java,
                    Types.getFieldJsonQualifierAnnotations(javaClass, "booleanAtJavascriptBooleanAdapter"),
                    "isFollowing")

    override fun toString(): String {
        return StringBuilder(30).append("GeneratedJsonAdapter(").append("Interest").append(')').toString()
    }

    // Define how a Moshi JsonReader should be processed.
    override fun fromJson(reader: JsonReader): Interest? {
        // These locals are placeholders until their names are read; the constructor ignores any
        // placeholder whose mask bit is still set.
        var key: String? = null
        var name: String? = null
        var description: String? = null
        var followersCount: Int = 0
        var article: Int = 0
        var profileImages: List<String>? = null
        var postsUrl: String? = null
        var isFollowing: Boolean = false
        var nonFollowable: Boolean = false
        var type: String? = null
        var resourceType: String? = null
        // With every bit set, every parameter uses its default; each matched name clears bit i,
        // where i is its index in options.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the name in options, or -1 for any other name.
            when (reader.selectName(this.options)) {
                // If the next token matches a number for a selection of an object field,
                // then that value is assigned to a local variable.
                -1 -> {
                    // Unknown names are skipped together with their values, so extra JSON fields
                    // are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a non-null field throws instead of falling back to the
                    // default; a repeated name overwrites the earlier value.
                    key = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
                    // 4294967294L.toInt() is -2, with all bits set except bit 0, so this marks key
                    // as supplied.
                    mask = mask and 4294967294L.toInt()
                }
                1 -> {
                    name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                    mask = mask and 4294967293L.toInt()
                }
                2 -> {
                    description = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                    mask = mask and 4294967291L.toInt()
                }
                3 -> {
                    followersCount = this.intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("followersCount", "followersCount", reader)
                    mask = mask and 4294967287L.toInt()
                }
                4 -> {
                    // The JSON "count" value lands in article, which is passed as the count
                    // parameter.
                    article = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
                    mask = mask and 4294967279L.toInt()
                }
                5 -> {
                    // profile_images is the only field that accepts JSON null, and reading it
                    // still clears bit 5, so an explicit null stays null.
                    profileImages = this.nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 4294967263L.toInt()
                }
                6 -> {
                    postsUrl = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postsUrl", "postsUrl", reader)
                    mask = mask and 4294967231L.toInt()
                }
                7 -> {
                    isFollowing = this.booleanAtJavascriptBooleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isFollowing", "isFollowing", reader)
                    mask = mask and 4294967167L.toInt()
                }
                8 -> {
                    nonFollowable = this.booleanAtJavascriptBooleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("nonFollowable", "non_followable", reader)
                    mask = mask and 4294967039L.toInt()
                }
                9 -> {
                    type = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    mask = mask and 4294966783L.toInt()
                }
                10 -> {
                    resourceType = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resourceType", "resourceType", reader)
                    mask = mask and 4294966271L.toInt()
                }

            }
        }
        reader.endObject()
        var constructorRef = constructorRef
        if (constructorRef == null) {
            // Kotlin's synthetic constructor takes the eleven parameters plus an Int mask and a
            // DefaultConstructorMarker, in the same order as the arguments below.
            constructorRef = Interest::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    List::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            // Storing it in the volatile field lets later calls skip the reflection lookup;
            // concurrent first calls may each look it up and store it.
            this.constructorRef = constructorRef
        }
        // For example, JSON with only key and name clears bits 0 and 1, so mask is -4, and count
        // takes its default -1 instead of the local 0; the trailing null fills the marker slot.
        return constructorRef!!.newInstance(
                key,
                name,
                description,
                followersCount,
                article,
                profileImages,
                postsUrl,
                isFollowing,
                nonFollowable,
                type,
                resourceType,
                mask,
                null)
    }

    // Define how a Moshi JsonWriter should be processed
    override fun toJson(writer: JsonWriter, value: Interest?) {
        // A null Interest is rejected here instead of being written as JSON null.
        value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()

        // Every field is written even when it holds its default, so a default such as count -1
        // appears in the output.
        writer.name("key")
        this.stringAdapter.toJson(writer, value.key)
        writer.name("name")
        this.stringAdapter.toJson(writer, value.name)
        writer.name("description")
        this.stringAdapter.toJson(writer, value.description)
        writer.name("followersCount")
        this.intAdapter.toJson(writer, value.followersCount)
        writer.name("count")
        this.intAdapter.toJson(writer, value.count)
        writer.name("profile_images")
        this.nullableListOfStringAdapter.toJson(writer, value.profileImages)

        writer.name("postsUrl")
        this.stringAdapter.toJson(writer, value.postsUrl)
        writer.name("isFollowing")
        // Both flags go through the qualified adapter, so they are written in the form its
        // fromJson reads.
        this.booleanAtJavascriptBooleanAdapter.toJson(writer, value.isFollowing)
        writer.name("non_followable")
        this.booleanAtJavascriptBooleanAdapter.toJson(writer, value.nonFollowable)
        writer.name("type")
        this.stringAdapter.toJson(writer, value.type)
        writer.name("resourceType")
        this.stringAdapter.toJson(writer, value.resourceType)
        writer.endObject()

    }
}
