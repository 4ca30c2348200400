/*
 * Backs a feed info screen: it holds the selected resource, its likers and a paged list source
 * built for a FeedParent, all exposed as LiveData. Call setup first, because createFeedSource and
 * createSource read feedParent and store a null source without it. After that, fetchUrlLikers and
 * refreshUrl load the resource details and likers, and refreshUrl also reports progress through
 * FeedInfoFragment.feedRelay. The list source is reused across calls, and onCleared converts it
 * back, tears it down when allowed, and disposes the pending Rx work.
 */
package com.garnolia.android.ui.screen.feedinfo

import android.content.Context
import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.garnolia.android.R
import com.garnolia.android.model.api.request.ShareReplyRequest
import com.garnolia.android.model.api.response.into.ContextUrlsResponse
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.FeedParent
import com.garnolia.android.model.core.model.Node
import com.garnolia.android.model.core.model.Url
import com.garnolia.android.model.core.model.User
import com.garnolia.android.network.analytics.client.AnalyticsButton
import com.garnolia.android.network.analytics.client.ClientAnalyticsAction
import com.garnolia.android.network.api.service.ShareService
import com.garnolia.android.network.api.service.into.IntoService
import com.garnolia.android.service.ResourcesService
import com.garnolia.android.service.discover.UrlRelatedLikersService
import com.garnolia.android.service.notifications.NotificationsService
import com.garnolia.android.ui.base.source.BaseKeyedAPISource
import com.garnolia.android.ui.base.state.ViewState
import com.garnolia.android.ui.base.viewmodel.BaseViewModel
import com.garnolia.android.ui.screen.feed.source.FeedSource
import com.garnolia.android.ui.screen.home.HomeViewModel
import com.garnolia.android.ui.screen.urlinfo.ReferrerInteraction
import com.garnolia.android.util.extension.currentUserAnyFeedItem
import com.garnolia.android.util.extension.logVerbose
import com.garnolia.android.util.extension.subscribeWithErrorLogging
import com.garnolia.android.util.extension.subscribeWithSuccessCallback
import com.garnolia.android.util.extension.toast
import com.garnolia.android.util.extension.url

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FeedInfoViewModel @Inject constructor(
        val repository: IntoService,
        val resourcesService: ResourcesService,
        val shareService: ShareService,
        val notificationsService: NotificationsService,
        private val urlRelatedLikersService: UrlRelatedLikersService
) : BaseViewModel() {

  var resource: MutableLiveData<APIResource> = MutableLiveData()
  /**
   * Replaced by createFeedSource and createSource with the source's own LiveData, so observe it
   * only after the source is chosen; observers of the earlier instance never see updates.
   */
  var initialState: LiveData<ViewState> = MutableLiveData()
  var networkState: LiveData<ViewState> = MutableLiveData()
  var nodes: MutableLiveData<List<APIResource>> = MutableLiveData()

  /**
   * Written by createSource from the feed parent's key.
   */
  @Volatile
  var slug: String = ""
  var slugTitle: String? = null

  var feedParent: FeedParent? = null

  val relatedList = MutableLiveData<List<APIResource>>()

  private var replyDisposable: Disposable? = null

  var urlFollowers = MutableLiveData<List<User>>()

  val showUrlInfo = MutableLiveData<Boolean>()
  var isFeatureAvailable: MutableLiveData<Boolean> = MutableLiveData()
  var openComments = false
  var listSource: MutableLiveData<BaseKeyedAPISource<APIResource>> = MutableLiveData()

  private var urlDetailsDisposable: Disposable? = null
  /**
   * Counts failed refreshUrl attempts. It is reset on subscribe and in doFinally.
   */
  @Volatile
  internal var retryCount = 0

  var extraUrls: List<APIResource>? = null
  var refresh = false
  var vpCurrentItem = 0
  var launchPosition = 0
  var currentPosition = -1
  var referrerInteraction = ReferrerInteraction.swipe

  fun setup(feedParent: FeedParent) {
    this.feedParent = feedParent
  }

  fun fetchUrlLikers(resource: APIResource?) {
    // Compares keys so observers are not notified again when the same resource is passed twice; a
    // null resource is posted only if the current value has a non-null key.
    if (resource?.key != this.resource.value?.key) {
      this.resource.postValue(resource)
    }
    resource?.url()?.let {
      CoroutineScope(Dispatchers.IO).launch {
        // A null result from the service is posted as an empty list, so observers never receive
        // null.
        urlFollowers.postValue((urlRelatedLikersService.fetchUrlLikers(it.key))?: arrayListOf())
      }
    }
  }

  fun refreshList() {
    listSource.value?.refresh(5)
  }

  /**
   * Picks the source in this order: the one already stored, then the supplied pagedList converted
   * in place, then a new FeedSource. If feedParent is null, listSource becomes null.
   */
  fun createFeedSource(homeViewModel: HomeViewModel, pagedList: BaseKeyedAPISource<APIResource>?) {
    var feedSource: BaseKeyedAPISource<APIResource>? = null
    if (feedParent != null) {
      if (listSource.value != null) {
        feedSource = listSource.value
      } else if (pagedList != null) {
        pagedList.let {
          networkState = it.network
          initialState = it.initial
          it.convertToFeedSource(true)
        }
        feedSource = pagedList
      } else {
        feedSource = createSource(homeViewModel)
      }
    }
    listSource.value = feedSource
  }


  /**
   * fetchDailyMix is read here when the FeedSource is constructed, so it must be set before this
   * call. Returns null when no feed parent is set.
   */
  fun createSource(activityViewModel: HomeViewModel): BaseKeyedAPISource<APIResource>? {
    feedParent?.let {
      slug = it.key
      val source = FeedSource(
          repository = repository,
          feedParent = it,
          nodes = nodes,
          resourcesService = resourcesService,
          activityViewModel = activityViewModel,
          fetchDailyMix = fetchDailyMix
      )
      initialState = source.initial
      networkState = source.network
      // Extra URLs are applied before conversion and pagination start on the IO coroutine.
      extraUrls?.let {
        source.handleExtraUrls(it)
      }
      CoroutineScope(Dispatchers.IO).launch {
        source.convertToFeedSource(true)
        source.paginateIfNecessary()
      }
      return source
    }
    return null
  }

  fun handleContextUrls(response: ContextUrlsResponse) {
    val urls = response.context?.items?.filterNotNull()
    // Only an empty list stops here; a null list is still passed to injectRatingUrls. insertAfter
    // falls back to 3 when the response carries no meta.
    if (urls != null && urls.isEmpty()) {
      return
    }
    val insertAfter = (response.context?.meta?.insertAfter ?: 3)
    CoroutineScope(Dispatchers.Default).launch {
      listSource.value?.injectRatingUrls(urls, insertAfter)
    }
  }

  fun showExtraUrls(list: List<APIResource>): Int? {
    return listSource.value?.handleExtraUrls(list)
  }

  fun sendUrlInfoClickEvent(context: Context?) {
    // Only Url resources are tracked; any other resource type makes this a no-op.
    val url = resource.value as? Url
    url?.let {
      resourcesService.clientAnalyticsService.click(
          ClientAnalyticsAction(
              AnalyticsButton.urlInfo,
              resourcesService.trackingService.currentContext.page.toString(),
              it.anyFeedItem(),
              context?.currentUserAnyFeedItem(),
              it.analyticsExtra(mutableMapOf<String, Any>().apply {
                url.shares?.firstOrNull()?.shareID?.let { shareID -> put("shareID", shareID) }
                put("referrer_interaction", referrerInteraction.toString())
              })
          )
      )

    }
  }

  var fetchDailyMix = false
  fun refreshUrl() {
    val url = resource.value as? Url ?: return
    // Fetches the URL again by id. An empty, non-null thumbnail on the first result is turned into
    // an error so the chain retries. On success it posts the URL, sends a refreshComplete event,
    // replaces the item in the list, then loads likers and sends a second refreshComplete with
    // null.
    urlDetailsDisposable = repository.urlById(url.urlId)
        .flatMap { (urls) ->
          if (urls.isNotEmpty() && urls[0].thumbnail?.isEmpty() == true) {
            return@flatMap Observable.error<List<Url>>(Error("Thumbnail is empty"))
          }
          return@flatMap Observable.just(urls)
        }
        .flatMap { urls ->
          if (urls.isNotEmpty()) {
            resource.postValue(urls[0])
          }
          FeedInfoFragment.feedRelay.accept(Pair("refreshComplete", urls.firstOrNull()))
          urls.firstOrNull()?.let { listSource.value?.replaceResource(it) }
          return@flatMap urlRelatedLikersService.fetchLikersFromServer(url.urlId)
        }
        .map { users ->
          (users as? ArrayList<User>)?.let {
            urlFollowers.postValue(it)
          }
          FeedInfoFragment.feedRelay.accept(Pair("refreshComplete", null))
          return@map Unit
        }
        .retryWhen { errors ->
          errors.takeWhile { retryCount++; retryCount < 10 }.delay(1, TimeUnit.SECONDS)
        }
        .doOnSubscribe {
          retryCount = 0
          // This runs during subscribe, before the new disposable is assigned, so it disposes a
          // previous refresh that is still running.
          urlDetailsDisposable?.dispose()
        }
        .doFinally {
          retryCount = 0
          urlDetailsDisposable?.dispose()
        }
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWithErrorLogging { }
  }

  fun sendShareReply(context: Context?, shareID: String?, text: String) {
    shareID ?: return
    // Share IDs that are not all digits are dropped without feedback.
    if (!TextUtils.isDigitsOnly(shareID)) {
      return
    }
    replyDisposable = shareService.reply(shareID.toInt(), ShareReplyRequest(text))
        .doOnSubscribe {
          // Like refreshUrl, this runs before the assignment, so it cancels an earlier reply that
          // is still in flight.
          replyDisposable?.dispose()
        }
        .doFinally {
          replyDisposable?.dispose()
        }
        .doOnError {
          context?.toast(R.string.error__generic)
        }
        .subscribeWithSuccessCallback(context) {
          context?.toast(R.string.shared)
        }
  }

  override fun onCleared() {
    super.onCleared()
    logVerbose("mix-backstack onCleared $launchPosition")
    listSource.value?.let {
      it.convertToFeedSource(false)
      // The source is torn down only if it is not shared and the feed is not the SLUG_FOR_YOU
      // node; otherwise it is only converted back and kept.
      if (!it.isSharedSource && feedParent?.key != Node.SLUG_FOR_YOU) {
        it.tearDown(true)
      }
    }
    urlDetailsDisposable?.dispose()
    replyDisposable?.dispose()
  }
}
