/*
 * Retrofit converter that turns any protobuf message into a request body by printing it as JSON
 * with JsonFormat and tagging it application/json. The printer and media type are built once per
 * converter and reused.
 */
package com.garnolia.android.network.json.converter

import com.google.protobuf.Message
import com.google.protobuf.util.JsonFormat
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Converter

class ProtobufRequestBodyConverter<T : Message> : Converter<T, RequestBody> {

    private val printer: JsonFormat.Printer = JsonFormat.printer()

    private val jsonType: MediaType? = "application/json".toMediaTypeOrNull()

    override fun convert(value: T): RequestBody {
        val json = printer.print(value)
        return json.toRequestBody(jsonType)
    }
}
