/*
 * Shows the followers of a node in a grid bottom sheet and reports the outcome through a listener.
 * initialSetup reads the Node from the arguments and takes the followers LiveData left on the base
 * activity, emptying that slot so only this sheet uses it. setupObservers then builds the adapter
 * on each list change, and applyOrientation rebuilds it from the current value. Cancel, back
 * press, a user tap and a CLOSE message on the shared companion relay each call the listener and
 * dismiss; the relay subscription opens in onStart and is disposed on ON_STOP.
 */
package com.garnolia.android.ui.screen.nodefollowers

import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import com.garnolia.android.R
import com.garnolia.android.databinding.FollowersBottomSheetBinding
import com.garnolia.android.model.core.model.Node
import com.garnolia.android.model.core.model.User
import com.garnolia.android.ui.base.bottomsheet.BaseBottomDialog
import com.garnolia.android.ui.base.bottomsheet.ResponseListener
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemEvent
import com.garnolia.android.ui.base.viewmodel.BaseFollowViewModel
import com.garnolia.android.ui.screen.likers.LikersAdapter
import com.garnolia.android.util.extension.addVerticalGridLayoutManager
import com.garnolia.android.util.extension.baseActivity
import com.garnolia.android.util.extension.component
import com.garnolia.android.util.extension.isLandScape
import com.garnolia.android.util.extension.logDebug
import com.garnolia.android.util.extension.subscribeWithErrorLogging
import com.garnolia.android.util.extension.withArguments
import com.garnolia.android.util.rx.disposedWith
import io.reactivex.android.schedulers.AndroidSchedulers
import mix.data.globals.Types

/**
 * Bottom sheet listing the users who follow a node.
 */
class NodeFollowersBottomSheet : BaseBottomDialog<FollowersBottomSheetBinding, NodeFollowersViewModel>(R.layout.followers_bottom_sheet) {

    private val viewModelDelegate: NodeFollowersViewModel by viewModels { viewModelFactory }

    private object Arguments {
        const val node = "Node"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The MatchParent style is applied in onCreate, before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.Widget_AppTheme_BottomSheetDialog_MatchParent)
    }

    /**
     * Gets (false, null) on cancel, back press or CLOSE and (true, user) on a tap; it is cleared
     * in doCleanUp and onDestroy so the sheet drops the caller's reference.
     */
    var listener: ResponseListener<User?>? = null

    private var fullScreen = false

    override val isFullScreen: Boolean get() = fullScreen

    /**
     * Only stores the flag that isFullScreen returns.
     */
    fun setFullScreen(isFullScreen: Boolean) {
        fullScreen = isFullScreen
    }

    override val viewModel: NodeFollowersViewModel get() = viewModelDelegate

    override val pageName: String = "NodeFollowersBottomSheet"

    override fun initialSetup() {
        requireArguments().apply {
            // getParcelable with a class argument exists only from API 33 (TIRAMISU); older
            // versions use the deprecated untyped overload.
            val myNode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(Arguments.node, Node::class.java)
            } else
                @Suppress("DEPRECATION") getParcelable(Arguments.node)

            if (myNode == null) {
                logDebug("$pageName without Node")
                // The activity slot is emptied even without a node, so a leftover list is not
                // picked up later.
                baseActivity()?.nodeFollowers = null
            } else {
                viewModel.node = myNode
                baseActivity()?.apply {
                    // The followers LiveData comes through the activity, not the arguments; if the
                    // activity is null, list stays null and no observer is registered.
                    viewModel.list = nodeFollowers
                    nodeFollowers = null
                }
                // clear() runs on the arguments Bundle, the apply receiver, removing the node once
                // it has been read.
                clear()
            }
        }
    }

    override fun setupViews() {
        binding.heading.text = getString(R.string.followed_by)

        resourcesService.pageViewEvent(pageType = Types.PageContext.PageType.TOPIC_PROFILE_FOLLOWERS)
    }

    override fun setupObservers() {
        // With no list from initialSetup this does nothing and the grid stays empty.
        viewModel.list?.observe(this) {
            configureRecyclerView(it)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.component.inject(this)
    }

    override fun onStart() {
        super.onStart()
        setupSubscriptions()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onResponse(false, null)
        dismissDialog()
    }

    override fun recyclerViews(): List<RecyclerView> = arrayListOf(binding.list)

    override fun doCleanUp() {
        listener = null
        followersAdapter?.tearDown(true)
        followersAdapter = null
    }

    override fun applyBottomSheetBehavior(view: BottomSheetBehavior<FrameLayout>) {
        // if we're in landscape mode then customize sheet accordingly.
        if (activity?.isLandScape() == true) {
            // In landscape the collapsed sheet shows half the display height, e.g. a 1080 px tall
            // display gives a 540 px peek.
            view.peekHeight = resources.displayMetrics.heightPixels / 2
        }
    }

    override fun applyOrientation(orientation: Int) {
        super.applyOrientation(orientation)

        // Rebuilds the adapter and layout manager from the LiveData's current value after the
        // orientation change.
        configureRecyclerView()
    }

    override fun onDestroy() {
        super.onDestroy()
        listener = null
    }

    private var followersAdapter: LikersAdapter<User>? = null

    private fun setupSubscriptions() {
        // Messages are handled on the main thread because they dismiss the dialog; a CLOSE sent
        // while the sheet is stopped is lost, since a PublishRelay does not replay.
        nodeFollowersRelay.observeOn(AndroidSchedulers.mainThread()).subscribeWithErrorLogging { string -> handleRelay(string) }
            .disposedWith(this, Lifecycle.Event.ON_STOP)
    }

    private fun handleRelay(string: String) {
        // Any string other than CLOSE is ignored.
        when (string) {
            CLOSE -> {
                listener?.onResponse(false, null)
                dismissDialog()
            }
        }
    }

    private fun configureRecyclerView(list: List<User>? = null) {

        @Suppress("NAME_SHADOWING")
        val list: List<User>? = list ?: viewModel.list?.value

        if (list != null) {
            // Only an ArrayList is used; any other List type leaves the grid as it was.
            val list = list as? ArrayList<User>
            if (list != null) {

                val viewModel = viewModel as BaseFollowViewModel
                // Null when the fragment has no context, and then null is passed as the padding.
                val padding = context?.resources?.getDimension(R.dimen.bottom_sheet__node_followers__margin_horizontal)?.toInt()

                // Each call creates a new adapter and replaces the one on the RecyclerView.
                followersAdapter = LikersAdapter(list, viewModel, ::onClickUser, padding)

                binding.list.apply {
                    adapter = followersAdapter
                    addVerticalGridLayoutManager(R.integer.into_grid_items__span_count)
                }
            }
        }
    }

    override fun handleBackPressed(): Boolean {
        listener?.onResponse(false, null)
        dismissDialog()
        // Returning true marks the back press as consumed.
        return true
    }

    private fun onClickUser(item: BaseViewHolderItemEvent<User>) {
        listener?.onResponse(true, item.item)
        dismissDialog()
    }

    companion object {

        /**
         * Shared by every instance: posting CLOSE closes whichever sheet is currently started.
         */
        val nodeFollowersRelay: Relay<String> = PublishRelay.create()

        const val CLOSE = "Close"

        /**
         * Only the node goes into the arguments Bundle; the followers list is read from the
         * activity's nodeFollowers in initialSetup.
         */
        fun newInstance(node: Node) = NodeFollowersBottomSheet().withArguments(Arguments.node to node)
    }
}
