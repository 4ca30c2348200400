/*
 * Settings screen that hands one SettingsViewModel to several child settings views, shows or hides
 * sections by session role, and switches a loading indicator while calls run. Dependencies are
 * injected in onAttach, before either view model is lazily created through the injected factory.
 * The current user comes from a session relay that is subscribed on each start and disposed on
 * stop, and is passed to the view model and to two child views. Activity results and custom-tab
 * callbacks are forwarded to the linked-accounts and notification views, and a READY
 * account-deletion state shows a toast and then logs out.
 */
package com.garnolia.android.ui.screen.settings

import android.content.Context
import android.content.Intent
import android.view.Gravity
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.transition.Slide
import com.garnolia.android.R
import com.garnolia.android.databinding.FragmentSettingsBinding
import com.garnolia.android.model.core.capability.LoadingState
import com.garnolia.android.model.core.model.MixUser
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.ui.base.fragment.BasePageFragment
import com.garnolia.android.ui.base.model.ToolbarParameters
import com.garnolia.android.ui.base.state.ViewState
import com.garnolia.android.ui.screen.auth.CustomTabsCallback
import com.garnolia.android.ui.screen.toolbar.ToolbarViewModel
import com.garnolia.android.util.extension.applyToolbarAndFooterMargins
import com.garnolia.android.util.extension.component
import com.garnolia.android.util.extension.isDebugOrTestIo
import com.garnolia.android.util.extension.listenForActivityResult
import com.garnolia.android.util.extension.subscribeWithErrorLogging
import com.garnolia.android.util.extension.toast
import com.garnolia.android.util.rx.disposedWith
import javax.inject.Inject

/**
 * The screen to show the app settings to user.
 */
class SettingsFragment : BasePageFragment<FragmentSettingsBinding, SettingsViewModel>(
    R.layout.fragment_settings,
    enterTransition = Slide(Gravity.END),
    exitTransition = Slide(Gravity.START)
), CustomTabsCallback {

    companion object {
        fun newInstance(): SettingsFragment {
            return SettingsFragment()
        }
    }

    /**
     * Set only by the inject call in onAttach, so neither view-model delegate may be read before
     * the fragment is attached.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override val viewModel: SettingsViewModel by viewModels { viewModelFactory }

    /**
     * Scoped to the activity, so this toolbar state is shared with the host activity instead of
     * belonging to this fragment alone.
     */
    private val toolbarViewModel by activityViewModels<ToolbarViewModel> { viewModelFactory }

    override val pageName = "SettingsFragment"

    override fun getToolbarParameters(): ToolbarParameters =
        super.getToolbarParameters().copy(
            toolbarTitle = getString(R.string.settings),
            expandAppbarOnResume = true
        )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before anything reads viewModel or toolbarViewModel, because both delegates
        // read viewModelFactory.
        context.component.inject(this)
        listenForActivityResult()
    }

    override fun setupObservers() {
        super.setupObservers()
        observerAccountDeletionState()
        toolbarViewModel.handleResource(null)
    }

    override fun onStart() {
        super.onStart()
        // The subscription lives from ON_START to ON_STOP and is made again each time the screen
        // starts, so handleUser touches binding only while the screen is started.
        SessionService.Relays.currentMixUser
            .subscribeWithErrorLogging { handleUser(it) }.disposedWith(this, Lifecycle.Event.ON_STOP)
    }

    override fun setupViews() {
        with(binding) {
            with(rootView) {
                applyToolbarAndFooterMargins()
            }
            accountContentView.applyViewModel(this@SettingsFragment.viewModel)
            accountActionsView.applyViewModel(this@SettingsFragment.viewModel)
            employeeActionsView.applyViewModel(this@SettingsFragment.viewModel)
            linkedAccountsView.applyViewModel(this@SettingsFragment.viewModel)
            notificationSettingsView.applyViewModel(this@SettingsFragment.viewModel)
            // A null context makes the comparison false, so without an employee session the
            // environment section stays hidden.
            environmentView.isVisible = SessionService.isEmployee() || context?.isDebugOrTestIo == true
            employeeActionsView.isVisible = SessionService.isEmployee()
            // Anonymous users see none of the account, account-actions or linked-accounts
            // sections.
            accountContentView.isVisible = !SessionService.isAnonymousUser()
            accountActionsView.isVisible = !SessionService.isAnonymousUser()
            linkedAccountsView.isVisible = !SessionService.isAnonymousUser()
        }
    }

    override fun onResume() {
        super.onResume()
        binding.notificationSettingsView.handleOnResume()
        binding.linkedAccountsView.handleOnResume()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result can arrive after the view is destroyed, and this guard keeps the forwarding
        // from touching a missing binding.
        if (isBindingNull()) return
        with(binding) {
            linkedAccountsView.handleActivityResult(requestCode, resultCode, data)
            notificationSettingsView.handleActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Detaches this fragment from the deletion-state and failure streams it was registered on as
     * lifecycle owner.
     */
    override fun removeObservers() {
        super.removeObservers()
        with(viewModel) {
            accountDeletionState.removeObservers(this@SettingsFragment)
            pushFailure.removeObservers(this@SettingsFragment)
            emailFailure.removeObservers(this@SettingsFragment)
        }
    }

    override fun changePageContext() {
        viewModel.changePageContext()
    }

    /**
     * Function to handle the views for daily mix.
     *
     * @param pair the text id and the [LoadingState] of the call
     */
    override fun handleViewsForDailyMix(pair: Pair<*, *>) {
        // Both elements are checked with safe casts, so a pair whose first element is not an Int
        // or whose second is not a LoadingState is ignored.
        val horizonTextId = pair.first as? Int ?: return
        when(val state = pair.second as? LoadingState ?: return) {
            is LoadingState.Loading -> handleViews(false)
            is LoadingState.Error -> handleViews(true)
            else -> {
                // Every state other than Loading and Error counts as success: views are enabled
                // again and the text id goes to the notification view.
                handleViews(true)
                binding.notificationSettingsView.handleDailyMixSuccess(horizonTextId)
            }
        }
    }

    private fun handleViews(isEnable: Boolean) {
        if (isBindingNull()) return
        with(binding) {
            // A false value means a call is running, so the loading indicator shows and each child
            // section gets false.
            loading.isVisible = !isEnable
            accountActionsView.handleViews(isEnable)
            accountContentView.handleViews(isEnable)
            notificationSettingsView.handleViews(isEnable)
            linkedAccountsView.handleViews(isEnable)
            employeeActionsView.handleViews(isEnable)
        }
    }

    private fun handleUser(user: MixUser) {
        with(viewModel) {
            // The view model keeps the latest relay user, and the two views below then show it.
            mixUser = user
        }
        with(binding) {
            notificationSettingsView.handleUser(user)
            accountContentView.handleUser(user)
        }
    }

    private fun observerAccountDeletionState() {
        with(viewModel) {
            accountDeletionState.observe(this@SettingsFragment) {
                when (it) {
                    // READY means the deletion call finished, so deleteAccount shows a toast and
                    // logs out.
                    ViewState.READY -> deleteAccount()
                    ViewState.ERROR -> handleViews(true)
                    ViewState.LOADING -> handleViews(false)
                    else -> {
                        // other states need no handling
                    }
                }
            }
            // Any general view state except LOADING enables the views again, so this observer and
            // the deletion observer drive the same switch.
            viewState.observe(this@SettingsFragment) { state ->
                handleViews(state != ViewState.LOADING)
            }
        }
    }

    private fun deleteAccount() {
        // The toast comes before the binding check, so it still shows when the view is gone and
        // logout is skipped.
        toast(R.string.message_toast__delete_success)
        if (isBindingNull()) return
        with(binding.accountActionsView) {
            logout()
        }
    }

    override fun handleCustomTabsCallback(requestCode: Int, resultCode: Int, data: Intent?) {
        if (isBindingNull()) return
        // Custom-tab results matter only to the linked-accounts view, so only it receives them.
        with(binding.linkedAccountsView) {
            handleCustomTabsCallback(requestCode, resultCode, data)
        }
    }
}
