/*
 * Shimmering placeholder for the feed loading state. It inflates its layout into itself during
 * construction, then, once inflation finishes, fills a horizontal, non-scrolling list through a
 * LikerNodeAdapter with dummy resources. On detach it tears down the adapter and clears the
 * nullable binding reference.
 */
package com.garnolia.android.ui.screen.feed.viewstate

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garnolia.android.R
import com.garnolia.android.databinding.ViewFeedLoadingBinding
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.ui.screen.urlpage.adapter.LikerNodeAdapter
import com.garnolia.android.ui.view.AppShimmerLayout
import com.garnolia.android.util.extension.addDummyList

class ViewFeedLoading @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppShimmerLayout(context, attrs, defStyleAttr) {

    /**
     * attachToRoot is true, so the layout becomes a child of this view while the constructor runs,
     * before onFinishInflate.
     */
    internal var _binding: ViewFeedLoadingBinding? =
            DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.view_feed_loading, this, true
            )

    /**
     * Non-null copy taken at construction, so code using binding still reaches the views after
     * _binding is cleared on detach.
     */
    private val binding: ViewFeedLoadingBinding = _binding!!

    private var likeNodeAdapter: LikerNodeAdapter = LikerNodeAdapter(null)

    override fun onFinishInflate() {
        super.onFinishInflate()
        setupList()
    }

    override fun onDetachedFromWindow() {
        likeNodeAdapter.tearDown(true)
        _binding = null
        super.onDetachedFromWindow()
    }

    private fun setupList() {
        binding.likerNodeList.apply {
            adapter = likeNodeAdapter
            // Placeholder row: horizontal and not scrollable in either direction
            layoutManager = object : LinearLayoutManager(context, HORIZONTAL, false) {
                override fun canScrollVertically() = false
                override fun canScrollHorizontally() = false
            }
        }

        // The resource list is filled by addDummyList with a count of 8, giving the row
        // placeholder entries instead of real data.
        likeNodeAdapter.addDummyResources(
                arrayListOf<APIResource>().apply {
                    addDummyList(this@apply, 8)
                }
        )
    }
}
