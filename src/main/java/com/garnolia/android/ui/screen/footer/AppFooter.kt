/*
 * Home screen footer drawn over a blurred view. It injects its services, wires the four tab
 * buttons with debounced listeners, and binds a [FooterViewModel] that is supplied later through
 * [applyViewModel]. A tab tap logs an analytics button event and asks the view model to select the
 * tab. When that succeeds, it builds the tab's root page and hands it to [HomeActivity]. The
 * activity also pushes unread counts, the user and the media progress range in through the handle
 * and set methods.
 */
package com.garnolia.android.ui.screen.footer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.garnolia.android.BR
import com.garnolia.android.R
import com.garnolia.android.databinding.ViewAppFooterBinding
import com.garnolia.android.model.api.response.into.UnreadMetaResponse
import com.garnolia.android.model.core.model.Node
import com.garnolia.android.model.core.model.notification.NotificationReadStatus
import com.garnolia.android.network.analytics.client.AnalyticsButton
import com.garnolia.android.network.analytics.client.ClientAnalyticsService
import com.garnolia.android.network.api.service.into.IntoConfigService
import com.garnolia.android.service.ResourcesService
import com.garnolia.android.service.notifications.NotificationsService
import com.garnolia.android.ui.base.model.ToolbarParameters
import com.garnolia.android.ui.screen.feedinfo.FeedInfoFragment
import com.garnolia.android.ui.screen.home.HomeActivity
import com.garnolia.android.ui.screen.notifications.NotificationsFragment
import com.garnolia.android.ui.screen.profile.fragment.UserProfileFragment
import com.garnolia.android.ui.screen.search.SearchFragment
import com.garnolia.android.util.extension.baseActivity
import com.garnolia.android.util.extension.getComponent
import com.garnolia.android.util.extension.loadImage
import com.garnolia.android.util.extension.setDebounceListener
import com.garnolia.android.model.core.model.User
import eightbitlab.com.blurview.BlurView
import javax.inject.Inject

/**
 * Footer of the home screen, drawn over a blur of the content: one button per [AppFooterTab]
 * (the selected one tinted through [FooterViewModel.currentTab]), the unread notifications badge,
 * the current user's picture on the profile tab and a progress bar of the playing media.
 * A tap on a tab shows that tab's root page.
 */
class AppFooter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BlurView(context, attrs) {

    /**
     * Filled by the component in init, before any listener can run.
     */
    @Inject
    lateinit var clientAnalyticsService: ClientAnalyticsService

    @Inject
    lateinit var resourcesService: ResourcesService

    @Inject
    lateinit var notificationsService: NotificationsService

    /**
     * Null until [applyViewModel] is called, and tab taps are ignored until then.
     */
    var viewModel: FooterViewModel? = null

    /**
     * Inflated and attached to this view during construction, so the buttons exist when init wires
     * them.
     */
    private val binding: ViewAppFooterBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.view_app_footer, this, true
    )

    init {
        // Injection comes first, so the services are present before any tap reaches the listeners
        // below.
        context.getComponent().inject(this)

        // For You goes through [showForYou], which also clears the back stack; the other tabs only
        // switch pages.
        binding.forYou.setDebounceListener { showForYou() }
        binding.discover.setDebounceListener { onTabClick(AppFooterTab.discover, AnalyticsButton.search) }
        binding.notifications.setDebounceListener { onTabClick(AppFooterTab.notifications, AnalyticsButton.notifications) }
        binding.profile.setDebounceListener { onTabClick(AppFooterTab.yourProfile, AnalyticsButton.yourProfile) }
    }

    fun applyViewModel(footerViewModel: FooterViewModel) {
        viewModel = footerViewModel
        // Setting the variable and running the bindings at once draws the current tab state
        // immediately.
        binding.setVariable(BR.viewModel, footerViewModel)
        binding.executePendingBindings()
    }

    /** Selects the For You tab and shows the home feed at its root. */
    fun showForYou() {
        onTabClick(AppFooterTab.forYou, AnalyticsButton.forYou)
        // Runs even when onTabClick returned early, for example with no view model or when
        // selectTab refused the tab.
        baseActivity()?.clearBackStack(0)
    }

    /**
     * Shows the unread notifications count on the notifications tab (hidden at zero), and the dot
     * while the in-app daily mix is unread.
     */
    fun handleUnreadCount(response: UnreadMetaResponse) {
        val count = response.unreadNotificationsCount
        // A count of zero or less hides the badge.
        binding.notificationsCount.visibility = if (count > 0) View.VISIBLE else View.GONE
        // Counts above 99 are capped: 150 shows as "99+", while 42 shows as "42".
        binding.notificationsCount.text = if (count > 99) "99+" else count.toString()
        val dailyMixUnread =
            notificationsService.inAppDailyMix.content.status == NotificationReadStatus.unread.value
        // The dot appears only when there are no unread notifications, so it never shows beside
        // the count badge.
        binding.notificationDot.visibility = if (count == 0 && dailyMixUnread) View.VISIBLE else View.GONE
    }

    /** Shows [user]'s picture on the profile tab, and the footer only where the page asks for it. */
    fun handleUser(user: User, parameters: ToolbarParameters) {
        binding.profile.loadImage(user.photoUrl, R.drawable.ic_profile)
        // Set on every call, so the footer's visibility follows each page's toolbar parameters.
        visibility = if (parameters.isFooterNeeded) View.VISIBLE else View.GONE
    }

    fun setSeekMaxProgress(max: Int) {
        binding.seekbar.max = max
    }

    private fun onTabClick(tab: AppFooterTab, button: AnalyticsButton) {
        // Taps do nothing outside [HomeActivity] or before a view model is applied.
        val activity = baseActivity() as? HomeActivity ?: return
        val footerViewModel = viewModel ?: return
        // The analytics event is sent before the selection check, so it is sent even when
        // selectTab refuses the tab.
        resourcesService.buttonEvent(button)
        // The tab is changed before the page is shown: the page stacks are saved and restored
        // under the current and previous tab names.
        if (!footerViewModel.selectTab(tab)) return
        // The notifications and profile pages need the user; with none, no page is shown.
        val user = activity.viewModel().user
        val page = when (tab) {
            // For You opens the configured home node, or [Node.forYou] when there is no config or
            // it has no home.
            AppFooterTab.forYou -> FeedInfoFragment.newInstance(
                feedParent = IntoConfigService.config?.home ?: Node.forYou
            )
            AppFooterTab.discover -> SearchFragment.newInstance()
            AppFooterTab.notifications -> NotificationsFragment.newInstance(user ?: return)
            AppFooterTab.yourProfile -> UserProfileFragment.newInstance(user ?: return)
        }
        // The page becomes the root of the newly selected tab.
        activity.showRootPage(page)
    }
}
