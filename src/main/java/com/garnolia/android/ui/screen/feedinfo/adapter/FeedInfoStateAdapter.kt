/*
 * Backs a ViewPager2 with two pages. Position 0 builds a FeedFragment for the feed parent, passing
 * the title, the daily-mix flag and the extra URLs. Every other position builds a UrlInfoFragment
 * for the same parent. tearDown is empty, so tearing this adapter down does nothing.
 */
package com.garnolia.android.ui.screen.feedinfo.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.FeedParent
import com.garnolia.android.ui.base.Destroy
import com.garnolia.android.ui.screen.feed.FeedFragment
import com.garnolia.android.ui.screen.urlinfo.UrlInfoFragment

class FeedInfoStateAdapter(
        fragmentManager: FragmentManager, lifeCycle: Lifecycle,
        val feedParent: FeedParent, val title: String? = null,
        private val extraUrls: List<APIResource>? = null,
        private var fetchDailyMix: Boolean = false
) : FragmentStateAdapter(fragmentManager, lifeCycle), Destroy {

    override fun createFragment(position: Int): Fragment =
            if (position == 0) FeedFragment.newInstance(feedParent, title, fetchDailyMix, extraUrls = extraUrls)
            else UrlInfoFragment.newInstance(feedParent)

    /**
     * Must stay in step with createFragment, which treats any position except 0 as the URL info
     * page.
     */
    override fun getItemCount() = 2

    override fun tearDown(isDestroying: Boolean) {}
}
