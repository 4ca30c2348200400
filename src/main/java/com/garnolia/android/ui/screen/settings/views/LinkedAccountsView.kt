/*
 * Shows the signed-in user's linked sign-in providers in a list, and lets the user disconnect one
 * or link another. Once attached, each user emitted by the session relay is stored. After
 * applyViewModel has supplied a view model, that user becomes a list with a trailing "connect
 * more" row, bound through ProviderInfoAdapter. Tapping a provider row asks for confirmation and
 * then calls deleteLinkedAccount; tapping the last row opens an auth menu that starts a
 * BaseSocialLogin. The host must forward activity results, custom tab callbacks and onResume so a
 * pending login can finish or be cancelled.
 */
package com.garnolia.android.ui.screen.settings.views

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.findFragment
import androidx.lifecycle.MutableLiveData
import com.garnolia.android.R
import com.garnolia.android.databinding.ViewLinkedActionsBinding
import com.garnolia.android.model.core.model.MixUser
import com.garnolia.android.network.api.service.AuthService
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.ui.base.bottomsheet.ResponseListener
import com.garnolia.android.ui.base.bottomsheet.SingleChoiceListener
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemEvent
import com.garnolia.android.ui.base.state.ViewState
import com.garnolia.android.ui.screen.auth.social.AuthListener
import com.garnolia.android.ui.screen.auth.social.BaseSocialLogin
import com.garnolia.android.ui.screen.settings.SettingsFragment
import com.garnolia.android.ui.screen.settings.SettingsViewModel
import com.garnolia.android.ui.screen.settings.adapter.ProviderInfoAdapter
import com.garnolia.android.util.AppTimer
import com.garnolia.android.util.extension.baseActivity
import com.garnolia.android.util.extension.contactSupport
import com.garnolia.android.util.extension.getAuthMenu
import com.garnolia.android.util.extension.isOnline
import com.garnolia.android.util.extension.showChooseFragment
import com.garnolia.android.util.extension.showInfoFragment
import com.garnolia.android.util.extension.toast
import io.reactivex.disposables.Disposable

class LinkedAccountsView @JvmOverloads constructor(context: Context,
                                                   attrs: AttributeSet? = null,
                                                   defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), AuthListener {

    private var _binding: ViewLinkedActionsBinding? = null
    /**
     * Assigned once in init from _binding!!, so construction throws if the inflated binding is not
     * a ViewLinkedActionsBinding.
     */
    private val binding: ViewLinkedActionsBinding

    private var viewModel: SettingsViewModel? = null
    private var disposable: Disposable? = null

    private var socialLogin: BaseSocialLogin? = null
    private val timer = AppTimer()
    private var providerAdapter: ProviderInfoAdapter? = null

    private var user: MixUser? = null

    /**
     * Set only by handleAuth for menu ids 3 and 4, and cleared by either result handler, so
     * handleOnResume acts only while such a login is outstanding.
     */
    private var isCustomTabOpened = false

    init {
        _binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.view_linked_actions, this, true) as? ViewLinkedActionsBinding
        binding = _binding!!
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Each attach opens a new subscription; onDetachedFromWindow disposes it, so a re-attached
        // view subscribes again and rebuilds the list from the current user.
        disposable = SessionService.Relays.currentMixUser
                .subscribe { handleUser(it) }
    }

    override fun onDetachedFromWindow() {
        // Unbinds the adapter before tearing it down, so the list never draws from an adapter that
        // has already been released.
        binding.list.adapter = null
        timer.cancelCountDownTimer()
        providerAdapter?.tearDown(true)
        disposable?.dispose()
        super.onDetachedFromWindow()
        _binding = null
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        isCustomTabOpened = false
        socialLogin?.handleActivityResult(context, requestCode, resultCode, data)
    }

    fun handleCustomTabsCallback(requestCode: Int, resultCode: Int, data: Intent?) {
        isCustomTabOpened = false
        socialLogin?.handleCustomTabsCallback(context, requestCode, resultCode, data)
    }

    // If the login is still loading shortly after resume, treat the custom tab as cancelled.
    fun handleOnResume() {
        // The state is checked both before starting the 1500 ms timer and again when it fires. A
        // real result that arrives in between sets the state away from LOADING and wins, and the
        // synthetic RESULT_CANCELED is skipped.
        if (isCustomTabOpened) socialLogin?.also { baseSocialLogin ->
            if (baseSocialLogin.viewState.value != ViewState.LOADING) return@also

            timer.startCountDownTimer(1500) {
                if (baseSocialLogin.viewState.value != ViewState.LOADING) return@startCountDownTimer

                handleCustomTabsCallback(baseSocialLogin.id, Activity.RESULT_CANCELED, null)
            }
        }
    }

    /**
     * May be called before or after the first user arrives; whichever of this and handleUser comes
     * second builds the list.
     */
    fun applyViewModel(viewModel: SettingsViewModel) {
        this.viewModel = viewModel

        user?.also { configureConnections(it) }
    }

    private fun handleUser(user: MixUser) {
        this.user = user

        // Without a view model the user is only stored; applyViewModel later builds the list from
        // it.
        if (viewModel == null) return

        configureConnections(user)
    }

    private fun configureConnections(user: MixUser) {
        val providerInfos = ArrayList<MixUser.ProviderInfo>()
        val connectedProviders = user.providerInfo?.count { it.provider != "anonymous" } ?: 0
        user.providerInfo?.filter { it.provider != "anonymous" }?.forEach {
            // Only real providers count toward the total, and "anonymous" itself is never
            // listed. A user with one real provider plus anonymous therefore has 1 and cannot
            // delete it.
            providerInfos.add(it.copy(showDelete = connectedProviders >= 2))
        }
        val connectMoreText = "Connect more accounts"
        // The id -1 marks the sentinel row that onClickItem treats as "connect more", and it
        // always sits last. Example: google, anonymous and apple give a count of 2, so the rows
        // are google and apple, both deletable, plus this row.
        providerInfos.add(MixUser.ProviderInfo(-1, connectMoreText))

        configureList(providerInfos)
    }

    private fun configureList(list: ArrayList<MixUser.ProviderInfo>) {
        val viewModel = viewModel ?: return

        // A new adapter is built on every user or view model update and replaces the one bound
        // before.
        providerAdapter = ProviderInfoAdapter(list, viewModel, ::onClickItem)

        binding.list.adapter = providerAdapter
    }

    private fun handleAuth(id: Int, authService: AuthService, viewState: MutableLiveData<ViewState>) {
        // When offline, a toast is shown and the method returns before any login object is
        // created, so socialLogin keeps its previous value.
        if (context?.isOnline() != true) {
            context?.apply { toast(context?.getString(R.string.error__network_error) ?: "Error") }
            return
        }

        // Passing this as the listener routes completion to onAuthSuccess and onAuthError below.
        socialLogin = BaseSocialLogin.createSocialLogin(
                id,
                authService,
                viewState,
                this
        )
        // findFragment throws if this view is not hosted inside a SettingsFragment.
        val fragment = binding.root.findFragment<SettingsFragment>()
        // These providers sign in through a custom tab
        if ((id == 3
                        || id == 4)
                && socialLogin != null) {
            isCustomTabOpened = true
        }
        socialLogin?.connect(fragment)
    }

    private fun connectMoreAccounts(authService: AuthService, viewState: MutableLiveData<ViewState>) {
        baseActivity()?.showChooseFragment(
                context?.getAuthMenu(),
                object : SingleChoiceListener {
                    override fun onOptionClick(id: Int) {
                        // Menu id 5 opens support instead of a login; every other id starts one
                        // through handleAuth.
                        if (id == 5) context?.apply { contactSupport() }
                        else handleAuth(id, authService, viewState)
                    }
                })
    }

    private fun onClickItem(event: BaseViewHolderItemEvent<MixUser.ProviderInfo>) {
        if (event.item.id == -1) {
            viewModel?.apply {
                connectMoreAccounts(authService, viewState)
            }
        } else {
            baseActivity()?.showInfoFragment(
                    R.string.dialog_title_disconnect_account,
                    getBodyStringId(event.item),
                    R.string.dialog_action_delete,
                    true,
                    false,
                    R.string.dialog_action_cancel,
                    object : ResponseListener<Any> {
                        override fun onResponse(userResponded: Boolean, response: Any?) {
                            if (userResponded) {
                                // The selected row's ProviderInfo is passed as is, and deletion
                                // runs only when userResponded is true.
                                viewModel?.deleteLinkedAccount(context, event.item)
                            }
                        }
                    }
            )
        }
    }

    private fun getBodyStringId(item: MixUser.ProviderInfo): Int {
        // Unknown providers fall back to the generic disconnect text.
        return when (item.provider) {
            "google" -> R.string.dialog_body_disconnect_account_google
            "twitter" -> R.string.dialog_body_disconnect_account_twitter
            "apple" -> R.string.dialog_body_disconnect_account_apple
            "facebook" -> R.string.dialog_body_disconnect_account_facebook
            else -> R.string.dialog_body_disconnect_account
        }
    }

    /**
     * Changes only the list's enabled and clickable flags; the rest of the view is untouched.
     */
    fun handleViews(isEnable: Boolean) {
        binding.list.apply {
            this.isEnabled = isEnable
            this.isClickable = isEnable
        }
    }

    override fun onAuthSuccess(user: MixUser) {
        // Success and error are handled alike: the OAuth flow is completed and the login torn
        // down. The user passed in is not used here.
        socialLogin?.apply {
            oauthComplete()
            tearDown(true)
        }
    }

    override fun onAuthError(error: Throwable) {
        socialLogin?.apply {
            oauthComplete()
            tearDown(true)
        }
    }
}
