/*
 * Holds what a rating prompt card shows. initialSetup stores the prompt and its parent feed,
 * publishes the prompt's title, and chooses an image URL pair into LiveData. changePageContext
 * later reuses the stored prompt and parent to switch the page context and log a page view.
 * initialSetup must run first, because until then changePageContext does nothing.
 */
package com.garnolia.android.ui.screen.ratingprompt

import androidx.lifecycle.MutableLiveData
import com.garnolia.android.model.core.model.FeedParent
import com.garnolia.android.model.core.model.RatingPrompt
import com.garnolia.android.network.analytics.client.AnalyticsScreen
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.network.api.service.into.IntoService
import com.garnolia.android.service.ResourcesService
import com.garnolia.android.service.discover.DiscoverService
import com.garnolia.android.ui.base.viewmodel.BaseViewModel
import javax.inject.Inject
import mix.data.globals.Types

class RatingPromptViewModel @Inject constructor(
    val repository: IntoService,
    val sessionService: SessionService,
    val resourcesService: ResourcesService,
    val discoverService: DiscoverService
) : BaseViewModel() {

    val title = MutableLiveData<String>()
    var likeTitle = MutableLiveData<String>()
    /**
     * The first value is the image to show. The second is an optional tiny thumbnail, set only for
     * the plain thumbnail case and null for gallery images.
     */
    val imageUrls = MutableLiveData<Pair<String, String?>>()

    var ratingPrompt: RatingPrompt? = null
    var feedParent: FeedParent? = null

    fun initialSetup(feedParent: FeedParent, ratingPrompt: RatingPrompt) {
        this.feedParent = feedParent
        this.ratingPrompt = ratingPrompt
        title.value = ratingPrompt.url.title
        resolveImageUrl(ratingPrompt)
    }

    fun changePageContext() {
        if (ratingPrompt == null) return
        resourcesService.onChangePageContext(ratingPrompt!!, Types.PageContext.PageType.STREAMS_PAGE, feedParent)
        val item = ratingPrompt!!.anyFeedItem()
        // Positional, as the page type parameter is named differently in the service's versions.
        resourcesService.pageViewEvent(
            AnalyticsScreen.page,
            item,
            feedParent?.anyFeedItem(),
            Types.PageContext.PageType.STREAMS_PAGE
        )
    }

    private fun resolveImageUrl(ratingPrompt: RatingPrompt) {
        // In a gallery, each media item with an image overwrites the value in turn. With three
        // items where the second has no image, the third's URL is what remains. Without a gallery,
        // the thumbnail is paired with the tiny thumbnail, and nothing is posted when the
        // thumbnail is null.
        if (ratingPrompt.url.hasMediaGallery()) ratingPrompt.url.meta.media?.forEach { media ->
            media.imageUrl?.let { imageUrls.value = Pair(it, null) }
        }
        else ratingPrompt.url.thumbnail?.let {
            imageUrls.value = Pair(it, ratingPrompt.url.tinyThumbnail)
        }
    }
}
