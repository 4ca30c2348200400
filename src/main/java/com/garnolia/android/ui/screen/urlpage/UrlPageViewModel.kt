/*
 * Backs the screen that shows one Url: initialSetup runs the inherited setup and then
 * updateResource, which copies the Url's title, nodes, website flag, hostname, provider, images
 * and share or comment info into observable fields. After that, changePageContext reports page
 * context, view tracking and analytics, and extractVideoStream loads a stream off the main thread
 * and hands each result to handleLoadingState, which switches the media type to video.
 * handleContextMenu, removeVideoCacheForUrl and changePageContext read the inherited url and do
 * nothing while it is null. Content width and height come from the thumbnail address first and may
 * be overwritten by video media dimensions.
 */
package com.garnolia.android.ui.screen.urlpage

import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.garnolia.android.model.core.capability.LoadingState
import com.garnolia.android.model.core.model.FeedParent
import com.garnolia.android.model.core.model.Node
import com.garnolia.android.model.core.model.Url
import com.garnolia.android.model.core.model.User
import com.garnolia.android.network.analytics.client.AnalyticsScreen
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.network.api.service.into.IntoService
import com.garnolia.android.service.ResourcesService
import com.garnolia.android.service.admin.UrlAdminService
import com.garnolia.android.service.cookie.CookieService
import com.garnolia.android.service.notifications.NotificationsService
import com.garnolia.android.service.video.VideoExtractionService
import com.garnolia.android.service.video.VideoResult
import com.garnolia.android.ui.base.viewmodel.BaseFeedTrackingViewModel
import com.garnolia.android.ui.screen.home.HomeViewModel
import com.garnolia.android.util.extension.createFooterForUrl
import com.garnolia.android.util.extension.isAllDigits
import com.garnolia.android.util.extension.logError
import com.garnolia.android.util.extension.share
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import javax.inject.Inject
import mix.data.globals.Constants
import mix.data.globals.Types

class UrlPageViewModel @Inject constructor(
    repository: IntoService,
    sessionService: SessionService,
    resourcesService: ResourcesService,
    private val videoExtractionService: VideoExtractionService,
    private val urlAdminService: UrlAdminService,
    val cookieService: CookieService,
    val notificationsService: NotificationsService
) : BaseFeedTrackingViewModel(repository, sessionService, resourcesService) {

    /**
     * Holds the last Success carrying a VideoResult, or the last Error from extraction; other
     * loading states are not published here.
     */
    var videoStreamUrl = MutableLiveData<LoadingState>()
    /**
     * Each pair is an image address and an optional tiny thumbnail; gallery entries always have
     * null as the second item.
     */
    var imageUrls = MutableLiveData<List<Pair<String, String?>>>()
    /**
     * hostname and provider are plain copies, not observable, and are replaced on every
     * updateResource call.
     */
    var hostname: String = ""
    var website = MutableLiveData<Boolean>()
    var provider: Url.Meta.Provider? = null
    override var pageType: Types.PageContext.PageType = Types.PageContext.PageType.CONTENT_VIEW
    override var contentViewType: Constants.ContentViewType = Constants.ContentViewType.CONTENT_VIEW

    /**
     * Subscription of the current video extraction; it is reassigned on each extractVideoStream
     * call and is null when the service returned no stream.
     */
    private var videoDisposable: Disposable? = null

    // is multi finger touch event
    var isMultiFingerTouch = MutableLiveData(false)

    /**
     * The base setup runs before updateResource, so the inherited state is in place before any
     * field is filled from the Url.
     */
    fun initialSetup(feedParent: FeedParent, url: Url) {
        super.setup(feedParent, url)
        updateResource(url)
    }

    /**
     * Can be called again to refresh the page; every call resets mediaType to IMAGE and recomputes
     * the image list.
     */
    fun updateResource(url: Url) {
        title.value = url.title.trim()
        nodes.value = (url.filterNodes())
        website.value = url.meta.isWebsite
        hostname = url.hostname
        provider = url.meta.provider
        extractImageUrls(url)

        // Comments are handled after shares, so a non-empty comment list overwrites isShared,
        // urlShares and sharedBy set from shares.
        url.shares?.let { extractShares(it) }
        url.comments?.let { extractCaptionForShareComment(it) }
    }

    fun changePageContext(
        activityViewModel: HomeViewModel,
    ) {
        val resource = url ?: return

        resourcesService.onChangePageContext(resource, Types.PageContext.PageType.CONTENT_VIEW, feedParent)
        // Read before trackUrl runs, so the page view event below depends on whether the Url was
        // tracked before this call.
        val isUrlTracked = activityViewModel.isUrlTracked(resource.urlId, Types.PageContext.PageType.CONTENT_VIEW)

        /* track view if the feed parent is not recently seen */
        if (feedParent?.key != "recently-seen") {
            resourcesService.trackUrl(resource, Constants.ContentViewType.CONTENT_VIEW, isUrlTracked)
        }

        resource.deeplink?.toString()?.let {
            resourcesService.deeplinkOpenedEvent(it)
        }

        // The page view event is sent only the first time the Url is seen as untracked, which
        // avoids duplicate events on revisits.
        if (!isUrlTracked) {
            resourcesService.pageViewEvent(
                screen = AnalyticsScreen.page,
                item = resource.anyFeedItem(),
                contextItem = feedParent?.anyFeedItem(),
                pageType = Types.PageContext.PageType.CONTENT_VIEW,
                extraProperties = resource.analyticsExtra()
            )
        }
    }

    /**
     * Reads dimensions from an address segment such as ".../w_189,h_63/x.jpg": cut from "w_" to
     * get "w_189,h_63/x.jpg", keep text before the first slash, "w_189,h_63", split on commas, and
     * set width 189 and height 63. Any mismatch leaves contentWidth and contentHeight unchanged.
     */
    private fun parseImageContentParameters(url: String?) {
        if (url == null) {
            return
        }

        if (url.contains("w_").not() || url.contains("h_").not()) {
            return
        }

        // find index of "w_" Example: /w_189,h_63/
        val index = url.indexOf("w_")

        val wDimAndSlashSeparatedStr = url.substring(index)

        // Without a slash after "w_" the segment end is unknown, so nothing is parsed.
        val slashIndex = wDimAndSlashSeparatedStr.indexOf("/")
        if (slashIndex < 0) {
            return
        }
        val widthHeightStringGroup = wDimAndSlashSeparatedStr.substring(0, slashIndex)
        // Example: w_189,h_63 -> ["w_189", "h_63"]
        val widthHeightString = widthHeightStringGroup.split(",")

        // Exactly two comma parts are needed; "w_189,h_63,c_fill" returns without setting either
        // dimension.
        if (widthHeightString.size != 2) {
            return
        }

        // Each dimension is set on its own, so a numeric width with a non-numeric height updates
        // only the width.
        val widthStr = widthHeightString[0].substring(2)
        if (widthStr.isAllDigits()) {
            contentWidth = widthStr.toInt()
        }

        val heightStr = widthHeightString[1].substring(2)
        if (heightStr.isAllDigits()) {
            contentHeight = heightStr.toInt()
        }
    }

    /**
     * A media gallery contributes every media item that has an image; otherwise only the thumbnail
     * is used, paired with its tiny thumbnail. The list may be empty, and it is always published.
     */
    private fun extractImageUrls(item: Url) {
        val imageUrls = mutableListOf<Pair<String, String?>>()
        if (item.hasMediaGallery()) {
            item.meta.media?.forEach { media ->
                media.imageUrl?.let { imageUrl ->
                    imageUrls.add(imageUrl to null)
                }
            }
        } else {
            item.thumbnail?.let { thumbnail ->
                imageUrls.add(thumbnail to item.tinyThumbnail)
            }
        }
        this.imageUrls.value = imageUrls
        mediaType.value = Constants.MediaType.IMAGE

        // extract width and height value, if present
        parseImageContentParameters(item.thumbnail)
    }

    /**
     * Senders are deduplicated by userId. For example, three shares from two users give "Shared by
     * multiple people", while two shares from one user show the first share's caption.
     */
    private fun extractShares(shares: List<Url.IntoShare>) {
        val shouldShowShares = shares.isNotEmpty()
        isShared.value = shouldShowShares

        if (!shouldShowShares) {
            return
        }

        val listOfUsers = shares.map { it.sender }.distinctBy { it.userId }
        urlShares.value = listOfUsers

        val hasMultipleUsers = listOfUsers.size > 1

        sharedBy.value = if (hasMultipleUsers) {
            "Shared by multiple people"
        } else {
            shares.first().caption
        }
    }

    /**
     * Only the first comment is shown; its creator becomes the single sharer, and a null comment
     * text becomes an empty string.
     */
    private fun extractCaptionForShareComment(comments: List<Url.ShareComment>) {
        if (comments.isEmpty()) {
            return
        }

        val comment = comments[0]
        isShared.value = true
        urlShares.value = mutableListOf<User>().apply {
            add(comment.creator)
        }
        sharedBy.value = comment.comment ?: ""
    }

    fun removeVideoCacheForUrl() {
        url?.urlId?.let { urlId ->
            videoExtractionService.clearCache(urlId)
        }
    }

    fun extractVideoStream(item: Url?) {
        if (item == null) {
            return
        }

        // doOnSubscribe runs inside subscribe, before the new Disposable is assigned, so it
        // cancels the previous extraction; doFinally releases the stored one once the stream ends.
        // Stream errors only publish Error and leave showError untouched.
        videoDisposable = videoExtractionService.extractVideo(item)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnSubscribe {
                videoDisposable?.dispose()
            }
            ?.doFinally {
                videoDisposable?.dispose()
            }?.subscribe({ state ->
                handleLoadingState(item, state)
            }, { error ->
                videoStreamUrl.value = LoadingState.Error(error)
            })
    }

    /**
     * Success with a VideoResult switches mediaType to VIDEO and overrides dimensions with the
     * first media item's non-null width and height. Success with any other value only clears
     * showError. Error publishes the state and raises showError, and any other state clears
     * showError without publishing.
     */
    fun handleLoadingState(item: Url, state: LoadingState) {
        when (state) {
            is LoadingState.Success<*> -> {
                showError.value = false
                when (val value = state.value) {
                    is VideoResult -> {
                        mediaType.value = Constants.MediaType.VIDEO
                        videoStreamUrl.value = state
                        // set content width and height if present
                        item.meta.media?.getOrNull(0)?.let {
                            it.width?.let { contentWidth -> this.contentWidth = contentWidth }
                            it.height?.let { contentHeight -> this.contentHeight = contentHeight }
                        }
                    }
                }
            }
            is LoadingState.Error -> {
                videoStreamUrl.value = state
                showError.value = true
            }
            else -> showError.value = false
        }
    }

    /**
     * Keeps the signed-in user, matched by comparing key with the current id as text, plus every
     * user the resources service reports as followed; the order is preserved.
     */
    fun filterBasedOnUserFollows(list: List<User>): List<User> {
        return list.filter {
            it.key == SessionService.currentUserId.toString() || resourcesService.isFollowing(it.key)
        }
    }

    /**
     * Menu ids 12 to 15 map to sharing debug text, hiding, re-ingesting and opening the Url
     * through the admin service; any other id, a null context or a null url does nothing.
     */
    fun handleContextMenu(context: Context?, id: Int, view: WeakReference<View>) {
        context ?: return
        val url = url ?: return

        when (id) {
            12 -> {
                context.share(createTextToShare(), urlId = url.key, isAdmin = true)
                logError("Debug info shared")
            }
            13 -> urlAdminService.sendHideUrl(url.key, view)
            14 -> urlAdminService.sendReIngest(url.key)
            15 -> urlAdminService.openUrl(url.key)
        }
    }
    /**
     * Joins the Url's debug info and a footer built from its key and feed parent, separated by a
     * space, and returns an empty string when url is null.
     */
    private fun createTextToShare(): String {
        val url = url ?: return ""
        val urlFooter = StringBuilder().createFooterForUrl(url.key, feedParent).toString()
        return "${url.meta.debugInfo} $urlFooter"
    }

    /**
     * These initial values are set at construction, before any method runs; fields created without
     * a value hold null until first assigned.
     */
    var title = MutableLiveData<String>()
    var sharedBy = MutableLiveData<String>()
    var isShared = MutableLiveData<Boolean>()
    var isMuted = MutableLiveData<Boolean>()
    var isFeatureAvailable = MutableLiveData<Boolean>()
    var onTouch = MutableLiveData<Boolean>()
    var isVideoReady = MutableLiveData(false)
    var progress = MutableLiveData(0)
    var showImage = MutableLiveData(true)
    var showVideo = MutableLiveData(false)
    val showProgress = MutableLiveData(false)
    val showError = MutableLiveData(false)
    var showEmpStatusIcon = MutableLiveData(false)
    var showBottomViews = MutableLiveData(true)
    val errMsg = MutableLiveData("")
    val keepScreenOn = MutableLiveData(false)
    val maxDuration = MutableLiveData(0)
    val singleTapConfirmed = MutableLiveData(false)
    val doubleTapConfirmed = MutableLiveData(false)
    val longPressConfirmed = MutableLiveData(false)
    val showRetry = MutableLiveData(false)
    var likerNodeCount = MutableLiveData<Int>()
    var urlShares = MutableLiveData<List<User>>()
    var nodes = MutableLiveData<List<Node>>()
}
