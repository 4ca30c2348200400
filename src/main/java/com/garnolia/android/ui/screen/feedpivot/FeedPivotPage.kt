/*
 * Shows one FeedPivot's list for a given FeedParent as a fragment page. newInstance puts both
 * objects into the arguments, and initialSetup copies them into the view model once. setupViews
 * then builds a FeedPivotAdapter over the pivot's list, or hides the whole page if either value is
 * missing. While the page is started, it forwards each NodeProfile from
 * DiscoverService.nodeProfileListRelay to the node profile view holders on screen. Clicks on a
 * NodeProfile give the activity a paged source and a node list before the parent resource opens;
 * any other resource goes straight to the activity.
 */
package com.garnolia.android.ui.screen.feedpivot

import android.content.Context
import android.os.Build
import android.view.Gravity
import androidx.core.view.children
import androidx.core.view.isGone
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Slide
import com.garnolia.android.R
import com.garnolia.android.databinding.ViewFeedPivotBinding
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.FeedParent
import com.garnolia.android.model.core.model.FeedPivot
import com.garnolia.android.model.core.model.Node
import com.garnolia.android.model.core.model.NodeProfile
import com.garnolia.android.service.discover.DiscoverService
import com.garnolia.android.ui.base.fragment.BaseFragment
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemEvent
import com.garnolia.android.ui.screen.feedpivot.adapter.FeedPivotAdapter
import com.garnolia.android.ui.screen.home.HomeViewModel
import com.garnolia.android.ui.screen.nodeprofile.adapter.NodeProfileViewHolder
import com.garnolia.android.ui.screen.nodeprofile.viewmodel.BaseNodeProfileViewModel
import com.garnolia.android.util.extension.applyToolbarMargin
import com.garnolia.android.util.extension.baseActivity
import com.garnolia.android.util.extension.feedParent
import com.garnolia.android.util.extension.getComponent
import com.garnolia.android.util.extension.hideViewsIfHalfVisible
import com.garnolia.android.util.extension.logDebug
import com.garnolia.android.util.extension.onClickResource
import com.garnolia.android.util.extension.sendFollowStatus
import com.garnolia.android.util.extension.withArguments
import com.garnolia.android.util.rx.disposedWith
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class FeedPivotPage : BaseFragment<ViewFeedPivotBinding, FeedPivotViewModel>(
    R.layout.view_feed_pivot,
    exitTrans = Slide(Gravity.END),
    enterTrans = Slide(Gravity.START),
) {
    companion object {
        private object Arguments {
            const val feedParent = "feedParent"
            const val feedPivot = "feedPivot"
        }

        /**
         * The keys used here must match the ones initialSetup reads back, and feedPivot is later
         * read with getParcelable.
         */
        fun newInstance(feedParent: FeedParent, feedPivot: FeedPivot): FeedPivotPage =
            FeedPivotPage()
                .withArguments(
                    Arguments.feedParent to feedParent,
                    Arguments.feedPivot to feedPivot,
                )
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    override val viewModel: FeedPivotViewModel by viewModels { viewModelFactory }

    private val activityViewModel: HomeViewModel by activityViewModels { viewModelFactory }

    /**
     * Injection has to come first, because both view model delegates read the lateinit
     * viewModelFactory the first time they are used.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.getComponent().inject(this)
    }

    override fun initialSetup() {
        super.initialSetup()

        // A view model that already holds a feedParent keeps its state, so the arguments are not
        // read and applied a second time.
        if (viewModel.feedParent != null) return

        val arguments = arguments ?: return
        val feedParent = feedParent(arguments, context, Arguments.feedParent, "FeedPivotPage") ?: return
        // From API 33 the typed getParcelable overload is used; older releases fall back to the
        // untyped form.
        val feedPivot = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getParcelable(Arguments.feedPivot, FeedPivot::class.java)
        } else {
            arguments.getParcelable<FeedPivot>(Arguments.feedPivot)
        }

        if (feedPivot == null) {
            arguments.logDebug("FeedPivotPage without FeedPivot")
        }
        // When the pivot is missing, the view model is left without setup, and setupViews then
        // hides the root view.
        viewModel.initialSetup(feedParent, feedPivot ?: return)
    }

    override fun setupViews() {
        if (viewModel.feedPivot == null || viewModel.feedParent == null) {
            binding.root.isGone = true
            return
        }
        binding.header.applyToolbarMargin()
        binding.list.apply {
            applyToolbarMargin(true)

            // isResumed is passed as a lambda, so the adapter reads the fragment's state at the
            // moment it needs it rather than a value captured here.
            adapter = FeedPivotAdapter(
                viewModel.feedPivot?.list ?: arrayListOf(),
                viewModel as BaseNodeProfileViewModel,
                activityViewModel,
                { isResumed },
                { onClickResource(it) }
            )
            // The list is laid out in full and scrolled by its parent
            layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                // With vertical scrolling disabled, the RecyclerView never scrolls by itself, so
                // any scroll it sees comes from its parent.
                override fun canScrollVertically(): Boolean = false
            }

            addOnScrollListener(scrollListener)
        }
    }

    /**
     * The listener is created with the fragment, but it only touches binding inside onScrolled.
     * That runs only after setupViews has attached it to the list.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {

        private var onInitialScroll = true

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // The flag is per fragment instance, so only the first scroll event hides the
            // half-visible views and later events do nothing.
            if (onInitialScroll) {
                onInitialScroll = false
                binding.list.hideViewsIfHalfVisible()
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // The subscription is disposed at ON_STOP, so each onStart makes exactly one live
        // subscription and repeated start/stop cycles never stack observers.
        DiscoverService.nodeProfileListRelay
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { handleNodeProfileList(it) }
            .disposedWith(this, Lifecycle.Event.ON_STOP)
    }

    override fun onResume() {
        super.onResume()
        binding.list.hideViewsIfHalfVisible()
    }

    override fun recyclerViews(): List<RecyclerView> =
        arrayListOf(binding.list)

    override fun changePageContext() {
        viewModel.changePageContext()
    }

    /**
     * The guard skips events that arrive when no binding exists. Only children attached to the
     * list at that moment are visited, and any holder that is not a NodeProfileViewHolder is
     * ignored.
     */
    private fun handleNodeProfileList(item: NodeProfile) {
        if (isBindingNull()) return

        binding.list.children.forEach { child ->
            (binding.list.getChildViewHolder(child) as? NodeProfileViewHolder)?.handleNodeProfileList(
                item
            )
        }
    }

    override fun handlePageChange(isForeground: Boolean, isFragmentPage: Boolean) {
        super.handlePageChange(isForeground, isFragmentPage)

        // Follow status is sent only when the page comes to the foreground and its views exist.
        if (!isForeground) return
        if (isBindingNull()) return

        binding.list.sendFollowStatus()
    }

    private fun onClickResource(event: BaseViewHolderItemEvent<APIResource>) {
        val apiResource = event.item
        // A NodeProfile with a null resource or list is dropped without opening anything.
        if (apiResource is NodeProfile) {
            val parent = apiResource.resource ?: return
            val resources = apiResource.list ?: return

            // If baseActivity returns null, the click is ignored.
            baseActivity(this)?.apply {
                setPagedList(
                    (this@FeedPivotPage.viewModel as BaseNodeProfileViewModel).createSource(
                        parent.key,
                        resources,
                        this@FeedPivotPage.activityViewModel,
                    )
                )
                // Only the Node entries of resources reach setNodeList, while the paged source is
                // built from the full list.
                setNodeList(resources.filterIsInstance<Node>())
                onClickResource(parent)
            }
        } else {
            baseActivity(this)?.onClickResource(apiResource)
        }
    }
}
