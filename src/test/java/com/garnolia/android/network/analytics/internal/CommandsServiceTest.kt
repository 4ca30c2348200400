package com.garnolia.android.network.analytics.internal

import android.os.Looper
import com.garnolia.android.main.App
import com.garnolia.android.main.startBackend
import com.garnolia.android.model.api.response.into.ContextUrlsResponse
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.network.json.converter.ProtobufMessageFactory
import com.garnolia.android.ui.screen.feedinfo.FeedInfoFragment
import com.garnolia.android.util.extension.buildWith
import com.squareup.moshi.Moshi
import mix.data.commands.Track.TrackContentView
import mix.data.globals.Constants
import mix.data.globals.Types
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
class CommandsServiceTest {

    @Test
    fun contentViewReachesTheBackendAsTheCommandTheAppBuilt() {
        val app = RuntimeEnvironment.getApplication() as App
        val backend = startBackend()
        val current = Types.PageContext.newBuilder().setPage(Types.PageContext.PageType.CONTENT_VIEW).build()
        val referrer = Types.PageContext.newBuilder().setPage(Types.PageContext.PageType.SEARCH_PAGE).build()

        // Taken before the call so the timestamp the app stamps can be bounded from below.
        val before = System.currentTimeMillis()
        app.component.commandsService().trackContentView("42", Constants.ContentViewType.CARD_VIEW, current, referrer)
        // At most 30 rounds, sleeping 100 ms only while nothing is stored, so about three seconds
        // before single() fails on an empty store.
        repeat(30) {
            if (backend.store.commands.isEmpty()) Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }

        val stored = backend.store.commands.single()
        assertEquals("track-content-view", stored["command"])
        // The stored body is a generic map, so Moshi turns it back into a JSON string that the
        // app's own reply converter can read into TrackContentView.
        val json = Moshi.Builder().build().adapter(Any::class.java).toJson(stored["body"])
        val received = ProtobufMessageFactory.create()
            .responseBodyConverter(TrackContentView::class.java, arrayOf(), Retrofit.Builder().baseUrl(backend.baseUrl()).build())!!
            .convert(json.toResponseBody("application/json".toMediaType())) as TrackContentView
        // What CommandsService builds for these arguments, at the time the app stamped on it.
        val built = TrackContentView.newBuilder().apply {
            contextBuilder.buildWith(app, current, referrer)
            // Copied from what arrived, because the app stamps its own time; only the lower bound
            // below checks it.
            contextBuilder.eventTimestamp = received.context.eventTimestamp
            userId = SessionService.currentUserIdOrZero
            urlId = 42
            viewType = Constants.ContentViewType.CARD_VIEW
        }.build()
        assertTrue(received.context.eventTimestamp >= before)
        assertEquals(built, received)
        backend.stop()
    }

    @Test
    fun contentDwellReplyReachesTheFeedInfoRelay() {
        val app = RuntimeEnvironment.getApplication() as App
        val backend = startBackend()
        val page = Types.PageContext.newBuilder().setPage(Types.PageContext.PageType.CONTENT_VIEW).build()
        var reply: Any? = null
        // Subscribed before the call so the reply cannot be published before anyone listens; pairs
        // with other keys are ignored.
        FeedInfoFragment.feedRelay.subscribe { if (it.first == FeedInfoFragment.CONTEXT_URLS) reply = it.second }

        app.component.commandsService().trackContentDwell("42", 3000, 0, Constants.MediaType.UNKNOWN_MEDIA_TYPE, page, page, null)
        repeat(30) {
            if (reply == null) Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals(ContextUrlsResponse(true, null), reply)
        assertEquals("track-content-dwell", backend.store.commands.single()["command"])
        backend.stop()
    }
}
