/*
 * Converts Article objects to and from JSON objects with Moshi, delegating each property to an
 * adapter obtained once from the Moshi instance at construction. Reading walks the object's keys,
 * matches each against a fixed name table, stores the decoded value in a local and clears that
 * parameter's bit in a mask; unknown keys are skipped. It then calls Article's Kotlin
 * default-argument constructor, found by reflection and cached after the first read, passing the
 * values and the mask so that omitted parameters take their declared defaults. Writing emits all
 * nineteen keys in a fixed order.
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

@Suppress("DEPRECATION")
internal class ArticleJsonAdapter(moshi: Moshi) : JsonAdapter<Article>() {

    /**
     * Holds the reflective constructor after the first fromJson call. Volatile makes a stored
     * reference visible to other threads; concurrent first calls may each perform the lookup and
     * store their own result.
     */
    @Volatile private var constructorRef: Constructor<Article>? = null

    override fun toString() =
        "GeneratedJsonAdapter(Article)"

    /**
     * The position of each name is the index selectName returns, and it must stay aligned with the
     * when branches and with the mask bit each branch clears; inserting a name in the middle would
     * shift every later branch onto the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description",
            "hostname", "url_id", "hash", "url", "amp_url", "image", "md5image", "count",
            "isMixed", "isCurated", "isUnmixable", "curator", "timestamp", "topics", "categories",
            "meta", "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "title")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "ampUrl")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "mixCount")

    /**
     * The annotation sits on this field so that getFieldJsonQualifierAnnotations, reading this
     * adapter class's own field, yields the JavascriptBoolean qualifier, and Moshi resolves the
     * Boolean adapter registered under that qualifier. The same instance serves isMixed, isCurated
     * and isUnmixable for both reading and writing.
     */
    @field:JavascriptBoolean
    private val booleanAtJavascriptBooleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType,
            Types.getFieldJsonQualifierAnnotations(javaClass, "booleanAtJavascriptBooleanAdapter"),
            "isMixed")

    private val nullableUserAdapter: JsonAdapter<User?> = moshi.adapter(User::class.java,
            emptySet(), "curator")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "timestamp")

    /**
     * One list adapter is shared by topics and categories, both of them List<Interest> values that
     * may be null.
     */
    private val nullableListOfInterestAdapter: JsonAdapter<List<Interest>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Interest::class.java),
            emptySet(), "topics")

    private val nullableMetaAdapter: JsonAdapter<Article.Meta?> = moshi.adapter(
            Article.Meta::class.java, emptySet(), "meta")

    /**
     * Reads one JSON object into an Article. Keys may arrive in any order and may repeat; a
     * repeated key overwrites the earlier value and clears the same bit again. Required string,
     * number and boolean properties throw through Util.unexpectedNull when the JSON value is null,
     * naming both the Kotlin property and the JSON key, so a null "url_id" reports urlId and
     * url_id.
     */
    override fun fromJson(reader: JsonReader): Article {
        var title: String? = null
        var description: String? = null
        var hostname: String? = null
        var urlId: String? = null
        var hash: String? = null
        var url: String? = null
        var ampUrl: String? = null
        var image: String? = null
        var md5Image: String? = null
        // The starting values 0, false and 0L are only placeholders. While a parameter's mask bit
        // stays set, the constructor ignores the passed value and applies the property default.
        var mixCount: Int = 0
        var isMixed: Boolean = false
        var isCurated: Boolean = false
        var isUnmixable: Boolean = false
        var curator: User? = null
        var timestamp: Long = 0L
        var topics: List<Interest>? = null
        var categories: List<Interest>? = null
        var meta: Article.Meta? = null
        var resourceType: String? = null
        // Each cleared bit marks a parameter read from JSON; set bits fall back to the constructor default.
        var mask = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 for a key that is not in options. Skipping both the
                    // name and its value leaves the reader positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("title", "title", reader)
                    // Bit i belongs to option index i, so title clears bit 0. If a document holds
                    // only title and url, bits 0 and 5 are cleared and mask ends as 0xffffffde, so
                    // the other seventeen parameters use their defaults.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    description = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("description", "description", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    hostname = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("hostname", "hostname", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    urlId = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("urlId", "url_id", reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    hash = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("hash", "hash", reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    url = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("url", "url", reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    // amp_url accepts JSON null, and its bit is cleared anyway. An explicit null
                    // therefore replaces the default, while an absent key keeps it.
                    ampUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    image = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("image", "image", reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    md5Image = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("md5Image", "md5image", reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    mixCount = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("mixCount", "count", reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    isMixed = booleanAtJavascriptBooleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isMixed", "isMixed", reader)
                    mask = mask and 0xfffffbff.toInt()
                }
                11 -> {
                    isCurated = booleanAtJavascriptBooleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isCurated", "isCurated", reader)
                    mask = mask and 0xfffff7ff.toInt()
                }
                12 -> {
                    isUnmixable = booleanAtJavascriptBooleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isUnmixable", "isUnmixable", reader)
                    mask = mask and 0xffffefff.toInt()
                }
                13 -> {
                    curator = nullableUserAdapter.fromJson(reader)
                    mask = mask and 0xffffdfff.toInt()
                }
                14 -> {
                    timestamp = longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
                    mask = mask and 0xffffbfff.toInt()
                }
                15 -> {
                    // As with amp_url, an explicit null for topics, categories, meta or curator
                    // counts as supplied and overrides the default.
                    topics = nullableListOfInterestAdapter.fromJson(reader)
                    mask = mask and 0xffff7fff.toInt()
                }
                16 -> {
                    categories = nullableListOfInterestAdapter.fromJson(reader)
                    mask = mask and 0xfffeffff.toInt()
                }
                17 -> {
                    meta = nullableMetaAdapter.fromJson(reader)
                    mask = mask and 0xfffdffff.toInt()
                }
                18 -> {
                    resourceType = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("resourceType", "type", reader)
                    // Option 18 clears bit 18 (0xfffbffff). Bits above 18 are never cleared and
                    // belong to no parameter.
                    mask = mask and 0xfffbffff.toInt()
                }
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST")
        var constructor = this.constructorRef
        // getDeclaredConstructor targets the synthetic constructor Kotlin emits for default
        // arguments: the nineteen property types, then an Int mask, then the marker class. Its
        // parameter list must match Article's primary constructor exactly, or the lookup throws
        // NoSuchMethodException.
        if (constructor == null) {
            constructor = Article::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, User::class.java, Long::class.javaPrimitiveType,
                    List::class.java, List::class.java, Article.Meta::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor
        }
        // The trailing null fills the marker parameter, and the mask tells the constructor which
        // of the supplied values to discard in favour of defaults. Any exception thrown by the
        // constructor arrives wrapped in an InvocationTargetException by reflection.
        return constructor.newInstance(
                title,
                description,
                hostname,
                urlId,
                hash,
                url,
                ampUrl,
                image,
                md5Image,
                mixCount,
                isMixed,
                isCurated,
                isUnmixable,
                curator,
                timestamp,
                topics,
                categories,
                meta,
                resourceType,
                mask,
                null
        )
    }

    /**
     * Writes every property under its JSON key in options order, including the nullable ones. The
     * nullable adapters write null for a null property, and whether that name and null pair
     * appears in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value: Article?
    ) {
        if (value == null) {
            throw NullPointerException(
                    "value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("hostname")
        stringAdapter.toJson(writer, value.hostname)
        writer.name("url_id")
        stringAdapter.toJson(writer, value.urlId)
        writer.name("hash")
        stringAdapter.toJson(writer, value.hash)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("amp_url")
        nullableStringAdapter.toJson(writer, value.ampUrl)
        writer.name("image")
        stringAdapter.toJson(writer, value.image)
        writer.name("md5image")
        stringAdapter.toJson(writer, value.md5Image)
        writer.name("count")
        intAdapter.toJson(writer, value.mixCount)
        writer.name("isMixed")
        // These three booleans go through the qualified adapter, so they are written by the same
        // adapter that reads them.
        booleanAtJavascriptBooleanAdapter.toJson(writer, value.isMixed)
        writer.name("isCurated")
        booleanAtJavascriptBooleanAdapter.toJson(writer, value.isCurated)
        writer.name("isUnmixable")
        booleanAtJavascriptBooleanAdapter.toJson(writer, value.isUnmixable)
        writer.name("curator")
        nullableUserAdapter.toJson(writer, value.curator)
        writer.name("timestamp")
        longAdapter.toJson(writer, value.timestamp)
        writer.name("topics")
        nullableListOfInterestAdapter.toJson(writer, value.topics)
        writer.name("categories")
        nullableListOfInterestAdapter.toJson(writer, value.categories)
        writer.name("meta")
        nullableMetaAdapter.toJson(writer, value.meta)
        // resourceType is written under the key "type", matching option 18 on the read side.
        writer.name("type")
        stringAdapter.toJson(writer, value.resourceType)
        writer.endObject()
    }
}
