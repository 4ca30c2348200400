/*
 * Bottom sheet that lists topics, each with a block toggle. When launched with a list of nodes, it
 * shows those nodes and marks each one blocked or not according to the service. Otherwise it
 * observes the service's blocked list, sorted by name. Taps go through the view model to the
 * service's toggle. Status changes from the service relay reach every visible row holder between
 * onStart and onStop.
 */
package com.garnolia.android.ui.screen.topics.manage

import android.content.Context
import android.content.DialogInterface
import android.os.Build
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.garnolia.android.R
import com.garnolia.android.databinding.BlockedTopicsBottomSheetBinding
import com.garnolia.android.model.core.model.Node
import com.garnolia.android.ui.base.bottomsheet.BaseBottomDialog
import com.garnolia.android.ui.base.model.BlockedTopic
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemEvent
import com.garnolia.android.ui.screen.topics.adapter.BlockedItemViewHolder
import com.garnolia.android.ui.screen.topics.adapter.BlockedTopicsAdapter
import com.garnolia.android.util.extension.baseActivity
import com.garnolia.android.util.extension.getComponent
import com.garnolia.android.util.extension.subscribeWithErrorLogging
import com.garnolia.android.util.extension.withArguments
import com.garnolia.android.util.rx.disposedWith
import io.reactivex.android.schedulers.AndroidSchedulers

class BlockedTopicsFragment : BaseBottomDialog<BlockedTopicsBottomSheetBinding, BlockedTopicsViewModel>(
    R.layout.blocked_topics_bottom_sheet
) {

    companion object {
        /**
         * With the default null, the sheet shows the user's blocked topics instead of a given set.
         */
        fun newInstance(topics: List<Node>? = null) = BlockedTopicsFragment().withArguments(
            Arguments.topics to topics
        )

        object Arguments {
            const val topics = "topics"
        }
    }

    override val viewModel: BlockedTopicsViewModel by viewModels { viewModelFactory }

    private var blockedTopicsAdapter: BlockedTopicsAdapter? = null

    override var isFullScreen: Boolean = false

    override val pageName: String = "BlockedTopicsFragment"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.getComponent().inject(this)
    }

    override fun initialSetup() {
        super.initialSetup()
        val bundle = requireArguments()
        // Both branches read the same list, but the typed overload exists only from API 33, so
        // older versions use the deprecated one. A missing key or a null list leaves
        // viewModel.topics null, which selects blocked-list mode.
        if (bundle.containsKey(Arguments.topics)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelableArrayList(Arguments.topics, Node::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelableArrayList<Node>(Arguments.topics)
            }?.let { nodes ->
                viewModel.topics = nodes
            }
        }
    }

    override fun setupViews() {
        // The heading changes only in supplied-topics mode; blocked-list mode keeps the layout's
        // own heading.
        if (viewModel.topics != null) {
            binding.heading.text = getString(R.string.title__block_topics)
        }
    }

    override fun onStart() {
        super.onStart()
        // The subscription starts in onStart and is disposed on ON_STOP, so rows are updated on
        // the main thread only while the sheet is started.
        viewModel.blockedTopicsService.blockedStatusRelay
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWithErrorLogging { status ->
                handledBlockedStatus(status)
            }
            .disposedWith(this, Lifecycle.Event.ON_STOP)
    }

    override fun setupObservers() {
        val topics = viewModel.topics
        if (topics != null) {
            val blockedTopics: ArrayList<BlockedTopic> = arrayListOf()
            topics.forEach { node ->
                node.meta?.isBlocked = viewModel.blockedTopicsService.isBlocked(node.key)
                blockedTopics.add(
                    node.createBlockedTopic()
                )
            }
            configureList(blockedTopics)
        } else {
            viewModel.blockedTopicsService.blockedList.observe(this) { list ->
                if (list.size > 1) {
                    list.sortBy { blocked -> blocked.name }
                }
                configureList(list)
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        baseActivity()?.handleBottomSheet(false)
        dismissDialog()
    }

    override fun recyclerViews(): List<RecyclerView> {
        return arrayListOf(binding.list)
    }

    override fun onDestroyView() {
        // The adapter is torn down before the view goes away. Afterwards, the service is asked to
        // remove unblocked topics.
        blockedTopicsAdapter?.tearDown(true)
        super.onDestroyView()
        viewModel.blockedTopicsService.removeUnblockedTopics()
    }

    private fun configureList(list: List<BlockedTopic>) {
        // Each call builds a new adapter, so every emission from the observed list rebinds the
        // whole list.
        blockedTopicsAdapter = BlockedTopicsAdapter(
            list as ArrayList<BlockedTopic>,
            ::onClickItem
        )
        binding.list.adapter = blockedTopicsAdapter
    }

    private fun handledBlockedStatus(blockedTopic: BlockedTopic) {
        // Only rows currently attached as children of the RecyclerView are handed the status. Each
        // BlockedItemViewHolder receives the same topic.
        binding.list.children.forEach { view ->
            val viewHolder = binding.list.getChildViewHolder(view)
            if (viewHolder is BlockedItemViewHolder) {
                viewHolder.handledBlockedStatus(blockedTopic)
            }
        }
    }

    private fun onClickItem(event: BaseViewHolderItemEvent<BlockedTopic>) {
        viewModel.toggleBlockedTopic(blockedTopic = event.item)
    }

    override fun handleBackPressed(): Boolean {
        // Returning true consumes the back press after clearing the activity's bottom-sheet state
        // and dismissing, as onCancel does.
        baseActivity()?.handleBottomSheet(false)
        dismissDialog()
        return true
    }
}
