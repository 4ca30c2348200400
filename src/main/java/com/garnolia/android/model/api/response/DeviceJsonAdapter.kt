/*
 * Reads and writes Device as a JSON object of three strings. fromJson decodes each known name
 * through one shared string adapter and clears a bit in mask0 for each defaulted field it reads.
 * If both defaulted fields were read, it calls the normal constructor. Otherwise it calls a
 * reflective constructor that takes the mask and fills in defaults for the bits still set. That
 * constructor is looked up once and cached in constructorRef.
 */
package com.garnolia.android.model.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeviceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Device>() {
  private val options: JsonReader.Options = JsonReader.Options.of("deviceToken", "appid",
      "platform")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deviceToken")

  /**
   * Volatile so that a constructor cached by one thread is seen by other threads; threads racing
   * here may each do the lookup, which only repeats the work.
   */
  @Volatile
  private var constructorRef: Constructor<Device>? = null

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Device").append(')') }

  override fun fromJson(reader: JsonReader): Device {
    var deviceToken: String? = null
    var appid: String? = null
    var platform: String? = null
    // All bits start set. Bit 1 stands for appid and bit 2 for platform, and a bit that stays set
    // tells the defaults constructor to use the declared default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> deviceToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceToken",
            "deviceToken", reader)
        1 -> {
          appid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appid", "appid",
              reader)
          // 0xfffffffd clears bit 1 (value 2), marking appid as read.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform",
              "platform", reader)
          // 0xfffffffb clears bit 2 (value 4), marking platform as read.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff9 is -1 with bits 1 and 2 cleared, meaning both appid and platform were read. If
    // only appid was read, mask0 is 0xfffffffd and the reflective branch runs.
    if (mask0 == 0xfffffff9.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Device(
          deviceToken = deviceToken ?: throw Util.missingProperty("deviceToken", "deviceToken",
              reader),
          appid = appid as String,
          platform = platform as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (includes DefaultConstructorMarker)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Device> = this.constructorRef ?:
          Device::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // appid or platform may still be null here; their set mask bits make the constructor
      // substitute the defaults.
      return localConstructor.newInstance(
          deviceToken ?: throw Util.missingProperty("deviceToken", "deviceToken",
              reader),
          appid,
          platform,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Device?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deviceToken")
    stringAdapter.toJson(writer, value_.deviceToken)
    writer.name("appid")
    stringAdapter.toJson(writer, value_.appid)
    writer.name("platform")
    stringAdapter.toJson(writer, value_.platform)
    writer.endObject()
  }
}
