/*
 * Moshi adapter for UrlShareRootItem. fromJson reads fields into locals and skips unknown names.
 * It then builds the object through the synthetic default-arguments constructor, so a missing
 * comments field falls back to the declared empty list. The constructor lookup is cached in a
 * volatile field shared across calls. toJson writes all five fields in a fixed order.
 */
package com.garnolia.android.model.core.model.share

import com.garnolia.android.model.core.model.Article
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class UrlShareRootItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UrlShareRootItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "user_id", "caption",
      "url", "comments")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "caption")

  private val nullableArticleAdapter: JsonAdapter<Article?> = moshi.adapter(Article::class.java,
      emptySet(), "url")

  private val listOfUrlShareCommentItemAdapter: JsonAdapter<List<UrlShareCommentItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UrlShareCommentItem::class.java),
      emptySet(), "comments")

  /**
   * Looked up on the first fromJson and reused after that; volatile makes a stored value visible
   * to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<UrlShareRootItem>? = null

  override fun fromJson(reader: JsonReader): UrlShareRootItem {
    var id: Int? = null
    var userId: Int? = null
    var caption: String? = null
    var url: Article? = null
    var comments: List<UrlShareCommentItem>? = null
    // Each set bit marks a constructor parameter that should take its default, and all bits start
    // set. Reading comments clears bit 4 (0x10), so the constructor uses the list that was passed.
    // For example, when comments is present, mask0 becomes -1 and 0x10.inv(), which is 0xFFFFFFEF.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> userId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "user_id",
            reader)
        // caption and url accept JSON null and stay null when absent, since neither has a default
        // value.
        2 -> caption = nullableStringAdapter.fromJson(reader)
        3 -> url = nullableArticleAdapter.fromJson(reader)
        4 -> {
          comments = listOfUrlShareCommentItemAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("comments", "comments", reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The parameter types must match the synthetic constructor exactly: the five properties, then
    // the Int mask, then the marker type.
    val localConstructor = constructorRef ?:
        UrlShareRootItem::class.java.getDeclaredConstructor(Int::class.java, Int::class.java,
        String::class.java, Article::class.java, List::class.java, Int::class.java,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    // A missing id or user_id fails here. If comments was absent, the null passed for it is
    // replaced by the default, because its mask bit is still set. The trailing null fills the
    // marker slot.
    return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        userId ?: throw Util.missingProperty("userId", "user_id", reader),
        caption,
        url,
        comments,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: UrlShareRootItem?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("user_id")
    intAdapter.toJson(writer, value.userId)
    writer.name("caption")
    nullableStringAdapter.toJson(writer, value.caption)
    writer.name("url")
    nullableArticleAdapter.toJson(writer, value.url)
    writer.name("comments")
    listOfUrlShareCommentItemAdapter.toJson(writer, value.comments)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("UrlShareRootItem").append(')')
  }
}
