/*
 * Shows one tab of a user profile as a grid. On first setup it reads a User and an IntoTabId from
 * its arguments and passes them, along with the parent fragment's UserProfileViewModel, to its own
 * view model. The root view is hidden whenever the view model has no user. Clicks on resources are
 * forwarded to the base activity along with the profile user, and follow toggles go to the view
 * model. newInstance writes the argument bundle that initialSetup later reads.
 */
package com.garnolia.android.ui.screen.profile.tab

import android.content.Context
import android.os.Build
import android.view.View
import androidx.fragment.app.viewModels
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.Node
import com.garnolia.android.model.core.model.User
import com.garnolia.android.ui.base.fragment.BaseGridFragment
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemCheckedEvent
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemEvent
import com.garnolia.android.ui.screen.profile.viewmodel.UserProfileViewModel
import com.garnolia.android.util.extension.baseActivity
import com.garnolia.android.util.extension.component
import com.garnolia.android.util.extension.homeActivityWeakReference
import com.garnolia.android.util.extension.logDebug
import com.garnolia.android.util.extension.onClickResource
import com.garnolia.android.util.extension.sendFollowStatus
import com.garnolia.android.util.extension.withArguments

class UserProfileTabFragment :
    BaseGridFragment<UserProfileTabViewModel>() {

    object Arguments {
        const val user = "User"
        const val tabId = "tabId"
    }

    override val viewModel: UserProfileTabViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { viewModelFactory }
    )

    /**
     * Scoped to the parent fragment, so every child of that parent that asks for this view model
     * with the same owner gets the same instance.
     */
    private val parentViewModel: UserProfileViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { viewModelFactory }
    )

    /**
     * Only the likes tab asks the base grid for a scroll listener.
     */
    override fun isScrollListenerNeeded() = viewModel.tabId == IntoTabId.likes

    override val pageName get() = viewModel.tabId?.title ?: "ProfileTab"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.component.inject(this)
    }

    override fun initialSetup() {
        super.initialSetup()

        // Setup runs only while the list is still null, so a view model that already holds data
        // keeps its state instead of being set up again.
        if (viewModel.list.value == null) {
            val bundle = requireArguments()

            // The typed getParcelable overload is only available from API 33
            val user = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(Arguments.user, User::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<User>(Arguments.user)
            }) ?: run {
                // If either argument is missing, a debug line is logged and the method returns
                // before setup, so setupViews hides the root whenever viewModel.user stays null.
                bundle.logDebug("$pageName without User")
                null
            } ?: return

            val tabId = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(Arguments.tabId, IntoTabId::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<IntoTabId>(Arguments.tabId)
            }) ?: run {
                bundle.logDebug("$pageName without IntoTabId")
                null
            } ?: return

            viewModel.setup(user, tabId, parentViewModel)
        }
    }

    override fun setupViews() {
        if (viewModel.user == null) binding.root.visibility = View.GONE
        else super.setupViews()
    }

    override fun handlePageChange(
        isForeground: Boolean,
        isFragmentPage: Boolean
    ) {
        super.handlePageChange(isForeground, isFragmentPage)

        // Follow status is sent for the list only when this tab comes to the foreground.
        if (isForeground) binding.list.sendFollowStatus()
    }

    override fun updateNavigation() {}

    override fun changePageContext() {
        viewModel.changePageContext()
    }

    override fun onClickResource(event: BaseViewHolderItemEvent<APIResource>) {
        super.onClickResource(event)

        // Nodes and users open with only the profile user as context. Other resources first record
        // the tab in the user's pageSection, then pass the item's position and the user's name as
        // well.
        when (event.item) {
            is Node, is User ->
                baseActivity()?.onClickResource(event.item, viewModel.user)

            else -> {
                viewModel.user?.pageSection = viewModel.tabId?.toString()

                baseActivity()?.onClickResource(
                    event.item,
                    viewModel.user,
                    event.position,
                    viewModel.user?.name
                )
            }
        }

    }

    override fun onClickItemChecked(event: BaseViewHolderItemCheckedEvent<APIResource>) {
        viewModel.onFollowClick(event.sourceView.homeActivityWeakReference(), event.item)
    }

    companion object {
        /**
         * A null tab stores null under both keys, which initialSetup treats as missing arguments,
         * so setup is skipped.
         */
        fun newInstance(tab: IntoProfileTab?) =
            UserProfileTabFragment().withArguments(
                Arguments.user to tab?.user,
                Arguments.tabId to tab?.tabId
            )
    }
}
