/*
 * Pages a recommendation feed for one parent item. Each page request carries the collected ids, a
 * context, a slug and the selected media types. Each returned page is then filtered: on page 1,
 * Node items go to the nodes LiveData; only Url, FeedPivot and LoginPrompt entries are kept, and
 * saved Urls are recorded. While fetchDailyMix is set, page 1 asks for the daily-mix slug and
 * marks its Urls as daily mix, until refresh clears the flag. Extra urls pushed in later either
 * replace an existing entry or are inserted at the current position.
 */
package com.garnolia.android.ui.screen.feed.source

import androidx.lifecycle.MutableLiveData

import com.garnolia.android.model.api.request.RecommendRequest
import com.garnolia.android.model.api.response.into.DailyMix
import com.garnolia.android.model.api.response.into.RecommendResponse
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.FeedParent
import com.garnolia.android.model.core.model.FeedPivot
import com.garnolia.android.model.core.model.LoginPrompt
import com.garnolia.android.model.core.model.Node
import com.garnolia.android.model.core.model.Url
import com.garnolia.android.network.api.service.into.IntoService
import com.garnolia.android.service.ResourcesService
import com.garnolia.android.ui.base.source.BaseKeyedAPISource
import com.garnolia.android.ui.screen.feedinfo.FeedInfoFragment
import com.garnolia.android.ui.screen.home.HomeActivity
import com.garnolia.android.ui.screen.home.HomeViewModel
import com.garnolia.android.util.extension.removeDuplicatesAndProcessLikes
import com.garnolia.android.util.extension.logWarn
import com.garnolia.android.util.extension.logError

import io.reactivex.Observable

import java.util.regex.Pattern

class FeedSource(
        private val repository: IntoService,
        private val feedParent: FeedParent,
        private val nodes: MutableLiveData<List<APIResource>>,
        resourcesService: ResourcesService,
        private var activityViewModel: HomeViewModel,
        private var fetchDailyMix: Boolean = false) : BaseKeyedAPISource<APIResource>(resourcesService) {

    /**
     * Matches a literal asterisk; keys containing one are left out of the nodes list.
     */
    private val special = Pattern.compile("[*]")

    override fun getResponseObservable(nextPage: Int): Observable<RecommendResponse<APIResource>> {
        // An empty media-type selection is sent as null instead of an empty list.
        val request = RecommendRequest(RecommendRequest.Filter(
                ids = ids.toList(),
                context = feedContext(nextPage),
                slug = slug(nextPage),
                page = nextPage,
                mediaTypes = activityViewModel.mediaTypes
                        .let { if (it.isEmpty()) null else it }),
                context = resourcesService.getCurrentPageContext())
        return repository.recommendForSlug(request)
    }

    override fun refresh(delay: Int, quiet: Boolean) {
        // Cleared before reloading so the new page 1 uses feedParent.key as its slug; nothing in
        // this class sets it back to true.
        fetchDailyMix = false
        super.refresh(delay, quiet)
    }

    /**
     * Locks on this FeedSource, so pages are processed one at a time against nodes and the loaded
     * items.
     */
    @Synchronized
    override fun List<APIResource>.processList(nextPage: Int): List<APIResource> {
        // Only page 1 replaces the nodes list; later pages leave it as it is.
        if (nextPage == 1) nodes.value = filter { !special.matcher(it.key).find() }
                .filterIsInstance<Node>()
                .toList()
        return this
                .filter {
                    // The flag is set inside filter as a side effect, for page-1 Urls only.
                    if (nextPage == 1 && fetchDailyMix) (it as? Url)?.meta?.dailyMix = true
                    if ((it as? Url)?.meta?.isSaved == true) {
                        resourcesService.saveUrl(it.key, true)
                    }
                    // Same type rule as filterForSupportedResource.
                    it is Url || it is FeedPivot || it is LoginPrompt
                }
                .toList()
                .filterIfRequired()
    }

    private fun List<APIResource>.filterForSupportedResource() = filter {
        it is Url || it is FeedPivot || it is LoginPrompt
    }.toList()

    /**
     * The profile context applies only to page 1 of a followable Node parent; page 2 and later
     * always use NODE_FEED.
     */
    private fun feedContext(nextPage: Int) =
            if (nextPage == 1 && feedParent is Node && feedParent.isFollowable) NODE_FEED_PROFILE else NODE_FEED

    private fun slug(nextPage: Int) = if (nextPage == 1 && fetchDailyMix) Node.SLUG_FOR_YOU_DAILY else feedParent.key

    // Drops a leading pivot or login prompt that repeats the last loaded item.
    private fun List<APIResource>.filterIfRequired() = if (itemCount == 0 || isEmpty()) this else when (this[0]) {
        is LoginPrompt, is FeedPivot -> {
            // Last item already loaded, compared with the head of the new page.
            val item = getItem(itemCount - 1)
            // Example: loaded items end with a FeedPivot, and the new page is [FeedPivot, Url]
            // with the same type and isSkipTitlePresent, so the result is [Url]; a lone
            // [FeedPivot] gives an empty list.
            if (item?.type == this[0].type
                    && item.isSkipTitlePresent == this[0].isSkipTitlePresent)
                if (size == 1) arrayListOf()
                else subList(1, size)
            else this
        }
        else -> this
    }

    override fun processMeta(nextPage: Int, meta: RecommendResponse.Meta?) {
        // Relays media types on page 1, or on any page while the user has none selected.
        if (nextPage == 1 || activityViewModel.mediaTypes.isEmpty()) HomeActivity.homeRelay
                .accept("mediaTypes" to meta?.mediaTypes)
    }

    /**
     * Returns the position of the affected item, or null when nothing changed.
     */
    override fun handleExtraUrls(urls: List<APIResource>) = when {
        urls.isEmpty() -> null
        // A first url that is already loaded is replaced in place; null if its position is
        // unknown.
        ids.contains(urls[0].key) -> {
            getItemPosition(urls[0].key)?.also {
                replaceResource(urls[0], it)
            }
        }
        else -> {
            removeDuplicatesAndProcessLikes(urls.filterForSupportedResource(), ids, resourcesService).let {
                if (it.isEmpty()) null else {
                    // A currentPosition of -1 inserts at the top, at 0.
                    addOrRemoveResources(it, if (currentPosition == -1) 0 else currentPosition)
                    getItemPosition(it[0].key)
                }
            }
        }
    }


    /**
     * Always allows the next page. An empty first daily-mix page only triggers a list refresh and
     * logs.
     */
    override fun canQueryNextPageForDailyMix(nextPage: Int, isEmpty: Boolean) = true.also {
        if (nextPage == 1 && fetchDailyMix && isEmpty) {
            FeedInfoFragment.feedRelay.accept("refreshList" to null)
            logWarn("Received empty list of Daily-Mix. So, refreshing.", DailyMix.LOGTAG)
            logError("Received empty list of Daily-Mix. So, refreshing.")
        }
    }

    companion object {

        const val NODE_FEED = "node-feed"
        const val NODE_FEED_PROFILE = "node-feed-profile"
        const val TAG = "FeedSource"
    }
}
