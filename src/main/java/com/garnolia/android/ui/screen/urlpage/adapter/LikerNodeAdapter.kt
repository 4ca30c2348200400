/*
 * Turns four lists, supplied separately, into the one flat list a RecyclerView shows: likers,
 * sharers, nodes and dummy resources. Each add call replaces one source list and then rebuilds the
 * displayed list in a fixed order, followed by a full data-change notification. The item's type
 * picks the layout, and onCreateViewHolder maps each binding type back to a matching holder. User
 * rows use the plain small layout when onlyForProfile is set, and the share layout, which gets
 * pageName, otherwise.
 */
package com.garnolia.android.ui.screen.urlpage.adapter

import androidx.databinding.ViewDataBinding
import com.garnolia.android.R
import com.garnolia.android.databinding.ViewDummyResourceBinding
import com.garnolia.android.databinding.ViewNodeBinding
import com.garnolia.android.databinding.ViewUserItemSmallBinding
import com.garnolia.android.databinding.ViewUserItemSmallShareBinding
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.DummyResource
import com.garnolia.android.model.core.model.Node
import com.garnolia.android.model.core.model.User
import com.garnolia.android.ui.base.recyclerview.BaseRecyclerViewAdapter
import com.garnolia.android.ui.base.recyclerview.BaseViewHolder
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemCheckedEvent
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemEvent
import com.garnolia.android.ui.screen.feed.viewstate.DummyResourceViewHolder

class LikerNodeAdapter constructor(
    override var onClickItem: ((BaseViewHolderItemEvent<APIResource>) -> Unit)? = {},
    override var onItemCheckedChanged: ((BaseViewHolderItemCheckedEvent<APIResource>) -> Unit)? = {},
    var showFollowing: Boolean = false,
    private val pageName: String? = null,
    val onlyForProfile: Boolean = false
) : BaseRecyclerViewAdapter<APIResource>() {

    /** The form the staggered grid item uses: only the page name, which it calls userPageName. */
    constructor(userPageName: String) : this(pageName = userPageName)

    // No action is given here for binding a single item.
    @Suppress("EmptyFunctionBlock")
    override val onBindItem: (Int, APIResource) -> Unit = { _: Int, _: APIResource -> }

    // Positions and the item count read only this merged list; the four lists below are its
    // sources.
    private lateinit var items: List<APIResource>
    private lateinit var sharers: List<APIResource>
    private lateinit var likers: List<APIResource>
    private lateinit var nodes: List<APIResource>
    private lateinit var dummyResources: List<APIResource>

    // Starts every list empty, so the count is 0 until the first add call.
    init {
        this.items = ArrayList()
        this.sharers = ArrayList()
        this.likers = ArrayList()
        this.nodes = ArrayList()
        this.dummyResources = ArrayList()
    }

    override fun itemAtPosition(position: Int): APIResource {
        return items[position]
    }

    override fun getLayoutIdForPosition(position: Int): Int {
        // Any resource that is not a DummyResource, Node or User throws an Error, which fails the
        // whole list.
        return when (items[position]) {
            is DummyResource -> R.layout.view_dummy_resource
            is Node -> R.layout.view_node
            is User -> if (onlyForProfile) {
                R.layout.view_user_item_small
            } else {
                R.layout.view_user_item_small_share
            }
            else -> throw Error("Unsupported resource")
        }
    }

    // Each binding type matches one of the layouts from getLayoutIdForPosition; other bindings go
    // to the base adapter.
    override fun onCreateViewHolder(binding: ViewDataBinding): BaseViewHolder<APIResource> = when (binding) {
        is ViewUserItemSmallShareBinding -> UserSmallShareViewHolder(
            binding,
            onClickItem,
            pageName
        )
        is ViewUserItemSmallBinding -> UserSmallViewHolder(binding, onClickItem)
        is ViewDummyResourceBinding -> DummyResourceViewHolder(binding)
        is ViewNodeBinding -> NodeViewHolder(
            binding,
            onClickItem,
            onItemCheckedChanged,
            showFollowing = showFollowing
        )
        else -> super.onCreateViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    // Locks on the adapter, so calls to the add methods and the rebuild run one at a time.
    @Synchronized
    fun addSharers(users: List<User>) {
        sharers = users.sortedBy {
            it.displayName
        }
        changeItems()
    }

    @Synchronized
    fun addLikers(users: List<User>) {
        likers = users.sortedBy {
            it.displayName
        }
        changeItems()
    }

    @Synchronized
    fun addNodes(nodes: List<Node>) {
        this.nodes = nodes.sortedBy {
            it.name
        }
        changeItems()
    }

    @Synchronized
    fun addDummyResources(dummyResources: ArrayList<APIResource>) {
        // Kept in the caller's order without sorting, and as the same list object, so later
        // changes to it show up at the next rebuild.
        this.dummyResources = dummyResources
        changeItems()
    }

    @Synchronized
    private fun changeItems() {
        // The order is fixed: with 2 likers, 1 sharer and 3 nodes, likers fill positions 0 to 1,
        // the sharer 2, and the nodes 3 to 5. A user in both lists appears twice.
        items = ArrayList<APIResource>().apply {
            addAll(likers)
            addAll(sharers)
            addAll(nodes)
            addAll(dummyResources)
        }
        // Notifies a full change, because the rebuild can move every position.
        notifyDataSetChanged()
    }
}
