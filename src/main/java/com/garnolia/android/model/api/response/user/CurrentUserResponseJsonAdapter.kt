/*
 * Converts CurrentUserResponse to and from a JSON object with a user and a token field through
 * Moshi. Reading matches each name against the options table, hands the value to the MixUser or
 * String adapter, skips unknown names, and fails if either field is null or absent. Writing emits
 * both fields in a fixed order and refuses a null response.
 */
package com.garnolia.android.model.api.response.user

import com.garnolia.android.model.core.model.MixUser
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CurrentUserResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CurrentUserResponse>() {
    /**
     * Index 0 is user and 1 is token, and the branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user",
            "token")

    private val userAdapter: JsonAdapter<MixUser> = moshi.adapter(MixUser::class.java,
            emptySet(), "user")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "token")

    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("CurrentUserResponse").append(')') }

    override fun fromJson(reader: JsonReader): CurrentUserResponse {
        var user: MixUser? = null
        var token: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a name that is not in options, and a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user",
                        "user", reader)
                1 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
                        "token", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only after the whole object has been read, so a field that comes late
        // in the object is still accepted.
        return CurrentUserResponse(
                user = user ?: throw Util.missingProperty("user", "user", reader),
                token = token ?: throw Util.missingProperty("token", "token", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CurrentUserResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("user")
        userAdapter.toJson(writer, value.user)
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.endObject()
    }
}
