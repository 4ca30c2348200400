/*
 * Supplies the five search result tabs to the ViewPager and remembers the current query, so a page
 * created later starts with it. getItem maps each position to a page type built with searchQuery
 * and pageContext, and the titles come from pages in the same order. updateQuery stores new text
 * and pushes it to every fragment already held by the fragment manager it was given.
 */
package com.garnolia.android.ui.screen.search.root

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.garnolia.android.model.api.request.pageContext.PageContext
import com.garnolia.android.ui.screen.search.tabs.all.MultiSectionSearchResultsPage
import com.garnolia.android.ui.screen.search.tabs.resources.CollectionsSearchResultsPage
import com.garnolia.android.ui.screen.search.tabs.resources.ISearchResultsPage
import com.garnolia.android.ui.screen.search.tabs.resources.InterestsSearchResultsPage
import com.garnolia.android.ui.screen.search.tabs.resources.PostsSearchResultsPage
import com.garnolia.android.ui.screen.search.tabs.resources.UsersSearchResultsPage

class SearchPagerAdapter(
    private val fragmentManager: FragmentManager,
    val pageContext : PageContext
) : FragmentStatePagerAdapter(fragmentManager) {

    // region Properties

    private val pages = arrayOf("All", "Collections", "People", "Interests", "Posts")
    /**
     * Starts empty, so pages created before any search get "".
     */
    private var searchQuery: String = ""

    // endregion

    // region FragmentStatePagerAdapter

    override fun getItem(index: Int): Fragment {
        // Positions must match the order of pages: 0 is "All", 2 is "People", and so on.
        return when (index) {
            0 -> MultiSectionSearchResultsPage.newInstance(searchQuery, pageContext)
            1 -> CollectionsSearchResultsPage.newInstance(searchQuery, pageContext)
            2 -> UsersSearchResultsPage.newInstance(searchQuery, pageContext)
            3 -> InterestsSearchResultsPage.newInstance(searchQuery, pageContext)
            4 -> PostsSearchResultsPage.newInstance(searchQuery, pageContext)
            else -> throw IllegalStateException("Unknown page")
        }
    }

    override fun getCount(): Int {
        // Here this is 5, and SearchFragment also uses it to set the offscreen page limit.
        return pages.size
    }

    override fun getPageTitle(position: Int): String {
        return pages[position]
    }

    // endregion

    // region Public Methods

    fun updateQuery(text: String) {
        // Ignores repeats, such as debounced text that equals a query just submitted, so pages are
        // not updated twice.
        if (this.searchQuery == text) {
            return
        }

        this.searchQuery = text

        // Fragments that already exist are not rebuilt through getItem, so they are told about the
        // query directly; each fragment in this manager is cast to ISearchResultsPage.
        val fragments = fragmentManager.fragments
        for(fragment in fragments) {
            (fragment as ISearchResultsPage).updateQuery(text)
        }
    }

    // endregion
}
