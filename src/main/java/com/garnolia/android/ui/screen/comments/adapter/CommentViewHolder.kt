/*
 * Renders one comment row (avatar, author, relative time, text) and a nested list of that
 * comment's replies. Each bind fills in the images and texts, then passes the replies to a child
 * CommentsAdapter. That adapter is created once per holder and only diffed on later binds, so a
 * recycled holder reuses it. The child adapter gets the same view model and listeners with the
 * sub-list flag set, so reply rows use the small avatar. A long press reports a checked-change
 * event through the base class's callback.
 */
package com.garnolia.android.ui.screen.comments.adapter

import android.view.View
import com.garnolia.android.databinding.ViewCommentItemBinding
import com.garnolia.android.model.core.model.Comment
import com.garnolia.android.ui.base.Destroy
import com.garnolia.android.ui.base.recyclerview.BaseViewHolder
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemCheckedEvent
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemEvent
import com.garnolia.android.ui.screen.comments.CommentsViewModel
import com.garnolia.android.util.extension.humanized
import com.garnolia.android.util.extension.loadImage
import com.garnolia.android.util.extension.parseDate

class CommentViewHolder(
    binding: ViewCommentItemBinding,
    private val viewModel: CommentsViewModel,
    onClickItemListener: ((BaseViewHolderItemEvent<Comment>) -> Unit)?,
    onItemCheckedChanged: ((BaseViewHolderItemCheckedEvent<Comment>) -> Unit)?,
    private val subList: Boolean
) : BaseViewHolder<Comment>(binding, onClickItemListener, onItemCheckedChanged),
    Destroy {

    /**
     * Created on the first bind and kept while the holder lives; later binds only apply a diff of
     * the new replies to it.
     */
    private var subListAdapter: CommentsAdapter? = null

    override fun bind(position: Int, item: Comment) {
        super.bind(position, item)

        if (binding !is ViewCommentItemBinding) return

        configureImages(item)
        configureTexts(item)
        configureList(position, item)

        // Returning true consumes the long press even when resource is null and no event is sent.
        // The event uses the adapter position at the moment of the press, not the position passed
        // to bind.
        binding.root.setOnLongClickListener {
            resource?.run {
                onItemCheckedChanged?.invoke(
                    BaseViewHolderItemCheckedEvent(
                        this,
                        absoluteAdapterPosition, itemView, false
                    )
                )
            }
            true
        }
    }

    private fun configureImages(item: Comment) {
        if (binding !is ViewCommentItemBinding) return

        // Reply rows hide the large image with INVISIBLE, so it still takes up layout space, while
        // top-level rows remove the small image with GONE.
        if (subList) {
            binding.image.visibility = View.INVISIBLE
            binding.smallImage.visibility = View.VISIBLE
            binding.smallImage.loadImage(item.photoURL)
        } else {
            binding.image.visibility = View.VISIBLE
            binding.smallImage.visibility = View.GONE
            binding.image.loadImage(item.photoURL)
        }
    }

    private fun configureTexts(item: Comment) {
        if (binding !is ViewCommentItemBinding) return
        binding.username.text = item.username
        // A missing createdAt, or one where parsing or humanizing yields null, shows "Just now"
        // instead.
        binding.timeString.text = item.createdAt?.parseDate()?.humanized ?: "Just now"
        binding.comment.text = item.text
    }

    private fun configureList(position: Int, item: Comment) {
        // Null replies, or replies not held in an ArrayList, become an empty list, so the nested
        // adapter is never handed the previous comment's replies on a recycled holder.
        val list = (item.replies as? ArrayList<Comment>) ?: arrayListOf()
        if (binding !is ViewCommentItemBinding) return
        subListAdapter?.let {
            it.applyDiff(list)
        } ?: run {
            if (binding !is ViewCommentItemBinding) return
            // The nested adapter passes true as subList, so its holders take the small-avatar
            // layout for replies.
            subListAdapter = CommentsAdapter(
                list,
                viewModel, onClickItem, onItemCheckedChanged, true
            )
            binding.subList.adapter = subListAdapter
        }
    }
}
