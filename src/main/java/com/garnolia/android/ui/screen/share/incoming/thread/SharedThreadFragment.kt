/*
 * Shows the share conversation with a single participant, lets the user open the participant's
 * profile or a shared article, and lets them send text replies. Arguments are read in onCreate.
 * Once the view exists, the toolbar, listeners and list are set up, and then loadData runs.
 * loadData resolves the participant id, fetches the thread, marks it read and fills the adapter.
 * The participantId field is written during resolution and then reused by markRead and sendReply.
 * The shareThread and participant fields are only set once the load succeeds, so the click
 * handlers rely on that load.
 */
package com.garnolia.android.ui.screen.share.incoming.thread

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.garnolia.android.R
import com.garnolia.android.databinding.FragmentSharedThreadBinding
import com.garnolia.android.dependencies.scope.ActivityScope
import com.garnolia.android.model.api.request.pageContext.PageContext
import com.garnolia.android.model.api.request.pageContext.PageName
import com.garnolia.android.model.api.request.pageContext.StreamContext
import com.garnolia.android.model.api.request.pageContext.StreamType
import com.garnolia.android.model.core.capability.ResourceWithArticles
import com.garnolia.android.model.core.model.User
import com.garnolia.android.model.core.model.share.SharedThread
import com.garnolia.android.model.core.model.share.UrlShareUrlItem
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemEvent
import com.garnolia.android.model.core.model.share.UrlShareItem
import com.garnolia.android.network.api.service.ShareService
import com.garnolia.android.network.api.service.UserService
import com.garnolia.android.ui.screen.feed.activity.FeedActivity
import com.garnolia.android.ui.screen.profile.base.ProfileActivity
import com.garnolia.android.ui.screen.share.incoming.tab.SharedTabFragment
import com.garnolia.android.util.extension.component
import com.garnolia.android.util.extension.subscribeWithErrorLogging
import com.garnolia.android.util.extension.withArguments
import com.garnolia.android.util.extension.longToast
import com.garnolia.android.util.extension.toast
import com.garnolia.android.util.rx.disposedWith
import io.reactivex.Observable
import kotlinx.android.synthetic.main.fragment_shared_thread.*
import javax.inject.Inject

@ActivityScope
class SharedThreadFragment : Fragment() {

    /**
     * Bundle keys used by newInstance. Each factory sets only one key, so the other one reads back
     * as 0 or null in processArguments.
     */
    private object Arguments {
        const val participantId = "participantId"
        const val participantUsername = "participantUsername"
    }

    @Inject
    lateinit var shareService: ShareService

    @Inject
    lateinit var userService: UserService

    private lateinit var shareThread: SharedThread

    private var participantId: Int = 0
    private var participantUsername: String? = null
    private var streamContext = StreamContext(StreamType.SHARE, participantId, null, null, null)
    /**
     * Every service call and screen launch from this fragment uses this as its page context.
     */
    private var pageContext = PageContext(PageName.SHARE_CONVERSATION, streamContext)

    private val adapter: SharedThreadItemsAdapter by lazy { SharedThreadItemsAdapter() }

    private lateinit var participant: User

    private var binding: FragmentSharedThreadBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here, before onCreate, so the services are ready when loadData runs
        // from onViewCreated.
        context.component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        processArguments()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<FragmentSharedThreadBinding>(inflater, R.layout.fragment_shared_thread, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configureToolbar()
        setupListeners()
        configureRecyclerView()

        // Must run after configureRecyclerView, because the load result is pushed into the
        // adapter.
        loadData()
    }

    private fun processArguments() {
        // getInt falls back to 0 when the fragment was built from a username. loadData treats 0 as
        // "resolve by username".
        participantId = requireArguments().getInt(Arguments.participantId)
        participantUsername = requireArguments().getString(Arguments.participantUsername)
    }

    private fun configureToolbar() {
        (activity as? AppCompatActivity)?.apply {
            // Only takes effect when the host is an AppCompatActivity. For other hosts the toolbar
            // is still wired by setupListeners but is not the action bar.
            setSupportActionBar(requireView().findViewById<Toolbar>(R.id.toolbar))
        }
    }

    private fun setupListeners() {
        toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        toolbar.setOnClickListener {
            openParticipantProfile()
        }
        sendButton.setOnClickListener {
            sendReply()
        }
    }

    private fun configureRecyclerView() {
        recyclerView.adapter = adapter
        adapter.onClickItem = ::onClickItem
    }

    private fun onClickItem(event: BaseViewHolderItemEvent<UrlShareItem>) {
        val item = event.item

        // Only URL items open the feed. It starts at the clicked article's hash, with a copy of
        // all the thread's articles as the list to page through.
        if (item is UrlShareUrlItem) {
            FeedActivity.launch(activity, shareThread.stream as ResourceWithArticles, pageContext,
                    null,
                    item.article.hash,
                    ArrayList(shareThread.articles))
        }
    }

    private fun openParticipantProfile() {
        // The participant is only known after loadData succeeds, so taps on the toolbar before
        // then do nothing.
        if (!::participant.isInitialized) return

        activity?.apply {
            ProfileActivity.launchUser(this, pageContext, participant.username)
        }
    }

    private fun markRead() {
        shareService.markShareRead(participantId, pageContext)
                .subscribeWithErrorLogging(
                        onNext = { (parentFragment as? SharedTabFragment)?.refresh() }
                )
                .disposedWith(viewLifecycleOwner)
    }

    private fun loadData() {
        Observable
            .just(participantId)
            // Resolve the participant id from the username when no id was passed
            .flatMap<Int> {
                // A positive id from the arguments is used directly. For example, newInstance(42)
                // skips the user lookup, while newInstance("name") leaves the id at 0 and takes
                // the lookup path.
                if (participantId > 0) {
                    Observable.just(participantId)
                } else {
                    when {
                        participantUsername != null ->
                            userService
                                .details(participantUsername!!, pageContext)
                                .map { participantId = it.id; participantId }
                        else -> throw Error(getString(R.string.error__user_not_found))
                    }
                }
            }
            .flatMap { shareService.getShareThread(it) }
            .subscribe(
                    { sharedThread ->
                        markRead()
                        setParticipant(sharedThread.participant)
                        // The flattened shares are reversed before adding. New replies are
                        // inserted at position 0 in sendReply, so this keeps the same order.
                        adapter.addAll(sharedThread.flattenedShares.reversed())
                        // Assigned last, after the adapter is filled. Item clicks read this field.
                        shareThread = sharedThread
                    },
                    { error ->
                        longToast(error.message ?: getString(R.string.error__generic))
                        // Leaves the screen on any load failure, since nothing can be shown
                        // without the thread.
                        activity?.onBackPressed()
                    }
            )
            .disposedWith(viewLifecycleOwner)
    }

    private fun sendReply() {
        val text = replyEditText.text

        // Blank input sends nothing. Otherwise the text is copied into a String so it can be
        // restored if sending fails.
        if (text.isNullOrBlank()) return else (text?.toString() ?: "").apply {
            // The button is disabled and the field cleared up front so a reply cannot be sent
            // twice. doFinally turns the button back on whether the call succeeds or fails.
            sendButton.isEnabled = false
            replyEditText.setText(null)

            shareService.sendReply(this@apply, participantId, pageContext)
                    .doFinally {
                        sendButton?.apply { isEnabled = true }
                    }
                    .subscribe(
                            {
                                // The reply may arrive after the view is gone. In that case the
                                // adapter and list are left untouched.
                                view ?: return@subscribe
                                adapter.addItem(it, 0)
                                recyclerView.scrollToPosition(0)
                            },
                            {
                                toast(R.string.error__generic)
                                // Puts the unsent text back so the user can retry.
                                replyEditText?.setText(this)
                            }
                    )
                    .disposedWith(viewLifecycleOwner)
        }
    }

    private fun setParticipant(participant: User) {
        this.participant = participant
        binding?.user = participant
        // Applies the new user to the layout immediately rather than on the next frame.
        binding?.executePendingBindings()
    }

    companion object {

        /**
         * For opening a thread by numeric id. The id must be positive to skip the username lookup.
         */
        fun newInstance(participantId: Int): SharedThreadFragment {
            return SharedThreadFragment().withArguments(
                    Arguments.participantId to participantId
            )
        }

        /**
         * For opening a thread by username. The id is looked up through the user service when the
         * data loads.
         */
        fun newInstance(participantUsername: String): SharedThreadFragment {
            return SharedThreadFragment().withArguments(
                    Arguments.participantUsername to participantUsername
            )
        }
    }
}
