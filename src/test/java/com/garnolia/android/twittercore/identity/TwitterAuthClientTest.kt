package com.garnolia.android.twittercore.identity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.garnolia.android.model.auth.TwitterAuthCredentials
import com.garnolia.android.twittercore.Twitter
import com.garnolia.android.twittercore.TwitterAuthConfig
import com.garnolia.android.twittercore.TwitterCallback
import com.garnolia.android.twittercore.TwitterConfig
import com.garnolia.android.twittercore.TwitterCore
import com.garnolia.android.twittercore.TwitterException
import com.garnolia.android.twittercore.TwitterResult
import com.garnolia.android.twittercore.TwitterSession
import com.garnolia.android.twittercore.internal.TwitterApi
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The custom tab sign-in against a sign-in service on loopback: request token, the redirect with
 * the verifier, access token, and the session that results.
 */
@RunWith(RobolectricTestRunner::class)
class TwitterAuthClientTest {

    private val requests = CopyOnWriteArrayList<String>()
    private lateinit var server: HttpServer
    @Volatile private var rejectAll = false

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/oauth/") { exchange ->
            val authorization = exchange.requestHeaders.getFirst("Authorization") ?: ""
            requests += "${exchange.requestURI} $authorization"
            val body = when {
                rejectAll || !authorization.startsWith("OAuth ") || !authorization.contains("oauth_signature=") -> null
                exchange.requestURI.path == "/oauth/request_token" ->
                    "oauth_token=req&oauth_token_secret=reqsecret&oauth_callback_confirmed=true"
                exchange.requestURI.path == "/oauth/access_token" &&
                    exchange.requestURI.query == "oauth_verifier=ver" &&
                    authorization.contains("oauth_token=\"req\"") ->
                    "oauth_token=acc&oauth_token_secret=accsecret&user_id=42&screen_name=mixer"
                else -> null
            }
            val bytes = (body ?: "denied").toByteArray()
            exchange.sendResponseHeaders(if (body != null) 200 else 401, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        System.setProperty(TwitterApi.BASE_HOST_URL_PROPERTY, "http://127.0.0.1:${server.address.port}")
    }

    @After
    fun stopServer() {
        System.clearProperty(TwitterApi.BASE_HOST_URL_PROPERTY)
        Twitter.tearDown()
        server.stop(0)
    }

    @Test
    fun customTabSignInEndsWithTheActiveSession() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        Twitter.initialize(
            TwitterConfig.Builder(activity).twitterAuthConfig(TwitterAuthConfig("key", "secret")).build()
        )
        val failures = CopyOnWriteArrayList<TwitterException?>()
        val client = TwitterAuthClient()

        client.authorize(activity, object : TwitterCallback<TwitterSession>() {
            override fun success(result: TwitterResult<TwitterSession>) {}
            override fun failure(exception: TwitterException?) {
                failures += exception
            }
        })
        // With the request token in, the authorize page opens in a custom tab.
        val deadline = System.currentTimeMillis() + 10_000
        var authorizePage: Intent? = null
        while (authorizePage == null && failures.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            authorizePage = shadowOf(activity).nextStartedActivity
        }
        assertEquals(listOf<TwitterException?>(), failures)
        assertTrue(requests.toString(), requests.single().contains("oauth_callback=\"mix%3A%2F%2Fgarnolia.com"))
        assertEquals("req", authorizePage?.data?.getQueryParameter("oauth_token"))

        val redirect = Intent(Intent.ACTION_VIEW, Uri.parse("mix://garnolia.com/auth/twitter/callback?app=key&oauth_token=req&oauth_verifier=ver"))
        val credentials = client.handleAuthorizationSuccess(5000, Activity.RESULT_OK, redirect)
            .timeout(10, TimeUnit.SECONDS)
            .blockingFirst()

        assertEquals(TwitterAuthCredentials(userId = "42", token = "acc", secret = "accsecret"), credentials)
        val session = TwitterCore.getInstance().sessionManager.activeSession!!
        assertEquals("mixer", session.userName)
        assertEquals("accsecret", session.authToken.secret)
    }

    @Test
    fun rejectedRequestTokenReachesTheCallbackAsAnAuthError() {
        rejectAll = true
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        Twitter.initialize(TwitterConfig.Builder(activity).twitterAuthConfig(TwitterAuthConfig("key", "secret")).build())
        val failures = CopyOnWriteArrayList<TwitterException?>()

        TwitterAuthClient().authorize(activity, object : TwitterCallback<TwitterSession>() {
            override fun success(result: TwitterResult<TwitterSession>) {}
            override fun failure(exception: TwitterException?) {
                failures += exception
            }
        })
        val deadline = System.currentTimeMillis() + 10_000
        while (failures.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }

        assertEquals("Failed to get request token", failures.single()?.message)
        assertEquals(null, TwitterCore.getInstance().sessionManager.activeSession)
    }
}
