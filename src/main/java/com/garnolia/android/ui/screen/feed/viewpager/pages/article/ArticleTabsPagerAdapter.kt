/*
 * Supplies an article's two tabs: mixers at position 0 and interests at position 1. Each tab title
 * comes from string resources, with a separate string for a count of zero and a plural string
 * otherwise. getItem throws for any position other than these two, and getPageTitle returns null.
 * refresh looks up the tab fragment for the given container and calls its own refresh.
 */
package com.garnolia.android.ui.screen.feed.viewpager.pages.article

import android.content.res.Resources
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.garnolia.android.R
import com.garnolia.android.model.api.request.pageContext.PageContext
import com.garnolia.android.model.core.model.Article
import com.garnolia.android.ui.screen.feed.tabs.ArticleTabFragment
import com.garnolia.android.ui.screen.feed.tabs.interests.UrlInterestsTabFragment
import com.garnolia.android.ui.screen.feed.tabs.mixers.UrlMixersTabFragment

class ArticleTabsPagerAdapter(val article: Article, val pageContext: PageContext, val resources: Resources, fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {


    override fun getCount() = 2

    override fun getItem(position: Int): ArticleTabFragment {
        return when (position) {
            0 -> {
                UrlMixersTabFragment.newInstance(historyUrl = article.historyUrl, article = article, pageContext = pageContext)
            }
            1 -> {
                UrlInterestsTabFragment.newInstance(interests = article.interests, pageContext = pageContext)
            }
            else -> throw Error("404")
        }

    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> {
                // English plural rules have no zero form, so zero needs its own string rather than
                // a quantity string.
                if (article.mixCount == 0) {
                    resources.getString(R.string.url_mixers_tab_title_zero)
                } else {
                    // The count is passed twice, once to choose the plural form and once as the
                    // format argument, so 3 gives the "other" form filled with 3.
                    resources.getQuantityString(R.plurals.url_mixers_tab_title, article.mixCount, article.mixCount)
                }
            }
            1 -> {
                if (article.interests.isEmpty()) {
                    resources.getString(R.string.url_interests_tab_title_zero)
                } else {
                    resources.getQuantityString(R.plurals.url_interests_tab_title, article.interests.size, article.interests.size)
                }
            }
            else -> null
        }
    }

    /**
     * Defaults to the mixers tab and returns quietly for an index past the last tab.
     * instantiateItem returns the fragment FragmentManager already holds for that position, or
     * creates one through getItem.
     */
    fun refresh(index: Int = 0, container: ViewGroup) {
        if (index >= count){
            return
        }
        (instantiateItem(container, index) as ArticleTabFragment).refresh()
    }

}
