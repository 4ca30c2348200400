/*
 * Converts FollowUsersRequest to and from a JSON object whose keys userIds and page_context are
 * both required. fromJson walks the object's keys, decodes each known key with its delegate
 * adapter and skips the rest. It builds the request only after endObject, once both values are
 * known. toJson writes the two keys in a fixed order.
 */
package com.garnolia.android.model.api.request

import com.garnolia.android.model.api.request.pageContext.PageContext
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class FollowUsersRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<FollowUsersRequest>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("userIds", "page_context")

  /**
   * Int::class.javaObjectType makes the element type java.lang.Integer, because a List type
   * argument cannot be a primitive.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "userIds")

  private val pageContextAdapter: JsonAdapter<PageContext> =
      moshi.adapter(PageContext::class.java, emptySet(), "pageContext")

  public override fun toString(): String = "GeneratedJsonAdapter(FollowUsersRequest)"

  public override fun fromJson(reader: JsonReader): FollowUsersRequest {
    var userIds: List<Int>? = null
    var pageContext: PageContext? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is userIds and index 1 is page_context, following the order given to Options.of.
      when (reader.selectName(options)) {
        0 -> {
          userIds = listOfIntAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("userIds", "userIds", reader)
        }
        1 -> {
          // An explicit JSON null for page_context throws here, while a key that never appears is
          // reported as missing after the loop.
          pageContext = pageContextAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("pageContext", "page_context", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FollowUsersRequest(
        userIds = userIds ?: throw Util.missingProperty("userIds", "userIds", reader),
        pageContext = pageContext ?: throw Util.missingProperty("pageContext", "page_context",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FollowUsersRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userIds")
    listOfIntAdapter.toJson(writer, value_.userIds)
    writer.name("page_context")
    pageContextAdapter.toJson(writer, value_.pageContext)
    writer.endObject()
  }
}
