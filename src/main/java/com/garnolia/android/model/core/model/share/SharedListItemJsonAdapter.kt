/*
 * Converts SharedListItem to and from JSON with Moshi, handing each of the five fields to an
 * adapter obtained from the Moshi instance. Reading walks the object key by key and matches each
 * name against a fixed option list. It then builds the item through its synthetic defaults
 * constructor, which is looked up by reflection once and cached. Writing emits the same five keys
 * in a fixed order, and the JSON key "created_at" maps to the createdAt property.
 */
package com.garnolia.android.model.core.model.share

import com.garnolia.android.model.core.model.User
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class SharedListItemJsonAdapter(moshi: Moshi) : JsonAdapter<SharedListItem>() {
    /**
     * Option indices 0 to 4 follow this order and are what the when branches in fromJson switch
     * on, so reordering these names breaks the mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user", "status", "thumbnail", "excerpt",
        "created_at")
    private val userAdapter: JsonAdapter<User> = moshi.adapter(User::class.java, emptySet(),
        "user")
    private val shareStatusAdapter: JsonAdapter<SharedListItem.ShareStatus> =
        moshi.adapter(SharedListItem.ShareStatus::class.java, emptySet(), "status")
    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(),
        "thumbnail")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(),
        "excerpt")
    private val nullableDateAdapter: JsonAdapter<Date> =
        moshi.adapter(Date::class.java, emptySet(),
        "createdAt")
    @Volatile @Suppress("ArrayInDataClass") private var constructorRef: Constructor<SharedListItem>? =
        null
    override fun fromJson(reader: JsonReader): SharedListItem {
        var user: User? = null
        var status: SharedListItem.ShareStatus? = null
        var thumbnail: String? = null
        var excerpt: String? = null
        var createdAt: Date? = null
        // Every bit starts set, which tells the synthetic constructor to use a parameter's
        // default. A bit is cleared only when that value is read: bit 1 for status and bit 3 for
        // excerpt, by constructor parameter position. If both are read, -1 and 0xfffffffd and
        // 0xfffffff7 gives 0xfffffff5.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->  {
                    // An explicit JSON null for user, status or excerpt throws, while thumbnail
                    // and created_at accept null.
                    user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user",
                        reader)
                }
                1 ->  {
                    status = shareStatusAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("status",
                        "status", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 ->  {
                    thumbnail = nullableStringAdapter.fromJson(reader)
                }
                3 ->  {
                    excerpt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("excerpt",
                        "excerpt", reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 ->  {
                    createdAt = nullableDateAdapter.fromJson(reader)
                }
                -1 ->  {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reading the volatile field once into a local keeps the null check and the later call on
        // the same reference.
        var localConstructorRef = constructorRef
        @Suppress("ArrayObjectCast") if (localConstructorRef == null) {
            localConstructorRef = SharedListItem::class.java.getDeclaredConstructor(User::class.java,
                SharedListItem.ShareStatus::class.java, String::class.java, String::class.java,
                Date::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructorRef
        }
        // A missing user key throws here, only after the whole object has been consumed. Status
        // and excerpt take their defaults when their mask bits are still set, and the trailing
        // null fills the marker parameter.
        return localConstructorRef.newInstance(
            user ?: throw Util.missingProperty("user", "user", reader),
            status,
            thumbnail,
            excerpt,
            createdAt,
            mask,
            null
        )
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("SharedListItem").append(')')
    }

    override fun toJson(writer: JsonWriter, value: SharedListItem?) {
        if (value == null) {
            // A null value must be handled by wrapping this adapter with nullSafe.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user")
        userAdapter.toJson(writer,
            value.user)
        writer.name("status")
        shareStatusAdapter.toJson(writer,
            value.status)
        writer.name("thumbnail")
        nullableStringAdapter.toJson(writer,
            value.thumbnail)
        writer.name("excerpt")
        stringAdapter.toJson(writer,
            value.excerpt)
        writer.name("created_at")
        nullableDateAdapter.toJson(writer,
            value.createdAt)
        writer.endObject()
    }
}
