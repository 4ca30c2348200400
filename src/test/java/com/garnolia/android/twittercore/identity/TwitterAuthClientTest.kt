package com.garnolia.android.twittercore.identity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.garnolia.android.R
import com.garnolia.android.main.await
import com.garnolia.android.main.settle
import com.garnolia.android.main.startBackend
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.ui.screen.auth.AuthFragment
import com.garnolia.android.ui.screen.home.HomeActivity
import java.net.HttpURLConnection
import java.net.URL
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The custom tab sign-in against a sign-in service on loopback: request token, the redirect with
 * the verifier, access token, and the session that results.
 */
@RunWith(RobolectricTestRunner::class)
class TwitterAuthClientTest {

    /**
     * The handler appends on the server's thread, so this log of request URI and Authorization
     * header is a copy-on-write list.
     */
    private val requests = CopyOnWriteArrayList<String>()
    private lateinit var server: HttpServer
    /**
     * Volatile so a value set on the test thread is seen by the server's handler thread.
     */
    @Volatile private var rejectAll = false

    @Before
    fun startServer() {
        // Port 0 lets the system choose a free port; the real port is read back from
        // server.address.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/oauth/") { exchange ->
            val authorization = exchange.requestHeaders.getFirst("Authorization") ?: ""
            requests += "${exchange.requestURI} $authorization"
            val body = when {
                // Checked first: with the rejection flag set, or with a header that is not OAuth
                // or carries no signature, the request is refused whatever its path.
                rejectAll || !authorization.startsWith("OAuth ") || !authorization.contains("oauth_signature=") -> null
                exchange.requestURI.path == "/oauth/request_token" ->
                    "oauth_token=req&oauth_token_secret=reqsecret&oauth_callback_confirmed=true"
                // This step needs both the verifier from the redirect and the request token handed
                // out above, so a skipped or reordered step gets a 401.
                exchange.requestURI.path == "/oauth/access_token" &&
                    exchange.requestURI.query == "oauth_verifier=ver" &&
                    authorization.contains("oauth_token=\"req\"") ->
                    "oauth_token=acc&oauth_token_secret=accsecret&user_id=42&screen_name=mixer"
                else -> null
            }
            val bytes = (body ?: "denied").toByteArray()
            // The length is sent before the body, so it must be the byte count, and a refusal
            // sends the word denied.
            exchange.sendResponseHeaders(if (body != null) 200 else 401, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        System.setProperty(TwitterApi.BASE_HOST_URL_PROPERTY, "http://127.0.0.1:${server.address.port}")
    }

    @After
    fun stopServer() {
        // Cleared before Twitter is torn down so that later tests do not send their requests to
        // this stopped server.
        System.clearProperty(TwitterApi.BASE_HOST_URL_PROPERTY)
        Twitter.tearDown()
        server.stop(0)
    }

    /**
     * The auth screen's Twitter button against the backend stand-in: the authorize page opens in a
     * custom tab, its redirect comes back to the app as a view intent, and the app ends with the Twitter
     * session and the Mix session the backend gives for it.
     */
    @Test
    fun twitterButtonOfTheAuthScreenEndsWithATwitterSession() {
        val app = RuntimeEnvironment.getApplication()
        val backend = startBackend()
        System.setProperty(TwitterApi.BASE_HOST_URL_PROPERTY, backend.baseUrl())
        val splash = launch(Intent(Intent.ACTION_MAIN).setPackage(app.packageName).addCategory(Intent.CATEGORY_LAUNCHER))
        // The splash screen hands off to home; await waits for that started intent, and home is
        // built from it.
        val home = Robolectric.buildActivity(HomeActivity::class.java, await { shadowOf(splash).nextStartedActivity }).setup()
        // Shows the auth screen as home's root page so that its Twitter button can be clicked.
        home.get().showRootPage(AuthFragment.newInstance(), true, true)
        settle()
        home.get().findViewById<View>(R.id.authTwitter).performClick()
        settle()

        val tab = await { shadowOf(home.get()).nextStartedActivity }
        // The custom tab is not run: the test opens the authorize URL itself and, with redirects
        // off, reads the 302 whose Location is the callback carrying the verifier.
        val authorize = URL(tab.data.toString()).openConnection() as HttpURLConnection
        authorize.instanceFollowRedirects = false
        assertEquals(302, authorize.responseCode)
        val redirect = Intent(Intent.ACTION_VIEW, Uri.parse(authorize.getHeaderField("Location")))
        val back = launch(redirect)
        // The activity that takes the redirect forwards to home, which receives that intent as a
        // new intent, as a running activity would.
        home.newIntent(await { shadowOf(back).nextStartedActivity })
        settle()
        // Waits until the current token maps to a user with a provider, which means the backend
        // exchange has finished.
        await { backend.store.users[backend.store.tokens[SessionService.getCurrentUserToken()]]?.provider }

        // The screen has torn Twitter down; the session stays stored for the next start.
        Twitter.initialize(TwitterConfig.Builder(app).twitterAuthConfig(TwitterAuthConfig("k", "s")).build())
        assertEquals("garnolia_reader", TwitterCore.getInstance().sessionManager.activeSession?.userName)
        // The Twitter token was exchanged for the Mix session of the user the backend made for that account.
        val user = backend.store.users[backend.store.tokens[SessionService.getCurrentUserToken()]]
        assertEquals("twitter:4242", user?.provider)
        // The relay's signed-in Mix user must be the user that the stored token points to.
        assertEquals(user?.id, SessionService.Relays.currentMixUser.value?.id)
    }

    private fun launch(intent: Intent): Activity {
        // Resolved through the manifest; the !! fails the test when no activity takes the intent.
        val name = RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup().get().also { settle() }
    }

    @Test
    fun rejectedRequestTokenReachesTheCallbackAsAnAuthError() {
        // Makes the server refuse the request-token step with a 401.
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
        // The callback is awaited by polling the thread-safe list every 20 ms for up to ten
        // seconds.
        val deadline = System.currentTimeMillis() + 10_000
        while (failures.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }

        assertEquals("Failed to get request token", failures.single()?.message)
        // A failed sign-in must leave no active session behind.
        assertEquals(null, TwitterCore.getInstance().sessionManager.activeSession)
    }
}
