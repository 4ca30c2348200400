/*
 * Shows a user's created mixes and followed mixes as two tabs over a ViewPager, each page a
 * ProfileItemsTab. configureView attaches the lazily built adapter on its first run. Later runs
 * hand the adapter a fresh tab list. Each run then rebuilds the TabLayout and links tabs and pager
 * in both directions. While a finger is on the pager, the parent profile screen's pull-to-refresh
 * is turned off, and refresh passes down to every page.
 */
package com.garnolia.android.ui.screen.profile.shared.tabs.mixes

import android.view.MotionEvent

import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.garnolia.android.R
import com.garnolia.android.databinding.ViewTabMixesParentBinding
import com.garnolia.android.model.api.request.pageContext.PageContext
import com.garnolia.android.model.api.request.pageContext.PageName
import com.garnolia.android.model.api.request.pageContext.PageSection
import com.garnolia.android.model.core.capability.ResourceWithProfile
import com.garnolia.android.model.core.model.MixUser as User
import com.garnolia.android.model.viewmodel.ProfileTab
import com.garnolia.android.model.viewmodel.TabId
import com.garnolia.android.ui.screen.profile.resource.user.UserProfileFragment
import com.garnolia.android.ui.screen.profile.shared.tabs.adapter.ProfileTabPagerAdapter
import com.garnolia.android.ui.screen.profile.shared.tabs.posts.ProfileItemsTab

import io.reactivex.disposables.Disposable

class MixesParentTabFragment : ProfileItemsTab() {
    
    override var nextUrl: String? = null
    override var resourceUrl: String? = null
    override val layoutId: Int = R.layout.fragment_profile_tab_mixes_parent
    
    override lateinit var profile: ResourceWithProfile
    override lateinit var pageContext: PageContext

    override var subscription: Disposable? = null
    
    fun getUser(): User = profile as User
    
    /**
     * Rebuilt on every read from the user's current stats, so titles follow the latest counts; for
     * example mixes = 12 gives the title "12". If stats is null the array is empty, giving no tabs
     * and an adapter count of zero.
     */
    private val profileTabContent: Array<ProfileTab>
        get() = getUser().stats?.let {
            arrayOf(
                ProfileTab(
                    TabId.mixesCreated,
                    it.mixes.toString(),
                    pageContext.copy(pageName = PageName.USER_PROFILE_MIXES, pageSection = PageSection.MIXES),
                    getUser(), getUser().mixesUrl
                ),
                ProfileTab(
                    TabId.mixesFollowing,
                    it.followedMixes.toString(),
                    pageContext.copy(pageName = PageName.USER_PROFILE_FOLLOWED_MIXES, pageSection = PageSection.MIXES),
                    getUser(), getUser().followingMixesUrl
                )
            )
        } ?: emptyArray()
    
    override fun configureView() {
        
        // Configure ViewPager Adapter
        
        if (view!!.findViewById<ViewPager>(R.id.viewPager).adapter == null) {
            view!!.findViewById<ViewPager>(R.id.viewPager).adapter = adapter
            // Set only when the adapter is first attached, so it uses the tab count at that time;
            // with two tabs it is 1, which keeps the other page alive.
            view!!.findViewById<ViewPager>(R.id.viewPager).offscreenPageLimit = adapter.count - 1
        } else {
            // The adapter is already attached here, so only its tab list is swapped;
            // notifyDataSetChanged below then makes the pager re-read the count.
            adapter.tabs = profileTabContent
        }
        
        adapter.notifyDataSetChanged()
        embedTabs(view!!.findViewById<ViewPager>(R.id.viewPager).currentItem)
        
        // Disables the parent's swipe refresh while a gesture is in progress, so horizontal swipes
        // are not taken as pull-to-refresh. It is enabled again on ACTION_UP or ACTION_CANCEL.
        // Returning false leaves the pager to handle the touch itself.
        view!!.findViewById<ViewPager>(R.id.viewPager).setOnTouchListener { view, event ->
            (this@MixesParentTabFragment.parentFragment as? UserProfileFragment)?.swipeRefreshLayoutView?.let {
                if (event?.action == MotionEvent.ACTION_UP
                    || event?.action == MotionEvent.ACTION_CANCEL
                ) {
                    it.isEnabled = true
                } else {
                    it.isEnabled = false
                }
            }
            return@setOnTouchListener false
        }
    }
    
    /**
     * Created on first use with the tabs at that moment, and backed by childFragmentManager so the
     * pages are child fragments of this tab.
     */
    private val adapter: ProfileTabPagerAdapter by lazy {
        ProfileTabPagerAdapter(
            profileTabContent,
            childFragmentManager
        )
    }
    
    private fun embedTabs(selectedItem: Int = 0) {
        // Falls back to the first tab when the pager's page is past the current list, for example
        // currentItem 1 after the stats turned null and the list is empty.
        val selectedItemIndex = if (selectedItem < profileTabContent.size) {
            selectedItem
        } else {
            0
        }
        
        view!!.findViewById<TabLayout>(R.id.tabs).removeAllTabs()
        profileTabContent.forEach { tabContent ->
            val tab = view!!.findViewById<TabLayout>(R.id.tabs).newTab()
            tab.customView = DataBindingUtil.inflate<ViewTabMixesParentBinding>(
                layoutInflater, R.layout.view_tab_mixes_parent, null, false
            ).apply {
                profileTab = tabContent
                executePendingBindings()
            }.root
            // Before the add, tabCount equals the new tab's index, so only the tab at
            // selectedItemIndex is added as selected.
            view!!.findViewById<TabLayout>(R.id.tabs).addTab(
                tab,
                view!!.findViewById<TabLayout>(R.id.tabs).tabCount == selectedItemIndex
            )
        }
        // Clearing before adding keeps exactly one listener each way across repeated configureView
        // calls.
        view!!.findViewById<ViewPager>(R.id.viewPager).clearOnPageChangeListeners()
        view!!.findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(view!!.findViewById(R.id.tabs)))
        view!!.findViewById<TabLayout>(R.id.tabs).clearOnTabSelectedListeners()
        view!!.findViewById<TabLayout>(R.id.tabs).addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(view!!.findViewById(R.id.viewPager)))
    }
    
    override fun refresh() {
        // Does nothing while the fragment has no view, because the pager is looked up from that
        // view.
        view ?: return
        adapter.refreshAll(view!!.findViewById(R.id.viewPager))
    }
    
}
