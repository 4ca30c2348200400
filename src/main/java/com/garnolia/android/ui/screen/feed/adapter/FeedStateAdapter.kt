/*
 * Supplies a ViewPager2 with one fragment page per item of a keyed API source, choosing the page
 * type from the item's class. The adapter registers as the source's observer through setSource.
 * When the source reports a change via applyChanges, the adapter records stable ids for the
 * changed positions and notifies the pager. It defers that work while the RecyclerView is
 * scrolling or laying out, and the scroll listener replays it once scrolling goes idle. The
 * updateNeeded flag and sourceModifiedAt carry that pending change between the two paths.
 */
package com.garnolia.android.ui.screen.feed.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.FeedParent
import com.garnolia.android.model.core.model.FeedPivot
import com.garnolia.android.model.core.model.FeedViewState
import com.garnolia.android.model.core.model.LoginPrompt
import com.garnolia.android.model.core.model.RatingPrompt
import com.garnolia.android.model.core.model.Url
import com.garnolia.android.ui.base.Destroy
import com.garnolia.android.ui.base.source.BaseKeyedAPISource
import com.garnolia.android.ui.base.source.BaseSourceObserver
import com.garnolia.android.ui.screen.auth.AuthFragment
import com.garnolia.android.ui.screen.feed.viewstate.FeedViewStateFragment
import com.garnolia.android.ui.screen.feedinfo.FeedInfoFragment
import com.garnolia.android.ui.screen.feedpivot.FeedPivotPage
import com.garnolia.android.ui.screen.ratingprompt.RatingPromptPage
import com.garnolia.android.ui.screen.urlpage.ExoUrlPage
import com.garnolia.android.ui.screen.urlpage.MediaGalleryPage
import com.garnolia.android.ui.screen.urlpage.YouTubeUrlPage
import com.garnolia.android.util.extension.logDebug
import com.garnolia.android.util.extension.logError
import com.garnolia.android.util.extension.logWarn
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FeedStateAdapter(
  fragmentManager: FragmentManager, lifeCycle: Lifecycle, private val feedParent: FeedParent,
) : FragmentStateAdapter(fragmentManager, lifeCycle), BaseSourceObserver<APIResource>, Destroy {

  /**
   * Written by setSource and cleared by tearDown; volatile because the pagination coroutine reads
   * it on an IO thread.
   */
  @Volatile
  private var feedSource: BaseKeyedAPISource<APIResource>? = null
  private var recyclerView: RecyclerView? = null
  @Volatile
  private var updateNeeded = false
  /**
   * Maps each item key to the id getItemId handed out for it; containsItem searches the values, so
   * an id counts as present only after getItemId has recorded it.
   */
  private var idSet = ConcurrentHashMap<String, Long>()
  /**
   * Position of a change that arrived while the list could not be updated; -1 means nothing is
   * pending.
   */
  private var sourceModifiedAt = -1

  override fun createFragment(position: Int): Fragment {
    // Load the next page in the background when the pager nears the end of the loaded items
    CoroutineScope(Dispatchers.IO).launch {
      feedSource?.paginateIfNecessary(position, distance = 5)
    }
    return when (val resource = feedSource?.getItem(position)) {
      is Url -> createUrlPage(resource)
      is FeedPivot -> FeedPivotPage.newInstance(feedParent, resource)
      is RatingPrompt -> createRatingPrompt(feedParent, resource)
      is LoginPrompt -> createAuthFragment(feedParent, resource)
      is FeedViewState -> FeedViewStateFragment.newInstance(feedParent, resource)
      // A missing item and an unknown type both throw Error after logging the position and item
      // count, so the pager never receives a placeholder page.
      null -> {
        logDebug(msg = "createFragment(position: $position); itemCount = $itemCount")
        throw Error("resource is null, while creating PagedFeedAdapter fragment")
      }
      else -> {
        logDebug(msg = "createFragment(position: $position); itemCount = $itemCount; resource = $resource")
        throw Error("resource is unsupported, while creating PagedFeedAdapter fragment")
      }
    }
  }

  override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
    super.onAttachedToRecyclerView(recyclerView)
    this.recyclerView = recyclerView
    recyclerView.addOnScrollListener(scrollListener)
  }

  override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
    super.onDetachedFromRecyclerView(recyclerView)
    this.recyclerView?.removeOnScrollListener(scrollListener)
    this.recyclerView = null
  }

  override fun getItemCount(): Int {
    return feedSource?.itemCount ?: 0
  }

  /**
   * Url items use their urlId as id and every other supported type uses its hashCode; the id is
   * stored in idSet under the item key so containsItem can match it later.
   */
  override fun getItemId(position: Int): Long {
    return when (val item = feedSource?.getItem(position)) {
      is Url -> {
        if (!idSet.contains(item.key)) idSet[item.key] = item.urlId.toLong()
        idSet[item.key] ?: item.urlId.toLong()
      }
      is RatingPrompt, is FeedViewState, is LoginPrompt, is FeedPivot -> {
        if (!idSet.contains(item.key)) idSet[item.key] = item.hashCode().toLong()
        idSet[item.key] ?: item.hashCode().toLong()
      }
      else -> {
        // A null item throws, while an item of an unsupported type is only logged and still gets a
        // hashCode id.
        if(item == null){
          logDebug("getItemId - item is null")
          throw Error("getItemId - item is null")
        } else {
          logWarn("FeedStateAdapter -> getItemId - not supported item -> ${item.type}")
          logError("getItemId - resource is unsupported, while creating PagedFeedAdapter fragment")
        }
        if (!idSet.contains(item.key)) idSet[item.key] = item.hashCode().toLong()
        idSet[item.key] ?: item.hashCode().toLong()
      }
    }
  }

  /**
   * ConcurrentHashMap.contains tests the map's values, so this matches ids recorded by getItemId,
   * not item keys.
   */
  override fun containsItem(itemId: Long): Boolean {
    return idSet.contains(itemId)
  }

  /**
   * Does nothing unless the host is being destroyed; then it also tears down the source and
   * forgets every recorded id.
   */
  override fun tearDown(isDestroying: Boolean) {
    if (!isDestroying) return
    recyclerView = null
    feedSource?.tearDown(isDestroying)
    feedSource = null
    idSet.clear()
  }

  fun getItem(position: Int): APIResource? {
    return feedSource?.getItem(position)
  }

  /**
   * True when at least one item follows position: with itemCount 5, position 3 gives true and
   * position 4 gives false.
   */
  fun isNextAvailable(position: Int): Boolean {
    return position <= itemCount - 2
  }

  /**
   * True for every position above 0.
   */
  fun isPreviousAvailable(position: Int): Boolean {
    return position - 1 >= 0
  }

  fun retry() {
    feedSource?.retry()
  }

  /**
   * itemCount stays 0 until a source is set here, so the pager requests no pages before then.
   */
  override fun setSource(source: BaseKeyedAPISource<APIResource>) {
    this.feedSource = source
    this.feedSource?.addObserver(this)
  }

  override fun removeObserver() {
    this.feedSource?.removeObserver(this)
  }

  /**
   * Runs when scrolling settles and replays a change that applyChanges deferred, using the stored
   * position.
   */
  @Synchronized
  private fun checkForUpdateNeeded() {
    if (!updateNeeded) return
    if (sourceModifiedAt == -1) return
    updateFeed(sourceModifiedAt)
  }

  @Synchronized
  private fun updateFeed(changedAt: Int) {
    if (!updateNeeded) return
    // Recording ids for every changed position before notifying lets containsItem recognise the
    // new items when the pager rebinds them.
    for (i in changedAt until itemCount) getItemId(i)
    notifyItemRangeChanged(changedAt, itemCount)
    // If the current page lies elsewhere, the flags are reset without publishing; with
    // currentPosition 7 and a change at 7, or with currentPosition -1, the pageUpdate event is
    // sent instead.
    if (feedSource?.currentPosition != -1 && feedSource?.currentPosition != changedAt) {
      updateNeeded = false
      sourceModifiedAt = -1
      return
    }
    FeedInfoFragment.feedRelay.accept("pageUpdate" to null)
    updateNeeded = false
    sourceModifiedAt = -1
  }

  /**
   * The update runs at once only when the RecyclerView is attached, idle and not computing layout;
   * otherwise the position is stored for the scroll listener, and a later deferred change replaces
   * an earlier one, so changes at 10 then 4 during a scroll leave only 4.
   */
  @Synchronized
  override fun applyChanges(sourceChangedAt: Int) {
    val canUpdate =
      recyclerView?.scrollState == RecyclerView.SCROLL_STATE_IDLE && recyclerView?.isComputingLayout == false
    this.updateNeeded = true
    if (canUpdate) updateFeed(sourceChangedAt) else this.sourceModifiedAt = sourceChangedAt
  }

  /**
   * YouTube links take priority over a media gallery, and anything else is shown by ExoUrlPage.
   */
  private fun createUrlPage(resource: Url): Fragment {
    return when {
      resource.isYoutubeUrl -> YouTubeUrlPage.newInstance(feedParent, resource)
      resource.hasMediaGallery() -> MediaGalleryPage.newInstance(feedParent, resource)
      else -> ExoUrlPage.newInstance(feedParent, resource)
    }
  }

  private fun createRatingPrompt(
    feedParent: FeedParent, resource: RatingPrompt,
  ): Fragment {
    return RatingPromptPage.newInstance(feedParent, resource)
  }

  private fun createAuthFragment(
    feedParent: FeedParent, resource: LoginPrompt,
  ): Fragment {
    // A lone login prompt without a skip title opens AuthFragment without resetFeed; in every
    // other case resetFeed is set to true.
    return if (itemCount == 1 && resource.skipTitle == null) AuthFragment.newInstance(
      prompt = resource,
      feedParent = feedParent,
    ) else AuthFragment.newInstance(
      prompt = resource,
      feedParent = feedParent,
      resetFeed = true,
    )
  }

  /**
   * Added on attach and removed on detach, it reacts only when the scroll state changes to
   * SCROLL_STATE_IDLE.
   */
  private val scrollListener = object : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
      super.onScrollStateChanged(recyclerView, newState)
      if (newState != RecyclerView.SCROLL_STATE_IDLE) return
      checkForUpdateNeeded()
    }
  }
}
