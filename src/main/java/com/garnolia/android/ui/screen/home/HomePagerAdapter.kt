/*
 * Supplies three fixed home tabs to a ViewPager: explore, shared and the current user's profile,
 * at positions 0 to 2. getItem and getPageTitle map those positions the same way. As a state
 * adapter, it calls getItem only when a page must be created. showBadge goes through
 * instantiateItem to get the existing or newly built fragment for a position and reads its badge
 * flag.
 */
package com.garnolia.android.ui.screen.home

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.garnolia.android.model.api.request.pageContext.PageContext
import com.garnolia.android.model.core.model.User
import com.garnolia.android.ui.screen.explore.ExploreFragment
import com.garnolia.android.ui.screen.home.tabs.HomePageTab
import com.garnolia.android.ui.screen.profile.resource.user.UserProfileFragment
import com.garnolia.android.ui.screen.share.incoming.tab.SharedTabFragment

class HomePagerAdapter(
        private val viewPager: ViewPager,
        private val pageContext: PageContext,
        private val currentUser: User,
        fm: FragmentManager
) : FragmentStatePagerAdapter(fm, BEHAVIOR_SET_USER_VISIBLE_HINT) {

    override public fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> ExploreFragment.newInstance(pageContext, false, true)
            1 -> SharedTabFragment.newInstance(pageContext)
            2 -> UserProfileFragment.newInstance(currentUser, pageContext, true)
            else -> error("Invalid position")
        }
    }

    override fun getPageTitle(position: Int): String? {
        return when (position) {
            0 -> "Explore"
            1 -> "Shared"
            2 -> "Profile"
            else -> error("Invalid position")
        }
    }

    fun showBadge(position: Int): Boolean {
        // Each fragment returned by getItem must implement HomePageTab, or this cast throws
        // ClassCastException.
        val tab = instantiateItem(
                viewPager,
                position
        ) as HomePageTab

        return tab.showBadge
    }

    override public fun getCount(): Int {
        // Must match the branches in getItem and getPageTitle, where any other position reaches
        // error().
        return 3
    }
}
