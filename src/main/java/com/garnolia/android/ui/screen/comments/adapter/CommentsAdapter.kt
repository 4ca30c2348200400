/*
 * Binds comments into the view_comment_item layout, both for top-level lists and, with subList
 * true, for the replies nested inside each row. Each holder receives the view model, listeners and
 * flag when it is created, so reassigning the listener properties later reaches only holders made
 * afterwards. Diff identity comes from the comment id, while isSameItem matches on key.
 */
package com.garnolia.android.ui.screen.comments.adapter

import androidx.databinding.ViewDataBinding
import com.garnolia.android.R
import com.garnolia.android.databinding.ViewCommentItemBinding
import com.garnolia.android.model.core.model.Comment
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemCheckedEvent
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemEvent
import com.garnolia.android.ui.base.recyclerview.ItemListRecyclerViewAdapter
import com.garnolia.android.ui.screen.comments.CommentsViewModel

class CommentsAdapter(
    list: ArrayList<Comment>,
    private val viewModel: CommentsViewModel,
    override var onClickItem: ((BaseViewHolderItemEvent<Comment>) -> Unit)?,
    override var onItemCheckedChanged: ((BaseViewHolderItemCheckedEvent<Comment>) -> Unit)?,
    val subList: Boolean = false
) : ItemListRecyclerViewAdapter<Comment>(
    R.layout.view_comment_item,
    list
) {
    override fun onCreateViewHolder(binding: ViewDataBinding): CommentViewHolder {
        return CommentViewHolder(
            binding as ViewCommentItemBinding,
            viewModel,
            onClickItem,
            onItemCheckedChanged,
            subList
        )
    }

    override fun getItemId(position: Int): Long {
        // An item or id that is absent falls back to the current time in milliseconds.
        return itemAtPosition(position)?.id?.toLong() ?: System.currentTimeMillis()
    }

    override fun addItem(newItem: Comment, index: Int?, notify: Boolean) {
        // An index of -1 is forwarded to the base as null, the same as giving no index.
        super.addItem(newItem, if (index == -1) null else index, notify)
    }

    override fun isSameItem(position: Int, key: String): Boolean {
        return itemAtPosition(position)?.key == key
    }

    /**
     * Two comments count as the same entry whenever their ids match, regardless of text or
     * replies.
     */
    override fun areSame(oldItem: Comment, newItem: Comment): Boolean {
        return oldItem.id == newItem.id
    }
}
