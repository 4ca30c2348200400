/*
 * Helpers shared by the screen tests and AppStart. They start the BackendServer and point the app
 * at it, and settle the paused main looper with real waiting. They drive sign-in flows through
 * real activities and poll for results. Most helpers call settle or await, which alternate
 * Thread.sleep on the test thread with running the main looper, so io-thread results reach
 * main-thread code. askForLostFrame runs inside each settle round to unblock a Choreographer left
 * stuck by an earlier test.
 */
package com.garnolia.android.main

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.garnolia.android.R
import com.garnolia.android.util.extension.getComponent
import com.garnolia.android.ui.screen.feed.viewpager.pages.content.ArticleContentActivity
import com.garnolia.android.model.core.model.Article
import com.garnolia.android.model.api.request.pageContext.PageName
import com.garnolia.android.model.api.request.pageContext.PageContext
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.ui.base.enum_.MixEnvironment
import com.garnolia.android.ui.base.model.AppConstants
import com.garnolia.android.ui.screen.auth.AuthActivity
import com.garnolia.android.ui.screen.auth.email.AuthEmailActivity
import com.garnolia.android.ui.screen.auth.email.AuthEmailCheckInboxFragment
import com.garnolia.android.ui.screen.home.HomeActivity
import com.garnolia.android.ui.screen.splash.SplashActivity
import com.garnolia.backend.BackendServer
import java.net.URL
import java.time.Duration
import javax.net.ssl.HttpsURLConnection
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the screen tests and the start (AppStart) share: the backend stand-in, settling, the sign-ins. */

/** Points the app's environment setting (staging) at the backend at baseUrl. */
fun pointAppAt(baseUrl: String) {
    // The system property is written before setHost, so the staging environment resolves to
    // baseUrl when the setting is applied.
    System.setProperty("garnolia.staging.mixBaseUrl", baseUrl)
    // The staging value is stored for the application that Robolectric runs now.
    AppConstants.setHost(RuntimeEnvironment.getApplication(), MixEnvironment.STAGING.value)
}

/**
 * Starts the backend stand-in on loopback and points the app at it. HTTPS connections (the player's
 * DefaultHttpDataSource) trust the self-signed certificate of its TLS port, as a device trusts a real one.
 */
fun startBackend(): BackendServer = BackendServer.start(0).also {
    // Port 0 lets the server choose a free port; baseUrl carries whichever it took.
    pointAppAt(it.baseUrl())
    // Replaces the JVM-wide default socket factory, so every later HttpsURLConnection in the
    // process uses this server's TLS context.
    HttpsURLConnection.setDefaultSSLSocketFactory(it.sslContext.socketFactory)
}

/**
 * Lets the requests on io threads come back and their results reach the paused main looper;
 * moveClock also moves its clock (100 ms a round), so that animations end.
 */
fun settle(times: Int = 20, moveClock: Boolean = false) = repeat(times) {
    // A real pause gives io threads time to finish before the looper runs.
    Thread.sleep(150)
    // Checked every round, since a frame can be lost at any point after a test starts.
    askForLostFrame()
    // With 0 ms the looper runs only the tasks already due. settle(20, true) moves its clock 2 s
    // in all, and sleeps at least 3 s of real time.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(if (moveClock) 100 else 0))
}

/**
 * Between two tests Robolectric resets the main Choreographer before it empties the main queue: a frame
 * that a background thread of the earlier test asks for in between leaves the Choreographer "scheduled"
 * with its request gone, so no frame ever comes, and the sync barrier of the first layout pass then holds
 * back every result posted to the main looper. Such a lost frame is asked for again.
 */
private fun askForLostFrame() {
    val choreographer = Choreographer.getInstance()
    // Reads the Choreographer's private fields by name, opening each to access.
    fun field(name: String) = Choreographer::class.java.getDeclaredField(name).apply { isAccessible = true }
    val handler = field("mHandler").get(choreographer) as Handler
    // Holds the Choreographer's own lock, so the scheduled flag cannot change between reading and
    // clearing it.
    synchronized(field("mLock").get(choreographer)) {
        val scheduled = field("mFrameScheduled")
        // Returns when no frame is scheduled, or when the handler still holds a message, because
        // then the frame request is still alive.
        if (!scheduled.getBoolean(choreographer) || Handler::class.java.getMethod("hasMessagesOrCallbacks").invoke(handler) == true) return
        // Clears the stale flag, so the next postFrameCallback schedules a real frame.
        scheduled.setBoolean(choreographer, false)
    }
    // The empty callback exists only to make the Choreographer schedule a frame.
    choreographer.postFrameCallback { }
}

/** The texts of the text views under v (only of those shown, if shownOnly). */
fun texts(v: View, shownOnly: Boolean = false): List<String> = when {
    // A hidden view gives nothing, children included, so a hidden group hides the whole subtree.
    shownOnly && !v.isShown -> emptyList()
    // Any TextView subclass, such as a Button or an EditText, gives its own text, and its children
    // are not visited.
    v is TextView -> listOf(v.text.toString())
    // Depth-first in child order, so the texts come in layout order.
    v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it), shownOnly) }
    else -> emptyList()
}

/** The activity that intent names (or that the manifest resolves it to) started, as the system starts it. */
fun start(intent: Intent, times: Int = 15): Activity {
    // An explicit component wins; otherwise the manifest resolves the intent, and the double bang
    // throws when nothing matches.
    val name = intent.component?.className
        ?: RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)!!.activityInfo.name
    @Suppress("UNCHECKED_CAST")
    return Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup().get().also { settle(times) }
}

/** Splash -> Home -> the intro's Get Started; if reopen, the app opened again goes to the feed. */
fun signInAnonymously(reopen: Boolean = true, moveClock: Boolean = false): HomeActivity {
    // The polled intent is Splash's next started activity. Home is built from it, so its extras
    // are the ones Splash sent.
    fun open(): HomeActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        settle(moveClock = moveClock)
        return Robolectric.buildActivity(HomeActivity::class.java, await(moveClock = moveClock) { shadowOf(splash).nextStartedActivity }).setup().get()
            .also { settle(moveClock = moveClock) }
    }
    val home = open()
    // The intro's pages come up after a few rounds of the looper (more on a busy machine).
    await(moveClock = moveClock) { home.findViewById<View>(R.id.btnGetStarted) }.performClick()
    settle(moveClock = moveClock)
    // With reopen, a new Splash-to-Home pass shows the state after sign-in. Otherwise the intro's
    // own home is returned.
    return if (reopen) open() else home
}

/**
 * The email sign-in: the address typed in, the link's access code (the stand-in's outbox) taken as
 * AuthEmailActivity takes it; returns the AuthActivity that the link opens.
 */
fun signInByEmail(backend: BackendServer, email: String, times: Int = 20, moveClock: Boolean = false): Activity {
    // The form is driven through its views, as a user would fill it.
    val form = Robolectric.buildActivity(AuthEmailActivity::class.java).setup().get()
    form.findViewById<EditText>(R.id.emailField).setText(email)
    form.findViewById<View>(R.id.continueButton).performClick()
    settle(times, moveClock)
    // The mail has gone once the form shows its check-inbox page; its code is then the outbox's.
    await(moveClock = moveClock) { form.supportFragmentManager.fragments.firstOrNull { it is AuthEmailCheckInboxFragment } }
    // The regex takes the access_code value from the outbox's JSON reply. For example,
    // "access_code": "X1" yields X1, and no match means null, so await tries again.
    val code = await(moveClock = moveClock) {
        Regex("\"access_code\"\\s*:\\s*\"([^\"]+)\"").find(URL(backend.baseUrl() + "/_outbox?email=" + email).readText())?.groupValues?.get(1)
    }
    // Hands the code to the form as the link would, and it then starts the next activity.
    AuthEmailActivity.continueWithAccessCode(form, code)
    // That activity's next started intent leads on to AuthActivity.
    val link = Robolectric.buildActivity(AuthEmailActivity::class.java, await(moveClock = moveClock) { shadowOf(form).nextStartedActivity }).setup().get()
    settle(times, moveClock)
    return Robolectric.buildActivity(AuthActivity::class.java, await(moveClock = moveClock) { shadowOf(link).nextStartedActivity }).setup().get()
        .also { settle(times, moveClock) }
        // Until the session is stored (longer on a busy machine).
        .also { await<Int>(moveClock = moveClock) { SessionService.currentUserId } }
}

/** The stand-in's post urlId opened in ArticleContentActivity from home, as the app launches it. */
fun openArticle(home: HomeActivity, backend: BackendServer, urlId: String): ArticleContentActivity {
    // The details call runs on its own threads; the subscribe lambda sets article later, and await
    // polls for it.
    var article: Article? = null
    getComponent(home).postsService().details(backend.store.urls.getValue(urlId).hash, PageContext(PageName.STREAMS_PAGE))
        .subscribe { article = it.url }
    // launch starts the activity from home, and the intent it records is rebuilt below.
    ArticleContentActivity.launch(home, await { article }, PageContext(PageName.CONTENT_VIEW))
    // The next intent started from home is the one launch sent.
    return Robolectric.buildActivity(ArticleContentActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
}

/**
 * Settles until get gives a value (null or a throw: not yet), at most rounds times 5 rounds of settle;
 * what comes from the stand-in takes longer on a busy machine.
 */
fun <T : Any> await(rounds: Int = 40, moveClock: Boolean = false, get: () -> T?): T {
    // A null or a throw counts as not yet, and each miss runs settle 5 times. The default 40
    // rounds means up to 200 settle rounds, at least 30 s of sleep.
    repeat(rounds) { runCatching(get).getOrNull()?.let { return it }; settle(5, moveClock) }
    // One last call, unguarded: a throw here propagates, and a null becomes an AssertionError that
    // names the rounds.
    return get() ?: throw AssertionError("not there after $rounds rounds")
}
