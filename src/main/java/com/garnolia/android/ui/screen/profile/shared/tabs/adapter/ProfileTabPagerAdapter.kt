/*
 * Feeds a ViewPager one ProfileItemsTab page per entry in the mutable tabs array, and lets callers
 * refresh one page or every page by looking up each page's fragment through the pager.
 */
package com.garnolia.android.ui.screen.profile.shared.tabs.adapter

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.garnolia.android.model.viewmodel.ProfileTab
import com.garnolia.android.ui.screen.profile.shared.tabs.posts.ProfileItemsTab

class ProfileTabPagerAdapter(
    var tabs: Array<ProfileTab>,
    fragmentManager: FragmentManager
) : FragmentPagerAdapter(fragmentManager) {

    override fun getItem(position: Int): ProfileItemsTab =
        ProfileItemsTab.newInstance(tabs[position])

    override fun getCount(): Int = tabs.size

    fun refreshTab(index: Int, container: ViewPager) {
        if (index >= count) {
            return
        }
        // instantiateItem returns the fragment the FragmentManager already holds for this
        // position, or builds a new one through getItem.
        val fragment = instantiateItem(container, index) as ProfileItemsTab
        fragment.refresh()
    }

    fun refreshAll(container: ViewPager) {
        for (index in 0 until count) {
            refreshTab(index, container)
        }
    }

}
