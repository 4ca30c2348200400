/*
 * Supplies ViewPager2 with one UserProfileTabFragment per entry in tabs, built from that tab
 * alone, with the page count equal to tabs.size.
 */
package com.garnolia.android.ui.screen.profile.tab.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.garnolia.android.model.core.model.User
import com.garnolia.android.ui.screen.profile.tab.IntoProfileTab
import com.garnolia.android.ui.screen.profile.tab.UserProfileTabFragment

class ProfileTabFragmentStateAdapter(
    frag: Fragment,
    val tabs: Array<IntoProfileTab>,
    val user: User
) : FragmentStateAdapter(frag) {

    override fun getItemCount(): Int = tabs.size

    /**
     * The position indexes tabs directly, so it must stay below tabs.size.
     */
    override fun createFragment(position: Int): Fragment = UserProfileTabFragment.newInstance(tabs[position])
}
