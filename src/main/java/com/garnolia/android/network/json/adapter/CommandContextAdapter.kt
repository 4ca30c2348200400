/*
 * Moshi adapter that converts a generic JSON map to and from the protobuf CommandContext for
 * JsonCommandContext-qualified values, going through a JSON string that Gson builds or reads and
 * protobuf JsonFormat parses or prints.
 */
package com.garnolia.android.network.json.adapter

import com.google.gson.Gson
import com.google.protobuf.util.JsonFormat
import com.garnolia.android.network.json.annotations.JsonCommandContext
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import mix.data.commands.Common

class CommandContextAdapter {

    @FromJson
    @JsonCommandContext
    fun fromJson(map: Map<String, Any>): Common.CommandContext  {
        val context = Common.CommandContext.newBuilder()
        val json = Gson().toJson(map)
        // Keys with no matching CommandContext field are dropped instead of failing the parse.
        JsonFormat.parser().ignoringUnknownFields().merge(json, context)
        return context.build()
    }

    @ToJson
    fun toJson(@JsonCommandContext context: Common.CommandContext): Map<String, Any> {
        val json = JsonFormat.printer().print(context)
        return Gson().fromJson(json, HashMap<String, Any>()::class.java)
    }
}
