/*
 * Converts between JSON objects and Mix instances with Moshi, reading and writing the nineteen
 * keys listed in the options table. fromJson matches each key against that table and decodes its
 * value with one of the adapters built from the Moshi instance at construction. It also clears
 * that key's bit in a mask, then builds Mix through a reflectively found constructor that takes
 * the mask, so properties whose keys never appeared get Mix's own defaults. toJson writes the same
 * nineteen keys in table order. The only mutable state is the cached constructor, filled on the
 * first fromJson call.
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
import java.util.Date

class MixJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Mix>() {
  /**
   * selectName returns the position of a key in this list (0 to 18), which picks the when branch
   * in fromJson and the mask bit cleared there, so adding or reordering a key means changing the
   * branches, the masks and toJson together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "slug",
      "description", "postsUrl", "header_image_url", "images", "isFollowing", "visibility",
      "created_at", "follower_count", "posts_count", "recommended", "user_id", "username",
      "display_name", "photo_url", "non_followable", "type")

  /**
   * Adapters are shared by type rather than by property: this one serves both id and user_id, and
   * the stringAdapter below serves every non-null string key.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "images")

  /**
   * The qualifier set is read back by reflection from the field named in the string below, so
   * renaming this field without that string would lose the JavascriptBoolean qualifier;
   * isFollowing, recommended and non_followable all go through it.
   */
  @field:JavascriptBoolean
  private val booleanAtJavascriptBooleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType,
      Types.getFieldJsonQualifierAnnotations(javaClass, "booleanAtJavascriptBooleanAdapter"),
      "isFollowing")

  private val visibilityAdapter: JsonAdapter<Mix.Visibility> =
      moshi.adapter(Mix.Visibility::class.java, emptySet(), "visibility")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "createdAt")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "followerCount")

  /**
   * Holds the defaults constructor after its first lookup; a concurrent first call may look it up
   * twice, with each thread storing an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<Mix>? = null

  override fun toString(): String = buildString(25) {
      append("GeneratedJsonAdapter(").append("Mix").append(')')
  }

  override fun fromJson(reader: JsonReader): Mix {
    // Each local stays at its initial value when its key is absent; that value is then ignored
    // because the key's mask bit is still set.
    var id: Int? = null
    var name: String? = null
    var slug: String? = null
    var description: String? = null
    var postsUrl: String? = null
    var headerImageUrl: String? = null
    var images: List<String>? = null
    var isFollowing: Boolean = false
    var visibility: Mix.Visibility? = null
    var createdAt: Date? = null
    var followerCount: Int = 0
    var postsCount: Int = 0
    var recommended: Boolean = false
    var userId: Int? = null
    var username: String? = null
    var userDisplayName: String? = null
    var userPhotoUrl: String? = null
    var nonFollowable: Boolean = false
    var resourceType: String? = null
    reader.beginObject()
    // All 32 bits start set; bits 0 to 18 stand for the nineteen constructor parameters in options
    // order, and a set bit means the key was not seen.
    var mask: Int = -1
    while (reader.hasNext()) {
      // An unknown key returns -1; a key that appears twice is decoded twice, and the later value
      // wins.
      when (reader.selectName(options)) {
         -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = nullableIntAdapter.fromJson(reader)
          // 0xfffffffe clears bit 0, so "id": null passes an explicit null while a missing id
          // leaves bit 0 set and lets the constructor use Mix's default.
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          // A JSON null for a non-null property throws here, naming the property and the JSON key;
          // a missing key does not throw and falls to the default instead.
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug", reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          // The property name and JSON key match here; for follower_count, display_name and type
          // below they differ, and both names appear in the error.
          postsUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postsUrl",
              "postsUrl", reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          headerImageUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          images = nullableListOfStringAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          // Decoded through the qualified adapter, so the value is read in whatever form the
          // JavascriptBoolean adapter accepts, not only as a plain JSON boolean.
          isFollowing = booleanAtJavascriptBooleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isFollowing", "isFollowing", reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          visibility = visibilityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("visibility",
              "visibility", reader)
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          createdAt = nullableDateAdapter.fromJson(reader)
          mask = mask and 0xfffffdff.toInt()
        }
        10 -> {
          followerCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("followerCount",
              "follower_count", reader)
          mask = mask and 0xfffffbff.toInt()
        }
        11 -> {
          postsCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postsCount",
              "posts_count", reader)
          mask = mask and 0xfffff7ff.toInt()
        }
        12 -> {
          recommended = booleanAtJavascriptBooleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("recommended", "recommended", reader)
          mask = mask and 0xffffefff.toInt()
        }
        13 -> {
          userId = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xffffdfff.toInt()
        }
        14 -> {
          username = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("username", "username", reader)
          mask = mask and 0xffffbfff.toInt()
        }
        15 -> {
          userDisplayName = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("userDisplayName", "display_name", reader)
          mask = mask and 0xffff7fff.toInt()
        }
        16 -> {
          userPhotoUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffeffff.toInt()
        }
        17 -> {
          nonFollowable = booleanAtJavascriptBooleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("nonFollowable", "non_followable", reader)
          mask = mask and 0xfffdffff.toInt()
        }
        18 -> {
          resourceType = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("resourceType", "type", reader)
          mask = mask and 0xfffbffff.toInt()
        }
        else -> {
        }

      }
    }

    // After the object closes, the constructor is taken from the cache or looked up by its exact
    // parameter list, namely the nineteen property types, an int mask and the marker type, and
    // cached; images is matched as MutableList because Kotlin List maps to java.util.List.
    reader.endObject()
    // The synthetic defaults constructor fills in every parameter whose bit is still set in mask
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<Mix> = constructorRef ?:
        Mix::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        MutableList::class.java as Class<*>, Boolean::class.javaPrimitiveType,
        Mix.Visibility::class.java, Date::class.java, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaObjectType,
        String::class.java, String::class.java, String::class.java,
        Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    // Passes the nineteen values, then the mask, then null for the marker; for JSON holding only
    // name and slug, bits 1 and 2 are cleared, giving mask 0xfffffff9, so every other property
    // takes its default.
    return localConstructor.newInstance(id, name, slug, description, postsUrl, headerImageUrl,
        images, isFollowing, visibility, createdAt, followerCount, postsCount, recommended, userId,
        username, userDisplayName, userPhotoUrl, nonFollowable, resourceType, mask, null)
  }

  /**
   * Only non-null values are accepted; callers that need null output wrap this adapter with
   * nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: Mix?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    with(writer) {
        // Keys are written in the same order and spelling as the options table, so the output
        // reads back through fromJson; null values of nullable properties are written or dropped
        // according to the writer's serializeNulls setting.
        name("id")
        nullableIntAdapter.toJson(writer, value.id)
        name("name")
        stringAdapter.toJson(writer, value.name)
        name("slug")
        stringAdapter.toJson(writer, value.slug)
        name("description")
        nullableStringAdapter.toJson(writer, value.description)
        name("postsUrl")
        stringAdapter.toJson(writer, value.postsUrl)
        name("header_image_url")
        nullableStringAdapter.toJson(writer, value.headerImageUrl)
        name("images")
        nullableListOfStringAdapter.toJson(writer, value.images)
        name("isFollowing")
        // Booleans are written through the same qualified adapter used for reading, keeping their
        // form consistent in both directions.
        booleanAtJavascriptBooleanAdapter.toJson(writer, value.isFollowing)
        name("visibility")
        visibilityAdapter.toJson(writer, value.visibility)
        name("created_at")
        nullableDateAdapter.toJson(writer, value.createdAt)
        name("follower_count")
        intAdapter.toJson(writer, value.followerCount)
        name("posts_count")
        intAdapter.toJson(writer, value.postsCount)
        name("recommended")
        booleanAtJavascriptBooleanAdapter.toJson(writer, value.recommended)
        name("user_id")
        nullableIntAdapter.toJson(writer, value.userId)
        name("username")
        stringAdapter.toJson(writer, value.username)
        name("display_name")
        stringAdapter.toJson(writer, value.userDisplayName)
        name("photo_url")
        nullableStringAdapter.toJson(writer, value.userPhotoUrl)
        name("non_followable")
        booleanAtJavascriptBooleanAdapter.toJson(writer, value.nonFollowable)
        name("type")
        // resourceType is written under the key "type", which matches index 18 of the options
        // table.
        stringAdapter.toJson(writer, value.resourceType)
    }
    writer.endObject()
  }
}
