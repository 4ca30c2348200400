/*
 * Drives a profile screen that combines pull-to-refresh, a collapsing app bar and a tabbed pager,
 * while subclasses supply the views, the tab content and the loading of the resource. Loading runs
 * refreshResource, then updateResource passes the result to onResourceUpdated, rebinds it and
 * rebuilds the pager and tab strip. The app bar offset stores whether pull-to-refresh may start
 * and fades the toolbar content in or out. onViewCreated sets up the refresh layout before
 * configuring views and starting the first load.
 */
package com.garnolia.android.ui.screen.profile.base

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.garnolia.android.R
import com.garnolia.android.databinding.ViewTabProfileBinding
import com.garnolia.android.model.core.capability.ResourceWithProfile
import com.garnolia.android.model.viewmodel.ProfileTab
import com.garnolia.android.ui.screen.profile.shared.tabs.adapter.ProfileTabPagerAdapter
import com.garnolia.android.util.extension.fadeIn
import com.garnolia.android.util.extension.fadeOut
import com.garnolia.android.util.extension.logError
import com.garnolia.android.util.extension.setMixColorScheme
import com.garnolia.android.util.rx.disposedWith

import io.reactivex.Observable

abstract class BaseProfileFragment : Fragment() {

    abstract val appBarLayout: AppBarLayout
    abstract val swipeRefreshLayoutView: SwipeRefreshLayout
    abstract val toolbarView: Toolbar
    abstract val toolbarContentView: View?
    abstract val profileViewPagerLayout: ViewPager
    abstract val profileTabsLayout: TabLayout
    abstract val profileTabContent: Array<ProfileTab>

    /**
     * Filled from the app bar's totalScrollRange on the first offset change and kept after that;
     * null until then.
     */
    var scrollRange: Int? = null
    /**
     * True only while the app bar offset is zero or positive; the child-scroll-up callback reports
     * "can scroll" when this is false, which blocks pull-to-refresh.
     */
    private var isSwipeRefreshLayoutEnabled: Boolean = true

    /**
     * Built on first access from profileTabContent, so subclasses must have that array ready
     * before the pager is set up or a tab is refreshed.
     */
    private val adapter: ProfileTabPagerAdapter by lazy {
        ProfileTabPagerAdapter(
            profileTabContent,
            childFragmentManager
        )
    }

    abstract fun processArguments(savedInstanceState: Bundle?)

    abstract fun onResourceUpdated(newResource: ResourceWithProfile)

    abstract fun refreshResource(): Observable<ResourceWithProfile>

    abstract fun bindResource(): Unit

    abstract fun trackPageView()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so subclass argument state exists before any other lifecycle
        // work.
        processArguments(savedInstanceState)
        super.onCreate(savedInstanceState)

        trackPageView()
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupSwipeRefreshLayout()

        super.onViewCreated(view, savedInstanceState)

        configureView()
        refresh()
        configureToolbar()
    }

    /**
     * The toolbar is reattached only when the view exists, because configureToolbar touches
     * toolbarView.
     */
    override fun setUserVisibleHint(visible: Boolean) {
        super.setUserVisibleHint(visible)

        if (visible && view != null) {
            configureToolbar()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clears any items already in the menu, so this screen shows an empty options menu.
        menu.clear()
    }

    open fun addListeners() {
        appBarLayout.addOnOffsetChangedListener(::onAppBarOffsetChange)
    }

    open fun addSubscriptions() {
    }

    private fun configureView() {
        bindResource()
        setupViewPager()
        addListeners()
        addSubscriptions()
        swipeRefreshLayoutView.isRefreshing = false
    }

    /**
     * Binds and rebuilds the pager after onResourceUpdated, so both use the new resource and tab
     * content.
     */
    fun updateResource(resource: ResourceWithProfile) {
        onResourceUpdated(resource)
        bindResource()
        setupViewPager()
    }

    private fun setupSwipeRefreshLayout() {
        swipeRefreshLayoutView.isRefreshing = true

        swipeRefreshLayoutView.setMixColorScheme()
        swipeRefreshLayoutView.isNestedScrollingEnabled = true
        swipeRefreshLayoutView.setOnRefreshListener {
            refresh()
            refreshTabs()
        }

        // Pull-to-refresh is only allowed while the app bar is fully expanded
        swipeRefreshLayoutView.setOnChildScrollUpCallback { _, _ ->
            !isSwipeRefreshLayoutEnabled
        }
    }

    open fun refreshTab(position: Int) {
        adapter.refreshTab(position, profileViewPagerLayout)
    }

    open fun refreshTabs() {
        adapter.refreshAll(profileViewPagerLayout)
    }

    /**
     * doFinally stops the spinner after success or error, and the subscription is tied to the view
     * lifecycle, so this needs a created view.
     */
    internal fun refresh() {
        refreshResource()
            .doFinally {
                swipeRefreshLayoutView.isRefreshing = false
            }
            .subscribe({
                updateResource(it)
            }, {
                logError(it)
            })
            .disposedWith(viewLifecycleOwner)
    }

    open fun configureToolbar() {
        (activity as? AppCompatActivity)?.setSupportActionBar(toolbarView)
        toolbarView.title = ""
    }

    private fun setupViewPager() {
        if (profileViewPagerLayout.adapter == null) {
            // Keeps every other page alive; with 3 tabs the limit is 2.
            profileViewPagerLayout.offscreenPageLimit = profileTabContent.size - 1
            profileViewPagerLayout.adapter = adapter
        } else {
            adapter.tabs = profileTabContent
        }

        embedTabs(profileViewPagerLayout.currentItem)

        adapter.notifyDataSetChanged()

        // Keep pull-to-refresh disabled while the pager is being swiped
        profileViewPagerLayout.setOnTouchListener { v, event ->
            swipeRefreshLayoutView.isEnabled =
                event != null && event.action == MotionEvent.ACTION_UP || event != null && event.action == MotionEvent.ACTION_CANCEL
            // Returning false leaves the touch to the pager, so swiping still works; refresh is
            // re-enabled only on UP or CANCEL.
            false
        }
    }

    private fun embedTabs(currentItem: Int = 0) {
        // Clearing both listener sets first stops duplicates from piling up when the tabs are
        // rebuilt.
        profileViewPagerLayout.clearOnPageChangeListeners()
        profileTabsLayout.clearOnTabSelectedListeners()

        val position = when {
            // An index past the end falls back to the first tab; with 3 tabs, currentItem 4 gives
            // 0.
            currentItem < profileTabContent.size -> currentItem
            else -> 0
        }

        profileTabsLayout.removeAllTabs()
        profileTabContent.forEach {
            val tab = profileTabsLayout.newTab()
            val binding = DataBindingUtil.inflate<ViewTabProfileBinding>(
                layoutInflater,
                R.layout.view_tab_profile,
                null,
                false
            )

            binding.profileTab = it
            binding.executePendingBindings()

            tab.customView = binding.root

            // tabCount before adding equals the new tab's index, so only the tab at position is
            // selected.
            profileTabsLayout.addTab(tab, profileTabsLayout.tabCount == position)
        }

        profileViewPagerLayout.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                profileTabsLayout
            )
        )
        profileTabsLayout.addOnTabSelectedListener(
            TabLayout.ViewPagerOnTabSelectedListener(profileViewPagerLayout)
        )
    }

    open fun onAppBarOffsetChange(
        appBarLayout: AppBarLayout,
        verticalOffset: Int
    ) {
        // The offset is 0 when the app bar is fully expanded and grows more negative as it
        // collapses.
        isSwipeRefreshLayoutEnabled = (verticalOffset >= 0)

        scrollRange = scrollRange ?: appBarLayout.totalScrollRange
        when {
            // The sum is the app bar height still shown; with range 400, toolbar 56 and offset
            // -350 it is 50, so the content fades in.
            scrollRange!! + verticalOffset <= toolbarView.height -> toolbarContentView?.run {
                if (visibility != View.VISIBLE) fadeIn()
            }
            else -> toolbarContentView?.run {
                if (visibility != View.GONE) fadeOut()
            }
        }
    }
}
