/*
 * Shows one user's profile page: a collapsing header driven by a header view model, a ViewPager2
 * of tab fragments tied to a TabLayout whose custom tab views show counts, and a toolbar with a
 * share action. The User comes in through the arguments. initialSetup passes it to the page,
 * header and activity-scoped toolbar view models only when it differs from the user already held,
 * and setupViews builds the pager and tabs only when a user is present. Each start subscribes to a
 * shared string relay and adds the app bar offset listener, and both are undone at stop. Count
 * updates from the header rewrite tab titles through weak references kept in the view model's tab
 * list, which doCleanUp clears along with the adapter.
 */
package com.garnolia.android.ui.screen.profile.fragment

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.transition.Slide
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import com.garnolia.android.R
import com.garnolia.android.databinding.FragmentUserProfileBinding
import com.garnolia.android.databinding.ViewUserTabTitleBinding
import com.garnolia.android.model.core.model.User
import com.garnolia.android.network.analytics.client.AnalyticsButton
import com.garnolia.android.network.analytics.client.ClientAnalyticsAction
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.ui.base.fragment.BasePageFragment
import com.garnolia.android.ui.base.model.ToolbarParameters
import com.garnolia.android.ui.screen.profile.header.UserProfileHeaderViewModel
import com.garnolia.android.ui.screen.profile.tab.IntoTabId
import com.garnolia.android.ui.screen.profile.tab.UserProfileTabFragment
import com.garnolia.android.ui.screen.profile.tab.adapter.ProfileTabFragmentStateAdapter
import com.garnolia.android.ui.screen.profile.viewmodel.UserProfileViewModel
import com.garnolia.android.ui.screen.toolbar.ToolbarViewModel
import com.garnolia.android.util.extension.baseActivity
import com.garnolia.android.util.extension.component
import com.garnolia.android.util.extension.defaultSharedPreferences
import com.garnolia.android.util.extension.logDebug
import com.garnolia.android.util.extension.logVerbose
import com.garnolia.android.util.extension.share
import com.garnolia.android.util.extension.subscribeWithErrorLogging
import com.garnolia.android.util.extension.withArguments
import com.garnolia.android.util.extension.findCurrentFragment
import com.garnolia.android.util.extension.addPageTransformer
import com.garnolia.android.util.extension.applyFooterMargin
import com.garnolia.android.util.extension.applyStatusBarHeight
import com.garnolia.android.util.preferences.showCommandEventsOnUI
import com.garnolia.android.util.rx.disposedWith
import io.reactivex.android.schedulers.AndroidSchedulers
import java.lang.ref.WeakReference
import java.text.DecimalFormat
import javax.inject.Inject

class UserProfileFragment :
    BasePageFragment<FragmentUserProfileBinding, UserProfileViewModel>(R.layout.fragment_user_profile, Slide(Gravity.END), Slide(Gravity.START)) {
    // region Fields and Initializers

    companion object {

        /**
         * One relay shared by every instance: any code can push a string, and each started
         * fragment receives it. As a PublishRelay, it does not replay values pushed while no
         * fragment is subscribed.
         */
        val profileRelay: Relay<String> = PublishRelay.create<String>()

        /**
         * Stores the user and the transition flag under the Arguments keys, which initialSetup
         * reads back.
         */
        fun newInstance(user: User, showTransitions: Boolean = true): UserProfileFragment =
            UserProfileFragment().withArguments(
                Arguments.user to user,
                Arguments.showTransitions to showTransitions,
            )

        private object Arguments {
            const val user = "user"
            const val showTransitions = "showTransitions"
        }
    }

    /**
     * Written only by appBarOffsetListener, true exactly when the vertical offset is 0. It starts
     * false, so a tab press before the first offset callback expands and scrolls rather than
     * refreshing.
     */
    private var isAppBarExpanded: Boolean = false

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The page and header view models are scoped to this fragment, while the toolbar view model is
     * shared with the activity, so handleResource affects the activity-level toolbar.
     */
    override val viewModel: UserProfileViewModel by viewModels { viewModelFactory }
    private val headerViewModel: UserProfileHeaderViewModel by viewModels { viewModelFactory }
    private val toolbarViewModel: ToolbarViewModel by activityViewModels { viewModelFactory }

    override val pageName: String = "Profile"

    // endregion

    // region Initialization

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before any view model delegate is first read, because the delegates use the
        // lateinit factory.
        context.component.inject(this)
    }

    override fun onStart() {
        super.onStart()
        // The subscription is disposed at ON_STOP, so subscribing again on every start keeps
        // exactly one live subscription per started period.
        setupSubscriptions()
        binding.appBar.addOnOffsetChangedListener(appBarOffsetListener)
    }

    override fun initialSetup() {
        super.initialSetup()
        // With no arguments nothing is set up. If the view model also holds no user, setupViews
        // later hides the whole page.
        val arguments: Bundle = arguments ?: return
        context.let {
            // API 33 and later use the typed getParcelable; older versions use the untyped form. A
            // missing user is logged, and the method returns.
            val user = (
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    arguments.getParcelable(Arguments.user, User::class.java)
                else
                    arguments.getParcelable<User>(Arguments.user)
                ) ?: run {
                arguments.logDebug("$pageName without User")
                null
            } ?: return

            val viewModelUser = viewModel.user
            // Skips setup when the view model, which outlives the view, already holds a user with
            // the same userId. This avoids refetching header details and resetting showTransitions
            // when the view is recreated.
            if (viewModelUser == null || user.userId != viewModelUser.userId) {

                // Falls back to false when the flag key is absent.
                this.showTransitions = arguments.getBoolean(Arguments.showTransitions, false)
                viewModel.initialSetup(user)

                headerViewModel.setup(user)
                headerViewModel.getUserDetails(context)
                toolbarViewModel.handleResource(user)
            }
        }
    }

    override fun setupObservers() {
        super.setupObservers()
        // Observes with the fragment as owner; removeObservers below detaches it explicitly.
        headerViewModel.countsObject.observe(this) { meta: User.Meta ->
            updateTitleWithLikesCount(meta)
        }
    }

    // endregion

    // region Lifecycle Methods

    override fun handlePageChange(isForeground: Boolean, isFragmentPage: Boolean) {
        super.handlePageChange(isForeground, isFragmentPage)
        // Ignores page changes until resumed, then forwards them to whichever tab fragment the
        // pager currently shows.
        if (!isResumed) return

        val pagedFragment = binding.viewPager.findCurrentFragment(childFragmentManager)
        if (pagedFragment is UserProfileTabFragment) {
            pagedFragment.handlePageChange(isForeground, isFragmentPage)
        }
    }

    override fun setupViews() {
        // Without a user the root is hidden, and the pager, tabs and header binding are skipped.
        viewModel.user ?: run {
            binding.root.isVisible = false
            return
        }

        binding.profileHeader.apply {
            applyViewModel(headerViewModel)
        }

        // The pager must get its adapter before configureTabs, because TabLayoutMediator.attach
        // throws IllegalStateException when the ViewPager2 has no adapter.
        this.configureViewPager(this.viewModel.user!!)
        this.configureTabs()
        this.configureShare()

        binding.footer.applyFooterMargin()
        binding.profileHeader.applyStatusBarHeight()
    }

    override fun onStop() {
        super.onStop()
        binding.appBar.removeOnOffsetChangedListener(appBarOffsetListener)
    }

    override fun removeObservers() {
        super.removeObservers()
        headerViewModel.countsObject.removeObservers(this)
    }

    // endregion

    // region Cleanup

    override fun doCleanUp() {
        // The tab holders live in the view model and outlive the view, so their references to tab
        // title bindings and the pager adapter are dropped here.
        viewModel.tabList?.forEach { it?.titleView = null }
        binding.viewPager.adapter = null
    }

    // endregion

    // region UI Updates

    private fun updateTitleWithLikesCount(obj: User.Meta) {
        // For each tab position, writes the formatted count into that holder's title view if the
        // weak reference still points to a live binding.
        for (i in 0 until binding.tabLayout.tabCount) {
            viewModel.tabList?.get(i)?.let { tabHolder ->
                tabHolder.titleView?.get()?.count?.text = titleForTab(obj, tabHolder.tabId)
            }
        }
    }

    /**
     * Formats with the default locale's grouping, so 12345 becomes "12,345" in an English locale.
     * A null count is shown as 0.
     */
    private fun titleForTab(obj: User.Meta, tabId: IntoTabId): String {
        val number = DecimalFormat()
        return number.format(
            when (tabId) {
                IntoTabId.posts -> obj.curatedCount ?: 0
                IntoTabId.saved -> obj.savedCount ?: 0
                IntoTabId.likes -> obj.likesCount ?: 0
                IntoTabId.following -> obj.followingCount ?: 0
                IntoTabId.followers -> obj.followersCount ?: 0
            },
        ).toString()
    }

    private fun handleProfileRelay(value: String) {
        // Only this exact string triggers a refetch of the header details; any other value is
        // ignored.
        if (value == "com.garnolia.android.profile.refresh") {
            headerViewModel.getUserDetails(context)
        }
    }

    private fun setupSubscriptions() {
        // Values may be pushed from any thread, so they are moved to the main thread before the
        // handler touches the view model.
        profileRelay
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWithErrorLogging {
                handleProfileRelay(it)
            }
            .disposedWith(this, Lifecycle.Event.ON_STOP)
    }
    // endregion

    // region Tabs Configuration

    private fun configureTabs() {
        // The two false arguments turn off auto-refresh on adapter changes and smooth scrolling on
        // tab clicks. Each tab gets its own inflated title view, created without attaching it to
        // the TabLayout because the tab owns it.
        val tabMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager, false, false) { tab, position ->
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(binding.viewPager.context),
                R.layout.view_user_tab_title,
                binding.tabLayout,
                false,
            )
                .let { it as? ViewUserTabTitleBinding }
                ?.let { tabCustomView ->
                    tab.customView = tabCustomView.root

                    // Keeps a weak reference to the title binding so later count updates can reach
                    // it without the view model holding the view alive.
                    viewModel.tabList?.get(position)?.let { tabHolder ->
                        tabHolder.titleView = WeakReference(tabCustomView)
                        tabCustomView.title.text = tabHolder.title
                        // Tab 0 starts selected, and the selection listener is added only after
                        // attach, so onTabSelected does not fire for it; its selected colour is
                        // set here instead.
                        @Suppress("DEPRECATION")
                        if (position == 0) {
                            tabCustomView.title.setTextColor(
                                binding.tabLayout.resources.getColor(R.color.text_pure_zero, binding.tabLayout.context?.theme),
                            )
                        }
                    }
                }
        }

        tabMediator.attach()

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Records the position and reports the change to the view model, then shows the
                // newly selected title in the selected colour.
                viewModel.currentTabPosition = tab.position
                logVerbose("mix-profile - onTabSelected - ${tab.position}")
                viewModel.trackChange(tab.position)
                viewModel.tabList?.get(tab.position)?.titleView?.get()?.title?.setTextColor(
                    binding.tabLayout.resources.getColor(R.color.text_pure_zero, binding.tabLayout.context?.theme),
                )
            }

            // Returns the previously selected title to the unselected colour.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                viewModel.tabList?.get(tab.position)?.titleView?.get()?.title?.setTextColor(
                    binding.tabLayout.resources.getColor(R.color.text_darker, binding.tabLayout.context?.theme),
                )
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                viewModel.currentTabPosition = tab.position
                logVerbose("mix-profile - onTabReselected - ${tab.position}")
            }
        },)
    }

    // endregion

    // region ViewPager Configuration

    private fun configureViewPager(user: User) {
        binding.viewPager.apply {
            // Swiping between tabs is enabled only when the session user is an employee and the
            // showCommandEventsOnUI preference is on. Otherwise tabs change only by tapping.
            this.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            this@UserProfileFragment.viewModel.tabList?.let {
                // The adapter is created only when the tab list exists; it receives this fragment,
                // the holders and the user.
                this.adapter = ProfileTabFragmentStateAdapter(
                    this@UserProfileFragment,
                    it,
                    user,
                )
            }
            this.isUserInputEnabled = SessionService.isEmployee() &&
                context?.defaultSharedPreferences?.showCommandEventsOnUI == true
            addPageTransformer()
        }
    }

    // endregion

    // region Toolbar Parameters

    private val appBarOffsetListener = AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
        isAppBarExpanded = verticalOffset == 0
    }

    override fun getToolbarParameters(): ToolbarParameters {
        val user = viewModel.user
        // A user named abc gives the title "@abc"; with no user the title is "Profile".
        val title = user?.let { "@${it.username}" } ?: "Profile"
        return super.getToolbarParameters().copy(
            showShareButton = true,
            shareIcon = R.drawable.ic_share,
            toolbarTitle = title,
            shouldHideToolbar = false,
            onShareClick = { onShareClick() },
            darkToolBar = true,
        )
    }

    private fun onShareClick() {
        // Returns without logging or sharing when there is no analytics service or no user. The
        // click is recorded before the share sheet opens.
        val clientAnalyticsService = baseActivity()?.clientAnalyticsService ?: return
        val user = viewModel.user ?: return

        clientAnalyticsService.click(
            ClientAnalyticsAction(
                button = AnalyticsButton.userShareExternal,
                screen = clientAnalyticsService.trackingService.currentContext.page.toString(),
                item = user.anyFeedItem(),
                contextItem = null,
                extraProperties = user.analyticsExtra(),
            ),
        )

        // Without a share URL, the click is still logged but nothing is shared.
        user.shareUrl?.let { shareUrl ->
            context?.share(shareUrl)
        }
    }

    // endregion

    // region Helpers

    override fun changePageContext() {
        viewModel.changePageContext()
    }

    /**
     * Matches this page to a key through the user's key; with no user it is never the same.
     */
    override fun isSameKey(key: String): Boolean = viewModel.user?.key == key

    // endregion
    fun onTabPress() {
        // When the app bar is fully expanded, a press refreshes the current tab. Otherwise it
        // expands the bar and scrolls the tab to the top, so a second press then refreshes.
        if (isAppBarExpanded) {
            val currFragment = binding.viewPager
                .findCurrentFragment(childFragmentManager) as? UserProfileTabFragment
            currFragment?.refresh()
        } else {
            binding.appBar.setExpanded(true)
            val currFragment = binding.viewPager
                .findCurrentFragment(childFragmentManager) as? UserProfileTabFragment
            currFragment?.scrollToTop()
        }
    }

    private fun configureShare(){

    }
}
