/*
 * A Toolbar that inflates view_toolbar into itself, injects its services, and wires its buttons to
 * auth, filters, back navigation, the add-to-mix relay and the notifications page. Screens drive
 * it through a ToolbarViewModel. applyViewModel binds the model to the layout, handleCurrentScreen
 * and checkAndUpdateAnonymousUser push ToolbarParameters into it, and handleUnreadCount refreshes
 * the notification flags. Button analytics read the model's current resource, which is null until
 * one is set.
 */
package com.garnolia.android.ui.screen.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.garnolia.android.BR
import com.garnolia.android.R
import com.garnolia.android.databinding.ViewToolbarBinding
import com.garnolia.android.network.analytics.client.AnalyticsButton
import com.garnolia.android.network.analytics.client.ClientAnalyticsService
import com.garnolia.android.network.analytics.client.model.AnyFeedItem
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.service.ResourcesService
import com.garnolia.android.service.notifications.NotificationsService
import com.garnolia.android.ui.base.FragmentPage
import com.garnolia.android.ui.base.model.ToolbarParameters
import com.garnolia.android.ui.screen.home.HomeActivity
import com.garnolia.android.ui.screen.notifications.NotificationsFragment
import com.garnolia.android.util.extension.baseActivity
import com.garnolia.android.util.extension.getComponent
import com.garnolia.android.util.extension.isDebugOrTestIo
import com.garnolia.android.util.extension.appVersion
import com.garnolia.android.util.extension.setDebounceListener
import com.garnolia.android.util.extension.showAuth
import com.garnolia.android.util.extension.showFilters
import javax.inject.Inject

class AppToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Toolbar(context, attrs, defStyleAttr) {

    @Inject
    lateinit var analyticsService: ClientAnalyticsService

    @Inject
    lateinit var notificationsService: NotificationsService

    @Inject
    lateinit var resourcesService: ResourcesService

    /**
     * Null until applyViewModel runs, so every handler reaches it through a safe call and does
     * nothing while it is unset.
     */
    var viewModel: ToolbarViewModel? = null

    private val binding: ViewToolbarBinding
    private var _binding: ViewToolbarBinding? = null

    init {
        // inflate layout
        _binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_toolbar, this, true
        )
        // The non-null binding is fixed here in init, so it keeps working after
        // onDetachedFromWindow clears _binding.
        binding = _binding!!

        // Injection runs inside init, so the lateinit services are set before any listener
        // registered below can fire.
        context.getComponent().inject(this)

        // The profile event is sent for every tap, while auth is shown only to anonymous users.
        binding.btnSignUp.setDebounceListener {
            if (SessionService.isAnonymousUser()) {
                showAuth()
            }

            resourcesService.profileButtonEvent(resource = viewModel?.resource)
        }
        // Returning false leaves the long press unconsumed.
        binding.btnSignUp.setOnLongClickListener {
            false
        }

        binding.toolbarTitleButton.setDebounceListener() {
            sendClickAnalytics(AnalyticsButton.feedFilter)
            showFilters()
        }

        binding.backButton.setDebounceListener() {
            baseActivity()?.backPressed()
        }

        binding.addToMix.setDebounceListener() {
            resourcesService.buttonEvent(AnalyticsButton.add)
            // Sends the pair ("addToMix", null) on HomeActivity's shared relay instead of calling
            // the activity directly.
            HomeActivity.homeRelay.accept("addToMix" to null)
        }

        binding.notifications.setDebounceListener() {
            // Does nothing unless the host is a HomeActivity whose view model has a user.
            val homeActivity = baseActivity() as? HomeActivity ?: return@setDebounceListener
            val user = homeActivity.viewModel().user ?: return@setDebounceListener
            homeActivity.showPage(
                NotificationsFragment.newInstance(user) as FragmentPage
            )
        }

        showAppVersion()
    }

    fun applyViewModel(toolbarViewModel: ToolbarViewModel) {
        viewModel = toolbarViewModel
        binding.setVariable(BR.viewModel, viewModel)
        binding.executePendingBindings()
    }

    override fun onDetachedFromWindow() {
        _binding = null
        super.onDetachedFromWindow()
    }

    /**
     * A null params leaves the view model, visibility and background unchanged.
     */
    fun handleCurrentScreen(isRootFragment: Boolean, params: ToolbarParameters?) {
        val safeParams = params ?: return
        viewModel?.setup(isRootFragment, safeParams)
        visibility = if (safeParams.isShownToolbarNeeded) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Restores full title opacity on every screen change, whatever fade setTitleAlpha applied
        // earlier.
        setTitleAlpha(1f)
        setBackgroundColor(
            ResourcesCompat.getColor(
                context.resources, if (safeParams.isShownToolbarBackgroundNeeded && !safeParams.isFilterable) {
                    R.color.background_app_transparent
                } else {
                    android.R.color.transparent
                }, null
            )
        )
    }

    /**
     * Re-runs setup only when the view model's stored anonymous flag no longer matches the current
     * session state.
     */
    fun checkAndUpdateAnonymousUser(isRootFragment: Boolean, params: ToolbarParameters) {
        if (viewModel == null || viewModel?.isAnonymous?.get() != SessionService.isAnonymousUser()) {
            viewModel?.setup(isRootFragment, params)
        }
    }

    fun setTitleAlpha(alpha: Float) {
        binding.toolbarTitle.alpha = alpha
    }

    fun handleUnreadCount(isRootFragment: Boolean) {
        viewModel?.updateShowNotifications(isRootFragment)
    }

    private fun showFilters() {
        baseActivity()?.let {
            it.showFilters()
        }
    }

    private fun showAuth() {
        baseActivity()?.let {
            it.showAuth()
        }
    }

    /**
     * The version label is visible only in debug or test builds and hidden in all others.
     */
    private fun showAppVersion() {
        val context = binding.root.context
        if (context.isDebugOrTestIo) {
            binding.versionCode.visibility = View.VISIBLE
            binding.versionCode.text = context.appVersion()
        } else {
            binding.versionCode.visibility = View.GONE
        }
    }

    private fun sendClickAnalytics(button: AnalyticsButton) {
        // The analytics identifier is built only when a resource is set. Otherwise the event is
        // sent with null identifier and extras.
        val screenIdentifier = viewModel?.resource?.let {
            AnyFeedItem(type = it.type, key = it.key)
        }
        val resource = viewModel?.resource
        resourcesService.buttonEvent(
            button, screenIdentifier, null, resource?.analyticsExtra())
    }
}
