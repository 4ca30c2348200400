/*
 * Converts User objects to and from JSON objects with Moshi, handing each field's value to an
 * adapter for its type that is fetched once from the shared Moshi instance. Reading walks the
 * object's keys through a fixed option table and keeps each value in a local variable. It then
 * builds the User through its primary constructor or, when some defaulted properties were absent,
 * through a reflective constructor that is looked up once and cached. Writing emits all thirteen
 * keys in a fixed order. A required key that is missing or explicitly null makes reading fail with
 * an exception naming both the property and its JSON key.
 */
package com.garnolia.android.model.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserJsonAdapter(moshi: Moshi) : JsonAdapter<User>() {
  /**
   * The order of these keys fixes the indexes that selectName returns in fromJson, so inserting or
   * reordering a name shifts every branch after it; "user_id", "photo_url" and "display_name" are
   * the JSON spellings of userId, photoUrl and displayName.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "user_id", "username",
      "photo_url", "display_name", "bio", "meta", "isEmployee", "category", "isUrlSharer",
      "isAnonymous", "searchResultRank", "pageSection")

  /**
   * Shared by type, username, photoUrl and displayName; the caller turns a null from this adapter
   * into an error, so those four properties never hold null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "type")

  /**
   * Also reads and writes searchResultRank.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "userId")

  /**
   * Used for bio, category and pageSection, the String properties that may be null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "bio")

  private val metaAdapter: JsonAdapter<User.Meta> = moshi.adapter<User.Meta>(User.Meta::class.java,
      emptySet(), "meta")

  /**
   * Serves isEmployee, isUrlSharer and isAnonymous.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "isEmployee")

  /**
   * Holds the reflective constructor after its first lookup; a race between threads only means
   * each looks it up and stores an equivalent reference.
   */
  @Volatile
  private var constructorRef: Constructor<User>? = null

  override fun toString(): String {
    return buildString(26) {
      append("GeneratedJsonAdapter(").append("User").append(")")
    }
  }

  override fun fromJson(reader: JsonReader): User {
    // isEmployee, searchResultRank, isUrlSharer and isAnonymous start as placeholders (false or
    // 0); if a key is absent its mask bit stays set and the constructor uses the property's own
    // default, so a placeholder never reaches User as a real value.
    var isEmployee: Boolean = false
    var searchResultRank: Int = 0
    // A bit cleared in mask marks a defaulted property that was read from the JSON.
    var mask = -1
    // Required properties stay null until read, so a null left after the loop means the key never
    // appeared.
    var userId: Int? = null
    var type: String? = null
    var username: String? = null
    var photoUrl: String? = null
    var displayName: String? = null
    var bio: String? = null
    var meta: User.Meta? = null
    var category: String? = null
    var pageSection: String? = null
    var isUrlSharer: Boolean = isEmployee
    var isAnonymous: Boolean = isUrlSharer
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          type = stringAdapter.fromJson(reader)
          // Only an explicit JSON null fails here; an absent key is caught later by
          // missingProperty.
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
        }
        1 -> {
          userId = intAdapter.fromJson(reader)
          if (userId == null) {
            throw Util.unexpectedNull("userId", "user_id", reader)
          }
        }
        2 -> {
          username = stringAdapter.fromJson(reader)
          if (username == null) {
            throw Util.unexpectedNull("username", "username", reader)
          }
        }
        3 -> {
          photoUrl = stringAdapter.fromJson(reader)
          if (photoUrl == null) {
            throw Util.unexpectedNull("photoUrl", "photo_url", reader)
          }
        }
        4 -> {
          displayName = stringAdapter.fromJson(reader)
          if (displayName == null) {
            throw Util.unexpectedNull("displayName", "display_name", reader)
          }
        }
        5 -> {
          // bio may be null and has no mask bit, so an absent bio is passed as null rather than
          // replaced by a default.
          bio = nullableStringAdapter.fromJson(reader)
        }
        6 -> {
          meta = metaAdapter.fromJson(reader)
          if (meta == null) {
            throw Util.unexpectedNull("meta", "meta", reader)
          }
        }
        7 -> {
          isEmployee = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("isEmployee", "isEmployee", reader)
          // Bit 7 matches isEmployee's place as the eighth constructor parameter; each later
          // defaulted property clears the bit at its own place: category 8, isUrlSharer 9,
          // isAnonymous 10, searchResultRank 11, pageSection 12.
          mask = mask and 0x80.inv()
        }
        8 -> {
          category = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value read is null, so an explicit null category
          // overrides its default.
          mask = mask and 0x100.inv()
        }
        9 -> {
          isUrlSharer = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("isUrlSharer", "isUrlSharer", reader)
          mask = mask and 0x200.inv()
        }
        10 -> {
          isAnonymous = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("isAnonymous", "isAnonymous", reader)
          mask = mask and 0x400.inv()
        }
        11 -> {
          searchResultRank = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("searchResultRank", "searchResultRank", reader)
          mask = mask and 0x800.inv()
        }
        12 -> {
          pageSection = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x1000.inv()
        }
      }
    }
    // Clearing bits 7 to 12 (0x1F80) from -1 gives 0xFFFFE07F; if only isEmployee was read, mask
    // is 0xFFFFFF7F and the reflective branch runs.
    reader.endObject()
    // All defaulted properties were present, so the primary constructor can be used directly.
    if (mask == 0xffffe07f.toInt()) {
      // The required values are checked again, this time for keys that never appeared.
      return User(
          type = type ?: throw Util.missingProperty("type", "type", reader),
          userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
          username = username ?: throw Util.missingProperty("username", "username", reader),
          photoUrl = photoUrl ?: throw Util.missingProperty("photoUrl", "photo_url", reader),
          displayName = displayName ?: throw Util.missingProperty("displayName", "display_name", reader),
          bio = bio,
          meta = meta ?: throw Util.missingProperty("meta", "meta", reader),
          isEmployee = isEmployee,
          category = category,
          isUrlSharer = isUrlSharer,
          isAnonymous = isAnonymous,
          searchResultRank = searchResultRank,
          pageSection = pageSection
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor = constructorRef
      // On first use, looks up the constructor that Kotlin emits for default arguments: every
      // property in declaration order, then an int mask and a DefaultConstructorMarker; this
      // parameter list must match User's properties exactly.
      if (localConstructor == null) {
        localConstructor = User::class.java.getDeclaredConstructor(
            String::class.java,
            Integer.TYPE,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            User.Meta::class.java,
            java.lang.Boolean.TYPE,
            String::class.java,
            java.lang.Boolean.TYPE,
            java.lang.Boolean.TYPE,
            Integer.TYPE,
            String::class.java,
            Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        constructorRef = localConstructor
      }
      // A set mask bit tells the constructor to use that parameter's default. With mask
      // 0xFFFFFF7F, for example, category, isUrlSharer, isAnonymous, searchResultRank and
      // pageSection get defaults. The trailing null fills the marker parameter.
      return localConstructor.newInstance(
          type ?: throw Util.missingProperty("type", "type", reader),
          userId ?: throw Util.missingProperty("userId", "user_id", reader),
          username ?: throw Util.missingProperty("username", "username", reader),
          photoUrl ?: throw Util.missingProperty("photoUrl", "photo_url", reader),
          displayName ?: throw Util.missingProperty("displayName", "display_name", reader),
          bio,
          meta ?: throw Util.missingProperty("meta", "meta", reader),
          isEmployee,
          category,
          isUrlSharer,
          isAnonymous,
          searchResultRank,
          pageSection,
          mask,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: User?) {
      if (value_ == null) {
          // This adapter cannot write a null User itself; callers that need null output wrap it
          // with nullSafe.
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      else {
        // Each call writes every key in the same order and JSON spelling as options; nullable
        // strings go through nullableStringAdapter, so a null bio, category or pageSection does
        // not throw.
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("user_id")
        intAdapter.toJson(writer, value_.userId)
        writer.name("username")
        stringAdapter.toJson(writer, value_.username)
        writer.name("photo_url")
        stringAdapter.toJson(writer, value_.photoUrl)
        writer.name("display_name")
        stringAdapter.toJson(writer, value_.displayName)
        writer.name("bio")
        nullableStringAdapter.toJson(writer, value_.bio)
        writer.name("meta")
        metaAdapter.toJson(writer, value_.meta)
        writer.name("isEmployee")
        booleanAdapter.toJson(writer, value_.isEmployee)
        writer.name("category")
        nullableStringAdapter.toJson(writer, value_.category)
        writer.name("isUrlSharer")
        booleanAdapter.toJson(writer, value_.isUrlSharer)
        writer.name("isAnonymous")
        booleanAdapter.toJson(writer, value_.isAnonymous)
        writer.name("searchResultRank")
        intAdapter.toJson(writer, value_.searchResultRank)
        writer.name("pageSection")
        nullableStringAdapter.toJson(writer, value_.pageSection)
          writer.endObject()
      }
  }
}
