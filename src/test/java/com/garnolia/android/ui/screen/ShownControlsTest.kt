/*
 * Robolectric tests on a phone-sized screen that drive real activities and fragments along user
 * paths and check that named controls and lists are laid out with a nonzero size. Every step taps
 * a view, settles the main looper with the clock moving, and then polls with await for the next
 * fragment or view before asserting on it. The backend's store is read both to pick seeded users
 * and to confirm what a tap changed. The private helpers flatten a view tree, find a shown label,
 * find the blocked topics sheet's list and assert that a view is shown with a width and height
 * above zero.
 */
package com.garnolia.android.ui.screen

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.garnolia.android.R
import com.garnolia.android.main.await
import com.garnolia.android.main.settle
import com.garnolia.android.main.signInAnonymously
import com.garnolia.android.main.signInByEmail
import com.garnolia.android.main.startBackend
import com.garnolia.android.main.texts
import com.garnolia.android.ui.screen.auth.AuthOptionsFragment
import com.garnolia.android.ui.screen.feedinfo.FeedInfoFragment
import com.garnolia.android.ui.screen.filters.FiltersBottomSheet
import com.garnolia.android.ui.screen.home.HomeActivity
import com.garnolia.android.ui.screen.profile.fragment.EditProfileFragment
import com.garnolia.android.ui.screen.share.ShareBottomSheet
import com.garnolia.android.ui.screen.splash.SplashActivity
import com.garnolia.android.ui.screen.toolbar.AppToolbar
import com.garnolia.android.ui.screen.topics.TopicsSelectionFragment
import com.garnolia.android.ui.screen.topics.manage.BlockedTopicsFragment
import com.garnolia.android.ui.screen.urlinfo.UrlInfoFragment
import com.garnolia.android.ui.screen.urlpage.reply.ShareReplySheet
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Controls and lists of the layouts this project wrote show (measure more than 0 px) where they
 * are shown, on a phone-sized screen: the topics Done card of onboarding after a Google sign-up,
 * the blocked topics list of a post's share sheet and of Settings, a shared post's rows, its
 * reply sheet and its info page, the feed filters sheet, and the controls along those paths.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ShownControlsTest {

    /**
     * JUnit 4 builds a new instance for each test method, so every test gets its own backend and
     * its own store.
     */
    private val backend = startBackend()

    @Test
    fun googleSignUpPicksTwoTopicsAndEndsOnTheFeed() {
        // Splash is built first, and the activity it starts next becomes the intent for
        // HomeActivity, so home opens as the splash would open it.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        settle(moveClock = true)
        // nextStartedActivity is null until splash has started something, which is why it is read
        // inside await.
        val home = Robolectric.buildActivity(HomeActivity::class.java, await(moveClock = true) { shadowOf(splash).nextStartedActivity }).setup().get()
        settle(moveClock = true)
        // The sign-in button is awaited because home may add it only after it has loaded.
        await(moveClock = true) { home.findViewById<View>(R.id.btnSignIn) }.performClick()
        settle(moveClock = true)
        // single() fails if the sign-in options sheet was added twice or not at all.
        val options = await(moveClock = true) { home.supportFragmentManager.fragments.filterIsInstance<AuthOptionsFragment>().single() }
        val rows = options.requireDialog().findViewById<RecyclerView>(R.id.list)
        // The row is picked by its visible text rather than by its position: it is the first child
        // whose texts contain Google.
        await(moveClock = true) { (0 until rows.childCount).map { rows.getChildAt(it) }.first { texts(it).any { t -> t.contains("Google") } } }.performClick()
        settle(moveClock = true)
        // What Google's sign-in activity returns: the account (Play services' own JSON form of it).
        val account = GoogleSignInAccount.zab("""{"id":"g-42","obfuscatedIdentifier":"g-42","expirationTime":"9999999999",
            "grantedScopes":[],"serverAuthCode":"code-42"}""")
        // The answer is delivered against the very intent home started for a result, so it reaches
        // the request that is waiting for it.
        shadowOf(home).receiveResult(shadowOf(home).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("googleSignInAccount", account))
        settle(moveClock = true)

        // A new user: the profile first, then the topics.
        val profile = await(moveClock = true) { home.supportFragmentManager.fragments.filterIsInstance<EditProfileFragment>().single().requireView() }
        profile.findViewById<EditText>(R.id.etName).setText("Grace Hopper")
        profile.findViewById<EditText>(R.id.etUserName).setText("grace")
        // Both fields are filled before Done so that the profile step can move on to the topics.
        profile.findViewById<View>(R.id.btnDone).performClick()
        settle(moveClock = true)
        val topics = await(moveClock = true) { home.supportFragmentManager.fragments.filterIsInstance<TopicsSelectionFragment>().single().requireView() }
        // The Done card is the parent of its label. The label reads Pick 2 before any topic is
        // picked and Let's Go! after two are picked.
        val done = await(moveClock = true) { labelled(topics, "Pick 2") }.parent as View
        // This is checked before any pick, while the card still asks for two topics.
        assertShows(done, "the topics Done card")
        val list = topics.findViewById<RecyclerView>(R.id.list)
        // Rows 0 and 1 are tapped in turn, with a settle after each so that the label can update.
        for (i in 0..1) {
            await(moveClock = true) { list.getChildAt(i) }.performClick()
            settle(moveClock = true)
        }
        // Comparing the parents proves that the new label sits on the same card view, so the label
        // changed in place rather than in a new view.
        assertEquals(done, labelled(topics, "Let's Go!").parent)
        done.performClick()
        settle(moveClock = true)
        // takeIf keeps await polling while the feed container holds another fragment or none.
        val feed = await(moveClock = true) { home.supportFragmentManager.findFragmentById(R.id.intoFeedContainer)?.takeIf { it is FeedInfoFragment } }
        assertTrue(feed is FeedInfoFragment)
        // This passes once any shown text in the feed equals the title of a post in the store.
        // takeIf turns false into null so that await keeps polling.
        assertTrue(await(moveClock = true) { texts(feed.requireView(), shownOnly = true).any { t -> backend.store.urls.values.any { it.title == t } }.takeIf { it } })
    }

    @Test
    fun topicBlockedFromAPostsShareSheetIsListedInSettingsAndUnblockedThere() {
        // ada is a seeded user. Her email is used to sign in, and her blocksNodes are read later
        // to see the block and the unblock.
        val ada = backend.store.users.values.first { it.username == "ada" }
        val auth = signInByEmail(backend, ada.email, moveClock = true)
        // signInByEmail returns the auth activity, and home is built from the next intent that
        // activity started.
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(auth).nextStartedActivity).setup().get()
        settle(moveClock = true)
        // The three reaction controls of the first post must be laid out. The resource entry name
        // labels any failure.
        for (id in listOf(R.id.thumbUpLayout, R.id.thumbDownLayout, R.id.commentsLayout)) {
            assertShows(await(moveClock = true) { home.findViewById<View>(id) }, home.resources.getResourceEntryName(id))
        }

        // The share button sits inside the post's shareCommentView and opens the share sheet.
        home.findViewById<View>(R.id.shareCommentView).findViewById<View>(R.id.share).performClick()
        settle(moveClock = true)
        // The decor view of the sheet's dialog window is the root from which its items are
        // searched.
        val share = await(moveClock = true) { home.supportFragmentManager.fragments.filterIsInstance<ShareBottomSheet>().single().requireDialog().window!!.decorView }
        // Only shown image cards count, and takeIf makes await wait until at least one of them is
        // there.
        val imageCards = await(moveClock = true) { all(share).filter { it.id == R.id.imageCard && it.isShown }.takeIf { it.isNotEmpty() } }
        assertTrue(imageCards.isNotEmpty())
        imageCards.forEach { assertShows(it, "a share sheet item's imageCard") }
        (labelled(share, "Block").parent as View).findViewById<View>(R.id.imageCard).performClick()
        settle(moveClock = true)

        // The blocked topics sheet opens from Block, and its list is awaited until it has rows.
        val block = await(moveClock = true) { sheetList(home).takeIf { it.childCount > 0 } }
        assertTrue(block.childCount > 0)
        assertShows(block, "the blocked topics list")
        // The first non-empty text of the first row is kept as the topic's name so that it can be
        // matched in Settings.
        val topic = texts(block.getChildAt(0)).first { it.isNotEmpty() }
        block.getChildAt(0).performClick()
        settle(moveClock = true)
        // Tapping the row blocks one topic for ada in the store, so exactly one blocked node is
        // expected.
        assertEquals(1, await(moveClock = true) { ada.blocksNodes.size.takeIf { it > 0 } })
        // The sheet is dismissed so that sheetList in Settings finds a single
        // BlockedTopicsFragment, since single() would fail on two.
        home.supportFragmentManager.fragments.filterIsInstance<BlockedTopicsFragment>().single().dismiss()
        settle(moveClock = true)

        // Profile, then Settings, then Manage topics follow. Each button is awaited because it
        // appears only after the previous screen loads.
        home.findViewById<View>(R.id.profile).performClick()
        settle(moveClock = true)
        await(moveClock = true) { home.findViewById<View>(R.id.settings) }.performClick()
        settle(moveClock = true)
        assertShows(await(moveClock = true) { home.findViewById<View>(R.id.dailyMix) }, "Settings' daily mix row")
        home.findViewById<View>(R.id.manageTopics).performClick()
        settle(moveClock = true)
        val manage = await(moveClock = true) { sheetList(home).takeIf { it.childCount > 0 } }
        // The manage list must hold exactly the one topic blocked from the share sheet, read by
        // the same first-non-empty-text rule.
        assertEquals(listOf(topic), (0 until manage.childCount).map { texts(manage.getChildAt(it)).first { t -> t.isNotEmpty() } })
        // Tapping the row there unblocks the topic, which empties ada's blocksNodes.
        manage.getChildAt(0).performClick()
        settle(moveClock = true)
        assertTrue(await(moveClock = true) { ada.blocksNodes.isEmpty().takeIf { it } })
    }

    @Test
    fun aPostSharedWithTheUserShowsItsSharerAndTheReplySheetItsSend() {
        // Two seeded users are used. alan shares one of ada's own posts with ada, with the caption
        // For you, before she signs in, so the share is already waiting in her notifications.
        val (ada, alan) = listOf("ada", "alan").map { name -> backend.store.users.values.first { it.username == name } }
        backend.store.addShare(alan.id, backend.store.urls.values.first { it.ownerId == ada.id }.id, listOf(ada.id), "For you")
        val auth = signInByEmail(backend, ada.email, moveClock = true)
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(auth).nextStartedActivity).setup().get()
        settle(moveClock = true)
        // The notifications tab opens once the user is there.
        await(moveClock = true) { home.viewModel().user }
        home.findViewById<View>(R.id.notifications).performClick()
        settle(moveClock = true)
        // The notifications page takes the place of the fragment in intoFeedContainer, and its
        // list is where the rows arrive.
        val notifications = await(moveClock = true) { home.supportFragmentManager.findFragmentById(R.id.intoFeedContainer)!!.requireView().findViewById<RecyclerView>(R.id.list) }
        // The rows come with the stand-in's answer (later on a busy machine).
        repeat(10) { if (notifications.childCount == 0) settle(moveClock = true) }
        notifications.getChildAt(0).performClick()
        settle(moveClock = true)
        // The post page is told apart from the notifications page by having a sharedByLayout, so
        // await polls until the container holds it.
        val page = await(moveClock = true) { home.supportFragmentManager.findFragmentById(R.id.intoFeedContainer)!!.takeIf { it.requireView().findViewById<View>(R.id.sharedByLayout) != null } }
        val post = page.requireView()
        assertShows(post.findViewById(R.id.sharedByLayout), "the post's shared-by row")
        assertShows(post.findViewById(R.id.hostnameLayout), "the post's host name row")
        // Reply opens the reply sheet over the post page.
        post.findViewById<View>(R.id.reply).performClick()
        settle(moveClock = true)
        val reply = await(moveClock = true) { home.supportFragmentManager.fragments.filterIsInstance<ShareReplySheet>().single() }
        assertShows(reply.requireDialog().findViewById(R.id.btnSend), "the reply sheet's Send")
        // The sheet is dismissed so that the post page is on top again before its pager moves.
        reply.dismiss()
        settle(moveClock = true)

        // The post's info page, beside it.
        post.findViewById<ViewPager2>(R.id.viewPager).currentItem = 1
        settle(moveClock = true)
        // The info page is a child fragment of the post page, reached as item 1 of its ViewPager2.
        val info = await(moveClock = true) { page.childFragmentManager.fragments.filterIsInstance<UrlInfoFragment>().single().requireView() }
        assertShows(info.findViewById(R.id.open), "the info page's open card")
        assertShows(info.findViewById(R.id.sharedByLayout), "the info page's shared-by row")
    }

    @Test
    fun feedFiltersSheetShowsItsHeaderAndItsMediaTypes() {
        // Anonymous sign-in returns the home activity.
        val home = signInAnonymously()
        // The toolbar is found by its type anywhere in the window. Its title button opens the
        // filters sheet.
        all(home.window.decorView).first { it is AppToolbar }.findViewById<View>(R.id.toolbarTitleButton).performClick()
        settle(moveClock = true)
        val filters = await(moveClock = true) { home.supportFragmentManager.fragments.filterIsInstance<FiltersBottomSheet>().single().requireDialog() }
        assertShows(filters.findViewById(R.id.header), "the filters header")
        // The filters list is awaited until it has rows and only then checked for its size.
        val list = await(moveClock = true) { filters.findViewById<RecyclerView>(R.id.list).takeIf { it.childCount > 0 } }
        assertTrue(list.childCount > 0)
        assertShows(list, "the filters list")
    }

    /**
     * single() needs exactly one blocked topics sheet to be added, and requireDialog throws if
     * that sheet has no dialog.
     */
    private fun sheetList(home: FragmentActivity): RecyclerView =
        home.supportFragmentManager.fragments.filterIsInstance<BlockedTopicsFragment>().single().requireDialog().findViewById(R.id.list)

    /**
     * The tree is walked depth-first with each parent before its children, hidden views included.
     * Callers filter by isShown where it matters.
     */
    private fun all(v: View): List<View> =
        listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /**
     * This needs an exact text match on a shown TextView. first() throws when there is none.
     */
    private fun labelled(root: View, text: String): View =
        all(root).first { it is android.widget.TextView && it.text.toString() == text && it.isShown }

    /**
     * A null view, a hidden one, or one whose width or height is zero fails. The message carries
     * the measured size, for example "the filters list measures 0x0", and it reads nullxnull for a
     * missing view.
     */
    private fun assertShows(view: View?, what: String) =
        assertTrue("$what measures ${view?.width}x${view?.height}", view != null && view.isShown && view.width > 0 && view.height > 0)
}
