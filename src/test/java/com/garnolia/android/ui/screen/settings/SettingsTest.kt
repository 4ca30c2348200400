/*
 * Walks the Settings screen against a backend and checks that each row reaches the store, a served
 * page, a sign-in provider or the environment choice. openSettings signs in by email, opens the
 * profile tab and then Settings. The helpers page, settings and sheet find the current page
 * fragment, the Settings view and the last dialog's window. The Twitter tests point the OAuth host
 * at the backend through a system property that is set in init and cleared in tearDown.
 * returnToApp carries a redirect's Location back into HomeActivity as a new intent. Tests run in
 * name order so the environment test comes last.
 */
package com.garnolia.android.ui.screen.settings

import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.garnolia.android.R
import com.garnolia.android.main.await
import com.garnolia.android.main.settle
import com.garnolia.android.main.start
import com.garnolia.android.main.signInByEmail
import com.garnolia.android.main.startBackend
import com.garnolia.android.main.texts
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.twittercore.Twitter
import com.garnolia.android.twittercore.internal.TwitterApi
import com.garnolia.android.ui.base.enum_.MixEnvironment
import com.garnolia.android.ui.base.model.AppConstants
import com.garnolia.android.ui.screen.home.HomeActivity
import com.garnolia.android.ui.screen.intro.fragment.IntroFragment
import com.garnolia.android.ui.screen.splash.SplashActivity
import com.garnolia.android.ui.screen.urlpage.sharecomment.ShareCommentView
import com.garnolia.android.util.extension.getDefaultSharedPreferences
import com.garnolia.android.util.preferences.getEnvironment
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Settings, signed in against the backend stand-in: each row reaches what it stands for. */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class SettingsTest {

    /**
     * JUnit makes a new instance for every test, so each test has its own backend and store.
     */
    private val backend = startBackend()
    private val store = backend.store

    init {
        // The Twitter sign-in's OAuth endpoints are the stand-in's.
        System.setProperty(TwitterApi.BASE_HOST_URL_PROPERTY, backend.baseUrl())
    }

    @After
    fun tearDown() {
        // Cleared so that later tests and classes do not reach this backend for Twitter.
        System.clearProperty(TwitterApi.BASE_HOST_URL_PROPERTY)
        Twitter.tearDown()
        // As a new process would: the flag stays set after the employee's session (resetCurrentUser keeps it).
        SessionService.isEmployee = false
    }

    /** Named to run last (the switch logs the user out and leaves the environment). */
    @Test
    fun withTheEnvironmentRowAPickedEnvironmentIsKept() {
        val home = openSettings("barbara@example.org")
        val row = settings(home).findViewById<View>(R.id.environment)
        // A height above zero shows the row is laid out, not merely in the tree.
        assertTrue(row.height > 0)
        row.performClick()
        settle()
        // The Canary pick is checked in three places: the stored preference,
        // AppConstants.environment and the row's label.
        tapRow(sheet(home), "Canary")
        assertEquals(MixEnvironment.CANARY.value, home.get().getDefaultSharedPreferences().getEnvironment())
        assertEquals(MixEnvironment.CANARY, AppConstants.environment)
        assertEquals(home.get().getString(R.string.settings__environment__canary),
            settings(home).findViewById<TextView>(R.id.currentEnvironment).text.toString())
    }

    @Test
    fun employeeSeesItsRowsAndItsShareSheetActionReachesTheServer() {
        val home = openSettings("barbara@example.org")
        // For this account both internal rows are shown.
        assertTrue(settings(home).findViewById<View>(R.id.environmentView).isShown)
        assertTrue(settings(home).findViewById<View>(R.id.employeeActionsView).isShown)
        home.get().findViewById<View>(R.id.forYou).performClick()
        settle()
        // views collects every view with the share id under the window. Only the one with a
        // ShareCommentView among its ancestors is tapped, since other views can carry the same id.
        await { views(home.get().window.decorView, R.id.share)
            .first { v -> generateSequence(v.parent) { it.parent }.any { it is ShareCommentView } } }.performClick()
        settle()
        // The internal options row is tapped on its imageCard view, then the re-ingest row is
        // tapped in the sheet that opens next.
        tapRow(sheet(home), home.get().getString(R.string.internal_options), R.id.imageCard)
        tapRow(sheet(home), home.get().getString(R.string.context_menu__re_ingest_url))
        // The store records admin requests, and single() also proves that exactly one was sent;
        // the posted body's requestedaction field names the action.
        assertEquals("REINGEST", (await { store.adminActions.single() }["body"] as Map<*, *>)["requestedaction"])
    }

    @Test
    fun notificationSwitchesAreStoredAndShownWhenSettingsOpensAgain() {
        val home = openSettings("ada@example.org")
        // A bare ACTION_UP at the origin, sent to the push and suggestive content views in place
        // of a click.
        val up = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0)
        assertTrue(settings(home).findViewById<CompoundButton>(R.id.pushSwitch).isChecked)
        settings(home).findViewById<View>(R.id.pushSwitch).dispatchTouchEvent(up)
        settle()
        settings(home).findViewById<View>(R.id.emailSwitch).performClick()
        settle()
        settings(home).findViewById<View>(R.id.suggestiveContent).dispatchTouchEvent(up)
        settle()
        // The right button of the sheet opened by the suggestive content tap confirms the change.
        sheet(home).findViewById<View>(R.id.btnRight).performClick()
        settle()

        // The wait holds until nsfw_enabled is true, the last of the three changes, before the
        // notification maps are read.
        val stored = await { store.userByUsername("ada").settings.takeIf { it["nsfw_enabled"] == true } }
        val notifications = stored["notifications"] as Map<*, *>
        // The values collapse to {false} only if no entry is true and at least one exists; an
        // empty map gives an empty set and fails.
        assertEquals(setOf(false), (notifications["sns"] as Map<*, *>).values.toSet())
        assertEquals(setOf(false), (notifications["email"] as Map<*, *>).values.toSet())
        assertEquals(true, stored["nsfw_enabled"])

        // Settings is left and opened again, so the switches are shown from freshly loaded state.
        home.get().onBackPressedDispatcher.onBackPressed()
        settle(moveClock = true)
        await { page(home).requireView().findViewById<View>(R.id.settings) }.performClick()
        settle()
        await { settings(home).findViewById<CompoundButton>(R.id.suggestiveContentSwitch).isChecked.takeIf { it } }
        assertFalse(settings(home).findViewById<CompoundButton>(R.id.pushSwitch).isChecked)
        assertFalse(settings(home).findViewById<CompoundButton>(R.id.emailSwitch).isChecked)
        assertTrue(settings(home).findViewById<CompoundButton>(R.id.suggestiveContentSwitch).isChecked)
    }

    @Test
    fun termsPrivacyAndTheDeleteDialogsContactLinkOpenPages() {
        val home = openSettings("ada@example.org")
        // Each link must open a page, fetched from the backend, whose text contains the title.
        for ((id, title) in listOf(R.id.termsOfService to "Terms of Service", R.id.privacyPolicy to "Privacy Policy")) {
            settings(home).findViewById<View>(id).performClick()
            settle()
            assertTrue(served(await { lastStarted() }).contains(title))
        }
        settings(home).findViewById<View>(R.id.deleteAccount).performClick()
        settle()
        val body = sheet(home).findViewById<TextView>(R.id.txtBody)
        (body.text as Spanned).getSpans(0, body.text.length, ClickableSpan::class.java).single().onClick(body)
        assertTrue(served(await { lastStarted() }).contains("Contact us"))
    }

    @Test
    fun deleteAccountRemovesTheUserAndShowsTheIntro() {
        val home = openSettings("ada@example.org")
        val ada = store.userByUsername("ada")
        settings(home).findViewById<View>(R.id.deleteAccount).performClick()
        settle()
        sheet(home).findViewById<View>(R.id.btnRight).performClick()
        settle()
        // takeIf gives null while the user still exists, so the await returns only once
        // containsKey turns false.
        assertFalse(await { store.users.containsKey(ada.id).takeIf { !it } })
        // After deletion the splash is started and starts HomeActivity in turn; that home is built
        // fresh and must show the intro.
        val splash = start(await { lastStarted() }, 20)
        val restarted = Robolectric.buildActivity(HomeActivity::class.java, await { lastStarted() }).setup()
        settle()
        assertTrue(await { restarted.get().supportFragmentManager.fragments.any { it is IntroFragment }.takeIf { it } })
    }

    @Test
    fun connectMoreAccountsLinksTwitterToTheSameUser() {
        val home = openSettings("ada@example.org")
        val ada = store.userByUsername("ada")
        // The Connect more accounts row in the linked accounts list opens the provider sheet.
        tapRow(settings(home).findViewById(R.id.linkedAccountsView), "Connect more accounts")
        tapRow(sheet(home), home.get().getString(R.string.auth__provider_twitter))
        returnFromTwitter(home)
        // The values of ada.linked must be exactly ["twitter"].
        assertEquals(listOf("twitter"), await { ada.linked.values.toList().takeIf { it.isNotEmpty() } })
        // The session user keeps the same id, so linking does not switch accounts.
        assertEquals(ada.id, SessionService.Relays.currentMixUser.value?.id)
        assertTrue(await { texts(settings(home).findViewById(R.id.linkedAccountsView)).contains("Twitter").takeIf { it } })
    }

    @Test
    fun twitterFromTheIntrosSignInEndsSignedIn() {
        val home = openIntrosSignIn()
        tapRow(sheet(home), home.get().getString(R.string.auth__provider_twitter))
        returnFromTwitter(home)
        // Looks up the current token in the store's tokens and then the user it maps to; the
        // result is null until a non-anonymous user holds that token.
        val user = await { store.users[store.tokens[SessionService.getCurrentUserToken()]]?.takeIf { !it.anonymous } }
        assertEquals("twitter:4242", user?.provider)
        // The session's user is polled until its id matches the store's user.
        assertEquals(user?.id, await { SessionService.Relays.currentMixUser.value?.takeIf { it.id == user.id } }.id)
        assertFalse(SessionService.isAnonymousUser)
    }

    @Test
    fun appleFromTheIntrosSignInEndsSignedInAsANewUser() {
        val home = openIntrosSignIn()
        tapRow(sheet(home), home.get().getString(R.string.auth__provider_apple))
        // Apple's part: its form posted to the redirect_uri that the opened authorize URL names.
        val post = URL(await { lastStarted() }.data!!.getQueryParameter("redirect_uri")).openConnection() as HttpURLConnection
        // Redirects are not followed, so returnToApp can read the 302 and its Location.
        post.instanceFollowRedirects = false
        post.doOutput = true
        post.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        // The code sent here shows up in the provider checked below, "apple:c0de".
        post.outputStream.use { it.write("code=c0de&state=s&user=%7B%22email%22%3A%22a%40b.c%22%7D".toByteArray()) }
        returnToApp(home, post)
        val user = await { store.users[store.tokens[SessionService.getCurrentUserToken()]]?.takeIf { !it.anonymous } }
        assertEquals("apple:c0de", user?.provider)
        assertEquals(user?.id, await { SessionService.Relays.currentMixUser.value?.takeIf { it.id == user.id } }.id)
        // Signing in ends the intro, so no IntroFragment may remain in the manager.
        assertTrue(await { home.get().supportFragmentManager.fragments.none { it is IntroFragment }.takeIf { it } })
    }

    /** The intro shown to a new user, its Sign In tapped. */
    private fun openIntrosSignIn(): ActivityController<HomeActivity> {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        settle()
        // HomeActivity is built from the intent the splash starts.
        val home = Robolectric.buildActivity(HomeActivity::class.java, await { shadowOf(splash).nextStartedActivity }).setup()
        // The intro's pages come up after a few rounds of the looper (more on a busy machine).
        await { home.get().findViewById<View>(R.id.btnSignIn) }.performClick()
        settle()
        return home
    }

    /** Signed in by email, Settings opened from the profile's settings button. */
    private fun openSettings(email: String): ActivityController<HomeActivity> {
        val auth = signInByEmail(backend, email)
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(auth).nextStartedActivity).setup()
        settle(30)
        // The profile tab opens once the user is there.
        await { home.get().viewModel().user }
        home.get().findViewById<View>(R.id.profile).performClick()
        settle()
        await { page(home).requireView().findViewById<View>(R.id.settings) }.performClick()
        settle()
        // Waits until the container holds a SettingsFragment, the type that settings() casts to.
        await { page(home) as? SettingsFragment }
        return home
    }

    /**
     * The page shown in intoFeedContainer; !! fails the test if the container is empty.
     */
    private fun page(home: ActivityController<HomeActivity>) =
        home.get().supportFragmentManager.findFragmentById(R.id.intoFeedContainer)!!

    private fun settings(home: ActivityController<HomeActivity>) = (page(home) as SettingsFragment).requireView()

    /** The bottom sheet shown last. */
    private fun sheet(home: ActivityController<HomeActivity>): View = await {
        // last() takes the most recently added dialog fragment; its window's decor view holds the
        // sheet's contents.
        home.get().supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireDialog().window!!.decorView }

    /**
     * Depth-first search of v and all its descendants, collecting every view with the given id, v
     * itself first.
     */
    private fun views(v: View, id: Int): List<View> =
        listOfNotNull(v.takeIf { it.id == id }) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it), id) } } ?: emptyList())

    /** Taps the list row under root that shows label (on its view clickId, if given). */
    private fun tapRow(root: View, label: String, clickId: Int = View.NO_ID) {
        // Rows are the direct children of the first RecyclerView reached on each branch;
        // RecyclerViews nested inside a row are not searched.
        fun rows(v: View): List<View> = when (v) {
            is RecyclerView -> (0 until v.childCount).map { v.getChildAt(it) }
            is ViewGroup -> (0 until v.childCount).flatMap { rows(v.getChildAt(it)) }
            else -> emptyList()
        }
        val row = await { rows(root).first { texts(it).contains(label) } }
        (if (clickId == View.NO_ID) row else row.findViewById(clickId)).performClick()
        settle()
    }

    /** The activity started last. */
    private fun lastStarted(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** The page a view intent opens, as the stand-in serves it. */
    private fun served(intent: Intent): String = URL(intent.data.toString()).readText()

    /** The stand-in's Twitter authorize page opened in the custom tab, and its redirect back to the app. */
    private fun returnFromTwitter(home: ActivityController<HomeActivity>) {
        val tab = await { lastStarted() }
        // Opening the authorize URL directly plays the browser's part; redirects are not followed,
        // so returnToApp gets the 302 itself.
        val authorize = URL(tab.data.toString()).openConnection() as HttpURLConnection
        authorize.instanceFollowRedirects = false
        returnToApp(home, authorize)
    }

    /** The redirect that the browser follows: its Location delivered to the app. */
    private fun returnToApp(home: ActivityController<HomeActivity>, redirect: HttpURLConnection) {
        // The redirect must be a 302. Its Location is started as a VIEW intent, and whatever that
        // activity starts next is delivered to the running home as a new intent.
        assertEquals(302, redirect.responseCode)
        val back = start(Intent(Intent.ACTION_VIEW, Uri.parse(redirect.getHeaderField("Location"))), 20)
        home.newIntent(await { lastStarted() })
        settle()
    }
}
