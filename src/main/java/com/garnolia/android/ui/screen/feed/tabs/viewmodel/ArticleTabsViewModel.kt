/*
 * Builds the display state for an article's two tabs: whether each tab shows, and a title for each
 * taken from the article's counts through Android string resources. The secondary constructor
 * derives every value from the article, while the primary one takes them directly.
 */
package com.garnolia.android.ui.screen.feed.tabs.viewmodel

import android.content.res.Resources

import com.garnolia.android.R
import com.garnolia.android.model.core.model.Article

data class ArticleTabsViewModel(
    val showMixes: Boolean,
    val showInterests: Boolean,
    val mixesTitle: String,
    val interestsTitle: String
) {
    /**
     * The mixes tab is always shown. The interests tab shows when the interests list is non-empty,
     * while its title reads interestsCount, so the flag and the title come from different fields.
     */
    constructor(article: Article, resources: Resources) : this(
        true,
        article.interests.isNotEmpty(),
        mixesTitle(article, resources),
        interestsTitle(article, resources)
    )

    companion object {
        @JvmStatic
        private fun mixesTitle(
            article: Article,
            resources: Resources
        ): String =
            if (article.mixCount == 0) {
                // A zero count uses its own string instead of a plural entry, because English
                // plural rules send zero to the "other" form.
                resources.getString(R.string.url_mixers_tab_title_zero)
            } else {
                // Quantity selects the plural form and is also the format argument. For example,
                // mixCount 3 picks the "other" form and fills in 3.
                resources.getQuantityString(
                    R.plurals.url_mixers_tab_title,
                    article.mixCount,
                    article.mixCount
                )
            }

        @JvmStatic
        private fun interestsTitle(
            article: Article,
            resources: Resources
        ): String =
            if (article.interestsCount == 0) {
                resources.getString(R.string.url_interests_tab_title_zero)
            } else {
                resources.getQuantityString(
                    R.plurals.url_interests_tab_title,
                    article.interestsCount,
                    article.interestsCount
                )
            }
    }
}
