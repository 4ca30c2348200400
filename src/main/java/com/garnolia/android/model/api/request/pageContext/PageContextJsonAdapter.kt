/*
 * Converts PageContext to and from JSON objects with Moshi, handing each field to an adapter taken
 * from the Moshi instance at construction. Reading collects the five fields into locals and
 * records in a bit mask which optional ones appeared. It then builds the object through a cached
 * reflective constructor, so absent fields take the class's defaults. Writing emits all five names
 * in fixed order, passing nulls to the nullable adapters. The referrer field uses a PageContext
 * adapter from Moshi, so nested referrer chains recurse.
 */
package com.garnolia.android.model.api.request.pageContext

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PageContextJsonAdapter(moshi: Moshi) : JsonAdapter<PageContext>() {
  /**
   * The index of each name in this list is what selectName returns, so the when branches in
   * fromJson depend on this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pageName", "streamContext",
      "pageSection", "referrer", "extraData")

  private val pageNameAdapter: JsonAdapter<PageName> = moshi.adapter(PageName::class.java,
      emptySet(), "pageName")

  private val nullableStreamContextAdapter: JsonAdapter<StreamContext?> =
      moshi.adapter(StreamContext::class.java, emptySet(), "streamContext")

  private val nullablePageSectionAdapter: JsonAdapter<PageSection?> =
      moshi.adapter(PageSection::class.java, emptySet(), "pageSection")

  private val nullablePageContextAdapter: JsonAdapter<PageContext?> =
      moshi.adapter(PageContext::class.java, emptySet(), "referrer")

  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
      String::class.java), emptySet(), "extraData")

  /**
   * Cached by the first fromJson call; volatile so other threads see the stored reference, and a
   * concurrent first call just repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<PageContext>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("PageContext").append(')') }

  override fun fromJson(reader: JsonReader): PageContext {
    var pageName: PageName? = null
    var streamContext: StreamContext? = null
    var pageSection: PageSection? = null
    var referrer: PageContext? = null
    var extraData: Map<String, String>? = null
    // Starts with every bit set, and bits 1 to 4 are cleared as streamContext, pageSection,
    // referrer and extraData are read. A set bit tells the defaults constructor to use that
    // parameter's default. Example: JSON with only pageName and referrer gives mask0 = 0xfffffff7,
    // so the other three get defaults. An explicit "streamContext": null still clears bit 1, so
    // null is passed rather than the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            pageName = pageNameAdapter.fromJson(reader)
            // A present but null pageName fails here; an absent one fails later, when the
            // constructor arguments are built.
            if (pageName == null) {
                throw Util.unexpectedNull("pageName", "pageName", reader)
            }
        }
        1 -> {
            streamContext = nullableStreamContextAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffdL.toInt()
        }
        2 -> {
            pageSection = nullablePageSectionAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffbL.toInt()
        }
        3 -> {
            referrer = nullablePageContextAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffff7L.toInt()
        }
        4 -> {
            extraData = nullableMapOfStringStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffefL.toInt()
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reflectively invoke the synthetic defaults constructor; mask0 marks the parameters that were read
    @Suppress("UNCHECKED_CAST")
    val localConstructor = this.constructorRef ?:
        PageContext::class.java.getDeclaredConstructor(PageName::class.java,
        StreamContext::class.java, PageSection::class.java,
        PageContext::class.java, Map::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }
    return localConstructor.newInstance(
        pageName ?: throw Util.missingProperty("pageName", "pageName", reader),
        streamContext,
        pageSection,
        referrer,
        extraData,
        mask0,
        null
        )
  }

  override fun toJson(writer: JsonWriter, value: PageContext?) {
    if (value == null) {
        throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pageName")
    pageNameAdapter.toJson(writer, value.pageName)
    writer.name("streamContext")
    nullableStreamContextAdapter.toJson(writer, value.streamContext)
    writer.name("pageSection")
    nullablePageSectionAdapter.toJson(writer, value.pageSection)
    writer.name("referrer")
    nullablePageContextAdapter.toJson(writer, value.referrer)
    writer.name("extraData")
    nullableMapOfStringStringAdapter.toJson(writer, value.extraData)
    writer.endObject()
  }
}
