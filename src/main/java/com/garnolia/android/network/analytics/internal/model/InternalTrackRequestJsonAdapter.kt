/*
 * Converts InternalTrackRequest to and from a JSON object, handing each nested value to an adapter
 * obtained from the Moshi instance passed in. fromJson collects the seven keys into locals and
 * tracks in a bit mask whether request_id and user_id were present. When both are present it calls
 * the primary constructor; otherwise it calls a reflectively found constructor that fills the
 * absent ones with defaults. toJson writes all seven keys in a fixed order, and the only mutable
 * state is the cached reflective constructor.
 */
package com.garnolia.android.network.analytics.internal.model

import com.garnolia.android.model.api.request.pageContext.PageContext
import com.garnolia.android.network.analytics.internal.model.trackingproperties.MetabaseEvent
import com.garnolia.android.network.analytics.internal.model.trackingproperties.TrackingProperties
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InternalTrackRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InternalTrackRequest>() {
  /**
   * The order of names here fixes the index that selectName returns, so the when branches below (0
   * for context through 6 for properties) must keep the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("context", "request_id",
      "session_id", "user_id", "page_context", "event", "properties")

  private val trackingContextAdapter: JsonAdapter<InternalTrackRequest.TrackingContext> =
      moshi.adapter(InternalTrackRequest.TrackingContext::class.java, emptySet(), "context")

  /**
   * One String adapter serves request_id, session_id and user_id; the third argument is only the
   * field name Moshi reports when a lookup fails.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "request_id")

  private val pageContextAdapter: JsonAdapter<PageContext> =
      moshi.adapter(PageContext::class.java, emptySet(), "pageContext")

  private val metabaseEventAdapter: JsonAdapter<MetabaseEvent> =
      moshi.adapter(MetabaseEvent::class.java, emptySet(), "event")

  private val trackingPropertiesAdapter: JsonAdapter<TrackingProperties> =
      moshi.adapter(TrackingProperties::class.java, emptySet(), "properties")

  @Volatile
  private var constructorRef: Constructor<InternalTrackRequest>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("InternalTrackRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): InternalTrackRequest? {
    reader.beginObject()
    var context: InternalTrackRequest.TrackingContext? = null
    var request_id: String? = null
    var session_id: String? = null
    var user_id: String? = null
    var pageContext: PageContext? = null
    var event: MetabaseEvent? = null
    var properties: TrackingProperties? = null
    // Starts with every bit set; reading request_id clears bit 1 and reading user_id clears bit 3,
    // and any bit still set tells the defaults constructor to use that parameter's default.
    var mask: Int = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a key that is present throws here, while an absent key is caught only
          // after the loop by missingProperty; a repeated key overwrites the earlier value.
          context = trackingContextAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("context", "context", reader)
        }

        1 -> {
          request_id = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("request_id", "request_id", reader)
          mask = mask and 0xfffffffd.toInt()
        }

        2 -> {
          session_id = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("session_id", "session_id", reader)
        }

        3 -> {
          user_id = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("user_id", "user_id", reader)
          mask = mask and 0xfffffff7.toInt()
        }

        4 -> {
          pageContext = pageContextAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("pageContext", "page_context", reader)
        }

        5 -> {
          event = metabaseEventAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("event", "event", reader)
        }

        6 -> {
          properties = trackingPropertiesAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("properties", "properties", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff5 is -1 with bits 1 and 3 cleared, so it matches only when both request_id and
    // user_id were read, which is also why the casts to String hold; if only user_id was missing
    // the mask stays 0xfffffffd and decoding falls through to the reflective path.
    if (mask == 0xfffffff5.toInt()) {
      return InternalTrackRequest(
          context = context ?: throw Util.missingProperty("context", "context", reader),
          request_id = request_id as String,
          session_id = session_id ?: throw Util.missingProperty("session_id", "session_id", reader),
          user_id = user_id as String,
          pageContext = pageContext ?: throw Util.missingProperty("pageContext", "page_context",
              reader),
          event = event ?: throw Util.missingProperty("event", "event", reader),
          properties = properties ?: throw Util.missingProperty("properties", "properties", reader)
      )
    }
    val localConstructor: Constructor<InternalTrackRequest>? = constructorRef
    val constructor: Constructor<InternalTrackRequest> = localConstructor ?:
        InternalTrackRequest::class.java.getDeclaredConstructor(InternalTrackRequest.TrackingContext::class.java, String::class.java, String::class.java, String::class.java, PageContext::class.java, MetabaseEvent::class.java, TrackingProperties::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    // The required properties are still checked here; request_id or user_id may go in as null
    // because its mask bit is set, and the trailing null fills the marker parameter.
    return constructor.newInstance(
        context ?: throw Util.missingProperty("context", "context", reader),
        request_id,
        session_id ?: throw Util.missingProperty("session_id", "session_id", reader),
        user_id,
        pageContext ?: throw Util.missingProperty("pageContext", "page_context", reader),
        event ?: throw Util.missingProperty("event", "event", reader),
        properties ?: throw Util.missingProperty("properties", "properties", reader),
        mask,
        null
    )
  }

  /**
   * Writes every key, including ones fromJson would accept as missing; a null value_ is rejected,
   * so callers that need null support wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: InternalTrackRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("context")
    trackingContextAdapter.toJson(writer, value_.context)
    writer.name("request_id")
    stringAdapter.toJson(writer, value_.request_id)
    writer.name("session_id")
    stringAdapter.toJson(writer, value_.session_id)
    writer.name("user_id")
    stringAdapter.toJson(writer, value_.user_id)
    writer.name("page_context")
    pageContextAdapter.toJson(writer, value_.pageContext)
    writer.name("event")
    metabaseEventAdapter.toJson(writer, value_.event)
    writer.name("properties")
    trackingPropertiesAdapter.toJson(writer, value_.properties)
    writer.endObject()
  }
}
