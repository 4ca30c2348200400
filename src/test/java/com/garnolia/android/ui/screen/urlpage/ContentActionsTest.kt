/*
 * Each test signs in anonymously and drives one content action through the app's views. The
 * actions are: like a post and find it among the profile likes; post a comment and read it back;
 * search from Explore; report from the article screen; open a feed by hash; leave the feed right
 * after a swipe; and refresh a post blacklisted in the store. Outcomes are read from views, from
 * the server's store (reports, url flags) or from the ViewPager2 adapter.
 */
package com.garnolia.android.ui.screen.urlpage

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.garnolia.android.R
import com.garnolia.android.databinding.ViewGridItemBinding
import com.garnolia.android.main.await
import com.garnolia.android.main.openArticle
import com.garnolia.android.main.settle
import com.garnolia.android.main.signInAnonymously
import com.garnolia.android.main.startBackend
import com.garnolia.android.main.texts
import com.garnolia.android.model.api.request.pageContext.PageContext
import com.garnolia.android.model.api.request.pageContext.PageName
import com.garnolia.android.model.core.model.Article
import com.garnolia.android.model.core.model.Url
import com.garnolia.android.ui.screen.comments.CommentsBottomSheet
import com.garnolia.android.ui.screen.explore.ExploreFragment
import com.garnolia.android.ui.screen.feed.activity.FeedActivity
import com.garnolia.android.ui.screen.feed.viewpager.pages.content.ArticleContentActivity
import com.garnolia.android.ui.screen.feedinfo.FeedInfoFragment
import com.garnolia.android.ui.screen.search.root.SearchFragment
import com.garnolia.android.ui.screen.search.tabs.all.MultiSectionSearchResultsPage
import com.garnolia.android.ui.screen.search.tabs.resources.PostsSearchResultsPage
import com.garnolia.android.ui.screen.search.tabs.resources.UsersSearchResultsPage
import com.garnolia.android.ui.screen.urlinfo.UrlInfoFragment
import com.garnolia.android.util.extension.getComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The content actions against the backend stand-in, each through the app's screens after an
 * anonymous sign-in, each shown again when its screen is opened anew.
 */
@RunWith(RobolectricTestRunner::class)
class ContentActionsTest {

    /**
     * Built with each test instance, so every test method has its own startBackend call.
     */
    private val backend = startBackend()

    @Test
    fun likeShowsInTheProfileLikes() {
        val home = signInAnonymously()
        // takeIf turns the title into null while it is still empty, so the wait lasts until the
        // first post is bound.
        val title = await { home.findViewById<TextView>(R.id.websiteTitle).text.toString().takeIf { it.isNotEmpty() } }
        home.findViewById<View>(R.id.thumbUpLayout).performClick()
        settle()
        home.findViewById<View>(R.id.profile).performClick()
        settle()
        val list = await { home.findViewById<RecyclerView>(R.id.list).takeIf { it.childCount > 0 } }
        // mapNotNull drops rows with no ViewGridItemBinding or with an item that is not a Url. The
        // remaining titles must be exactly the liked one.
        val liked = (0 until list.childCount).mapNotNull {
            (DataBindingUtil.getBinding<ViewGridItemBinding>(list.getChildAt(it))?.item as? Url)?.title
        }
        assertEquals(listOf(title), liked)
    }

    @Test
    fun commentShowsWhenTheCommentsAreOpenedAgain() {
        val home = signInAnonymously()
        await { home.findViewById<View>(R.id.commentsLayout) }.performClick()
        settle()
        val sheet = await { home.supportFragmentManager.fragments.filterIsInstance<CommentsBottomSheet>().single() }
        sheet.requireDialog().findViewById<TextView>(R.id.etEditor).text = "Baked one today"
        sheet.requireDialog().findViewById<View>(R.id.btnPost).performClick()
        settle()
        // The first sheet is dismissed so that single() below finds only the newly opened sheet.
        sheet.dismiss()
        settle()
        home.findViewById<View>(R.id.commentsLayout).performClick()
        settle()
        val again = await { home.supportFragmentManager.fragments.filterIsInstance<CommentsBottomSheet>().single() }
        val list = await { again.requireDialog().findViewById<RecyclerView>(R.id.list).takeIf { it.childCount > 0 } }
        val shown = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.comment).text.toString() }
        // Exactly one comment: the posted one, shown once.
        assertEquals(listOf("Baked one today"), shown)
    }

    @Test
    fun searchFromExploreFindsAStoredTitle() {
        val home = signInAnonymously()
        // Explore as the end of a feed embeds it (EndOfFeedFragment), here on the home screen.
        val explore = ExploreFragment.newInstance(PageContext(PageName.SEARCH_PAGE))
        // commitNow adds Explore synchronously over the home content, so requireView works on the
        // next lines.
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, explore).commitNow()
        settle()
        explore.requireView().findViewById<View>(R.id.searchButton).performClick()
        settle()
        val search = await { explore.childFragmentManager.fragments.filterIsInstance<SearchFragment>().single() }
        // Passing true submits the query, as a press of the search key would.
        search.requireView().findViewById<SearchView>(R.id.searchView).setQuery("sourdough", true)
        settle()
        val posts = await { search.childFragmentManager.fragments.filterIsInstance<PostsSearchResultsPage>().single() }
        // takeIf { it } turns false into null, so the wait lasts until the Posts page lists the
        // title.
        assertTrue(await { texts(posts.requireView()).contains("Sourdough bread at home").takeIf { it } })
        // The All tab lists it under its section's header; a tap opens the feed with it.
        val all = await { search.childFragmentManager.fragments.filterIsInstance<MultiSectionSearchResultsPage>().single() }
        val rows = all.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The All list's first text must be the Posts header, so row 0 is the header and row 1,
        // tapped below, is the post.
        assertEquals("Posts", await { texts(rows, shownOnly = true).first() })
        assertTrue(texts(rows).contains("Sourdough bread at home"))
        rows.getChildAt(1).performClick()
        // The tap starts FeedActivity, which is built here from the started intent.
        val feed = Robolectric.buildActivity(FeedActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        settle()
        assertTrue(await { texts(feed.window.decorView).contains("Sourdough bread at home").takeIf { it } })
        // The People tab binds the users found (the Mix API's MixUser).
        search.requireView().findViewById<SearchView>(R.id.searchView).setQuery("alan", true)
        settle()
        val people = await { search.childFragmentManager.fragments.filterIsInstance<UsersSearchResultsPage>().single() }
        assertTrue(await { texts(people.requireView()).contains("Alan Turing").takeIf { it } })
        // rows is still the All tab's list from the first query, so this wait needs that list
        // rebound to the new query's results.
        assertTrue(await { texts(rows).contains("Alan Turing").takeIf { it } })
    }

    @Test
    fun reportFromTheArticleIsRecorded() {
        val home = signInAnonymously()
        // Opens the article of url id "2"; the assertions below look for that id in the report.
        val content = openArticle(home, backend, "2")
        settle()
        shadowOf(content).clickMenuItem(R.id.menu_item__report_page)
        settle()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        settle()
        // single() needs exactly one stored report, so a duplicate submission fails here.
        val report = await { backend.store.reports.single() }
        assertEquals("url", report["kind"])
        // The report body's url_id is the string "2", the id the article was opened with.
        assertEquals("2", (report["body"] as Map<*, *>)["url_id"])
    }

    @Test
    fun feedOpenedByHashShowsThePostThenItsInterestsPostsAndTheEnd() {
        val home = signInAnonymously()
        // Launched with the hash of url "2", not with its id.
        FeedActivity.launch(home, PageContext(PageName.SEARCH_PAGE), backend.store.urls.getValue("2").hash)
        val feed = Robolectric.buildActivity(FeedActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        settle()
        assertTrue(await { texts(feed.window.decorView).contains("Computing machinery and intelligence").takeIf { it } })
        // The post, the other post of its interest (technology), the end-of-feed page.
        assertEquals(3, await { feed.findViewById<ViewPager2>(R.id.viewPager).adapter!!.itemCount.takeIf { it >= 3 } })
    }

    @Test
    fun feedLeftRightAfterASwipeClosesQuietly() {
        val home = signInAnonymously()
        FeedActivity.launch(home, PageContext(PageName.SEARCH_PAGE), backend.store.urls.getValue("2").hash)
        // The controller is kept so the activity can be taken through pause, stop and destroy
        // below.
        val controller = Robolectric.buildActivity(FeedActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        settle()
        // The pager needs at least two pages before it can move to index 1.
        val pager = await { controller.get().findViewById<ViewPager2>(R.id.viewPager).takeIf { it.adapter!!.itemCount >= 2 } }
        // The swipe posts the tooltip check; the screen is left before it runs.
        pager.currentItem = 1
        // settle comes after destroy, so anything the swipe posted runs only once the screen is
        // gone.
        controller.pause().stop().destroy()
        settle()
        assertTrue(controller.get().isDestroyed)
    }

    @Test
    fun refreshOfATakenDownPostStopsTheSpinner() {
        val home = signInAnonymously()
        // The home screen's feed fragment; its view model's resource is awaited until it is a Url.
        val feed = await { home.supportFragmentManager.fragments.filterIsInstance<FeedInfoFragment>().single() }
        // Blacklists that post in the store, so the url details route returns an empty url list
        // for it.
        backend.store.urls.getValue(await { feed.viewModel.resource.value as? Url }.urlId).blacklisted = true
        // Page 1 shows the post's UrlInfoFragment, which is awaited until it is resumed.
        feed.requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem = 1
        settle()
        val info = await { feed.childFragmentManager.fragments.filterIsInstance<UrlInfoFragment>().single().takeIf { it.isResumed } }
        val swipe = info.requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        // A pull ends in the refresh listener (after its spinner animation, which is not drawn here).
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The spinner is shown by now; a refresh that ends hides it.
        settle()
        // takeIf yields null while the layout is still refreshing, so the wait ends only when the
        // spinner is off.
        await { swipe.takeIf { !it.isRefreshing } }
    }
}
