/*
 * Holds the like/dislike state of one url resource and sends rating changes for it. initialSetup
 * copies the url's flags into the two LiveData fields and into resourcesService. Each click
 * handler then rewrites the url's meta flags in place, posts them to the LiveData, starts the
 * matching repository request, records the rating in resourcesService and updates the likers list.
 * In-flight requests are kept per url id in a concurrent map, and feed-level effects go out as
 * string-tagged pairs on FeedInfoFragment.feedRelay. The click handlers do nothing until
 * initialSetup has stored a resource whose url() is non-null.
 */
package com.garnolia.android.ui.screen.urlpage.likedislike

import androidx.lifecycle.MutableLiveData

import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.FeedParent
import com.garnolia.android.model.core.model.Url
import com.garnolia.android.model.core.model.User
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.network.api.service.into.IntoService
import com.garnolia.android.service.ResourcesService
import com.garnolia.android.service.discover.UrlRelatedLikersService
import com.garnolia.android.ui.base.AppBarState
import com.garnolia.android.ui.base.viewmodel.BaseFollowViewModel
import com.garnolia.android.ui.screen.feedinfo.FeedInfoFragment
import com.garnolia.android.ui.screen.tooltips.viewmodel.TooltipViewModel
import com.garnolia.android.util.extension.clearDisposable
import com.garnolia.android.util.extension.subscribeWithOnlyErrorLogging
import com.garnolia.android.util.extension.subscribeWithSuccessCallback
import com.garnolia.android.util.extension.url

import io.reactivex.disposables.Disposable

import java.util.concurrent.ConcurrentHashMap

import javax.inject.Inject

import mix.data.commands.Common.CommandContext
import mix.data.globals.Constants.RateUrlType
import mix.data.globals.Types

class LikeDislikeViewModel @Inject constructor(
    repository: IntoService,
    sessionService: SessionService,
    resourcesService: ResourcesService,
    private val urlRelatedLikersService: UrlRelatedLikersService
) : BaseFollowViewModel(repository, sessionService, resourcesService) {

    /**
     * Passed unchanged, possibly null, to the likers service on every rating change.
     */
    var currentUser: User? = null
    var feedParent: FeedParent? = null

    var resource: APIResource? = null
    /**
     * Must be assigned before initialSetup to receive the resource and feed parent; every use of
     * it here is a safe call, so it may stay null.
     */
    var tooltipViewModel: TooltipViewModel? = null

    var pageType = Types.PageContext.PageType.CONTENT_VIEW

    /**
     * Both fields use postValue, so observers see the change later on the main thread; after any
     * click handler at most one of them is true.
     */
    val isInto = MutableLiveData<Boolean>(false)
    val isDisliked = MutableLiveData<Boolean>(false)

    var appBarState: AppBarState = AppBarState.COLLAPSED
    var feedIndex: Int = -1


    // Pending rating requests, keyed by url id
    private val disposableMap = ConcurrentHashMap<String, Disposable>()

    /**
     * A null resource returns before any field is touched, so the previous feedParent and resource
     * stay in place.
     */
    fun initialSetup(feedParent: FeedParent?, resource: APIResource?) {
        if (resource == null) {
            return
        }
        this.feedParent = feedParent
        this.resource = resource
        tooltipViewModel?.resource = resource
        tooltipViewModel?.feedParent = feedParent
        val url = resource.url()
        if (url != null) {
            isInto.postValue(url.meta.isInto)
            isDisliked.postValue(url.meta.isDisliked)
            // The status is keyed by url.key, while network requests are keyed by url.urlId.
            resourcesService.updateRateUrlStatus(url.key, url.meta.isInto, url.meta.isDisliked)
        }
    }

    /**
     * Toggles the like: a liked url goes to RATE_URL_NONE, and an unrated or disliked url goes to
     * RATE_URL_UP. For example, isInto=false and isDisliked=true ends with isInto=true,
     * isDisliked=false and RATE_URL_UP sent.
     */
    fun thumbUpClick() {
        tooltipViewModel?.resetUnratedViewCount()

        this.resource?.url()?.let { url ->
            if (url.meta.isInto) { // if already liked disable it
                url.meta.isInto = false
                url.meta.isDisliked = false

                setRatingImages(url.meta.isInto, url.meta.isDisliked)
                sendRating(url, RateUrlType.RATE_URL_NONE, true, shareID(url))
                tooltipViewModel?.triggerRatingNotification(rating = true, nullify = true)
                updateUrlLikers(url.key, RateUrlType.RATE_URL_NONE)
            } else { // if not liked make it liked
                url.meta.isInto = true
                url.meta.isDisliked = false

                setRatingImages(url.meta.isInto, url.meta.isDisliked)
                sendRating(url, RateUrlType.RATE_URL_UP, true, shareID(url))
                tooltipViewModel?.triggerRatingNotification(rating = true)
                updateUrlLikers(url.key, RateUrlType.RATE_URL_UP)
            }
        }
    }

    /**
     * removeCurrentItem only matters when a new dislike is set; removing an existing dislike never
     * moves the feed on.
     */
    fun thumbDownClick(removeCurrentItem: Boolean = false) {
        tooltipViewModel?.resetUnratedViewCount()

        this.resource?.url()?.let { url ->
            if (url.meta.isDisliked) { // if already disliked remove rating
                url.meta.isDisliked = false
                url.meta.isInto = false

                setRatingImages(url.meta.isInto, url.meta.isDisliked)
                sendRating(url, RateUrlType.RATE_URL_NONE, false, shareID(url))
                tooltipViewModel?.triggerRatingNotification(rating = false, nullify = true)
                updateUrlLikers(url.key, RateUrlType.RATE_URL_NONE)
            } else { // mark as disliked
                url.meta.isDisliked = true
                url.meta.isInto = false

                setRatingImages(url.meta.isInto, url.meta.isDisliked)
                sendRating(url, RateUrlType.RATE_URL_DOWN, false, shareID(url))
                updateUrlLikers(url.key, RateUrlType.RATE_URL_DOWN)
                tooltipViewModel?.triggerRatingNotification(rating = false)
                // Runs after the rating request is started, so leaving the item does not cancel
                // that request.
                moveToNext(removeCurrentItem)
            }
        }
    }

    /**
     * Unlike thumbUpClick this never toggles off: a double tap on a liked url sends RATE_URL_UP
     * again, marked as a double tap.
     */
    fun doubleTapSendRatingUp() {
        tooltipViewModel?.resetUnratedViewCount()

        resource?.url()?.let { url ->
            url.meta.isInto = true
            url.meta.isDisliked = false
            setRatingImages(url.meta.isInto, url.meta.isDisliked)
            sendRating(url, RateUrlType.RATE_URL_UP, true, shareID(url), isDoubleTap = true)
            updateUrlLikers(url.key, RateUrlType.RATE_URL_UP)
            tooltipViewModel?.triggerRatingNotification(rating = true)
        }
    }

    private fun setRatingImages(isIntoBool: Boolean, isDislikedBool: Boolean) {
        isInto.postValue(isIntoBool)
        isDisliked.postValue(isDislikedBool)
    }
    /**
     * Returns the first share's id, or null when there are no shares; sendRating converts it with
     * toLong, which throws for a non-numeric id.
     */
    private fun shareID(url: Url): String? {
        return url.shares?.getOrNull(0)?.shareID
    }

    private fun moveToNext(removeCurrentItem: Boolean) {
        FeedInfoFragment.feedRelay.accept(Pair("moveToNext", removeCurrentItem))
    }

    /**
     * The isInto parameter shadows the LiveData field. It is true on both thumbs-up paths,
     * including removing a like, and false on both thumbs-down paths.
     */
    private fun sendRating(
        url: Url,
        rating: RateUrlType,
        isInto: Boolean,
        sharedId: String?,
        isDoubleTap: Boolean = false
    ) {
        val dc = resourcesService.getCurrentPageContext()
        when (rating) {
            RateUrlType.RATE_URL_DOWN -> sendRatingDown(url.urlId, dc)
            RateUrlType.RATE_URL_UP -> sendRatingUp(url.urlId, dc)
            RateUrlType.RATE_URL_NONE -> sendRatingNone(url.urlId, dc)
            else -> {
                // Any other rating type returns here, so neither rateUrl nor the prompt-removal
                // message runs.
                return
            }
        }

        // Called right after the request is started, not after its response, so local state
        // reflects the rating even if the request fails.
        resourcesService.rateUrl(url, rating, isInto, sharedId?.toLong(), isDoubleTap)
        FeedInfoFragment.feedRelay.accept(Pair("removeRatingPromptOnRate", null))
    }

    private fun sendRatingDown(urlId: String, dc: CommandContext) {
        // doOnSubscribe runs during subscribe, before this assignment stores the new disposable,
        // so clearDisposable sees whatever the previous request left under this id. If the source
        // finishes synchronously, doFinally also runs before the assignment.
        disposableMap[urlId] = repository.deleteUrlInto(urlId, dc)
            .doOnSubscribe { disposableMap.clearDisposable(urlId) }
            .doFinally { disposableMap.clearDisposable(urlId) }
            .subscribeWithOnlyErrorLogging()
    }

    private fun sendRatingUp(urlId: String, dc: CommandContext) {
        // On success the returned urls are forwarded to the feed under the "ContextUrls" tag.
        disposableMap[urlId] =
            repository.postUrlInto(urlId, dc)
                .doOnSubscribe { disposableMap.clearDisposable(urlId) }
                .doFinally { disposableMap.clearDisposable(urlId) }
                .subscribeWithSuccessCallback(null) { urls ->
                    FeedInfoFragment.feedRelay.accept(Pair("ContextUrls", urls))
                }
    }

    private fun sendRatingNone(urlId: String, dc: CommandContext) {
        // Makes the same deleteUrlInto call as sendRatingDown; none and down differ only in the
        // rating later passed to rateUrl and to the likers service.
        disposableMap[urlId] =
            repository.deleteUrlInto(urlId, dc)
                .doOnSubscribe { disposableMap.clearDisposable(urlId) }
                .doFinally { disposableMap.clearDisposable(urlId) }
                .subscribeWithOnlyErrorLogging()
    }

    private fun updateUrlLikers(key: String, rating: RateUrlType) {
        // Keyed by url.key rather than the url id used for requests.
        urlRelatedLikersService.updateOrRemoveCurrentUser(key, rating, currentUser)
    }
}
