/*
 * Shows a sheet for sharing a URL: picking users to send it to with a private message, handing it
 * to an external app, or running actions such as save, report, block, contact support, copy link
 * and clear screen. newInstance packs the arguments, initialSetup passes them to ShareViewModel,
 * and setupViews then builds the users, actions and apps lists, whose clicks come back through
 * onClickAction and onClickActionChecked. Row refreshes arrive through the companion shareRelay,
 * which is subscribed from onStart until onStop. Actions that open another screen only record
 * selectedOption and dismiss. handleSelectedOption runs in onDestroy, so the next screen opens
 * once this sheet is gone.
 */
package com.garnolia.android.ui.screen.share

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import com.garnolia.android.R
import com.garnolia.android.databinding.BottomSheetShareBinding
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.FeedParent
import com.garnolia.android.model.core.model.Url
import com.garnolia.android.model.core.model.User
import com.garnolia.android.network.analytics.client.AnalyticsButton
import com.garnolia.android.network.analytics.internal.worker.ExternalShareResultWorker
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.service.save.UrlSaveService
import com.garnolia.android.ui.base.activity.BaseFragmentActivity
import com.garnolia.android.ui.base.bottomsheet.BaseBottomDialog
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemCheckedEvent
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemEvent
import com.garnolia.android.ui.base.state.ViewState
import com.garnolia.android.ui.screen.feedinfo.FeedInfoFragment
import com.garnolia.android.ui.screen.home.HomeActivity
import com.garnolia.android.ui.screen.home.HomeViewModel
import com.garnolia.android.ui.screen.report.ReportBottomSheet
import com.garnolia.android.ui.screen.share.adapter.ActionsAdapter
import com.garnolia.android.ui.screen.share.adapter.AppsAdapter
import com.garnolia.android.ui.screen.share.adapter.ShareableLikersAdapter
import com.garnolia.android.ui.screen.share.model.ActionShareItem
import com.garnolia.android.ui.screen.share.model.ShareRequestCode
import com.garnolia.android.ui.screen.topics.manage.BlockedTopicsFragment
import com.garnolia.android.util.KeyboardListener
import com.garnolia.android.util.extension.addShareItem
import com.garnolia.android.util.extension.contactSupport
import com.garnolia.android.util.extension.feedParent
import com.garnolia.android.util.extension.getComponent
import com.garnolia.android.util.extension.hideKeyboard
import com.garnolia.android.util.extension.open
import com.garnolia.android.util.extension.setDebounceListener
import com.garnolia.android.util.extension.share
import com.garnolia.android.util.extension.sharableApps
import com.garnolia.android.util.extension.showKeyboard
import com.garnolia.android.util.extension.subscribeWithErrorLogging
import com.garnolia.android.util.extension.toast
import com.garnolia.android.util.extension.updateShareAppsRanking
import com.garnolia.android.util.extension.url
import com.garnolia.android.util.extension.withArguments
import com.garnolia.android.util.rx.disposedWith
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * Bottom dialog bound to the bottom_sheet_share layout; it is not full screen and reports itself
 * as "ShareBottomSheet" through pageName.
 */
class ShareBottomSheet : BaseBottomDialog<BottomSheetShareBinding, ShareViewModel>(R.layout.bottom_sheet_share) {

    override val isFullScreen: Boolean = false
    override val pageName: String = "ShareBottomSheet"

    /**
     * viewModel is scoped to this sheet, while activityViewModel is shared with the host activity
     * and receives sharedResource before an external share is launched.
     */
    override val viewModel: ShareViewModel by viewModels { viewModelFactory }

    private val activityViewModel: HomeViewModel by activityViewModels { viewModelFactory }

    @Inject
    lateinit var urlSaveService: UrlSaveService

    @Inject
    lateinit var sessionService: SessionService

    /**
     * Created in onViewCreated and removed and nulled in doCleanUp, so it only lives while the
     * view does.
     */
    private var keyboardListener: KeyboardListener? = null

    /**
     * All three adapters are nulled in doCleanUp, so every later use goes through a safe call and
     * does nothing once the view is torn down.
     */
    private var usersAdapter: ShareableLikersAdapter? = null
    private var actionsAdapter: ActionsAdapter? = null
    private var appsAdapter: AppsAdapter? = null

    //The option selected is used to dismiss the dialog and complete some action on the fragment
    private var selectedOption: String? = null

    private var feedIndex: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, for the match-parent bottom
        // sheet theme to apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Widget_AppTheme_BottomSheetDialog_MatchParent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener reports keyboard changes to viewModel.keyboardCallback; on API 30 and above
        // the window stops fitting system windows, so its content can lay out behind the insets.
        keyboardListener = KeyboardListener(binding.root, viewModel.keyboardCallback)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            dialog?.window?.setDecorFitsSystemWindows(false)
        }
        keyboardListener?.addKeyboardListener()
    }

    /**
     * If the url or feedParent argument cannot be read, setup stops before the view model is
     * initialised. After a successful read the arguments bundle is cleared, and the view model
     * holds both values from then on.
     */
    override fun initialSetup() {
        super.initialSetup()
        val args = requireArguments()
        val url = args.url(requireContext(), Arguments.url, pageName) ?: return
        val feedParent = args.feedParent(requireContext(), Arguments.feedParent, pageName) ?: return
        args.getInt(Arguments.feedIndex, -1)
        viewModel.initialSetup(url, feedParent)
        args.clear()
    }

    /**
     * Runs after initialSetup, so viewModel.url is already set when the actions and apps lists
     * read it.
     */
    override fun setupViews() {
        setupUsersList()
        setupActionsList()
        setupAppsList(viewModel.url)
        setupSendButton()
    }

    override fun setupObservers() {
        viewModel.listSource.observe(this) { listSource ->
            usersAdapter?.addSharers(listSource)
        }

        // When keyboardActive emits 0, the scroll view scrolls to the full height of its first
        // child, which brings the bottom of the content into view.
        viewModel.keyboardActive.observe(this) {
            if (it == 0) {
                binding.scrollView.smoothScrollTo(0, binding.scrollView.getChildAt(0).height)
            }
        }
    }

    /**
     * The subscription is disposed at ON_STOP and made again here on every start; PublishRelay
     * does not replay, so events emitted while the sheet is stopped are lost.
     */
    override fun onStart() {
        super.onStart()
        setupSubscriptions()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.getComponent().inject(this)
    }

    /**
     * A cancel, such as back or an outside tap, hides the keyboard and asks the view model to drop
     * any users picked for sharing before the base handling runs.
     */
    override fun onCancel(dialog: DialogInterface) {
        view?.hideKeyboard()
        viewModel.removeSharedUsersIfAny()
        super.onCancel(dialog)
    }

    override fun recyclerViews(): List<RecyclerView> {
        return arrayListOf(binding.actionsList, binding.usersList)
    }

    override fun removeObservers() {
        super.removeObservers()
        viewModel.listSource.removeObservers(this)
        viewModel.keyboardActive.removeObservers(this)
    }

    override fun doCleanUp() {
        usersAdapter = null
        actionsAdapter = null
        appsAdapter = null

        keyboardListener?.removeKeyboardListener()
        keyboardListener = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy, so any follow-up screen or relay event from selectedOption
        // happens only once this sheet is destroyed.
        handleSelectedOption()
    }

    private fun setupSubscriptions() {
        // observeOn moves handling to the main thread, so adapter notifications are safe whatever
        // thread accepts the event.
        shareRelay
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWithErrorLogging { handleShareRelay(it) }
            .disposedWith(this, Lifecycle.Event.ON_STOP)
    }

    /**
     * The numeric ids chosen here are matched by the when branches in onClickActionShareItem. Save
     * and Block are added only for non-anonymous users, and Internal options only for employees.
     * For example, an anonymous non-employee gets ids 9, 5 and 6, in that order.
     */
    private fun getActions(): ArrayList<ActionShareItem> {
        val actions = ArrayList<ActionShareItem>()
        if (!SessionService.isAnonymousUser()) {
            actions.addShareItem(context, 3, R.string.save, R.drawable.ic_save)
        }
        actions.addShareItem(context, 9, R.string.clear_screen, R.drawable.ic_clear_screen)
        if (!SessionService.isAnonymousUser()) {
            actions.addShareItem(context, 8, R.string.block, R.drawable.ic_block)
        }
        actions.addShareItem(context, 5, R.string.report, R.drawable.ic_alert)
        actions.addShareItem(context, 6, R.string.contact_support, R.drawable.ic_contact_support)
        if (SessionService.isEmployee()) {
            actions.addShareItem(context, 10, R.string.internal_options, R.drawable.ic_bug_report)
        }
        return actions
    }

    private fun setupActionsList() {
        // Without a url key no adapter is attached, and the actions list stays empty.
        val urlKey = viewModel.url?.key ?: return

        actionsAdapter = ActionsAdapter(
            getActions(),
            this::onClickActionChecked,
            urlKey,
            urlSaveService
        )

        binding.actionsList.adapter = actionsAdapter
    }

    private fun setupUsersList() {
        // Anonymous users get an EMPTY state and no adapter, so the listSource observer's
        // addSharers call does nothing for them.
        if (SessionService.isAnonymousUser()) {
            viewModel.initialState.value =
                ViewState.EMPTY
            return
        }
        usersAdapter = ShareableLikersAdapter(
            viewModel,
            this::onClickAction
        )
        binding.usersList.adapter = usersAdapter
    }

    private fun setupAppsList(url: Url?) {
        val apps = context?.sharableApps(url)
        // canShareExternal turns true as soon as any app is found, before the urlId check that
        // decides whether the adapter is built.
        if (apps.isNullOrEmpty()) return
        viewModel.canShareExternal.value = true
        viewModel.url?.urlId ?: return
        appsAdapter = AppsAdapter(
            apps,
            this::onClickActionChecked
        )
        binding.appsList.adapter = appsAdapter
    }

    private fun setupSendButton() {
        // Shares with the selected users and then always dismisses; the debounce keeps quick
        // repeated taps from sending twice.
        binding.btnSend.setDebounceListener {
            viewModel.shareWith(it.context)
            dismissDialog()
        }
    }

    //========================================================================//
    //MARK: - Item click handling
    //========================================================================//
    /**
     * Used to handle the click of a user to be able to select it for private messaging
     */
    internal fun onClickAction(itemEvent: BaseViewHolderItemEvent<APIResource>) {
        // Clicks are ignored once the fragment is detached from a context.
        context?.applicationContext ?: return
        when(val item = itemEvent.item) {
            is User -> {
                viewModel.url ?: return
                // Toggles the tapped user in the selection. Send shows while at least one user is
                // selected, the relay refreshes that row, and the keyboard opens for the message
                // or closes when nothing is left selected.
                viewModel.handleSelectedUsers(item)
                val shareableEmpty = viewModel.shareableUsers.isEmpty()
                viewModel.showSend.value = !shareableEmpty
                shareRelay.accept(ShareOption(SHARE, itemEvent.position))
                handleKeyboardOnUsers(shareableEmpty)
            }
            is ActionShareItem -> {
                // Find friends is only recorded here; HomeActivity is told through homeRelay after
                // the sheet is destroyed.
                selectedOption = "findFriends"
                dismissDialog()
            }
        }
    }

    internal fun onClickActionChecked(itemCheckedEvent: BaseViewHolderItemCheckedEvent<ActionShareItem>) {
        val item = itemCheckedEvent.item
        // Items with a shareType come from the apps list; everything else is treated as an action
        // and dispatched by its id.
        if (item.shareType != null) {
            onClickAppItem(item)
        } else {
            onClickActionShareItem(item, itemCheckedEvent.position)
        }
    }

    private fun onClickAppItem(item: ActionShareItem) {
        // The ranking is updated even when the item has no intent, and the sheet is dismissed in
        // both cases.
        context?.updateShareAppsRanking(item)
        val intent = item.intent
        if (intent != null) {
            activityViewModel.sharedResource = item.url as APIResource
            // The intent is started from the activity, so the result goes to the activity with the
            // item's request code and not to this sheet, which is being dismissed.
            activity?.startActivityForResult(intent, item.requestCode.value)
        }
        dismissDialog()
    }

    private fun onClickActionShareItem(item: ActionShareItem, position: Int) {
        // Every action needs the view model's url; without it the click does nothing.
        val url = viewModel.url ?: return
        when (item.id) {
            1 -> { //Share External
                resourcesService.buttonEvent(
                    AnalyticsButton.urlShareExternal,
                    url.anyFeedItem(),
                    null,
                    (url as APIResource).analyticsExtra()
                )
                activityViewModel.sharedResource = url
                url.meta.shareURL?.run {
                    context?.share(this, urlId = url.key)
                }
                dismissDialog()
            }
            2 -> { //Copy Link
                // With no share URL an empty string is copied. The sheet stays open, and the
                // worker runs with the COPY_LINK request code only when the url has a urlId.
                val clip = ClipData.newPlainText(LABEL, url.meta.shareURL ?: "")
                (context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.setPrimaryClip(clip)
                activity?.applicationContext?.run {
                    toast(R.string.share__copied_to_clipboard)
                    viewModel.url?.urlId?.let {
                        ExternalShareResultWorker.runNow(
                            this,
                            it,
                            ShareRequestCode.COPY_LINK.value
                        )
                    }
                }
            }
            3 -> { //Save
                // Save does not dismiss the sheet; the application context and the row position
                // are passed to the view model.
                context?.let { viewModel.save(it.applicationContext, position) }
            }
            4 -> { //Open
                context?.open(url, viewModel.resourcesService)
                dismissDialog()
            }
            5 -> { //Report
                resourcesService.buttonEvent(AnalyticsButton.report, url.anyFeedItem(), null, (url as APIResource).analyticsExtra())
                // Report, Block and Internal options only set selectedOption and dismiss;
                // handleSelectedOption acts on them in onDestroy.
                selectedOption = REPORT
                dismissDialog()
            }
            6 -> { //Contact Support
                resourcesService.buttonEvent(AnalyticsButton.contactSupport, url.anyFeedItem(), null, (url as APIResource).analyticsExtra())
                context?.contactSupport(viewModel.url?.key, viewModel.feedParent as APIResource?)
                dismissDialog()
            }
            8 -> { //Block
                selectedOption = BLOCKED_TOPICS
                dismissDialog()
            }
            9 -> {
                // Unlike the deferred options, clear screen is sent to FeedInfoFragment at once,
                // before dismissing.
                FeedInfoFragment.feedRelay.accept("clearScreen" to null)
                dismissDialog()
            }
            10 -> { //Internal options
                selectedOption = "internalOptions"
                dismissDialog()
            }
        }
    }

    /**
     * Handles if the keyboard should or not show when selecting users for private messaging
     */
    private fun handleKeyboardOnUsers(usersAreEmpty: Boolean) {
        if (usersAreEmpty) {
            // Focus is cleared before the keyboard is hidden, so the message field no longer holds
            // focus once nothing is selected.
            binding.etPrivateMessage.clearFocus()
            binding.root.hideKeyboard()
            return
        }
        binding.etPrivateMessage.requestFocus()
        binding.etPrivateMessage.showKeyboard()
    }

    //========================================================================//
    //MARK: - Handle Relay
    //========================================================================//
    private fun handleShareRelay(option: ShareOption) {
        // position indexes the actions adapter for SAVE and SAVE_CLOSE and the users adapter for
        // SHARE; SAVE_CLOSE also dismisses. Subjects not listed are ignored.
        when(option.subject) {
            SAVE -> { //Save
                actionsAdapter?.notifyItemChanged(option.position)
            }
            SHARE -> { //Share with users
                usersAdapter?.notifyItemChanged(option.position)
            }
            SAVE_CLOSE -> { //Save and close
                actionsAdapter?.notifyItemChanged(option.position)
                dismissDialog()
            }
        }
    }

    private fun handleSelectedOption() {
        // When selectedOption is null or unmatched, nothing happens. Screens are shown only if the
        // activity is a BaseFragmentActivity, and Report also needs both a url and a feedParent.
        when(selectedOption) {
            REPORT -> {
                val url = viewModel.url ?: return
                viewModel.feedParent?.let { feedParent ->
                    (activity as? BaseFragmentActivity)?.showBottomSheet(ReportBottomSheet.newInstance(feedParent as APIResource, url))
                }
            }
            "findFriends" -> {
                HomeActivity.homeRelay.accept("findFriends" to null)
            }
            BLOCKED_TOPICS -> {
                (activity as? BaseFragmentActivity)?.showBottomSheet(
                    BlockedTopicsFragment.newInstance(viewModel.url?.nodes)
                )
            }
            "internalOptions" -> {
                FeedInfoFragment.feedRelay.accept("internalOptions" to null)
            }
            else -> {}
        }
    }

    companion object {

        //Interactions
        const val LABEL = "Copied Text"

        //Item options
        const val SHARE = "share"
        const val SAVE = "save"
        /**
         * Subject strings for ShareOption, compared by value in handleShareRelay.
         */
        const val SAVE_CLOSE = "share_close"

        /**
         * Values stored in selectedOption and matched in handleSelectedOption.
         */
        const val REPORT = "Report"
        const val BLOCKED_TOPICS = "BlockedTopics"

        /**
         * A single relay held in the companion and shared by every instance; each sheet subscribes
         * only between onStart and onStop.
         */
        val shareRelay: Relay<ShareOption> = PublishRelay.create()

        /**
         * feedIndex defaults to -1 and is stored alongside feedParent and url under the Arguments
         * keys.
         */
        fun newInstance(feedParent: FeedParent, url: Url, feedIndex: Int = -1): ShareBottomSheet {
            val shareBottomSheet = ShareBottomSheet()

            shareBottomSheet.withArguments(
                Arguments.feedParent to feedParent,
                Arguments.feedIndex to feedIndex,
                Arguments.url to url
            )

            return shareBottomSheet
        }
    }

    /**
     * Bundle keys shared by newInstance when writing the arguments and initialSetup when reading
     * them.
     */
    private object Arguments {
        const val feedParent = "feedParent"
        const val feedIndex = "feedIndex"
        const val url = "url"
    }

    /**
     * Event sent through shareRelay: subject is one of SHARE, SAVE or SAVE_CLOSE, and position is
     * the adapter position of the row to refresh.
     */
    class ShareOption(val subject: String, val position: Int)
}
