/*
 * Robolectric tests that sign alan in against a fresh backend and read whatever page is visible in
 * intoFeedContainer. One test searches Discover for "trav" and opens Travel from the first tab. It
 * checks the topic header's title and its two seeded followers, and that Follow updates both the
 * store and the button label. The other test opens alan's profile and then its photo, and checks
 * the toolbar title. Most waits use await with moveClock, so delayed UI work gets to run while
 * polling.
 */
package com.garnolia.android.ui.screen.feed.header

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.garnolia.android.R
import com.garnolia.android.main.await
import com.garnolia.android.main.settle
import com.garnolia.android.main.signInByEmail
import com.garnolia.android.main.startBackend
import com.garnolia.android.main.texts
import com.garnolia.android.ui.screen.home.HomeActivity
import com.garnolia.android.ui.screen.search.SearchFragment
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Against the backend stand-in: a topic's feed header opened through Discover; a profile photo's page. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TopicHeaderTest {

    /**
     * A new backend per test instance, so store changes such as followsNodes do not carry over
     * between tests.
     */
    private val backend = startBackend()

    private val users = backend.store.users.values
    private val alan = users.first { it.username == "alan" }

    @Test
    fun topicHeaderShowsTitleAndFollowersAndItsFollowChipFollows() {
        // Seeds exactly two followers of travel; the userList count of 2 checked below depends on
        // this.
        users.filter { it.username in setOf("ada", "barbara") }.forEach { it.followsNodes.add("travel") }
        val home = alanHome()
        home.findViewById<View>(R.id.discover).performClick()
        settle(moveClock = true)
        val discover = await(moveClock = true) { page(home) as SearchFragment }
        discover.requireView().findViewById<SearchView>(R.id.searchView).setQuery("trav", false)
        settle()
        // Tab 0 is selected explicitly so the list shows that tab's results for the query.
        discover.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(0)!!.select()
        settle()
        val list = discover.requireView().findViewById<RecyclerView>(R.id.list)
        // Among the bound rows, exactly one must contain the text "Travel"; single fails on none
        // or several.
        await { (0 until list.childCount).map { list.getChildAt(it) }.single { texts(it).contains("Travel") } }.performClick()
        settle(moveClock = true)
        // isShown makes the wait last until the header is actually visible, not just inflated.
        val header = await(moveClock = true) { page(home)!!.requireView().findViewById<NodeProfileHeader>(R.id.appBar).takeIf { it.isShown } }
        assertEquals("Travel", await(moveClock = true) { header.findViewById<TextView>(R.id.nodeTitle).text.toString().takeIf { it.isNotEmpty() } })
        // Polls until both followers' rows are laid out, then asserts the count.
        assertEquals(2, await(moveClock = true) { header.findViewById<RecyclerView>(R.id.userList).childCount.takeIf { it == 2 } })
        header.findViewById<View>(R.id.follow).performClick()
        // Waits until the tap has reached the backend and travel is in alan's followsNodes.
        await(moveClock = true) { alan.followsNodes.takeIf { "travel" in it } }
        assertEquals("Following", await(moveClock = true) { header.findViewById<TextView>(R.id.follow).text.toString().takeIf { it != "Follow" } })
    }

    @Test
    fun profilePhotoOpensWithTheUsersNameInTheToolbar() {
        val home = alanHome()
        // Waits for the view model's user before opening the profile, so the profile has data to
        // show.
        await { home.viewModel().user }
        home.findViewById<View>(R.id.profile).performClick()
        settle(moveClock = true)
        await(moveClock = true) { page(home)!!.requireView().findViewById<View>(R.id.profileImage) }.performClick()
        settle(moveClock = true)
        assertEquals("Alan Turing", await(moveClock = true) {
            home.findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.toolbarTitle).text.toString().takeIf { it == "Alan Turing" } })
    }

    private fun alanHome(): HomeActivity {
        val auth = signInByEmail(backend, alan.email, moveClock = true)
        return Robolectric.buildActivity(HomeActivity::class.java, await { shadowOf(auth).nextStartedActivity }).setup().get()
            .also { settle(moveClock = true) }
    }

    /**
     * The fragment in intoFeedContainer, or null when there is none or its view is not shown;
     * requireView throws if the fragment has no view.
     */
    private fun page(home: HomeActivity) =
        home.supportFragmentManager.findFragmentById(R.id.intoFeedContainer)?.takeIf { it.requireView().isShown }
}
