/*
 * Turns a JSON object with curator, url_mixers and meta keys into a UrlMixersResponse and writes
 * one back. fromJson accepts the keys in any order and records in a bitmask whether the defaulted
 * parameter was present. It then builds the result through the Kotlin constructor that applies
 * defaults, which it finds by reflection once and caches. toJson writes the three keys in a fixed
 * order.
 */
package com.garnolia.android.model.api.response.url

import com.garnolia.android.model.core.model.TemplateWithResources
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class UrlMixersResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UrlMixersResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("curator", "url_mixers", "meta")

  private val nullableTemplateWithResourcesAdapter: JsonAdapter<TemplateWithResources?> =
      moshi.adapter(TemplateWithResources::class.java, emptySet(), "curator")

  private val listOfTemplateWithResourcesAdapter: JsonAdapter<List<TemplateWithResources>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          TemplateWithResources::class.java), emptySet(), "mixers")

  private val metaAdapter: JsonAdapter<UrlMixersResponse.Meta> =
      moshi.adapter(UrlMixersResponse.Meta::class.java, emptySet(), "meta")

  @Volatile
  private var constructorRef: Constructor<UrlMixersResponse>? = null

  /**
   * The capacity 39 is the exact length of the built text: 21 characters of prefix, 17 of class
   * name and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("UrlMixersResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): UrlMixersResponse {
    var curator: TemplateWithResources? = null
    var mixers: List<TemplateWithResources>? = null
    var meta: UrlMixersResponse.Meta? = null
    // A set bit tells the constructor to use that parameter's default, and -1 starts with every
    // bit set. Only mixers (bit 1, value 2) has a default, so reading url_mixers turns -1 into -3.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          curator = nullableTemplateWithResourcesAdapter.fromJson(reader)
        }
        1 -> {
          // A JSON null for url_mixers fails here and is not replaced by the default; only a
          // missing key falls back to an empty list.
          mixers = listOfTemplateWithResourcesAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("mixers", "url_mixers", reader)

          // Clear the mixers bit so the constructor does not use its default.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // A null meta value fails here, while a missing meta key fails only when the constructor
          // arguments are built.
          meta = metaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("meta", "meta", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    var localConstructor: Constructor<UrlMixersResponse>? = constructorRef
    // Two threads may both find the cache empty and look up the constructor, and each stores an
    // equivalent one. The trailing null fills the marker parameter of this synthetic constructor.
    val result: UrlMixersResponse = if (localConstructor == null) {
      localConstructor =
          UrlMixersResponse::class.java.getDeclaredConstructor(TemplateWithResources::class.java,
              List::class.java, UrlMixersResponse.Meta::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
      localConstructor.newInstance(curator,
          mixers,
          meta ?: throw Util.missingProperty("meta", "meta", reader),
          mask0,
          null)
    } else {
      localConstructor.newInstance(curator,
          mixers,
          meta ?: throw Util.missingProperty("meta", "meta", reader),
          mask0,
          null)
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: UrlMixersResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("curator")
    nullableTemplateWithResourcesAdapter.toJson(writer, value.curator)
    writer.name("url_mixers")
    listOfTemplateWithResourcesAdapter.toJson(writer, value.mixers)
    writer.name("meta")
    metaAdapter.toJson(writer, value.meta)
    writer.endObject()
  }
}
