/*
 * Checks ProtobufMessageFactory as a Retrofit converter factory: it reads a JSON reply into a
 * protobuf message and returns null for types that are not messages, which makes Retrofit go on to
 * its next factory.
 */
package com.garnolia.android.network.json.converter

import mix.data.commands.Track
import mix.data.globals.Constants
import mix.data.globals.Types
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import retrofit2.Retrofit

class ProtobufMessageFactoryTest {

    private val retrofit = Retrofit.Builder()
        .baseUrl("http://127.0.0.1/")
        .addConverterFactory(ProtobufMessageFactory.create())
        .build()

    @Test
    fun readsReplyWithFieldsUnknownToTheSchemaAndLeavesOtherTypesToTheNextFactory() {
        // The 64-bit numbers come as JSON strings and the enums as their names; addedByNewerServer
        // is not in the schema and must not make reading fail.
        val json = """{"context":{"currentContext":{"page":"CONTENT_VIEW"},"eventTimestamp":"5"},""" +
            """"urlId":"42","viewType":"CARD_VIEW","addedByNewerServer":{"x":1}}"""
        val read = retrofit.responseBodyConverter<Track.TrackContentView>(Track.TrackContentView::class.java, arrayOf())
            .convert(json.toResponseBody("application/json".toMediaType()))!!

        assertEquals(42L, read.urlId)
        assertEquals(Constants.ContentViewType.CARD_VIEW, read.viewType)
        assertEquals(Types.PageContext.PageType.CONTENT_VIEW, read.context.currentContext.page)
        // Null for a String reply and for a String request body means the factory declines both.
        assertNull(ProtobufMessageFactory.create().responseBodyConverter(String::class.java, arrayOf(), retrofit))
        assertNull(ProtobufMessageFactory.create().requestBodyConverter(String::class.java, arrayOf(), arrayOf(), retrofit))
    }
}
