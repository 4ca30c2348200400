/*
 * Robolectric tests of what the feed shows, each against a fresh backend: a topic feed narrowed by
 * media type, a disliked post dropped after a reload, a like from an article listed in the
 * profile, the rating prompt added after enough views, and the profile's Posts count. The helpers
 * find the resumed FeedFragment nested in home's fragments, its ViewPager2 and its resumed page,
 * and they read post titles by moving the pager through every item. reopen() starts the app again
 * through splash, so the state shown comes back from the store. Titles and counts are checked
 * against the store's contents.
 */
package com.garnolia.android.ui.screen.feed

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.garnolia.android.R
import com.garnolia.android.databinding.ViewGridItemBinding
import com.garnolia.android.main.await
import com.garnolia.android.main.openArticle
import com.garnolia.android.main.settle
import com.garnolia.android.main.start
import com.garnolia.android.main.signInAnonymously
import com.garnolia.android.main.signInByEmail
import com.garnolia.android.main.startBackend
import com.garnolia.android.main.texts
import com.garnolia.android.model.api.request.pageContext.PageContext
import com.garnolia.android.model.api.request.pageContext.PageName
import com.garnolia.android.model.core.model.Article
import com.garnolia.android.model.core.model.Url
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.ui.base.AppBarState
import com.garnolia.android.ui.base.activity.BaseFragmentActivity
import com.garnolia.android.ui.screen.feed.viewpager.pages.content.ArticleContentActivity
import com.garnolia.android.ui.screen.filters.FiltersBottomSheet
import com.garnolia.android.ui.screen.home.HomeActivity
import com.garnolia.android.ui.screen.ratingprompt.RatingPromptPage
import com.garnolia.android.ui.screen.splash.SplashActivity
import com.garnolia.android.ui.screen.toolbar.AppToolbar
import com.garnolia.android.ui.screen.urlpage.BaseUrlPage
import com.garnolia.android.util.extension.getComponent
import com.garnolia.android.util.extension.onClickResource
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The feed's content as the backend stand-in serves it: the media type filter, dislikes and
 * ratings kept, the rating prompt, the profile's Posts count.
 */
@RunWith(RobolectricTestRunner::class)
class FeedContentTest {

    private val backend = startBackend()

    @Test
    fun filterButtonShowsOnATopicFeedAndAPickedTypeLeavesOnlyThosePosts() {
        val ada = backend.store.users.values.first { it.username == "ada" }
        // This post is added to technology before sign-in, so the topic feed later holds three
        // posts, and it is the only one left after the type filter.
        backend.store.addUrl("https://vimeo.com/76979871", "A lathe at work", "Turning brass.", ada.id, "technology")
        signInByEmail(backend, ada.email, times = 15)
        // Opened again, through the splash that loads the config (its media types list the filters).
        val home = reopen()
        // The post's topic opened, as a tap on its chip opens it.
        val post = await { (currentPage(home) as BaseUrlPage<*, *>).viewModel.url }
        (home as BaseFragmentActivity).onClickResource(post.nodes.first { it.name == "Technology" })
        settle()
        // Three titles are expected in the topic, the post added above among them.
        assertEquals(3, await { titles(home).takeIf { it.isNotEmpty() } }.size)
        // With the topic's header scrolled shut (as its offset listener reports it) the toolbar's title
        // is the filter button, the feed's reply naming its media types.
        feed(home).headerViewModel.appBarState.value = AppBarState.COLLAPSED
        settle(moveClock = true)
        val toolbar = all(home.window.decorView).first { it is AppToolbar && it.isShown }
        val button = toolbar.findViewById<View>(R.id.toolbarTitleButton)
        await { button.takeIf { it.visibility == View.VISIBLE } }
        assertEquals(View.VISIBLE, button.visibility)
        assertEquals(View.GONE, toolbar.findViewById<View>(R.id.toolbarTitle).visibility)
        // Videos picked: the sheet opens with the types present checked, Articles is unticked, then Apply.
        button.performClick()
        settle(moveClock = true)
        val filters = await { home.supportFragmentManager.fragments.filterIsInstance<FiltersBottomSheet>().single().requireDialog() }
        // The Articles label is found first. Its ancestors are then walked up to the view whose id
        // is header, which is the view that takes the click.
        all(filters.findViewById(R.id.list)).first { it is TextView && it.text.toString() == "Articles" }
            .let { row -> generateSequence(row) { it.parent as? View }.first { it.id == R.id.header } }.performClick()
        settle(3)
        val apply = filters.findViewById<View>(R.id.apply)
        assertTrue(apply.isShown)
        apply.performClick()
        settle(moveClock = true)
        // size in 1 until 3 waits until the list has shrunk from three titles, and exactly the
        // added post must remain.
        assertEquals(listOf("A lathe at work"), await { titles(home).takeIf { it.size in 1 until 3 } })
    }

    @Test
    fun dislikeIsKeptAcrossAReload() {
        val home = signInAnonymously()
        val page = await { currentPage(home) }
        val title = title(page)
        page.requireView().findViewById<View>(R.id.thumbDownLayout).performClick()
        settle()
        // The dislike is confirmed in the store before the reopen, so the reload reads it from
        // there.
        await { backend.store.users[SessionService.currentUserId]!!.dislikes.takeIf { it.isNotEmpty() } }
        val shown = reopen().let { await { titles(it).takeIf { it.isNotEmpty() } } }
        // Every post in the store shows except the disliked one, so 5 posts in the store give 4
        // titles.
        assertEquals(backend.store.urls.size - 1, shown.size)
        assertFalse(shown.contains(title))
    }

    @Test
    fun rateUpFromTheArticleShowsInTheProfileLikes() {
        val home = signInAnonymously()
        // openArticle opens the article content of the post with id 3.
        val content = openArticle(home, backend, "3")
        settle()
        content.findViewById<View>(R.id.articleReactThumbUp).performClick()
        settle()
        // Key 3 in likes confirms that the like reached the store before the profile is opened.
        await { backend.store.users[SessionService.currentUserId]!!.likes.takeIf { "3" in it } }
        home.findViewById<View>(R.id.profile).performClick()
        settle()
        val list = home.findViewById<RecyclerView>(R.id.list)
        // Titles are read from the data binding of each grid cell, and cells whose item is not a
        // Url are skipped.
        val liked = await {
            (0 until list.childCount).mapNotNull {
                (DataBindingUtil.getBinding<ViewGridItemBinding>(list.getChildAt(it))?.item as? Url)?.title
            }.takeIf { it.isNotEmpty() }
        }
        assertEquals(listOf(backend.store.urls.getValue("3").title), liked)
    }

    @Test
    fun ratingPromptShowsAfterTheThirdLike() {
        var home = signInAnonymously()
        // Pages 0, 1 and 2 each get a thumbs-up, which makes three likes in all.
        for (i in 0..2) {
            pager(home).currentItem = i
            settle(5)
            await { currentPage(home) }.requireView().findViewById<View>(R.id.thumbUpLayout).performClick()
            settle(5)
        }
        // The app is reopened through splash before the views are counted.
        home = reopen()
        val pager = await { pager(home) }
        val count = await { pager.adapter!!.itemCount.takeIf { it > 0 } }
        // More unrated views than the config's passiveUserPromptThreshold (5), ending on a post not rated.
        for (i in listOf(1, 2, 3, 2, 3, 2, 3)) {
            pager.currentItem = i
            settle(3)
        }
        // The prompt is one extra item, so the adapter grows by exactly one.
        assertEquals(count + 1, pager.adapter!!.itemCount)
        // pages() moves through every item to find the prompt page among them.
        assertTrue(pages(home).any { it is RatingPromptPage })
    }

    @Test
    fun profilePostsCountIsOfItsList() {
        val ada = backend.store.users.values.first { it.username == "ada" }
        val auth = signInByEmail(backend, ada.email, times = 15)
        // start launches home from the intent the auth activity recorded.
        val home = start(await { shadowOf(auth).nextStartedActivity }) as FragmentActivity
        home.findViewById<View>(R.id.profile).performClick()
        settle()
        val profile = await { home.supportFragmentManager.findFragmentById(R.id.intoFeedContainer) }
        val tabs = profile.requireView().findViewById<TabLayout>(R.id.tabLayout)
        // The Posts tab is found by its custom view's title, ignoring case, and its index is used
        // below.
        val posts = await {
            (0 until tabs.tabCount).first {
                tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.title).text.toString().equals("Posts", true)
            }
        }
        tabs.getTabAt(posts)!!.select()
        settle()
        val list = await {
            // With FragmentStateAdapter's default ids, "f" plus the position is the tag of that
            // page's fragment.
            profile.childFragmentManager.findFragmentByTag("f$posts")!!.requireView().findViewById<RecyclerView>(R.id.list)
                .takeIf { it.adapter!!.itemCount > 0 }
        }
        // ada owns two posts in the store, and the tab's count must read the same 2.
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals("2", tabs.getTabAt(posts)!!.customView!!.findViewById<TextView>(R.id.count).text.toString())
    }

    /**
     * The tree is walked depth-first over every view, hidden ones included.
     */
    private fun all(v: View): List<View> =
        listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /** The feed shown on home (the last one opened). */
    private fun feed(home: FragmentActivity): FeedFragment = home.supportFragmentManager.fragments
        .flatMap { it.childFragmentManager.fragments }.filterIsInstance<FeedFragment>().last { it.isResumed }

    private fun pager(home: FragmentActivity): ViewPager2 = feed(home).requireView().findViewById(R.id.viewPager)

    /**
     * single() expects exactly one resumed page, which is the current one.
     */
    private fun currentPage(home: FragmentActivity): Fragment = feed(home).childFragmentManager.fragments.single { it.isResumed }

    private fun title(page: Fragment) = page.requireView().findViewById<TextView>(R.id.websiteTitle).text.toString()

    /** The pages of the feed shown, each in turn. */
    private fun pages(home: FragmentActivity): List<Fragment> {
        val pager = pager(home)
        // The pager is moved to each item in turn and is left on the last one. Callers should
        // expect the pager to have moved after the call.
        return (0 until pager.adapter!!.itemCount).map {
            pager.currentItem = it
            settle(3)
            currentPage(home)
        }
    }

    /** The titles of the posts of the feed shown. */
    private fun titles(home: FragmentActivity) = pages(home).filterIsInstance<BaseUrlPage<*, *>>().map { it.viewModel.url!!.title }

    /** The app opened again: splash, then home with the feed. */
    private fun reopen(): HomeActivity {
        // A fresh splash is built each time, so its startup loading runs again.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        settle()
        // Home, past a permission request that may be queued before it.
        return start(await { generateSequence { shadowOf(splash).nextStartedActivity }.firstOrNull { it.component != null } }) as HomeActivity
    }
}
