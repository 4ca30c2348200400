/*
 * Supplies a ViewPager2 with one fragment per article, plus one end-of-feed page once add has been
 * called. Articles build up in posts through add. Each page gets a stable id: an article's urlId
 * parsed as a Long, or a fixed id for the end page. containsItem must agree with getItemId so
 * FragmentStateAdapter can tell which saved fragments are still valid. On tablets each article
 * gets a content fragment instead of the article fragment.
 */
package com.garnolia.android.ui.screen.feed.viewpager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.garnolia.android.model.api.request.pageContext.PageContext
import com.garnolia.android.model.core.model.Article
import com.garnolia.android.ui.screen.feed.viewpager.pages.article.ArticleFragment
import com.garnolia.android.ui.screen.feed.viewpager.pages.content.ArticleContentFragment
import com.garnolia.android.ui.screen.feed.viewpager.pages.end.EndOfFeedFragment

class FeedPagerAdapter : FragmentStateAdapter {

    var pageContext: PageContext
    /**
     * Starts true so getItemCount hides the end page until the first add, even if that add brings
     * an empty list.
     */
    private var isLoading = true
    /**
     * Id for the end-of-feed page; it must differ from every article urlId, or containsItem and
     * getItemId would mix the two up.
     */
    private val EOF_ITEM_ID = 10_000_000L
    private val isTablet: Boolean



    constructor(fragment: Fragment, pageContext: PageContext, isTablet: Boolean) : super(fragment) {
        this.pageContext = pageContext
        this.isTablet = isTablet
    }

    private var posts: ArrayList<Article> = ArrayList()
    fun indexOf(articleHash: String): Int? {
        val indexOf = posts.indexOfFirst { it.hash == articleHash }
        return if (indexOf >= 0) indexOf else null
    }

    fun getPost(index: Int): Article? {
        return posts.getOrNull(index)
    }

    override fun containsItem(itemId: Long): Boolean {
        return if (itemId == EOF_ITEM_ID) {
            true
        } else {
            // Matches by text, so itemId 42 matches an article whose urlId is "42".
            posts.find { it.urlId == itemId.toString() } != null
        }
    }

    internal fun updatePostData(post: Article) {
        // Found by Article equality; if no stored post equals it, nothing changes.
        val index = posts.indexOf(post)
        if (index >= 0) {
            posts[index] = post
        }
    }

    fun add(newPosts: List<Article>) {
        isLoading = false
        // Only drops posts already stored; duplicates within newPosts itself are all added.
        posts.addAll(newPosts.filter { !posts.contains(it) })
        notifyDataSetChanged()

    }

    override fun createFragment(position: Int): Fragment {
        return when {
            // Position posts.size is the extra end page, which getItemCount only counts once
            // loading is done.
            position == posts.size -> EndOfFeedFragment.newInstance(pageContext)
            this.isTablet -> ArticleContentFragment.newInstance(posts[position], pageContext)
            else -> ArticleFragment.newInstance(posts[position], pageContext)
        }
    }

    // Once loading is done, one extra page is shown for the end of the feed
    override fun getItemCount(): Int = posts.size + if (!isLoading) 1 else 0

    override fun getItemId(position: Int): Long {
        // toLong throws NumberFormatException if a urlId is not numeric.
        return if (position == posts.size) EOF_ITEM_ID else posts[position].urlId.toLong()
    }

}
