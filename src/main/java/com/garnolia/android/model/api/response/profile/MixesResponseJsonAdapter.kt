/*
 * Reads and writes MixesResponse JSON with Moshi. Each field goes to a List<Mix> or Meta adapter,
 * and those adapters are looked up once from the Moshi instance. fromJson walks the object's keys
 * and records in a bitmask which defaulted lists appeared. It then builds the result through the
 * default-argument constructor. toJson always writes all three keys in a fixed order.
 */
package com.garnolia.android.model.api.response.profile

import com.garnolia.android.model.core.model.Mix
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class MixesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MixesResponse>() {

    /**
     * Cached on the first fromJson call and marked volatile so other threads see the stored
     * constructor; concurrent first calls may each look it up before one store wins.
     */
    @Volatile
    private var constructorRef: Constructor<MixesResponse>? = null

    /**
     * Key order sets the indexes selectName returns: 0 for mixes, 1 for followingMixes, 2 for
     * meta.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "mixes",
            "followingMixes",
            "meta"
        )

    private val listOfMixAdapter: JsonAdapter<List<Mix>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Mix::class.java), emptySet(), "mixes")

    private val metaAdapter: JsonAdapter<MixesResponse.Meta> =
        moshi.adapter(MixesResponse.Meta::class.java, emptySet(), "meta")

    override fun toString() = buildString(35) {
        append("GeneratedJsonAdapter(").append("MixesResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): MixesResponse {

        var mixes: List<Mix>? = null
        var followingMixes: List<Mix>? = null
        var meta: MixesResponse.Meta? = null
        // Each cleared bit marks a property read from JSON; set bits use the constructor defaults
        var mask = 0xffffffff.toInt()

        reader.beginObject()

        while (reader.hasNext()) {

            when (reader.selectName(options)) {

                0 -> {
                    mixes = listOfMixAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "mixes",
                            "mixes",
                            reader
                        )
                    // Clears bit 0, so the constructor keeps the parsed mixes instead of its
                    // emptyList default.
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    followingMixes = listOfMixAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "followingMixes",
                            "followingMixes",
                            reader
                        )
                    // Clears bit 1. If only mixes appears, the mask ends as 0xfffffffe and
                    // followingMixes falls back to an empty list.
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    // meta has no default, so it takes no mask bit, and its absence is caught
                    // after the loop.
                    meta = metaAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "meta",
                            "meta",
                            reader
                        )
                }

                -1 -> {
                    // Unknown keys are skipped, name and value both, so extra fields in the JSON
                    // don't fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Looks up the synthetic constructor Kotlin emits for default arguments, which takes the
        // three fields, the int mask and a marker parameter.
        val localConstructor: Constructor<MixesResponse> = constructorRef
            ?: MixesResponse::class.java.getDeclaredConstructor(
                List::class.java,
                List::class.java,
                MixesResponse.Meta::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

        // Passes null for the marker. A JSON null on any key has already thrown unexpectedNull,
        // while an absent meta throws missingProperty here.
        return localConstructor.newInstance(
            mixes,
            followingMixes,
            meta ?: throw missingProperty("meta", "meta", reader),
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: MixesResponse?) {

        if (value == null) { throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.") }

        writer.beginObject()

        writer.name("mixes")
        listOfMixAdapter.toJson(writer, value.mixes)

        writer.name("followingMixes")
        listOfMixAdapter.toJson(writer, value.followingMixes)

        writer.name("meta")
        metaAdapter.toJson(writer, value.meta)

        writer.endObject()
    }
}
