/*
 * Converts TrackingProperties to and from JSON, reading the five snake_case keys through per-type
 * adapters taken from the Moshi instance at construction. fromJson accepts the keys in any order
 * and skips unknown ones. It rejects a null or missing resulting_action_type or page_name. A
 * bitmask tracks whether extra_properties appeared, so the data class default applies when it did
 * not. toJson writes the keys in a fixed order.
 */
package com.garnolia.android.network.analytics.internal.model.trackingproperties

import com.garnolia.android.model.api.request.pageContext.PageName
import com.garnolia.android.network.analytics.base.model.AnalyticsEvent
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class TrackingPropertiesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TrackingProperties>() {
    /**
     * The index order here is what selectName returns, so it must stay aligned with cases 0 to 4
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "actioned_object_type", "actioned_object_id", "extra_properties", "resulting_action_type",
        "page_name")

    private val nullableAnalyticsObjectTypeAdapter: JsonAdapter<AnalyticsObjectType?> =
        moshi.adapter(AnalyticsObjectType::class.java, emptySet(), "actionedObjectType")

    /**
     * Shared by actioned_object_id and extra_properties, whose Any type lets them hold any JSON
     * value read.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
        "actionedObjectId")

    private val analyticsEventAdapter: JsonAdapter<AnalyticsEvent> =
        moshi.adapter(AnalyticsEvent::class.java, emptySet(), "resultingActionType")

    private val pageNameAdapter: JsonAdapter<PageName> = moshi.adapter(PageName::class.java,
        emptySet(), "pageName")

    @Volatile
    private var constructorRef: Constructor<TrackingProperties>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("TrackingProperties").append(')')
    }

    override fun fromJson(reader: JsonReader): TrackingProperties {
        // A set bit marks a defaultable parameter that was not read; -1 starts with every bit set,
        // and only bit 2 (value 4), matching extraProperties as the third parameter, is ever
        // cleared.
        var mask = -1
        var actionedObjectType: AnalyticsObjectType? = null
        var actionedObjectId: Any? = null
        var extraProperties: Any? = null
        var resultingActionType: AnalyticsEvent? = null
        var pageName: PageName? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    actionedObjectType = nullableAnalyticsObjectTypeAdapter.fromJson(reader)
                }
                1 -> {
                    actionedObjectId = nullableAnyAdapter.fromJson(reader)
                }
                2 -> {
                    extraProperties = nullableAnyAdapter.fromJson(reader)
                    // Marks extraProperties as present so its default value is not applied.
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    resultingActionType = analyticsEventAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here with unexpectedNull, while an absent
                    // key is only caught after the loop by missingProperty.
                    if (resultingActionType == null) {
                        throw Util.unexpectedNull("resultingActionType", "resulting_action_type",
                            reader)
                    }
                }
                4 -> pageName = pageNameAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("pageName",
                    "page_name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equals 0xfffffffb only once extra_properties was read, so the primary constructor gets
        // every value; input without that key leaves mask at -1 and takes the else branch.
        if (mask == 0xfffffffb.toInt()) {
            return TrackingProperties(
                actionedObjectType = actionedObjectType, actionedObjectId = actionedObjectId,
                extraProperties = extraProperties, resultingActionType = resultingActionType ?: throw
                        Util.missingProperty("resultingActionType", "resulting_action_type", reader),
                pageName = pageName ?: throw Util.missingProperty("pageName", "page_name", reader))
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            TrackingProperties::class.java.getDeclaredConstructor(AnalyticsObjectType::class.java,
                Any::class.java, Any::class.java, AnalyticsEvent::class.java, PageName::class.java,
                Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask and a null marker follow the five values; with bit 2 still set, the
            // synthetic constructor substitutes the declared default null for extraProperties.
            return localConstructor.newInstance(actionedObjectType, actionedObjectId,
                extraProperties, resultingActionType ?: throw Util.missingProperty("resultingActionType",
                    "resulting_action_type", reader), pageName ?: throw
                Util.missingProperty("pageName", "page_name", reader), mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: TrackingProperties?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        // Every key is written on each call in a fixed order, including nullable ones whose value
        // may be null.
        writer.beginObject()
        writer.name("actioned_object_type")
        nullableAnalyticsObjectTypeAdapter.toJson(writer, value.actionedObjectType)
        writer.name("actioned_object_id")
        nullableAnyAdapter.toJson(writer, value.actionedObjectId)
        writer.name("extra_properties")
        nullableAnyAdapter.toJson(writer, value.extraProperties)
        writer.name("resulting_action_type")
        analyticsEventAdapter.toJson(writer, value.resultingActionType)
        writer.name("page_name")
        pageNameAdapter.toJson(writer, value.pageName)
        writer.endObject()
    }
}
