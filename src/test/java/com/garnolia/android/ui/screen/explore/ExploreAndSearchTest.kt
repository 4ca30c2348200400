/*
 * Robolectric tests, drawn with native graphics, that open Explore or the Discover tab on a home
 * reached by anonymous sign-in and follow taps into posts, profiles and find friends. explore()
 * adds an ExploreFragment straight over the activity's content view, while discover() taps the
 * Discover button and waits for the fragment that lands in intoFeedContainer. An activity started
 * by a tap is built from the intent home recorded, and each result is checked by text polled from
 * the new screen. page() returns the container's fragment only while its view is shown.
 */
package com.garnolia.android.ui.screen.explore

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.garnolia.android.R
import com.garnolia.android.main.await
import com.garnolia.android.main.settle
import com.garnolia.android.main.signInAnonymously
import com.garnolia.android.main.startBackend
import com.garnolia.android.main.texts
import com.garnolia.android.model.api.request.pageContext.PageContext
import com.garnolia.android.model.api.request.pageContext.PageName
import com.garnolia.android.ui.screen.feed.activity.FeedActivity
import com.garnolia.android.ui.screen.findfriends.FindFriendsFragment
import com.garnolia.android.ui.screen.profile.base.ProfileActivity
import com.garnolia.android.ui.screen.search.SearchFragment
import com.garnolia.android.ui.screen.search.tabs.resources.UsersSearchResultsPage
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Explore and search through the screens against the backend stand-in, after an anonymous
 * sign-in: a post tapped in Explore opens, people found in the search and in the Discover tab open
 * their profile, and the Discover header's find friends row opens find friends. Drawn natively, as the
 * start (AppStart) draws: the legacy canvas failed now and then on the bitmap that a page transition
 * draws of the header ("Could not find object with nativeId").
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ExploreAndSearchTest {

    /**
     * One backend is started per test instance, and its store supplies the post titles matched
     * below.
     */
    private val backend = startBackend()

    @Test
    fun postTappedInExploreOpensIt() {
        val (home, explore) = explore()
        val sections = explore.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Section 0 of Explore is the Posts header. Section 1 holds a nested list whose first item
        // is tapped.
        assertEquals("Posts", await { texts(sections.getChildAt(0)).first() })
        val post = await { sections.getChildAt(1).findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0) }
        // The tapped post's title is found by matching store titles against the texts of the row,
        // so the test does not depend on the order of the posts.
        val title = backend.store.urls.values.map { it.title }.first { texts(post).contains(it) }
        post.performClick()
        // The tap records a FeedActivity intent on home, and building the activity from it runs it
        // as the tap would.
        val feed = Robolectric.buildActivity(FeedActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        settle()
        assertTrue(await { texts(feed.window.decorView).contains(title).takeIf { it } })
    }

    @Test
    fun personFoundInTheSearchPeopleTabOpensTheirProfile() {
        val (home, explore) = explore()
        explore.requireView().findViewById<View>(R.id.searchButton).performClick()
        settle()
        // This is the fully qualified search.root.SearchFragment and not the imported
        // search.SearchFragment, which is the Discover page's type.
        val search = await { explore.childFragmentManager.fragments.single { it is com.garnolia.android.ui.screen.search.root.SearchFragment } }
        // Passing true submits the query at once.
        search.requireView().findViewById<SearchView>(R.id.searchView).setQuery("alan", true)
        settle()
        val people = await { search.childFragmentManager.fragments.filterIsInstance<UsersSearchResultsPage>().single() }
        // The people page's root view is itself the RecyclerView, and its first row is tapped.
        await { (people.requireView() as RecyclerView).getChildAt(0) }.performClick()
        val profile = Robolectric.buildActivity(ProfileActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        settle()
        assertTrue(await { texts(profile.window.decorView).contains("Alan Turing").takeIf { it } })
    }

    @Test
    fun personFoundInTheDiscoverPeopleTabOpensTheirProfile() {
        val (home, discover) = discover()
        val tabs = discover.requireView().findViewById<TabLayout>(R.id.tabLayout)
        // Discover must have exactly these two tabs, in this order.
        assertEquals(listOf("Topics", "People"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // The query is set without submitting, and the tabs are then awaited until they are shown.
        discover.requireView().findViewById<SearchView>(R.id.searchView).setQuery("alan", false)
        settle()
        assertTrue(await { tabs.isShown.takeIf { it } })
        tabs.getTabAt(1)!!.select()
        settle()
        val list = discover.requireView().findViewById<RecyclerView>(R.id.list)
        // single() requires exactly one row carrying that name, so a duplicate result fails the
        // test.
        await { (0 until list.childCount).map { list.getChildAt(it) }.single { texts(it).contains("Alan Turing") } }.performClick()
        settle()
        // Here the profile opens inside home's container rather than as a separate
        // ProfileActivity, unlike the search path.
        assertEquals("Alan Turing", await { page(home)!!.requireView().findViewById<TextView>(R.id.profileName).text.toString().takeIf { it.isNotEmpty() } })
    }

    @Test
    fun findFriendsOpensFromTheDiscoverHeader() {
        val (home, discover) = discover()
        val findFriends = discover.requireView().findViewById<View>(R.id.findFriendsLayout)
        // A height above zero shows that the header row is laid out and not merely visible.
        assertTrue(findFriends.isShown && findFriends.height > 0)
        findFriends.performClick()
        settle()
        assertTrue(await { (page(home) is FindFriendsFragment).takeIf { it } })
    }

    /** Explore as the end of a feed embeds it (EndOfFeedFragment), here on the home screen. */
    private fun explore(): Pair<FragmentActivity, ExploreFragment> {
        val home = signInAnonymously()
        val explore = ExploreFragment.newInstance(PageContext(PageName.SEARCH_PAGE))
        // commitNow adds the fragment at once, so its view exists when the tests call requireView.
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, explore).commitNow()
        settle()
        return home to explore
    }

    private fun discover(): Pair<FragmentActivity, SearchFragment> {
        val home = signInAnonymously()
        home.findViewById<View>(R.id.discover).performClick()
        // The clock moves on so that the page's enter transition ends before a tap opens another.
        settle(moveClock = true)
        return home to await(moveClock = true) { page(home) as SearchFragment }
    }

    /**
     * This is null when the container is empty or its fragment's view is not shown. requireView
     * throws if the fragment has no view yet.
     */
    private fun page(home: FragmentActivity): Fragment? =
        home.supportFragmentManager.findFragmentById(R.id.intoFeedContainer)?.takeIf { it.requireView().isShown }
}
