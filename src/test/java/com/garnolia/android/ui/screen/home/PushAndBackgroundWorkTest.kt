/*
 * Each test gets a fresh backend and reaches the app from outside its screens. One test hands
 * intents to the messaging service the manifest declares. Another fires the AlarmManager alarm and
 * taps the notification it leads to. A third sends a chooser result back through its IntentSender,
 * and the last starts a VIEW intent at SplashActivity. Results are read from the UI, such as the
 * unread count and the visible texts, and from the backend store's devices and commands.
 * Activities are built from recorded intents with start, with settle between steps.
 */
package com.garnolia.android.ui.screen.home

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garnolia.android.R
import com.garnolia.android.dailymix.DailyMixNotificationWorker
import com.garnolia.android.main.await
import com.garnolia.android.main.settle
import com.garnolia.android.main.start
import com.garnolia.android.main.signInAnonymously
import com.garnolia.android.main.signInByEmail
import com.garnolia.android.main.startBackend
import com.garnolia.android.main.texts
import com.garnolia.android.ui.screen.share.ShareBottomSheet
import com.garnolia.android.ui.screen.splash.SplashActivity
import com.google.firebase.messaging.FirebaseMessagingService
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * What reaches the running app from outside its screens: a push message and a new
 * token through the manifest's messaging service, the daily mix from its alarm to its
 * notification, a share's result through its worker, a post link while signed in (the short link
 * and the contact link: ShortLinkTest).
 */
@RunWith(RobolectricTestRunner::class)
class PushAndBackgroundWorkTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * One backend per test method, since JUnit makes a new instance for each.
     */
    private val server = startBackend()

    @Test
    fun pushWhileHomeShowsRefreshesTheUnreadCountAndANewTokenIsStored() {
        val (ada, alan) = listOf("ada", "alan").map { name -> server.store.users.values.first { it.username == name } }
        // Builds the home activity the email sign-in starts, giving the sign-in helper 15 rounds.
        val home = start(signInByEmail(server, ada.email, times = 15).let { auth -> await { shadowOf(auth).nextStartedActivity } })
        // The follow is only written to the store; the next assert shows the badge has not picked
        // it up yet, so the later "1" can only come from the push.
        server.store.notify(ada.id, alan.id, "user_follow", null)
        settle()
        assertNotEquals("1", home.findViewById<TextView>(R.id.notificationsCount).text.toString())

        // The service that the manifest names for the messaging event, given what the library hands it.
        val service = messagingService()
        // A receive intent with a message id and a deeplinkUrl extra, as the messaging library
        // delivers a push.
        service.handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("google.message_id", "m1")
            .putExtra("deeplinkUrl", "https://${app.getString(R.string.mix_host)}/${alan.username}"))
        settle()
        assertEquals("1", await { home.findViewById<TextView>(R.id.notificationsCount).text.toString().takeIf { it == "1" } })

        // A NEW_TOKEN intent must lead the backend to record token-2 in devices, with the
        // signed-in user's id.
        service.handleIntent(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "token-2"))
        settle()
        assertEquals(ada.id, await { server.store.devices["token-2"] }["user_id"])
    }

    @Test
    fun dailyMixAlarmPostsANotificationWhoseTapShowsTheDailyMix() {
        signInAnonymously()
        // The splash's scheduler work (5 s later) sets the alarm.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        settle()
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        // await waits until an alarm has been scheduled, and then the next one is fired.
        alarms.fireAlarm(await { alarms.peekNextScheduledAlarm() })
        settle()
        // The notification is looked up under the worker's own NOTIFICATION_ID.
        val notification = await { shadowOf(app.getSystemService(NotificationManager::class.java))
            .getNotification(DailyMixNotificationWorker.NOTIFICATION_ID) }
        notification.contentIntent.send()
        // Sending the content intent records the started activity on the application shadow; it is
        // started, and then the activity that one starts in turn.
        val splash = start(await { shadowOf(app).nextStartedActivity })
        val home = start(await { shadowOf(splash).nextStartedActivity })
        assertTrue(await { texts(home.window.decorView, shownOnly = true).contains(app.getString(R.string.daily_mix)).takeIf { it } })
    }

    @Test
    fun shareToAnOutsideAppIsRecorded() {
        val home = signInAnonymously()
        home.findViewById<View>(R.id.shareCommentView).findViewById<View>(R.id.share).performClick()
        settle()
        val sheet = await { home.supportFragmentManager.fragments.filterIsInstance<ShareBottomSheet>().single() }
        val apps = sheet.requireDialog().findViewById<RecyclerView>(R.id.appsList)
        // Scrolling to position 1 makes sure the row labelled "More" is bound before it is
        // searched for.
        apps.scrollToPosition(1)
        settle()
        await { (0 until apps.childCount).map { apps.getChildAt(it) }.firstOrNull { texts(it).contains(app.getString(R.string.more)) } }
            .findViewById<View>(R.id.imageCard).performClick()
        settle()
        // The chooser, as the system shows it, reports the app picked to the sender it was given.
        val chooser = generateSequence { shadowOf(home).nextStartedActivity }.first { it.action == Intent.ACTION_CHOOSER }
        // The shared text holds the post link; the hash is the part between "/url/" and the next
        // "?", so ".../url/abc?x=1" gives "abc".
        val text = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)
        // Reports a chosen component through the sender given to the chooser, as the system would
        // after a pick. This leads the app to send the tracking command checked below.
        chooser.getParcelableExtra(Intent.EXTRA_CHOOSER_RESULT_INTENT_SENDER, IntentSender::class.java)!!
            .sendIntent(app, 0, Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName("com.whatsapp", "Send")), null, null)
        settle()
        val share = await { server.store.commands.firstOrNull { it["command"] == "track-external-url-private-share-event" } }
        val shared = server.store.urls.values.single { it.hash == text!!.substringAfter("/url/").substringBefore("?") }
        // The command body's urlId, read as text, must equal the id of the post whose hash was in
        // the shared link.
        assertEquals(shared.id, (share["body"] as Map<*, *>)["urlId"].toString())
    }

    @Test
    fun postLinkWhileSignedInShowsThePost() {
        val ada = server.store.users.values.first { it.username == "ada" }
        val home = start(signInByEmail(server, ada.email, times = 15).let { auth -> await { shadowOf(auth).nextStartedActivity } })
        val post = server.store.addUrl("https://example.org/victorian-engines", "Engines of the Victorian age", "", ada.id)
        // A VIEW link on mix_host with "!" before the post's hash, started at SplashActivity while
        // home is already running.
        start(Intent(Intent.ACTION_VIEW, Uri.parse("https://${app.getString(R.string.mix_host)}/!${post.hash}"))
            .setClass(app, SplashActivity::class.java))
        assertTrue(await { texts(home.window.decorView, shownOnly = true).contains(post.title).takeIf { it } })
    }

    /**
     * Finds the service this package's manifest registers for the messaging event action and loads
     * that class by name. It then creates the service with Robolectric, so the tests exercise the
     * real subclass; !! fails if no such service is declared.
     */
    private fun messagingService(): FirebaseMessagingService {
        val name = app.packageManager.resolveService(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)!!
            .serviceInfo.name
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildService(Class.forName(name) as Class<FirebaseMessagingService>).create().get()
    }
}
