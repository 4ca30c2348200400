/*
 * Shows a list of nodes as tappable, followable chips inside a RecyclerView, backed by a
 * LikerNodeAdapter. The layout comes from the isFlexBox styled attribute: rows that wrap with a
 * flexbox, or a single horizontal scrolling line. Node taps send an analytics button event and
 * then open the resource through the base activity. Follow toggles go to whatever
 * BaseFollowViewModel was set through applyViewModel. Detaching from the window tears everything
 * down, so later applyNodes calls do nothing.
 */
package com.garnolia.android.ui.screen.topics.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.garnolia.android.R
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.Node
import com.garnolia.android.network.analytics.client.AnalyticsButton
import com.garnolia.android.service.ResourcesService
import com.garnolia.android.service.likes.UserLikesService
import com.garnolia.android.ui.base.Destroy
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemCheckedEvent
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemEvent
import com.garnolia.android.ui.base.viewmodel.BaseFollowViewModel
import com.garnolia.android.ui.screen.urlpage.adapter.LikerNodeAdapter
import com.garnolia.android.util.extension.baseActivity
import com.garnolia.android.util.extension.getComponent
import com.garnolia.android.util.extension.homeActivityWeakReference
import com.garnolia.android.util.extension.onClickResource
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class NodesChipGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr), Destroy {
    @Inject
    lateinit var resourcesService: ResourcesService
    /**
     * Set through applyLikesService, normally by applyViewModel; nothing in this view reads it.
     */
    var userLikesService: UserLikesService? = null
    private var likeNodeAdapter: LikerNodeAdapter? = null
    init {
        context.getComponent().inject(this)

        // Passing 0 for both default style arguments means only attributes from the layout XML or
        // the theme can turn on flexbox mode; it is off by default.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.NodesChipGroup, 0, 0)
        val isFlexbox = typedArray.getBoolean(R.styleable.NodesChipGroup_isFlexBox, false)

        var layoutManager: LayoutManager?
        if (isFlexbox) {
            layoutManager = FlexboxLayoutManager(context).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
            }
        } else {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
        setLayoutManager(layoutManager)

        // The adapter reports taps and check changes through these two method references, which
        // connects its rows to the analytics, navigation and follow logic below.
        likeNodeAdapter = LikerNodeAdapter(this::onClickItem, this::onItemCheckedEvent, true)
        adapter = likeNodeAdapter
    }

    var disposable: Disposable? = null

    var viewModel: BaseFollowViewModel? = null

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The view cannot be reused after detach: the adapter is set to null, so applyNodes and
        // handleFollowStatus do nothing once it has left the window.
        tearDown(true)
    }

    override fun tearDown(isDestroying: Boolean) {
        if (isDestroying) {
            disposable?.dispose()

            likeNodeAdapter?.tearDown(true)
            likeNodeAdapter = null

            this.adapter = null
        }
    }

    fun applyLikesService(userLikesService: UserLikesService) {
        this.userLikesService = userLikesService
    }

    fun applyNodes(list: List<APIResource>) {
        // Only Node instances are kept, so a list with no nodes adds nothing.
        likeNodeAdapter?.addNodes(list.filterIsInstance(Node::class.java))
    }

    fun applyViewModel(viewModel: BaseFollowViewModel) {
        this.viewModel = viewModel
        // The view model's likes service replaces any service set earlier through
        // applyLikesService.
        applyLikesService(viewModel.resourcesService.userLikesService)
    }

    fun handleFollowStatus(item: APIResource) {
        // The item is ignored, and every row is rebound so each chip shows its current follow
        // state.
        likeNodeAdapter?.notifyDataSetChanged()
    }

    private fun onClickItem(event: BaseViewHolderItemEvent<APIResource>) {
        // The analytics event is sent before navigation so the tap is recorded even if no base
        // activity is available.
        resourcesService.buttonEvent(AnalyticsButton.nodeItem, event.item.anyFeedItem(), null, event.item.analyticsExtra())

        baseActivity()?.onClickResource(event.item)
    }

    private fun onItemCheckedEvent(event: BaseViewHolderItemCheckedEvent<APIResource>) {
        // If applyViewModel has not been called, the check change is dropped.
        viewModel?.onFollowClick(event.sourceView.homeActivityWeakReference(), event.item)
    }
}
