/*
 * Lets Retrofit send and receive protobuf Message types as JSON, deciding for each declared type
 * whether to take part.
 */
package com.garnolia.android.network.json.converter

import com.google.protobuf.Message
import com.google.protobuf.util.JsonFormat
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Converts protobuf messages (the mix.data commands) to and from the JSON the Mix API speaks.
 * Any other type is declined, so the next factory (Moshi) handles it.
 */
class ProtobufMessageFactory private constructor() : Converter.Factory() {

    companion object {
        /**
         * The constructor is private, so this is the only way to get a factory.
         */
        fun create() = ProtobufMessageFactory()
    }

    /**
     * Only a Message subclass gets a converter; null lets Retrofit try its other factories.
     */
    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? =
        if (type.isMessage()) ProtobufRequestBodyConverter<Message>() else null

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        // A parameterized or wildcard type is not a Class, so it is declined as well.
        if (!type.isMessage()) return null
        // Every generated message class has a static newBuilder().
        val newBuilder = (type as Class<*>).getMethod("newBuilder")
        // The method is looked up once here; each response invokes it for a fresh builder, so no
        // builder is shared between parses.
        return ProtobufResponseBodyConverter { newBuilder.invoke(null) as Message.Builder }
    }

    private fun Type.isMessage() = this is Class<*> && Message::class.java.isAssignableFrom(this)

    /**
     * Reads a JSON body into a new message; fields the schema does not know are skipped, so newer
     * server fields do not break parsing.
     */
    private class ProtobufResponseBodyConverter(
        private val newBuilder: () -> Message.Builder
    ) : Converter<ResponseBody, Message> {

        private val parser: JsonFormat.Parser = JsonFormat.parser().ignoringUnknownFields()

        // use closes the body even when parsing throws.
        override fun convert(value: ResponseBody): Message = value.use {
            newBuilder().also { builder -> parser.merge(it.charStream(), builder) }.build()
        }
    }
}
