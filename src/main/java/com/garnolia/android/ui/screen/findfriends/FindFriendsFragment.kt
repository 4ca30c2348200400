/*
 * Shows a searchable grid of friend suggestions and invite entries. Search text feeds the view
 * model's filter relay, and each emitted result list reaches the adapter as a diff. setupViews
 * creates the adapter before it configures the list, so the grid is bound to a real adapter.
 * Between onStart and onStop the current session user is cached so the invite entry can share that
 * user's URL. Other entries are routed through handleAuth, and a successful auth reruns the view
 * model's network calls.
 */
package com.garnolia.android.ui.screen.findfriends

import android.content.Context
import android.view.Gravity
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Slide
import com.garnolia.android.R
import com.garnolia.android.databinding.FragmentFindFriendsBinding
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.MixUser
import com.garnolia.android.model.core.model.User
import com.garnolia.android.network.analytics.client.model.AnyFeedItem
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.ui.base.fragment.BaseAuthFragment
import com.garnolia.android.ui.base.model.ToolbarParameters
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemEvent
import com.garnolia.android.ui.base.state.ViewState
import com.garnolia.android.ui.screen.findfriends.adapter.FindFriendsAdapter
import com.garnolia.android.ui.screen.findfriends.model.MissedConnection
import com.garnolia.android.ui.screen.toolbar.ToolbarViewModel
import com.garnolia.android.util.extension.addGridSpanLookup
import com.garnolia.android.util.extension.addVerticalGridLayoutManager
import com.garnolia.android.util.extension.applyFooterMargin
import com.garnolia.android.util.extension.applyToolbarMargin
import com.garnolia.android.util.extension.baseActivity
import com.garnolia.android.util.extension.getComponent
import com.garnolia.android.util.extension.handleEnable
import com.garnolia.android.util.extension.hideKeyboard
import com.garnolia.android.util.extension.listenForActivityResult
import com.garnolia.android.util.extension.onClickResource
import com.garnolia.android.util.extension.setMixColorScheme
import com.garnolia.android.util.extension.share
import com.garnolia.android.util.extension.toast
import com.garnolia.android.util.rx.disposedWith
import javax.inject.Inject

/**
 * Slides in from the end edge and out toward the start edge. The layout, toolbar title and visible
 * search field are fixed for this screen.
 */
class FindFriendsFragment : BaseAuthFragment<FragmentFindFriendsBinding, FindFriendsViewModel>(
    layoutId = R.layout.fragment_find_friends,
    enterTransition = Slide(Gravity.END),
    exitTransition = Slide(Gravity.START)
) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment, so the search and result state is rebuilt with each new fragment
     * instance.
     */
    private val fragmentViewModel: FindFriendsViewModel by viewModels { viewModelFactory }
    /**
     * Scoped to the activity, so this toolbar state is the same instance other fragments in that
     * activity get from the factory.
     */
    private val sharedToolbarViewModel: ToolbarViewModel by activityViewModels { viewModelFactory }

    override val viewModel: FindFriendsViewModel get() = fragmentViewModel
    private fun getToolbarViewModel(): ToolbarViewModel = sharedToolbarViewModel

    override val pageName: String = "FindFriends"
    override fun getToolbarParameters(): ToolbarParameters = super.getToolbarParameters().copy(
        title = getString(R.string.title_find_friends),
        isSearchVisible = true
    )

    /**
     * Holds the last trimmed query; a null query from the SearchView is stored as an empty string.
     */
    var prevText: String = ""
    override var contextItem: AnyFeedItem? = null
    private var friendsAdapter: FindFriendsAdapter? = null
    override var isSignUp: Boolean = false
    /**
     * Stays null until the session relay emits, and in that case the invite entry shows an error
     * toast instead of sharing.
     */
    private var currentUser: User? = null

    companion object {
        fun newInstance(): FindFriendsFragment = FindFriendsFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must run before any view model access, because both delegates read the
        // lateinit factory.
        context.getComponent().inject(this)
        listenForActivityResult()
    }

    /* ==========================================================================================
     * Lifecycle
     * ========================================================================================== */

    override fun setupViews() {
        // The adapter must exist before configureList runs, otherwise the list would be bound to a
        // null adapter.
        configureAdapter()
        configureSearchView()
        configureList()
        configureSwipeRefreshLayout()
    }

    override fun setupObservers() {
        super.setupObservers()
        observeList()
        getToolbarViewModel().handleResource(null)
    }

    override fun onStart() {
        super.onStart()
        // The subscription is disposed on ON_STOP, so subscribing again here gives each start
        // exactly one live subscription.
        observeCurrentUser()
    }

    override fun removeObservers() {
        super.removeObservers()
        // Detaches the result observer added in observeList, keyed on this fragment as owner.
        getViewModel().getResultData().removeObservers(this)
    }

    override fun recyclerViews(): List<RecyclerView> = arrayListOf(binding.list)

    override fun changePageContext() = getViewModel().changePageContext()

    /**
     * Rebuilding the grid re-reads the span count resource, which can differ between orientations.
     */
    override fun applyOrientation(orientation: Int) = configureList()

    override fun doCleanUp() {
        super.doCleanUp()
        // Drops the adapter reference, so a later result emission reaching the observer does
        // nothing through the safe call.
        friendsAdapter = null
    }

    /* ==========================================================================================
     * Configuration
     * ========================================================================================== */

    private fun observeList() {
        getViewModel().getResultData().observe(this) {
            // Each emission ends the loading state, whether the list came from a refresh or from a
            // filter change.
            getViewModel().showProgress.value = ViewState.READY

            friendsAdapter?.applyDiff(it)
        }
    }

    private fun observeCurrentUser() {
        SessionService.Relays.currentUser.subscribe { this.updateUser(it) }.disposedWith(this, Lifecycle.Event.ON_STOP)
    }

    private fun updateUser(intoUser: User) {
        this.currentUser = intoUser
    }

    private fun configureSearchView() {
        getViewModel().configureSearch(requireContext())
        binding.searchLayout.applyToolbarMargin()

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                // Surrounding spaces are ignored, so a query of "  " counts as empty.
                val text = newText?.trim() ?: ""

                getViewModel().filterText.accept(text)

                prevText = text
                // Pull-to-refresh is only allowed while no query is entered. Typing "ann" disables
                // it, and clearing the field enables it again.
                binding.swipeRefreshLayout.handleEnable(text.isEmpty())
                return true
            }

            // Returning false leaves submit handling to the SearchView itself.
            override fun onQueryTextSubmit(query: String?): Boolean = false
        })

        (binding.searchView.findViewById(androidx.appcompat.R.id.search_src_text) as EditText?)?.setOnEditorActionListener { _, _, _ ->
            view?.hideKeyboard()
            binding.searchView.clearFocus()
            // Returning false does not consume the editor action; the keyboard and focus are
            // already cleared by this point.
            false
        }
    }

    private fun configureList() {
        binding.list.apply {
            applyFooterMargin(remove = true)
            adapter = friendsAdapter
            addVerticalGridLayoutManager(resId = R.integer.into_grid_items__span_count)
            // Grid items take one column, and every other view type spans the whole row. With a
            // span count of 3, a grid item fills 1 of 3 columns, while a header fills all 3. A
            // null adapter also falls to the full-row case.
            addGridSpanLookup { position ->
                when (friendsAdapter?.getItemViewType(position)) {
                    R.layout.view_grid_item -> 1
                    else -> context.resources.getInteger(R.integer.into_grid_items__span_count)
                }
            }
        }
    }

    private fun configureSwipeRefreshLayout() {
        binding.swipeRefreshLayout.apply {
            setMixColorScheme()
            setOnRefreshListener {
                // A refresh reruns the same network calls that a successful auth triggers.
                getViewModel().initiateNetworkCalls()
            }
        }
    }

    private fun configureAdapter() {
        friendsAdapter = FindFriendsAdapter(arrayListOf(), getViewModel(), onClickItem)
    }

    /* ==========================================================================================
     * Events
     * ========================================================================================== */

    private var onClickItem: (BaseViewHolderItemEvent<APIResource>) -> Unit = { event ->
        when (val noun = event.item) {
            is User -> baseActivity()?.onClickResource(noun)
            is MissedConnection -> {
                // The entry named "invite" shares the user's link; any other missed connection
                // goes through the auth flow.
                if (noun.name == "invite") {
                    val shareUrl = currentUser?.shareUrl

                    // Sharing needs both a cached share URL and an attached context; if either is
                    // missing, the toast is shown.
                    if (shareUrl != null && context != null) {
                        context?.share(shareUrl)
                    } else {
                        toast(R.string.error__no_share_url)
                    }
                } else {
                    // Completion comes back through onAuthSuccess, which reloads the list.
                    handleAuth(noun, getViewModel().authService, getViewModel().viewState)
                }
            }
        }
    }

    /* ==========================================================================================
     * Network
     * ========================================================================================== */

    override fun onAuthSuccess(user: MixUser) = getViewModel().initiateNetworkCalls()

}
