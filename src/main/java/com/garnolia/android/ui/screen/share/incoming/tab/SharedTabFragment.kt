/*
 * Shows an inbox list of incoming shares loaded from ShareService, and opens a thread screen in a
 * child container when an item is tapped or openThread is called. Dependencies are injected in
 * onAttach and the page context is read in onCreate. The view is configured and loaded in
 * onViewCreated, and it loads again on every onStart. Each load diffs the result into the adapter,
 * stops the refresh spinner and asks HomeActivity to refresh its tabs, which can read showBadge.
 * The page context is passed to any SocialConnectFragment child and kept across recreation.
 */
package com.garnolia.android.ui.screen.share.incoming.tab

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garnolia.android.R
import com.garnolia.android.databinding.FragmentSharedTabBinding
import com.garnolia.android.dependencies.scope.AppScope
import com.garnolia.android.model.api.request.pageContext.PageContext
import com.garnolia.android.model.core.model.share.SharedListItem
import com.garnolia.android.network.api.service.ShareService
import com.garnolia.android.ui.base.recyclerview.ItemListRecyclerViewAdapter
import com.garnolia.android.ui.screen.home.HomeActivity
import com.garnolia.android.ui.screen.home.tabs.HomePageTab
import com.garnolia.android.ui.screen.share.incoming.thread.SharedThreadFragment
import com.garnolia.android.ui.shared.social.SocialConnectFragment
import com.garnolia.android.util.extension.addItemDecorationMix
import com.garnolia.android.util.extension.component
import com.garnolia.android.util.extension.getDp
import com.garnolia.android.util.extension.getParcelable
import com.garnolia.android.util.extension.push
import com.garnolia.android.util.extension.setMixColorScheme
import com.garnolia.android.util.extension.subscribeWithErrorLogging
import com.garnolia.android.util.extension.withArguments
import com.garnolia.android.util.rx.disposedWith
import javax.inject.Inject

// Inbox tab listing incoming shares; tapping an item opens its thread.
@AppScope
class SharedTabFragment : Fragment(), HomePageTab {

    // region Arguments

    private object Arguments {

        /**
         * One key serves both the fragment arguments and the saved instance state, so
         * processArguments can read either source by the same name.
         */
        const val pageContext = "pageContext"

    }

    // endregion

    // region Constructors

    companion object {

        fun newInstance(
            pageContext: PageContext
        ): SharedTabFragment = SharedTabFragment().withArguments(
            Arguments.pageContext to pageContext
        )

    }

    // endregion

    // region Dependencies

    @Inject
    lateinit var shareService: ShareService

    // endregion

    // region Properties

    override val showBadge: Boolean
        get() = when {
            // showBadge can be read before configureRecyclerView has run, and touching the unset
            // lateinit adapter would throw, so it reports no badge until then.
            !this@SharedTabFragment::adapter.isInitialized -> false
            else -> adapter.filteredItems {
                    // The badge shows when at least one listed item has status UNREAD.
                    it.status == SharedListItem.ShareStatus.UNREAD }.isNotEmpty()
        }

    lateinit var adapter: ItemListRecyclerViewAdapter<SharedListItem>

    lateinit var pageContext: PageContext

    // endregion

    // region Lifecycle

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here so that shareService is set before any refresh can run.
        context.component.inject(this)
    }

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        // pageContext is set before super.onCreate, so it is already available if restored child
        // fragments attach there and reach onAttachFragment.
        processArguments(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = DataBindingUtil.inflate<FragmentSharedTabBinding>(
        inflater,
        R.layout.fragment_shared_tab,
        container,
        false
    ).root

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        configureView()
        refresh()
    }

    override fun onAttachFragment(
        childFragment: Fragment
    ) {
        super.onAttachFragment(childFragment)
        (childFragment as? SocialConnectFragment)?.setPageContext(pageContext)
    }

    override fun onStart() {
        super.onStart()
        // Reloads the inbox each time the fragment starts again.
        refresh()
    }

    override fun onSaveInstanceState(
        outState: Bundle
    ) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(Arguments.pageContext, pageContext)
    }

    // endregion

    // region Configure

    private fun processArguments(
        savedInstanceState: Bundle?
    ) {
        // PageContext.unknown is passed as the default for when no stored value is found.
        pageContext = getParcelable(savedInstanceState, Arguments.pageContext, PageContext.unknown)
    }

    private fun configureView() {
        configureSwipeRefreshLayout()
        configureRecyclerView()
        configureListeners()
    }

    private fun configureSwipeRefreshLayout() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setMixColorScheme()
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
            refresh()
        }
        // The spinner starts visible because refresh runs straight after configuration, and the
        // doFinally in refresh hides it.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = true
        // The spinner's start and end offsets are 0 and 56 dp.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setProgressViewOffset(
            true, getDp(0), getDp(56)
        )
    }

    private fun configureRecyclerView() {
        // The adapter starts empty, and refresh fills it through applyDiff.
        adapter = ItemListRecyclerViewAdapter(
            R.layout.view_shared_list_item,
            arrayListOf()
        )
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.recyclerView).addItemDecorationMix(
            separator = R.drawable.separator_inbox
        )
        adapter.onClickItem = { openThread(it.item) }
    }

    private fun configureListeners() {}

    // endregion

    // region Actions

    internal fun refresh() {
        // Without a view there is no view lifecycle to tie the request to, and viewLifecycleOwner
        // would throw, so the call returns early.
        if (view == null) return
        shareService.getInbox()
            .doFinally {
                // The view may be gone by the time the request ends, hence the null-safe lookup.
                // This step runs on success and on error alike.
                view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing = false
                (activity as? HomeActivity)?.refreshAllTabsViews()
            }
            .subscribeWithErrorLogging {
                // The subscription is disposed with the view lifecycle, so a late result cannot
                // reach a destroyed view.
                adapter.applyDiff(it)
            }.disposedWith(viewLifecycleOwner)
    }

    // endregion

    // region Handlers

    private fun openThread(item: SharedListItem) =
        openThread(item.id)

    /**
     * Pushes a SharedThreadFragment for the given participant id into the childContainer.
     */
    fun openThread(participant: Int) {
        childFragmentManager.push(
            fragment = SharedThreadFragment.newInstance(participant),
            containerViewId = R.id.childContainer
        )
    }

    /**
     * A null username opens nothing.
     */
    fun openThread(participantUsername: String?) {
        participantUsername?.let {
            childFragmentManager.push(
                fragment = SharedThreadFragment.newInstance(it),
                containerViewId = R.id.childContainer
            )
        }
    }

    // endregion
}
