/*
 * Reads and writes InternalTrackRequest.TrackingContext as a flat JSON object of twelve keys:
 * seven non-null strings followed by five nullable strings and integers. fromJson gives each key
 * its own bit in a mask and clears that bit when the key is read. It builds the object with the
 * primary constructor only when every key was present. Otherwise a reflectively found constructor
 * receives the mask and supplies defaults for the absent keys. toJson writes the twelve keys back
 * in the same order as the options list.
 */
package com.garnolia.android.network.analytics.internal.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InternalTrackRequest_TrackingContextJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InternalTrackRequest.TrackingContext>() {
  /**
   * The position of each name here is the index matched by the when branches, and bit n of the
   * mask belongs to the key at index n, from os at bit 0 to orientation at bit 11.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("os", "app_name",
      "device_manufacturer", "app_version", "app_short_version", "app_bundle_id", "os_version",
      "device_model", "carrier", "screen_width", "screen_height", "orientation")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "os")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "device_model")

  /**
   * Integers are read as the boxed type so a JSON null can become a Kotlin null, matching the
   * Int::class.javaObjectType slots in the constructor lookup below.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "screen_width")

  @Volatile
  private var constructorRef: Constructor<InternalTrackRequest.TrackingContext>? = null

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("InternalTrackRequest.TrackingContext").append(')')
  }

  override fun fromJson(reader: JsonReader): InternalTrackRequest.TrackingContext? {
    reader.beginObject()
    var os: String? = null
    var app_name: String? = null
    var device_manufacturer: String? = null
    var app_version: String? = null
    var app_short_version: String? = null
    var app_bundle_id: String? = null
    var os_version: String? = null
    var device_model: String? = null
    var carrier: String? = null
    var screen_width: Int? = null
    var screen_height: Int? = null
    var orientation: String? = null
    var mask: Int = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Required strings reject an explicit JSON null at once; an absent one stays null and
          // reaches the constructor with its bit still set.
          os = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("os", "os", reader)
          mask = mask and 0xfffffffe.toInt()
        }

        1 -> {
          app_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("app_name",
              "app_name", reader)
          mask = mask and 0xfffffffd.toInt()
        }

        2 -> {
          device_manufacturer = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("device_manufacturer", "device_manufacturer", reader)
          mask = mask and 0xfffffffb.toInt()
        }

        3 -> {
          app_version = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("app_version", "app_version", reader)
          mask = mask and 0xfffffff7.toInt()
        }

        4 -> {
          app_short_version = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("app_short_version", "app_short_version", reader)
          mask = mask and 0xffffffef.toInt()
        }

        5 -> {
          app_bundle_id = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("app_bundle_id", "app_bundle_id", reader)
          mask = mask and 0xffffffdf.toInt()
        }

        6 -> {
          os_version = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("os_version", "os_version", reader)
          mask = mask and 0xffffffbf.toInt()
        }

        7 -> {
          // Optional keys clear their bit even when the value is JSON null, so an explicit null is
          // kept as null, while an absent key leaves the bit set and gets the default instead.
          device_model = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }

        8 -> {
          carrier = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }

        9 -> {
          screen_width = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffdff.toInt()
        }

        10 -> {
          screen_height = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffbff.toInt()
        }

        11 -> {
          orientation = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffff7ff.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff000 has the low twelve bits cleared, meaning all twelve keys were read; the String
    // casts hold because each required key either threw on null or stored a value. For example, a
    // body without carrier leaves bit 8 set, giving 0xfffff100, and takes the reflective path.
    if (mask == 0xfffff000.toInt()) {
      return InternalTrackRequest.TrackingContext(
          os = os as String,
          app_name = app_name as String,
          device_manufacturer = device_manufacturer as String,
          app_version = app_version as String,
          app_short_version = app_short_version as String,
          app_bundle_id = app_bundle_id as String,
          os_version = os_version as String,
          device_model = device_model,
          carrier = carrier,
          screen_width = screen_width,
          screen_height = screen_height,
          orientation = orientation
      )
    }
    val localConstructor: Constructor<InternalTrackRequest.TrackingContext>? = constructorRef
    // The lookup lists the twelve field types, then the int mask and the marker type, matching the
    // arguments passed to newInstance below; the result is cached in constructorRef.
    val constructor: Constructor<InternalTrackRequest.TrackingContext> = localConstructor ?:
        InternalTrackRequest.TrackingContext::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    // Unlike the outer adapter, nothing is checked here: absent required strings go in as null and
    // rely on their set mask bit, and the final null fills the marker parameter.
    return constructor.newInstance(
        os,
        app_name,
        device_manufacturer,
        app_version,
        app_short_version,
        app_bundle_id,
        os_version,
        device_model,
        carrier,
        screen_width,
        screen_height,
        orientation,
        mask,
        null
    )
  }

  /**
   * Null properties are passed on to the nullable adapters, so whether a null key appears in the
   * output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: InternalTrackRequest.TrackingContext?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("os")
    stringAdapter.toJson(writer, value_.os)
    writer.name("app_name")
    stringAdapter.toJson(writer, value_.app_name)
    writer.name("device_manufacturer")
    stringAdapter.toJson(writer, value_.device_manufacturer)
    writer.name("app_version")
    stringAdapter.toJson(writer, value_.app_version)
    writer.name("app_short_version")
    stringAdapter.toJson(writer, value_.app_short_version)
    writer.name("app_bundle_id")
    stringAdapter.toJson(writer, value_.app_bundle_id)
    writer.name("os_version")
    stringAdapter.toJson(writer, value_.os_version)
    writer.name("device_model")
    nullableStringAdapter.toJson(writer, value_.device_model)
    writer.name("carrier")
    nullableStringAdapter.toJson(writer, value_.carrier)
    writer.name("screen_width")
    nullableIntAdapter.toJson(writer, value_.screen_width)
    writer.name("screen_height")
    nullableIntAdapter.toJson(writer, value_.screen_height)
    writer.name("orientation")
    nullableStringAdapter.toJson(writer, value_.orientation)
    writer.endObject()
  }
}
