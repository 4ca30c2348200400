/*
 * Converts a JSON object into a User.Meta and back using Moshi. fromJson walks the object's keys
 * and matches each one against options by position. It reads each value with one of four delegate
 * adapters, chosen by property type, and keeps the results in locals. A bit mask records which of
 * the three defaulted Boolean properties appeared. If all three appeared, the primary constructor
 * runs directly; otherwise a reflective constructor, looked up once and cached in constructorRef,
 * receives the mask so the missing ones take their declared defaults, while toJson writes all
 * sixteen properties under the same key names.
 */
package com.garnolia.android.model.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class User_MetaJsonAdapter(moshi: Moshi) : JsonAdapter<User.Meta>() {
    /**
     * The index of each name here is the branch number selectName returns in fromJson, so
     * inserting or reordering a name means renumbering the when branches and the mask bits
     * together. The last two keys are snake_case in JSON while their properties are camelCase.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isLiked",
            "isLiker", "shareURL", "recBatchId", "recId", "likesCount", "followersCount",
            "followingCount", "savedCount", "curatedCount", "nodesBio", "gridSubtitle",
            "commentError", "requireOnboarding", "is_default_username", "is_default_photo")

    /**
     * Shared by all five Boolean properties; any null it returns is rejected by the Elvis throws
     * in fromJson.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isLiked")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "shareURL")

    /**
     * Uses the boxed Integer type, matching the nullable Int? count properties.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "likesCount")

    private val nullableCommentErrorAdapter: JsonAdapter<User.CommentError?> =
            moshi.adapter(User.CommentError::class.java, emptySet(), "commentError")

    @Volatile
    private var constructorRef: Constructor<User.Meta>? = null

    override fun toString(): String {
        // A capacity of 31 fits the result exactly: "GeneratedJsonAdapter(" is 21 characters,
        // "User.Meta" is 9 and ")" is 1.
        val stringBuilder = StringBuilder(31)
        stringBuilder.append("GeneratedJsonAdapter(").append("User.Meta").append(')')
        return stringBuilder.toString()
    }

    override fun fromJson(reader: JsonReader): User.Meta {
        // isLiked and isLiker start as null so an absent key can be detected at construction. The
        // defaulted flags start as false only as placeholders, which the constructor ignores while
        // their mask bit stays set.
        var isLiked: Boolean? = null
        var isLiker: Boolean? = null
        var shareURL: String? = null
        var recBatchId: String? = null
        var recId: String? = null
        var likesCount: Int? = null
        var followersCount: Int? = null
        var followingCount: Int? = null
        var savedCount: Int? = null
        var curatedCount: Int? = null
        var nodesBio: String? = null
        var gridSubtitle: String? = null
        var commentError: User.CommentError? = null
        var requireOnboarding: Boolean = false
        var isDefaultUserName: Boolean = false
        var isDefaultPhoto: Boolean = false
        // Starting with every bit set means every default applies. Each defaulted key that is read
        // clears its bit: bit 13 for requireOnboarding, 14 for isDefaultUserName and 15 for
        // isDefaultPhoto, matching their positions in the constructor's parameter list.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key is repeated in the object, it is read each time and the last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values, nested objects included, are consumed and
                    // discarded.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key that is present with a JSON null value throws here. An absent key is
                    // caught only when the object is built.
                    isLiked = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isLiked", "isLiked", reader)
                }
                1 -> {
                    isLiker = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isLiker", "isLiker", reader)
                }
                2 -> {
                    // Nullable properties accept a JSON null, and an absent key leaves the local
                    // at null.
                    shareURL = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    recBatchId = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    recId = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    likesCount = nullableIntAdapter.fromJson(reader)
                }
                6 -> {
                    followersCount = nullableIntAdapter.fromJson(reader)
                }
                7 -> {
                    followingCount = nullableIntAdapter.fromJson(reader)
                }
                8 -> {
                    savedCount = nullableIntAdapter.fromJson(reader)
                }
                9 -> {
                    curatedCount = nullableIntAdapter.fromJson(reader)
                }
                10 -> {
                    nodesBio = nullableStringAdapter.fromJson(reader)
                }
                11 -> {
                    gridSubtitle = nullableStringAdapter.fromJson(reader)
                }
                12 -> {
                    commentError = nullableCommentErrorAdapter.fromJson(reader)
                }
                13 -> {
                    requireOnboarding = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("requireOnboarding", "requireOnboarding",
                                    reader)

                    // Clearing bit 13 tells the constructor that a value for requireOnboarding was
                    // supplied. Clearing happens only after a successful read, because a null
                    // value throws first.
                    mask = mask and (0x2000).inv()
                }
                14 -> {
                    isDefaultUserName = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isDefaultUserName", "is_default_username",
                                    reader)

                    mask = mask and (0x4000).inv()
                }
                15 -> {
                    isDefaultPhoto = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isDefaultPhoto", "is_default_photo",
                                    reader)

                    mask = mask and (0x8000).inv()
                }
            }
        }
        reader.endObject()
        // All defaulted properties were present, so the primary constructor can be used directly
        if (mask == (-57345)) {
            return User.Meta(
                    isLiked = isLiked ?: throw Util.missingProperty("isLiked", "isLiked",
                            reader),
                    isLiker = isLiker ?: throw Util.missingProperty("isLiker", "isLiker",
                            reader),
                    shareURL = shareURL,
                    recBatchId = recBatchId,
                    recId = recId,
                    likesCount = likesCount,
                    followersCount = followersCount,
                    followingCount = followingCount,
                    savedCount = savedCount,
                    curatedCount = curatedCount,
                    nodesBio = nodesBio,
                    gridSubtitle = gridSubtitle,
                    commentError = commentError,
                    requireOnboarding = requireOnboarding,
                    isDefaultUserName = isDefaultUserName,
                    isDefaultPhoto = isDefaultPhoto
    ) } else {
            var localConstructorRef = this.constructorRef
            if (localConstructorRef == null) {
                // The parameter list mirrors Kotlin's synthetic default-argument constructor: the
                // sixteen properties in declaration order, then an int mask, then the marker type.
                // Non-null Booleans use primitive boolean and nullable counts use boxed Integer.
                localConstructorRef = User.Meta::class.java.getDeclaredConstructor(
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        User.CommentError::class.java,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                // Cached so later calls skip the reflective lookup.
                this.constructorRef = localConstructorRef
            }
            // The mask makes the constructor substitute defaults for the flags whose bit is still
            // set, and the trailing null fills the marker parameter. Exceptions thrown by
            // newInstance are not caught here and reach the caller.
            return localConstructorRef.newInstance(
                    isLiked ?: throw Util.missingProperty("isLiked", "isLiked", reader),
                    isLiker ?: throw Util.missingProperty("isLiker", "isLiker", reader),
                    shareURL,
                    recBatchId,
                    recId,
                    likesCount,
                    followersCount,
                    followingCount,
                    savedCount,
                    curatedCount,
                    nodesBio,
                    gridSubtitle,
                    commentError,
                    requireOnboarding,
                    isDefaultUserName,
                    isDefaultPhoto,
                    mask,
            null
            )// DefaultConstructorMarker
        }
    }

    override fun toJson(writer: JsonWriter, value_: User.Meta?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written on each call, in options order and under the key names
        // fromJson reads, so the output of toJson parses back through fromJson. The two snake_case
        // keys must stay in step with options.
        writer.beginObject()
        writer.name("isLiked")
        booleanAdapter.toJson(writer, value_.isLiked)
        writer.name("isLiker")
        booleanAdapter.toJson(writer, value_.isLiker)
        writer.name("shareURL")
        nullableStringAdapter.toJson(writer, value_.shareURL)
        writer.name("recBatchId")
        nullableStringAdapter.toJson(writer, value_.recBatchId)
        writer.name("recId")
        nullableStringAdapter.toJson(writer, value_.recId)
        writer.name("likesCount")
        nullableIntAdapter.toJson(writer, value_.likesCount)
        writer.name("followersCount")
        nullableIntAdapter.toJson(writer, value_.followersCount)
        writer.name("followingCount")
        nullableIntAdapter.toJson(writer, value_.followingCount)
        writer.name("savedCount")
        nullableIntAdapter.toJson(writer, value_.savedCount)
        writer.name("curatedCount")
        nullableIntAdapter.toJson(writer, value_.curatedCount)
        writer.name("nodesBio")
        nullableStringAdapter.toJson(writer, value_.nodesBio)
        writer.name("gridSubtitle")
        nullableStringAdapter.toJson(writer, value_.gridSubtitle)
        writer.name("commentError")
        nullableCommentErrorAdapter.toJson(writer, value_.commentError)
        writer.name("requireOnboarding")
        booleanAdapter.toJson(writer, value_.requireOnboarding)
        writer.name("is_default_username")
        booleanAdapter.toJson(writer, value_.isDefaultUserName)
        writer.name("is_default_photo")
        booleanAdapter.toJson(writer, value_.isDefaultPhoto)
        writer.endObject()
    }
}
