/*
 * Shows the comments for one urlId and lets the user post, reply, remove and report them, with
 * username suggestions while an "@" mention is being typed. newInstance stores the arguments, and
 * initialSetup copies them into the view model. setupViews then wires the buttons, subscribes to
 * the static CommentsService and CountsService relays and starts the load. List contents arrive
 * later as "commentsReady", "addComment", "removeComment" and "countsReady" events rather than as
 * return values. Between a user action and its relay event, the view model's selectedItem and
 * removeSelectedItem hold the target row, and clearItems resets both.
 */
package com.garnolia.android.ui.screen.comments

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garnolia.android.R
import com.garnolia.android.databinding.CommentsBottomSheetBinding
import com.garnolia.android.model.core.model.Comment
import com.garnolia.android.model.core.model.User
import com.garnolia.android.network.analytics.client.AnalyticsButton
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.service.comments.CommentUpdate
import com.garnolia.android.service.comments.CommentsService
import com.garnolia.android.service.counts.CountsService
import com.garnolia.android.ui.base.bottomsheet.BaseBottomDialog
import com.garnolia.android.ui.base.bottomsheet.ResponseListener
import com.garnolia.android.ui.base.bottomsheet.SingleChoiceListener
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemCheckedEvent
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemEvent
import com.garnolia.android.ui.base.recyclerview.ItemListRecyclerViewAdapter
import com.garnolia.android.ui.base.state.ViewState
import com.garnolia.android.ui.screen.comments.adapter.CommentsAdapter
import com.garnolia.android.ui.screen.comments.constants.CommentsExtraOption
import com.garnolia.android.ui.screen.comments.constants.CommentsMenu
import com.garnolia.android.ui.screen.comments.constants.CommentsReportMenu
import com.garnolia.android.util.extension.addVerticalGridLayoutManager
import com.garnolia.android.util.extension.baseActivity
import com.garnolia.android.util.extension.commentsMenu
import com.garnolia.android.util.extension.commentsReportMenu
import com.garnolia.android.util.extension.component
import com.garnolia.android.util.extension.handleEnable
import com.garnolia.android.util.extension.hideKeyboard
import com.garnolia.android.util.extension.loadImage
import com.garnolia.android.util.extension.logVerbose
import com.garnolia.android.util.extension.setDebounceListener
import com.garnolia.android.util.extension.showChooseFragment
import com.garnolia.android.util.extension.showKeyboard
import com.garnolia.android.util.extension.showListWithClickItem
import com.garnolia.android.util.extension.subscribeWithErrorLogging
import com.garnolia.android.util.extension.withArguments
import com.garnolia.android.util.rx.disposedWith
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class CommentsBottomSheet :
    BaseBottomDialog<CommentsBottomSheetBinding, CommentsViewModel>(R.layout.comments_bottom_sheet) {

    companion object {
        /**
         * Stores urlId and count in the arguments bundle under the Arguments keys, which
         * initialSetup reads back, so both sides must use the same keys and types.
         */
        fun newInstance(urlId: String, count: Int): CommentsBottomSheet {
            return CommentsBottomSheet().withArguments(
                Arguments.urlId to urlId,
                Arguments.count to count
            )
        }

        /**
         * Bundle keys shared by newInstance (write) and initialSetup (read).
         */
        private object Arguments {
            const val urlId = "urlId"
            const val count = "count"
        }
    }

    // MARK: - Properties
    private var commentsAdapter: CommentsAdapter? = null

    @Inject
    lateinit var commentsCountService: CommentsService

    @Inject
    lateinit var countsService: CountsService

    /**
     * Gets one onResponse call from doCleanUp, carrying either the option the user picked before
     * the sheet closed or a no-response result; it is set to null in onDestroy.
     */
    var listener: ResponseListener<Any?>? = null
    /**
     * Set by the share button or the extra button just before dismissDialog, and read in doCleanUp
     * to report the choice.
     */
    private var selectedOption: CommentsExtraOption? = null

    override val viewModel: CommentsViewModel by viewModels { viewModelFactory }

    override val isFullScreen: Boolean = true
    override val pageName: String = "CommentsSheet"

    private val textWatcher = object : TextWatcher {
        private var beforeString: String? = null
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
            // Snapshot of the text before the edit, so afterTextChanged can tell a single trailing
            // deletion apart through isBackWithUsername.
            beforeString = s?.toString()
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) = Unit

        override fun afterTextChanged(s: Editable?) {
            s?.let {
                val inputText = it.toString()

                if (inputText.contains("@")) {
                    val atSymbolIndex = inputText.lastIndexOf("@")
                    if (atSymbolIndex == -1) return

                    val lastSpaceIndex = inputText.lastIndexOf(" ")
                    // For "hi @jo now", the "@" is at 3 and the last space at 6, so the list is
                    // hidden because the mention is already finished.
                    binding.usersList.visibility =
                        if (atSymbolIndex > lastSpaceIndex) View.VISIBLE else View.GONE

                    if (atSymbolIndex > lastSpaceIndex) {
                        val searchText =
                            if (atSymbolIndex == inputText.length) "" else inputText.substring(
                                atSymbolIndex + 1
                            )
                        // When the edit only deleted one non-space character from the end of a
                        // mention, the whole mention is removed instead of being used as a search.
                        if (
                            isBackWithUsername(
                                text = inputText,
                                before = beforeString
                            )
                        ) {
                            handleBackWithUserName(
                                text = inputText,
                                lastPosition = atSymbolIndex
                            )
                        } else {
                            viewModel.filterText.accept(searchText)
                        }
                    } else {
                        // After a space follows the "@", a one-character deletion still goes to
                        // handleBackWithUserName, which acts only if the tail starting at the last
                        // "@" has no space.
                        if (isBackWithUsername(inputText, beforeString)) {
                            handleBackWithUserName(inputText, atSymbolIndex)
                        }
                    }
                } else {
                    // With no "@" anywhere there is nothing to suggest.
                    binding.usersList.visibility = View.GONE
                }
            }
        }
    }

    // MARK: - Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.Widget_AppTheme_BottomSheetDialog_MatchParent
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here so the @Inject services are set before initialSetup and
        // setupViews use them.
        context.component.inject(this)
    }

    // MARK: - Override methods
    override fun initialSetup() {
        super.initialSetup()
        // Without arguments, urlId stays null and setupViews skips the load. A missing count would
        // read as 0 through getInt.
        arguments?.let { safeArguments ->
            viewModel.urlId = safeArguments.getString(Arguments.urlId)
            viewModel.commentsCount = safeArguments.getInt(Arguments.count)
        }
    }

    override fun setupViews() {
        // Uses the count passed in until a "countsReady" event replaces it.
        configureHeading(viewModel.commentsCount)

        configureCloseButton()
        configureShareButton()
        configurePostButton()

        // The relays are subscribed before loadComments is called further down, and the results of
        // that load come back only through these subscriptions.
        configureCommentsRelay()
        configureEmojisList()
        configureEditor()
        configureOverly()
        configurePostViewState()

        // A null user, or one with no commentError, yields NONE, which leaves the editor enabled.
        configureExtraButton(SessionService.Relays.currentUser.value)
        SessionService.Relays.currentUser.value?.also {
            binding.userImage.loadImage(it.photoUrl)
        }

        // Shows the loading state and shimmer, which last until "commentsReady" stops the shimmer
        // and posts EMPTY or READY.
        viewModel.urlId?.also { itUrlId ->
            viewModel.viewState.postValue(ViewState.LOADING)
            binding.shimmerLayout.startShimmer()
            commentsCountService.loadComments(itUrlId)
        }
    }

    override fun setupObservers() {
        observeExtraButton()
        observeUsersList()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // A cancel goes through dismissDialog, the same as the close button, so the same teardown
        // and listener reporting apply.
        dismissDialog()
    }

    override fun recyclerViews(): List<RecyclerView> = arrayListOf(
        binding.list,
        binding.usersList,
        binding.emojisList
    )

    override fun handleKeyboardVisibility(isVisible: Boolean) {
        logVerbose("mix-keyboard - handleKeyboardVisibility - $isVisible")
        // The overlay above the list is visible only while the keyboard is, and tapping it hides
        // the keyboard (see configureOverly).
        binding.viewTopOfList.visibility = if (isVisible) View.VISIBLE else View.GONE
        // When the keyboard reappears, suggestions return only if the text ends exactly in "@"; a
        // partly typed mention such as "@jo" stays hidden until the next edit.
        binding.usersList.visibility =
            if (isVisible && lastIsAtSymbol()) View.VISIBLE else View.GONE
        if (!isVisible) {
            binding.etEditor.clearFocus()
        }
    }

    override fun applyOrientation(orientation: Int) {
        super.applyOrientation(orientation)

        // After rotation, the list is rebuilt or diffed from the service's comments for urlId; if
        // the service returns null, nothing changes.
        viewModel.urlId?.also { urlId ->
            val comments = commentsCountService.comments(urlId)
            comments?.also { comments ->
                configureList(comments)
            }
        }
    }

    override fun doCleanUp() {
        super.doCleanUp()
        // Clears the reply and remove targets before the adapter is torn down and the watcher is
        // detached.
        clearItems()
        commentsAdapter?.tearDown(isDestroying = true)
        binding.etEditor.removeTextChangedListener(textWatcher)

        // The response counts as given only when an option was selected; otherwise the listener,
        // if set, gets userResponded false with a null response.
        selectedOption?.also { itSelected ->
            listener?.also {
                it.onResponse(userResponded = true, response = itSelected)
            } ?: kotlin.run {
                listener?.onResponse(userResponded = false, response = null)
            }
        } ?: kotlin.run {
            listener?.onResponse(userResponded = false, response = null)
        }
    }

    /**
     * Detaches every view model LiveData observed with this fragment as the lifecycle owner.
     */
    override fun removeObservers() {
        super.removeObservers()
        viewModel.apply {
            comment.removeObservers(this@CommentsBottomSheet)
            comments.removeObservers(this@CommentsBottomSheet)
            commentsExtraButton.removeObservers(this@CommentsBottomSheet)
            postViewState.removeObservers(this@CommentsBottomSheet)
            users.removeObservers(this@CommentsBottomSheet)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        listener = null
    }

    // MARK: - BackPressHandler
    override fun handleBackPressed(): Boolean {
        // Always consumes the back press and closes through dismissDialog.
        dismissDialog()
        return true
    }

    // MARK: - Private Methods
    private fun observeExtraButton() {
        viewModel.commentsExtraButton.observe(this) {
            // JOIN_MIX, COMPLETE_PROFILE and VERIFY_EMAIL each disable the editor, hide the emoji
            // row and put a matching prompt in both the hint and the empty text. Every other
            // option, including NONE, turns posting on.
            when (it) {
                CommentsExtraOption.JOIN_MIX -> {
                    viewModel.emptyStr.value = getString(R.string.comments__join_mix)
                    viewModel.hint.value = getString(R.string.comments__join_mix)
                    binding.etEditor.handleEnable(false)
                    binding.emojisList.visibility = View.GONE
                }

                CommentsExtraOption.COMPLETE_PROFILE -> {
                    viewModel.emptyStr.value = getString(R.string.comments__complete_profile)
                    viewModel.hint.value = getString(R.string.comments__complete_profile)
                    binding.etEditor.handleEnable(false)
                    binding.emojisList.visibility = View.GONE
                }

                CommentsExtraOption.VERIFY_EMAIL -> {
                    viewModel.emptyStr.value = getString(R.string.comments__verify_email)
                    viewModel.hint.value = getString(R.string.comments__verify_email)
                    binding.etEditor.handleEnable(false)
                    binding.emojisList.visibility = View.GONE
                }

                else -> {
                    viewModel.emptyStr.value = getString(R.string.comments__empty)
                    viewModel.hint.value = getString(R.string.hint__comment)
                    binding.etEditor.handleEnable(true)
                    binding.emojisList.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun observeUsersList() {
        // Each new users value re-renders the suggestion list.
        viewModel.users.observe(this) {
            configureFriendsList()
        }
    }

    private fun configurePostViewState() {
        viewModel.postViewState.observe(this) {
            it?.also { viewState ->
                when (viewState) {
                    // When a post reaches READY, the draft is cleared by posting an empty string
                    // to the view model's comment.
                    ViewState.READY -> {
                        viewModel.comment.postValue("")
                    }
                    else -> Unit
                }
            }
        }
    }

    private fun configureOverly() {
        binding.viewTopOfList.setDebounceListener {
            view?.hideKeyboard()
        }
    }

    /**
     * The first call creates the adapter and layout manager; later calls only diff the existing
     * adapter. If the first list is empty, the keyboard opens so the user can write the first
     * comment.
     */
    private fun configureList(comments: ArrayList<Comment>) {
        commentsAdapter?.applyDiff(comments) ?: run {

            commentsAdapter = CommentsAdapter(
                list = comments,
                viewModel = viewModel,
                onClickItem = { event -> onClickItem(event) },
                onItemCheckedChanged = { event -> onItemCheckedChanged(event) }
            )
            binding.list.also {
                it.adapter = commentsAdapter
                it.layoutManager =
                    object :
                        LinearLayoutManager(
                            it.context, VERTICAL, false
                        ) {
                        // Turns off predictive item animations for this list.
                        override fun supportsPredictiveItemAnimations(): Boolean {
                            return false
                        }
                    }
            }

            if (comments.size == 0) {
                binding.etEditor.showKeyboard()
            }
        }
    }

    private fun isBackWithUsername(text: String, before: String?): Boolean {
        return before != null && before.startsWith(text) && text.length + 1 == before.length && before.get(
            before.length - 1
        ) != ' '
    }

    private fun handleBackWithUserName(text: String, lastPosition: Int) {
        // The tail starts at the "@", so userName includes the "@" itself.
        val userName = text.substring(lastPosition, text.length)

        // Drops the whole mention and trims the rest: "hi @jo" becomes "hi". setText fires
        // textWatcher again with the shorter text. The cursor is moved to the end only when text
        // remains.
        if (!userName.contains(" ")) {
            val newValue = text.substring(0, lastPosition).trim()
            binding.etEditor.setText(newValue)
            if (newValue.isNotEmpty()) {
                binding.etEditor.setSelection(newValue.length)
            }
        }
    }

    private fun configureEditor() {
        // The view model's user search is set up before textWatcher starts sending queries to
        // filterText.
        viewModel.configureUsersSearch(requireContext())
        binding.etEditor.setDebounceListener {
            it.showKeyboard()
        }
        binding.etEditor.threshold = 1
        binding.etEditor.addTextChangedListener(textWatcher)
    }

    private fun configureCommentsRelay() {
        val commentDisposable =
            CommentsService.commentsRelay
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWithErrorLogging {
                    handleCommentsRelay(it)
                }

        // Both subscriptions end at this fragment's ON_DESTROY.
        commentDisposable.disposedWith(this, Lifecycle.Event.ON_DESTROY)

        val countsDisposable =
            CountsService.countsRelay
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWithErrorLogging {
                    handleCountsRelay(it)
                }

        countsDisposable.disposedWith(this, Lifecycle.Event.ON_DESTROY)
    }

    private fun configureShareButton() {
        binding.share.setDebounceListener {
            // SHARE is passed to the listener from doCleanUp.
            selectedOption = CommentsExtraOption.SHARE
            dismissDialog()
        }
    }

    private fun configureCloseButton() {
        binding.close.setDebounceListener {
            dismissDialog()
        }
    }

    private fun configurePostButton() {
        binding.btnPost.setDebounceListener {
            // Position is -1 when there is no reply target. For a reply inside a nested list,
            // onReplyClick also stores the root comment with position -1.
            viewModel.postComment(viewModel.selectedItem?.position ?: -1)
        }
    }

    private fun configureExtraButton(user: User?) {
        // Enum comparison follows declaration order, so any option declared at or after DISABLED
        // leaves btnExtra with no click handler.
        val extraOption = user?.meta?.commentError?.commentsExtraOption() ?: CommentsExtraOption.NONE
        viewModel.commentsExtraButton.value = extraOption
        if (extraOption >= CommentsExtraOption.DISABLED) return

        binding.btnExtra.setDebounceListener {
            selectedOption = extraOption
            dismissDialog()
        }
    }

    private fun configureFriendsList() {
        // Nothing happens until users has a value.
        val friends = viewModel.users.value ?: return

        // Hidden when there are no matches or the editor is empty.
        binding.usersList.visibility = if (friends.isEmpty() || binding.etEditor.editableText.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // The first call builds the adapter and its click handler; later calls diff the existing
        // adapter.
        when (val friendsListAdapter = binding.usersList.adapter as? ItemListRecyclerViewAdapter<User>) {
            null -> {
                friends.showListWithClickItem(
                    R.layout.view_user_item,
                    binding.usersList
                ) {
                    (it.item as? User)?.also { itFriend ->
                        val text = binding.etEditor.editableText.toString()
                        // Replaces everything from the last "@" with the full mention: "hi @jo"
                        // plus user jon gives "hi @jon ". If there is no "@", only "@jon " is
                        // kept. The trailing space closes the mention, so textWatcher hides the
                        // list.
                        val atPosition = text.lastIndexOf("@")
                        val newValue = StringBuilder()
                        if (atPosition >= 0) {
                            newValue.append(text.substring(0, atPosition))
                        }
                        newValue.append("@" + itFriend.username + " ")
                        binding.etEditor.setText(newValue.toString())
                        binding.etEditor.setSelection(newValue.length)
                    }
                }
            }
            else -> {
                friendsListAdapter.applyDiff(friends)
            }
        }
    }

    private fun configureEmojisList() {
        // Six characters built from code points, plus "@", which starts a mention.
        val emojis = arrayListOf(
            String(Character.toChars(0x1F600)),
            String(Character.toChars(0x1F60D)),
            String(Character.toChars(0x1F602)),
            String(Character.toChars(0x1F62E)),
            String(Character.toChars(0x1F61C)),
            String(Character.toChars(0x1F631)),
            "@"
        )

        binding.emojisList.also {
            // The column count comes from an integer resource.
            it.addVerticalGridLayoutManager(resId = R.integer.comments_emojis__span_count)
            emojis.showListWithClickItem(
                R.layout.view_emoji,
                it
            ) {
                val emoji = it.item as? String ?: return@showListWithClickItem

                val newValue = StringBuilder()
                newValue.append(binding.etEditor.editableText.toString())

                // A space is added before "@" so the mention starts a new word; textWatcher then
                // sees the "@" after the last space and shows suggestions. For example, "hi"
                // becomes "hi @".
                if (emoji == "@") {
                    newValue.append(" ")
                }
                newValue.append(emoji)

                binding.etEditor.setText(newValue.toString())
                binding.etEditor.setSelection(newValue.length)
                binding.etEditor.showKeyboard()
            }
        }
    }

    private fun configureHeading(commentsCount: Int) {
        // 0 shows the plain title, 1 the singular title, and any other count the formatted title.
        binding.heading.text = when (commentsCount) {
            0 -> getString(R.string.comments__title)
            1 -> getString(R.string.comments__title_count_1)
            else -> getString(R.string.comments__title_count, commentsCount)
        }
    }

    /**
     * Called after every add or remove event and during teardown, so a stale reply or remove
     * target never carries over to the next action.
     */
    private fun clearItems() {
        binding.etEditor.hideKeyboard()
        viewModel.selectedItem = null
        viewModel.removeSelectedItem = null
    }

    /**
     * A null isEmpty, such as when there is no adapter yet, counts as READY.
     */
    private fun postListViewState(isEmpty: Boolean?) {
        viewModel.viewState.postValue(
            if (isEmpty == true) ViewState.EMPTY else ViewState.READY
        )
    }

    /**
     * Each event is a name plus a payload; if the payload is not the expected type, the branch
     * returns without doing anything.
     */
    private fun handleCommentsRelay(anyObject: Pair<String, Any>) {
        when (anyObject.first) {
            "commentsReady" -> {
                val urlId: String = anyObject.second as? String ?: return
                binding.shimmerLayout.stopShimmer()
                commentsCountService.comments(urlId)?.let {
                    postListViewState(isEmpty = it.size == 0)
                    configureList(it)
                } ?: kotlin.run {
                    // When the service has no comments for urlId, the list is marked READY rather
                    // than EMPTY.
                    viewModel.viewState.postValue(ViewState.READY)
                }
            }
            "addComment" -> {
                val update = anyObject.second as? CommentUpdate ?: return
                var isSuccess = false

                // For a reply, selectedItem.sourceView is the container set in onReplyClick, and
                // the reply is added to every child RecyclerView whose adapter is a
                // CommentsAdapter. Success is recorded once the container is a ConstraintLayout,
                // even if no child matched.
                val reply = update.reply
                if (reply != null) {
                    val layout = viewModel
                        .selectedItem?.sourceView as? ConstraintLayout
                    layout?.also {
                        layout.children.forEach {
                            (it as? RecyclerView)?.adapter?.let { itAdapter ->
                                (itAdapter as? CommentsAdapter)?.addItem(newItem = reply)
                            }
                        }
                        isSuccess = true
                    }
                }
                // A top-level comment, or a reply with no container found, is inserted into the
                // main adapter at update.adapterPosition.
                if (!isSuccess) {
                    commentsAdapter?.addItem(update.comment, update.adapterPosition)
                    postListViewState(commentsAdapter?.isEmpty())
                }
                clearItems()
            }
            "removeComment" -> {
                val update = anyObject.second as? CommentUpdate ?: return
                var isSuccess = false

                val reply = update.reply
                if (reply != null) {
                    // The removed row's sourceView sits in the RecyclerView that holds it, so a
                    // reply is taken out of that nested list's adapter.
                    val view = viewModel.removeSelectedItem?.sourceView?.parent as? RecyclerView
                    (view?.adapter as? CommentsAdapter)?.let {
                        it.remove(reply, update.adapterPosition)
                        isSuccess = true
                    }
                }
                if (!isSuccess) {
                    commentsAdapter?.remove(update.comment, update.adapterPosition)
                    viewModel.selectedItem = null
                    postListViewState(commentsAdapter?.isEmpty())
                }
                clearItems()
            }
        }
    }

    private fun handleCountsRelay(anyObject: Pair<String, Any>) {
        when (anyObject.first) {
            "countsReady" -> {
                val urlId = anyObject.second as? String ?: return
                // The count from CountsService replaces the count from the arguments.
                viewModel.commentsCount = countsService.commentsCount(urlId)
                configureHeading(viewModel.commentsCount)
            }
        }
    }

    /**
     * Used by handleKeyboardVisibility to decide whether suggestions reappear.
     */
    private fun lastIsAtSymbol(): Boolean {
        val text = binding.etEditor.editableText
        return text.isNotEmpty() && text.last() == '@'
    }

    /**
     * Tapping a row starts a reply.
     */
    fun onClickItem(event: BaseViewHolderItemEvent<Comment>) {
        onReplyClick(event)
    }

    /**
     * Shows the menu for this comment; a null menu or a missing context shows nothing. REMOVE
     * records removeSelectedItem so the "removeComment" handler can find a nested list, logs the
     * button event and asks for removal. REPLY rewraps the event as an item event. Any other id
     * opens the report menu.
     */
    fun onItemCheckedChanged(event: BaseViewHolderItemCheckedEvent<Comment>) {
        this.context?.let { context ->
            val options = context.commentsMenu(event.item)
            options?.let { itOptions ->
                baseActivity()?.showChooseFragment(
                    menu = itOptions,
                    selection = object : SingleChoiceListener {
                        override fun onOptionClick(id: Int) {
                            if (id == CommentsMenu.REMOVE.value) {
                                viewModel.removeSelectedItem = event
                                resourcesService.buttonEvent(AnalyticsButton.removeComment)
                                viewModel.removeComment(event.item.id, event.position)
                            } else if (id == CommentsMenu.REPLY.value) {
                                onReplyClick(
                                    BaseViewHolderItemEvent(
                                        item = event.item,
                                        position = event.position,
                                        sourceView = event.sourceView
                                    )
                                )
                            } else {
                                showReportBottomSheet(event)
                            }
                        }
                    }
                )
            }
        }
    }

    private fun onReplyClick(event: BaseViewHolderItemEvent<Comment>) {
        // A row is in a nested list when its parent RecyclerView's CommentsAdapter has subList
        // set. In that case the reply targets the root comment found by parentID, with position -1
        // and the list's parent view as the container that "addComment" searches. If the root is
        // not found, the method returns with no changes.
        val view = event.sourceView.parent as? RecyclerView
        val isSubList = (view?.adapter as? CommentsAdapter)?.subList ?: false
        if (isSubList) {
            val rootComment = viewModel.findComment(
                commentId = event.item.parentID
            ) ?: return
            viewModel.selectedItem = BaseViewHolderItemEvent(
                item = rootComment,
                position = -1,
                sourceView = view?.parent as View
            )
        } else {
            viewModel.selectedItem = event
        }

        val selectedUserId = event.item.userId
        val currentUserId = SessionService.currentUserId
        // The "@username " prefix is inserted at the start unless the user is replying to their
        // own comment. With no current user id, the prefix is always added.
        if (currentUserId == null || selectedUserId != currentUserId) {
            binding.etEditor.editableText.insert(0, "@" + event.item.username + " ")
        }

        binding.etEditor.showKeyboard()
    }

    private fun showReportBottomSheet(event: BaseViewHolderItemCheckedEvent<Comment>) {
        this.context?.also { context ->
            val options = context.commentsReportMenu()
            options?.let { itOptions ->
                baseActivity()?.showChooseFragment(
                    menu = itOptions,
                    selection = object : SingleChoiceListener {
                        override fun onOptionClick(id: Int) {
                            // The reason is the enum's toString. Any id other than hate or
                            // misinformation is reported as spam.
                            viewModel.reportComment(
                                commentId = event.item.id,
                                reason = when (id) {
                                    CommentsReportMenu.hate.value ->
                                        CommentsReportMenu.hate.toString()
                                    CommentsReportMenu.misinformation.value ->
                                        CommentsReportMenu.misinformation.toString()
                                    else ->
                                        CommentsReportMenu.spam.toString()
                                }
                            )
                        }
                    }
                )
            }
        }
    }
}
