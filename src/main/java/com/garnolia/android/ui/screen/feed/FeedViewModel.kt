/*
 * Holds the state of one feed screen. setup stores the feed parent and extra resources and picks
 * the app bar state, and getName reads that state to decide whether to return a title. Before
 * setup runs, the state is IDLE and the parent is null, so getName returns userName or an empty
 * string. toggleNodeBlock passes the parent to BlockedTopicsService only when the parent is a
 * Node.
 */
package com.garnolia.android.ui.screen.feed

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.FeedParent
import com.garnolia.android.model.core.model.Node
import com.garnolia.android.model.core.model.Url
import com.garnolia.android.network.api.service.into.IntoService
import com.garnolia.android.service.ResourcesService
import com.garnolia.android.service.topics.BlockedTopicsService
import com.garnolia.android.ui.base.AppBarState
import com.garnolia.android.ui.base.viewmodel.BaseViewModel
import javax.inject.Inject
import kotlin.jvm.Volatile

class FeedViewModel @Inject constructor(
    val repository: IntoService,
    val resourcesService: ResourcesService,
    val blockedTopicsService: BlockedTopicsService,
) : BaseViewModel() {

    /**
     * Stays null until setup runs, and toggleNodeBlock does nothing unless it holds a Node.
     */
    var feedParent: FeedParent? = null
    var extraUrls: List<APIResource>? = null
    /**
     * Starts as IDLE so getName can return a title before setup runs; setup then replaces it with
     * EXPANDED or COLLAPSED.
     */
    var appBarState: MutableLiveData<AppBarState> = MutableLiveData<AppBarState>().apply {
        value = AppBarState.IDLE
    }

    @Volatile
    var slugTitle: String? = null

    /**
     * Calling this again replaces both stored values, and omitting extraUrls resets any earlier
     * list to null.
     */
    fun setup(feedParent: FeedParent, launchPosition: Int, extraUrls: List<APIResource>? = null) {
        this.feedParent = feedParent
        this.extraUrls = extraUrls

        // Expand the app bar only for a node other than "for-you" opened at position 0
        appBarState.value = if (launchPosition == 0 && feedParent is Node && feedParent.key != Node.SLUG_FOR_YOU) {
            // For example, a Node with a key other than SLUG_FOR_YOU at launchPosition 0 gets
            // EXPANDED, while the same node at position 1, or any parent that is not a Node, gets
            // COLLAPSED.
            AppBarState.EXPANDED
        } else {
            AppBarState.COLLAPSED
        }
    }


    fun getName(userName: String?): String {
        // A title is shown only while the app bar is collapsed or idle
        return when (appBarState.value) {
            // userName takes priority over the parent name, and with both null the result is an
            // empty string, as it is for any other state.
            AppBarState.COLLAPSED, AppBarState.IDLE -> userName ?: feedParent?.name ?: ""
            else -> ""
        }
    }

    // Other Fields
    var fetchDailyMix: Boolean = false
    var resource: APIResource? = null

    // Daily mix url support
    fun isDailyMixUrl(): Boolean {
        // Only a Url can be a daily mix, so a null resource or any other type yields false.
        val url = resource as? Url
        return url != null && url.isDailyMixUrl()
    }

    // Block/unblocking methods
    fun toggleNodeBlock(ctx: Context?) {
        (feedParent as? Node)?.let { blockedTopicsService.toggleNodeBlock(it) }
    }

    companion object {
        const val TAG = "FeedViewModel"
    }
}
