/*
 * Holds home-screen state across fragments: the signed-in user, LiveData flags that screens
 * observe, the accepted media types and per-page sets of tracked url ids. updateMediaTypes
 * rebuilds the media type list from an untyped value. addUrlTracked, removeUrlTracked and
 * isUrlTracked share one concurrent map, keyed by page type, that records which url ids are marked
 * on each page.
 */
package com.garnolia.android.ui.screen.home

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.Node
import com.garnolia.android.model.core.model.Url
import com.garnolia.android.model.core.model.User
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.network.api.service.into.IntoService
import com.garnolia.android.service.ResourcesService
import mix.data.globals.Types.PageContext.PageType
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

class HomeViewModel @Inject constructor(
    val repository: IntoService,
    val sessionService: SessionService,
    val resourcesService: ResourcesService,
) : ViewModel() {
    var user: User? = null
    var isSessionMuted: MutableLiveData<Boolean> = MutableLiveData(true)

    /**
     * Volatile only makes reassignment of the reference visible across threads; updateMediaTypes
     * changes this same list in place.
     */
    @Volatile
    var mediaTypes: ArrayList<String> = arrayListOf()

    var homeNode: Node = Node.forYou
    var moveToNextUrl = MutableLiveData(false)
    var croppedImage: MutableLiveData<Bitmap> = MutableLiveData()
    var showForYou: MutableLiveData<Boolean> = MutableLiveData(false)
    var windowInsetsUpdated: MutableLiveData<Boolean> = MutableLiveData()
    var extraUrls: List<Url>? = null
    val showExtraUrlsInForYou = MutableLiveData(false)
    var requireLogin = false

    var sharedResource: APIResource? = null
    var urlShareTooltipDisplayedAt: Long = 0

    /**
     * The map itself is concurrent, while each value comes from mutableSetOf and is a plain
     * mutable set.
     */
    private var urlTrackSet = ConcurrentHashMap<PageType, MutableSet<String>>()

    /**
     * Only an ArrayList replaces the contents, and only its String elements are kept, so ["video",
     * 3, "image"] yields ["video", "image"]; null or any other type leaves the list unchanged.
     */
    fun updateMediaTypes(newMediaTypes: Any?) {
        if (newMediaTypes is ArrayList<*>) {
            mediaTypes.clear()
            newMediaTypes.forEach {
                if (it is String) {
                    mediaTypes.add(it)
                }
            }
        }
    }

    /**
     * A null url or urlId is ignored; the set is fetched or created and then stored back, and
     * adding an id twice keeps one entry.
     */
    fun addUrlTracked(url: Url?, pageType: PageType) {
        val urlId = url?.urlId ?: return
        val urlSet = urlTrackSet[pageType] ?: mutableSetOf()
        urlSet.add(urlId)
        urlTrackSet[pageType] = urlSet
    }

    fun removeUrlTracked(url: Url?, pageType: PageType) {
        val urlId = url?.urlId ?: return
        // With no set for the page type nothing happens; a set emptied by removals stays in the
        // map.
        val urlSet = urlTrackSet[pageType] ?: return
        urlSet.remove(urlId)
    }

    /**
     * A page type with no set gives null, which the comparison with true turns into false.
     */
    fun isUrlTracked(urlId: String, pageType: PageType): Boolean =
        urlTrackSet[pageType]?.contains(urlId) == true

    companion object {
        const val MIN_VIDEO_LENGTH_TO_POTENTIAL_PROMPT = 30_000L
        const val MIN_VIDEO_LENGTH_TO_ALWAYS_PROMPT = 120_000L
        const val SHORT_VIDEO_BREATHING_DURATION = 3_600_000L
    }
}
