/*
 * Exercises two paths of the Mix API client under Robolectric. The first calls the home service's
 * sections against the started backend and pairs each section key with the class of its first
 * item. The second sends a plain-text HTTP failure through MixAPIResponseInterceptor and
 * MixAPIObserverWrapper.onError, then into a BaseErrorHandlerView.
 */
package com.garnolia.android.network.api.service

import android.os.Looper
import com.garnolia.android.main.startBackend
import com.garnolia.android.model.api.request.pageContext.PageContext
import com.garnolia.android.model.api.request.pageContext.PageName
import com.garnolia.android.network.http.MixAPIObserverWrapper
import com.garnolia.android.network.http.MixAPIResponseInterceptor
import com.garnolia.android.ui.base.BaseErrorHandlerView
import com.garnolia.android.util.extension.getComponent
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import retrofit2.Response

/** The Mix API's home sections, each read by the element type of its key (GenericHomeSection). */
@RunWith(RobolectricTestRunner::class)
class HomeServiceTest {

    @Test
    fun homeSectionsAreReadByTheirKeys() {
        val app = RuntimeEnvironment.getApplication()
        startBackend()

        var sections: List<String>? = null
        // Each section becomes "key:SimpleClassName" of its first item, so the assertion checks
        // which element type each key was read as. The error callback rethrows, so a failed call
        // surfaces in the test instead of leaving sections null.
        app.getComponent().homeService().sections(PageContext(PageName.SEARCH_PAGE))
            .subscribe({ sections = it.map { s -> "${s.meta.key}:${s.items.first().javaClass.simpleName}" } }, { throw it })
        // Polls up to 30 times, 100 ms apart (about 3 s in all), idling the main looper each round
        // so work posted to it can run. If nothing arrives in that time, sections stays null and
        // the assertion fails.
        repeat(30) { if (sections == null) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() } }

        assertEquals(listOf("posts:Article", "mixes:Mix", "interests:Interest", "people:User"), sections)
    }

    @Test
    fun failingPlainTextReplyShowsTheServersMessage() {
        // The server fails with plain text, which the interceptor wraps in its JSON envelope.
        val client = OkHttpClient.Builder().addInterceptor(MixAPIResponseInterceptor()).addInterceptor { chain ->
            okhttp3.Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(503).message("Unavailable")
                .body("Back in five minutes".toResponseBody("text/plain".toMediaType())).build()
        }.build()
        // Interceptors run in the order they were added, so this lambda sits after
        // MixAPIResponseInterceptor and takes the network's place. It never calls proceed, so no
        // connection to localhost is made, and its 503 is the reply the first interceptor
        // receives.
        val reply = client.newCall(Request.Builder().url("http://localhost/api/v0.1/home").build()).execute()

        var shown: String? = null
        // Only onUnknownError records anything. The test therefore passes only if the wrapper
        // treats this 503 as an unknown error that carries the body text, not as a network error
        // or a timeout.
        val view = object : BaseErrorHandlerView {
            override fun onUnknownError(message: String) { shown = message }
            override fun onNetworkError() {}
            override fun onTimeout() {}
        }
        // Response.error needs a non-2xx raw response, which the 503 is. reply.body is the body
        // after MixAPIResponseInterceptor has run, so the message shown must be read back out of
        // that wrapped body.
        object : MixAPIObserverWrapper<Any>(view) { override fun onSuccess(response: Any) {} }
            .onError(HttpException(Response.error<Any>(reply.body!!, reply)))

        assertEquals("Back in five minutes", shown)
    }
}
