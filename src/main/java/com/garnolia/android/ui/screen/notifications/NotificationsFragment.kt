/*
 * Shows the signed-in user's inbox notifications as a paged list, with a toolbar check action that
 * marks all of them read, pull-to-refresh, and a shimmer placeholder during the first load. The
 * view model's listSource holds the NotificationsSource, and initialSetup creates one only when
 * none exists. Each emission, and each orientation change, runs configureList, which builds a new
 * adapter and binds the source to it. Notification taps are routed by content type to a user or a
 * linked url, and the progress bar combines the daily mix flag with the network state.
 */
package com.garnolia.android.ui.screen.notifications

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Slide
import com.garnolia.android.R
import com.garnolia.android.databinding.FragmentNotificationsBinding
import com.garnolia.android.model.core.capability.LoadingState
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.MixUser
import com.garnolia.android.model.core.model.Node
import com.garnolia.android.model.core.model.User
import com.garnolia.android.model.core.model.notification.CommentMentionNotificationContent
import com.garnolia.android.model.core.model.notification.CommentReplyNotificationContent
import com.garnolia.android.model.core.model.notification.InboxNotification
import com.garnolia.android.model.core.model.notification.ShareCommentNotificationContent
import com.garnolia.android.model.core.model.notification.ShareNotificationContent
import com.garnolia.android.model.core.model.notification.ShareReactionNotificationContent
import com.garnolia.android.model.core.model.notification.UserFollowNotificationContent
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.ui.base.fragment.BasePageFragment
import com.garnolia.android.ui.base.model.ToolbarParameters
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemCheckedEvent
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemEvent
import com.garnolia.android.ui.base.source.BaseKeyedAPISource
import com.garnolia.android.ui.base.state.ViewState
import com.garnolia.android.ui.screen.notifications.adapter.NotificationsAdapter
import com.garnolia.android.ui.screen.notifications.source.NotificationsSource
import com.garnolia.android.ui.screen.toolbar.ToolbarViewModel
import com.garnolia.android.util.extension.addGridSpanLookup
import com.garnolia.android.util.extension.addVerticalGridLayoutManager
import com.garnolia.android.util.extension.applyFooterMargin
import com.garnolia.android.util.extension.applyToolbarMargin
import com.garnolia.android.util.extension.arePushNotificationsEnabled
import com.garnolia.android.util.extension.baseActivity
import com.garnolia.android.util.extension.getComponent
import com.garnolia.android.util.extension.listenForActivityResult
import com.garnolia.android.util.extension.onClickResource
import com.garnolia.android.util.extension.setMixColorScheme
import com.garnolia.android.util.extension.withArguments
import javax.inject.Inject

class NotificationsFragment : BasePageFragment<FragmentNotificationsBinding, NotificationsViewModel>(
    R.layout.fragment_notifications, Slide(Gravity.END), Slide(Gravity.START)
) {
    companion object {
        object Arguments {
            const val user = "User"
            const val showTransitions = "showTransitions"
        }

        /**
         * Both values go into the fragment arguments under the Arguments keys; initialSetup reads
         * showTransitions back and falls back to true when the key or the bundle is absent.
         */
        fun newInstance(user: User, showTransitions: Boolean = true): NotificationsFragment =
            NotificationsFragment().withArguments(
                Arguments.user to user,
                Arguments.showTransitions to showTransitions
            )
    }

    /**
     * configureList replaces this on every rebuild and doCleanUp clears it; removeObserver is
     * called on the old adapter first so the discarded one stops observing.
     */
    private var notificationsAdapter: NotificationsAdapter? = null

    /**
     * Set in onAttach; onStart skips the push-permission check while this is still null.
     */
    private var nm: NotificationManagerCompat? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    override val pageName = "Notifications"
    override val viewModel: NotificationsViewModel by viewModels { viewModelFactory }

    private val toolbarViewModel: ToolbarViewModel by activityViewModels { viewModelFactory }

    override fun getToolbarParameters(): ToolbarParameters {
        // The check button first updates the app bar's read state through markAsRead, then asks
        // the view model to post the read-all request.
        val params = super.getToolbarParameters().copy(
            check = true,
            checkEnabled = true,
            title = getString(R.string.title_notifications),
            checkDrawable = R.drawable.ic_check_mark,
            checkPressListener = {
                binding.appBar.markAsRead()
                viewModel.postReadAll()
            },
            checkVisible = true
        )
        return params
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        nm = NotificationManagerCompat.from(context)
        // Injection has to happen here, before anything reads viewModel or toolbarViewModel,
        // because both delegates pull viewModelFactory lazily and a lateinit access before
        // injection would throw.
        context.getComponent().inject(this)
        listenForActivityResult()
    }

    override fun initialSetup() {
        super.initialSetup()
        showTransitions = arguments?.getBoolean(Arguments.showTransitions, true) ?: true
        // A source that already lives in the view model, for example after the view is recreated,
        // is reused, so the loaded pages and position are kept instead of being fetched again.
        if (viewModel.listSource.value == null) {
            viewModel.listSource.value = viewModel.createSource()
        }
        toolbarViewModel.handleResource(null)
    }

    override fun setupViews() {
        setupSwipeRefreshLayout()
        binding.loading.applyFooterMargin()
        binding.appBar.applyViewModel(viewModel)
    }

    /**
     * The toolbar margin is applied before the observers attach, so the first list and state
     * emissions lay out against the final insets.
     */
    override fun setupObservers() {
        binding.appBar.applyToolbarMargin(true)
        observeList()
        observerInitialState()
        observerNetworkState()
    }

    override fun onStart() {
        super.onStart()
        // The banner flag is the negation of the permission check. If the context is null, the
        // safe call yields null, null == true is false, and the banner is shown, the same as when
        // notifications are disabled.
        nm?.let { manager ->
            binding.appBar.showEnabledNotifications(!(context?.arePushNotificationsEnabled(
                manager,
                SessionService.Relays.currentMixUser.value
            ) == true))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A result can arrive after the view is destroyed, and touching binding then would fail.
        if (isBindingNull()) {
            return
        }
        binding.appBar.handleActivityResult(requestCode, resultCode, data)
    }

    override fun recyclerViews(): List<RecyclerView> {
        return arrayListOf(binding.list)
    }

    override fun changePageContext() {
        viewModel.changePageContext()
    }

    override fun handlePageChange(isForeground: Boolean, isFragmentPage: Boolean) {
        super.handlePageChange(isForeground, isFragmentPage)
        binding.appBar.handlePageChange(isForeground)
    }

    override fun applyOrientation(orientation: Int) {
        // Rebuilding the adapter and layout manager makes the span count resource be read again
        // for the new orientation.
        viewModel.listSource.value?.let { configureList(it) }
    }

    override fun doCleanUp() {
        notificationsAdapter?.removeObserver()
        notificationsAdapter = null
    }

    override fun removeObservers() {
        super.removeObservers()
        viewModel.initialState.removeObservers(this)
        viewModel.networkState.removeObservers(this)
        viewModel.listSource.removeObservers(this)
    }

    override fun handleViewsForDailyMix(pair: Pair<*, *>) {
        // Anything other than a LoadingState in the pair's second slot is ignored. Only Success
        // clears the daily mix flag and enables the notification settings views; Loading and every
        // other state set it to true.
        val loadingState = pair.second as? LoadingState
        loadingState?.run {
            when (this) {
                is LoadingState.Loading -> {
                    viewModel.dailyMixLoadingState.postValue(true)
                }
                is LoadingState.Success<*> -> {
                    viewModel.dailyMixLoadingState.postValue(false)
                    binding.appBar.handleViewsForNotificationSettings(true)
                }
                else -> viewModel.dailyMixLoadingState.postValue(true)
            }
            // The bar is recomputed with the current network state so that both inputs are
            // considered together.
            showLoading(viewModel.networkState.value)
        }
    }

    private fun configureList(source: NotificationsSource) {
        notificationsAdapter?.removeObserver()
        notificationsAdapter = NotificationsAdapter(this::onClickItem, this::onClickItemChecked)
        // The source may have been switched to url mode by a comment or share tap, and it is put
        // back into notifications mode before the list binds to it.
        source.convertToNotificationsSource()
        with(binding.list) {
            applyFooterMargin(true)
            adapter = notificationsAdapter
            addVerticalGridLayoutManager(R.integer.into_notifications__span_count)
            // Every row takes one span, so each notification fills one grid cell whatever the span
            // count resolves to.
            addGridSpanLookup { 1 }
            itemAnimator = null
            // launchPosition is used once and then reset to 0, so later rebuilds such as
            // orientation changes do not jump back to it.
            if (viewModel.launchPosition != 0) {
                scrollToPosition(viewModel.launchPosition)
                viewModel.launchPosition = 0
            }
            (source as? BaseKeyedAPISource<APIResource>)?.let {
                notificationsAdapter?.setSource(it)
            }
        }
    }

    private fun setupSwipeRefreshLayout() {
        binding.swipeRefreshLayout.run {
            setMixColorScheme()
            setOnRefreshListener {
                refresh()
                // The swipe spinner is dismissed at once because loading progress is shown by the
                // separate progress bar.
                isRefreshing = false
            }
        }
    }

    private fun refresh() {
        if (isBindingNull()) {
            return
        }
        // Scrolling stops and nested scrolling is disabled before the source is refreshed, then
        // re-enabled, so an in-flight fling does not drive the collapsing app bar against the
        // reset list.
        binding.list.run {
            scrollToPosition(0)
            stopScroll()
            isNestedScrollingEnabled = false
        }
        viewModel.listSource.value?.refresh(10)
        binding.list.isNestedScrollingEnabled = true
        // The unread metadata is re-requested alongside the list so the unread counts match the
        // refreshed items.
        viewModel.notificationsService.getUnreadMeta()
    }

    private fun observeList() {
        viewModel.listSource.observe(this) {
            configureList(it)
        }
    }

    private fun observerInitialState() {
        viewModel.initialState.observe(this) {
            // While loading, the app bar is expanded only for anonymous users and the shimmer
            // replaces the list. Any other state expands it and shows the list.
            if (it == ViewState.LOADING) {
                binding.appBar.setExpanded(SessionService.isAnonymousUser)
                startShimmer()
            } else {
                binding.appBar.setExpanded(true)
                stopShimmer()
            }
        }
    }

    private fun observerNetworkState() {
        viewModel.networkState.observe(this) {
            showLoading(it)
        }
    }

    // The progress bar stays visible while either the daily mix or the network is loading
    private fun showLoading(networkState: ViewState?) {
        binding.loading.run {
            // The bar hides only when the daily mix flag is explicitly false. Until the flag is
            // first posted, its value is null, null == false is false, and the bar stays visible
            // even if the network state is SUCCESS.
            visibility = if (viewModel.dailyMixLoadingState.value == false && networkState != ViewState.LOADING) View.GONE else View.VISIBLE
        }
    }

    private fun onClickItem(event: BaseViewHolderItemEvent<APIResource>) {
        // Only InboxNotification items react. An item tap marks the notification read before
        // routing, unlike the checked event below.
        when (val apiResource = event.item) {
            is InboxNotification -> {
                viewModel.notificationsService.markNotificationAsRead(apiResource)
                when (apiResource.content) {
                    is UserFollowNotificationContent -> {
                        apiResource.user?.let {
                            baseActivity()?.onClickResource(it)
                        }
                    }
                    is CommentMentionNotificationContent, is CommentReplyNotificationContent -> {
                        baseActivity()?.let { activity ->
                            val source = viewModel.listSource.value ?: return@let
                            // Nothing opens when the url has no position in the source. When it
                            // does, the same source is switched to url mode and handed to the
                            // activity as its pagedList, so the detail screen pages through the
                            // inbox starting at that position.
                            apiResource.url?.let { url ->
                                source.urlPosition(url.key)?.let { position ->
                                    source.convertToUrlSource()
                                    activity.pagedList = source
                                    // Comment notifications pass the extra true flag; the share
                                    // branch below makes the same call without it.
                                    activity.onClickResource(url, Node.inbox, position, "Notifications", true)
                                }
                            }
                        }
                    }
                    is ShareCommentNotificationContent,
                    is ShareReactionNotificationContent,
                    is ShareNotificationContent -> {
                        baseActivity()?.let { activity ->
                            val source = viewModel.listSource.value ?: return@let
                            apiResource.url?.let { url ->
                                source.urlPosition(url.key)?.let { position ->
                                    source.convertToUrlSource()
                                    activity.pagedList = source
                                    activity.onClickResource(url, Node.inbox, position, "Notifications")
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun onClickItemChecked(event: BaseViewHolderItemCheckedEvent<APIResource>) {
        // The checked event does not mark anything read. Share notifications open the user, and
        // comment notifications open the url directly, both tagged with Node.inbox and with no
        // list position.
        when (val apiResource = event.item) {
            is InboxNotification -> {
                when (apiResource.content) {
                    is UserFollowNotificationContent -> {
                        apiResource.user?.let {
                            baseActivity()?.onClickResource(it)
                        }
                    }
                    is ShareNotificationContent, is ShareCommentNotificationContent, is ShareReactionNotificationContent -> {
                        apiResource.user?.let {
                            baseActivity()?.onClickResource(it, Node.inbox)
                        }
                    }
                    is CommentMentionNotificationContent, is CommentReplyNotificationContent -> {
                        apiResource.url?.let {
                            baseActivity()?.onClickResource(it, Node.inbox)
                        }
                    }
                }
            }
        }
    }

    fun onTabPress() {
        // The early return needs an adapter with zero items. With a null adapter, null == 0 is
        // false, so the press still proceeds.
        if (notificationsAdapter?.itemCount == 0) {
            return
        }
        // The first press on a collapsed bar only scrolls to the top and expands it; a press while
        // already expanded reloads the list.
        if (!binding.appBar.isAppBarExpanded) {
            with(binding.list) {
                scrollToPosition(0)
            }
            binding.appBar.setExpanded(true)
        } else {
            refresh()
        }
    }

    /**
     * The list is hidden while the shimmer runs, so the placeholder and the real rows never appear
     * together.
     */
    private fun startShimmer() {
        with(binding.list) {
            visibility = View.GONE
        }
        with(binding.shimmerLayout) {
            visibility = View.VISIBLE
            startShimmer()
        }
    }

    /**
     * The shimmer animation is stopped before its layout is hidden, and the list is shown again.
     */
    private fun stopShimmer() {
        with(binding.list) {
            visibility = View.VISIBLE
        }
        with(binding.shimmerLayout) {
            stopShimmer()
            visibility = View.GONE
        }
    }
}
