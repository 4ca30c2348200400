/*
 * Shows one URL item (image, video, GIF or website) as a page inside a feed, and is meant to be
 * subclassed by concrete page fragments. Arguments are read in initialSetup and seed the page's
 * own view model plus per-page like/dislike and share/comment view models; setupObservers then
 * connects them to view models shared with the activity (mute, user), the parent fragment (app bar
 * state) and the grandparent fragment (followers, feed position, comments flag). A seek bar
 * listener draws the time label during a drag and reports the seek when it ends, while tap, double
 * tap and long press arrive as boolean LiveData flags. Subclasses supply the views and the player
 * behaviour through the abstract and open hooks.
 */
package com.garnolia.android.ui.screen.urlpage

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.garnolia.android.R
import com.garnolia.android.databinding.ViewBottomUrlPageBinding
import com.garnolia.android.model.core.capability.LoadingState
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.FeedParent
import com.garnolia.android.model.core.model.Node
import com.garnolia.android.model.core.model.Url
import com.garnolia.android.model.core.model.User
import com.garnolia.android.model.core.model.notification.NotificationReadStatus
import com.garnolia.android.network.analytics.client.AnalyticsButton
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.service.comments.CommentsService
import com.garnolia.android.service.counts.CountsService
import com.garnolia.android.service.video.VideoExtractionService
import com.garnolia.android.service.video.VideoResult
import com.garnolia.android.ui.base.AppBarState
import com.garnolia.android.ui.base.bottomsheet.ResponseListener
import com.garnolia.android.ui.base.bottomsheet.SingleChoiceListener
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemEvent
import com.garnolia.android.ui.base.source.BaseKeyedAPISource
import com.garnolia.android.ui.screen.feed.FeedViewModel
import com.garnolia.android.ui.screen.feedinfo.FeedInfoFragment
import com.garnolia.android.ui.screen.feedinfo.FeedInfoViewModel
import com.garnolia.android.ui.screen.home.HomeActivity
import com.garnolia.android.ui.screen.home.HomeViewModel
import com.garnolia.android.ui.screen.tooltips.AppTooltip
import com.garnolia.android.ui.screen.tooltips.TooltipKey
import com.garnolia.android.ui.screen.tooltips.viewmodel.TooltipViewModel
import com.garnolia.android.ui.screen.urlinfo.ReferrerInteraction
import com.garnolia.android.ui.screen.urlpage.adapter.LikerNodeAdapter
import com.garnolia.android.ui.screen.urlpage.likedislike.LikeDislikeViewModel
import com.garnolia.android.ui.screen.urlpage.sharecomment.ShareCommentViewModel
import com.garnolia.android.util.extension.baseActivity
import com.garnolia.android.util.extension.convertMillsToZeroHour
import com.garnolia.android.util.extension.feedParent
import com.garnolia.android.util.extension.formatTime
import com.garnolia.android.util.extension.fadeIn
import com.garnolia.android.util.extension.fadeOut
import com.garnolia.android.util.extension.getDefaultSharedPreferences
import com.garnolia.android.util.extension.getUrlAdminMenu
import com.garnolia.android.util.extension.imageTint
import com.garnolia.android.util.extension.isAvailableForOrientation
import com.garnolia.android.util.extension.loadThumbnailAndImage
import com.garnolia.android.util.extension.onClickResource
import com.garnolia.android.util.extension.setDebounceListener
import com.garnolia.android.util.extension.showChooseFragment
import com.garnolia.android.util.extension.showShareReplyFragment
import com.garnolia.android.util.extension.showUrlShare
import com.garnolia.android.util.extension.showWebsiteFragment
import com.garnolia.android.util.extension.applyToolbarMargin
import com.garnolia.android.util.extension.url
import com.garnolia.android.util.preferences.setDailyMixLastSeenAt
import java.lang.ref.WeakReference
import javax.inject.Inject
import mix.data.globals.Constants
import mix.data.globals.Types

/**
 * BINDING and VIEW_MODEL are the subclass's binding and page view model types, and layoutResource
 * goes unchanged to BaseGestureFragment, which inflates it.
 */
abstract class BaseUrlPage<BINDING : ViewDataBinding, VIEW_MODEL : UrlPageViewModel>(@LayoutRes private val layoutResource: Int) : BaseGestureFragment<BINDING, VIEW_MODEL>(layoutResource) {

    // Media Controls
    private var likeNodeAdapter: LikerNodeAdapter? = null

    // Keeps the parent from taking over touch gestures on the liker list
    private val horizontalRvListener = object : RecyclerView.OnItemTouchListener {
        // On each ACTION_DOWN the parent is asked not to intercept, so a sideways drag on the
        // liker list stays with the list. Returning false lets the RecyclerView handle the event
        // as usual.
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            if (e.action == MotionEvent.ACTION_DOWN) {
                rv.parent?.requestDisallowInterceptTouchEvent(true)
            }
            return false
        }

        // Left empty because onInterceptTouchEvent never returns true, so no events are routed
        // here.
        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
    }

    // If this parameter is true when navigating to another page then
    // we show transition animation for the media
    override var showTransitions: Boolean = false

    // Shared ViewModels
    private val tooltipViewModel by activityViewModels<TooltipViewModel> { viewModelFactory }

    val activityViewModel by activityViewModels<HomeViewModel> { viewModelFactory }

    /**
     * Scoped to the grandparent fragment, so the page has to sit two fragments deep. Otherwise
     * requireParentFragment throws the first time this view model is read.
     */
    private val feedInfoViewModel by viewModels<FeedInfoViewModel>(ownerProducer = { requireParentFragment().requireParentFragment() }) { viewModelFactory }

    /**
     * Scoped to the direct parent fragment. Its appBarState decides whether video plays or pauses.
     */
    val feedViewModel by viewModels<FeedViewModel>(ownerProducer = { requireParentFragment() }) { viewModelFactory }

    // Builtin ViewModels
    private val likeDislikeViewModel by viewModels<LikeDislikeViewModel> { viewModelFactory }

    private val shareCommentViewModel by viewModels<ShareCommentViewModel> { viewModelFactory }

    @Inject
    lateinit var commentsCountService: CommentsService

    @Inject
    lateinit var countsService: CountsService

    // URL Views

    var singleSecondDistance = 0

    /**
     * Copied into the duration label on every progress change and when a drag starts. Until it is
     * updated it reads "0:00".
     */
    var playerDuration = "0:00"

    /**
     * True from onStartTrackingTouch until the end of onStopTrackingTouch.
     */
    var isSeekbarTouchStarted: Boolean = false

    /**
     * Progress is handled in seek bar units. The YouTube page formats it as a Float and other
     * pages format it as a Long, and it is multiplied by 1000 for the seek analytics event.
     */
    var seekListener: SeekBar.OnSeekBarChangeListener = object : SeekBar.OnSeekBarChangeListener {
        var curProgress: Int = 0
        // Holds the progress value captured when a drag starts, so the seek event can report where
        // the drag began.
        var fromMillis: Int = 0
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            curProgress = progress
            // The subclass hook runs before the labels change, and it runs for both user and
            // programmatic progress updates.
            seekbarOnProgressChanged(seekBar, progress, fromUser)
            bottomView()?.run {
                // timeLayout is only faded in during a drag, so the labels refresh only while the
                // user is seeking.
                if (timeLayout.visibility == View.VISIBLE) {
                    currentTime.text = if (this@BaseUrlPage.isYouTubePage()) {
                        progress.toFloat().formatTime()
                    } else {
                        progress.toLong().formatTime()
                    }
                    duration.text = playerDuration
                }
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
            // curProgress still holds the last progress value at this point, so it marks the start
            // of the drag.
            fromMillis = curProgress
            isSeekbarTouchStarted = true
            seekbarOnStartTrackingTouch(seekBar)
            // When the fragment is detached the context is null and the tint change is skipped.
            context?.resources?.let {
                seekBar.progressTintList = ColorStateList.valueOf(
                    it.getColor(
                        R.color.player__highlighted_play,
                        context?.theme
                    )
                )
            }
            // The bottom views are hidden so that the time layout shown below can take their place
            // while dragging.
            showBottomViews(false)
            bottomView()?.run {
                currentTime.text = playerCurrentPosition()
                duration.text = playerDuration
                timeLayout.fadeIn()
            }
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            // Both ends are multiplied by 1000L. For example, a drag from 12 to 45 is reported as
            // 12000 to 45000.
            this@BaseUrlPage.viewModel.trackContentSeek(fromMillis * 1000L, curProgress * 1000L)
            this@BaseUrlPage.seekbarOnStopTrackingTouch(seekBar, curProgress.toLong())
            // Only the start value is reset. curProgress keeps the final position and becomes the
            // start of the next drag.
            fromMillis = 0
            context?.resources?.let {
                seekBar.progressTintList = ColorStateList.valueOf(
                    it.getColor(
                        R.color.player__normal_play,
                        context?.theme
                    )
                )
            }
            // After a drag the bottom views come back only if the current orientation allows them,
            // instead of always being shown.
            showBottomViews(isAvailableForOrientation())
            bottomView()?.timeLayout?.fadeOut()
            // Cleared last, so the hooks above still see that a drag is in progress.
            isSeekbarTouchStarted = false
        }
    }

    /**
     * Locks on the fragment instance, so only one call at a time can build the share sheet.
     */
    @Synchronized
    fun showUrlShare() {
        val url = viewModel.url ?: return
        // The current position in the feed comes from the grandparent's view model.
        baseActivity()?.showUrlShare(url, viewModel.feedParent, feedInfoViewModel.currentPosition)
    }

    override fun initialSetup() {
        // If either argument is missing, setup stops here and no view model is initialized.
        // setupObservers then also stops early, because viewModel.url or feedParent stays null.
        val feedParent: FeedParent = requireArguments().feedParent(requireContext(), Arguments.feedParent, pageName) ?: return
        val url: Url = requireArguments().url(requireContext(), Arguments.url, pageName) ?: return
        // Opening a daily mix URL stores the last-seen time, produced by convertMillsToZeroHour
        // from the current time. It also marks the in-app daily mix notification as read and tells
        // the home screen to lower its count.
        if (url.isDailyMixUrl()) {
            context?.getDefaultSharedPreferences()?.setDailyMixLastSeenAt(System.currentTimeMillis().convertMillsToZeroHour())
            viewModel.notificationsService.updateInAppDailyMix(NotificationReadStatus.read.value)
            HomeActivity.homeRelay.accept("reduceInAppDailyMixCount" to null)
        }
        // The page view model is set up first, and then the share/comment view model receives the
        // same feedParent and url.
        viewModel.initialSetup(feedParent, url)
        shareCommentViewModel.initialSetup(feedParent, url)
        likeDislikeViewModel.apply {
            tooltipViewModel = this@BaseUrlPage.tooltipViewModel
            currentUser = activityViewModel.user
            // The feed index is captured once here and is not refreshed if the position changes
            // later.
            feedIndex = feedInfoViewModel.currentPosition
        }
        // Counts are requested for this URL. handleCounts later accepts only results whose id
        // matches this page's URL.
        countsService.loadCounts(url.urlId)
    }

    override fun setupViews() {
        // The adapter is created before the observers in setupObservers push followers and sharers
        // into it. Item clicks go to onClickItem.
        likeNodeAdapter = LikerNodeAdapter({ onClickItem(it) }, null)
        configureMoreView()
        bottomView()?.run {
            // The tooltip starts invisible. canHandleSingleTap treats invisible as hidden, so
            // single taps work from the start.
            tooltip?.visibility = View.INVISIBLE
        }
        // Without a context both flags are false, so features and bottom views stay hidden.
        viewModel.isFeatureAvailable.value = context?.isAvailableForOrientation() ?: false
        viewModel.showBottomViews.value = context?.isAvailableForOrientation() ?: false
        bottomView()?.errCard?.applyToolbarMargin(false)
    }

    override fun setupObservers() {
        //Todo What if the ref is set to null for some reason like process death.
        //Todo How does this affect the hierarchy updates that we do and how do sofar not fail.
        super.setupObservers()
        // If initialSetup stopped early, no page observers are registered, although the base
        // observers from super already are.
        viewModel.url ?: return
        viewModel.feedParent ?: return
        // Session mute lives on the activity view model, so toggling it on one page updates every
        // page that observes it. Each change is copied into this page, applied to the player hook
        // and shown on the volume icon.
        activityViewModel.isSessionMuted.observe(this) { isMuted ->
            viewModel.isMuted.value = isMuted
            applyPlayerVolume(isMuted)
            bottomView()?.run {
                volume?.run {
                    if (isMuted) {
                        setImageResource(R.drawable.ic_volume_off)
                        imageTint(R.color.foreground_mute)
                    } else {
                        setImageResource(R.drawable.ic_volume_up)
                        imageTint(R.color.icon_pure_zero)
                    }
                }
            }
        }
        // The image URL and video stream observers are not registered here. The public
        // observeImageUrls and observeVideoStream have to be called for them.
        observeUsers()
        observeShares()
        observeAppBarState()
        observeInto()
        observerDislike()
        observeSingleTap()
        observeDoubleTap()
        observeLongPress()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The like/dislike and share/comment views are connected to this page's view models.
        // setCurrentItem may receive nulls if initialSetup stopped early.
        bottomView()?.apply {
            likeDislikeView.viewModel = likeDislikeViewModel
            likeDislikeView.setCurrentItem(this@BaseUrlPage.viewModel.feedParent, this@BaseUrlPage.viewModel.url)
            shareCommentView.viewModel = shareCommentViewModel
        }
        // Pending bindings are applied at once so the newly set view models are reflected before
        // the first frame.
        binding.executePendingBindings()
    }

    override fun onResume() {
        super.onResume()
        // Starts the timer whose dwell time is reported by trackDwell in onPause.
        viewModel.startTimer()
        // This is paired with the removal in onPause so the listener is added once per resumed
        // period and not stacked.
        registerLikerNodeTouchListener()
        showBottomViews(isAvailableForOrientation())
        // openComments is a one-shot flag set on the shared view model. Clearing it after showing
        // keeps later resumes from reopening comments.
        if (feedInfoViewModel.openComments) {
            showComments()
            feedInfoViewModel.openComments = false
        }
    }

    override fun onPause() {
        super.onPause()
        // Dwell is tracked before the player pauses. false asks the hook to pause and keep state
        // rather than destroy it.
        viewModel.trackDwell()
        pauseAndStorePlayerState(false)
        removeLikerNodeTouchListener()
        bottomView()?.run {
            // If there is no tooltip view, the return leaves onPause. Nothing follows it, so no
            // step is skipped.
            hideTooltip(tooltip ?: return)
        }
    }

    override fun applyOrientation(orientation: Int) {
        super.applyOrientation(orientation)
        // Both flags follow the orientation together, so features and bottom views appear and
        // disappear as a pair.
        val isAvailable = isAvailableForOrientation()
        viewModel.isFeatureAvailable.value = isAvailable
        viewModel.showBottomViews.value = isAvailable
    }

    /**
     * Pause or play video only if the page is visible
     */
    override fun handlePageChange(isForeground: Boolean, isFragmentPage: Boolean) {
        super.handlePageChange(isForeground, isFragmentPage)
        // Pages that are not resumed ignore pager changes, so only a visible page starts or stops
        // media.
        if (!isResumed) {
            return
        }
        // In the background, a fragment page keeps its player untouched, while any other page
        // pauses and stores state. A foreground page always resumes playback.
        if (!isForeground && !isFragmentPage) {
            pauseAndStorePlayerState(false)
        } else if (isForeground) {
            playVideo()
        }
    }

    /**
     * This lists every LiveData this class may observe, so all page observers can be dropped at
     * once.
     */
    override fun removeObservers() {
        viewModel.apply {
            imageUrls.removeObservers(this@BaseUrlPage)
            nodes.removeObservers(this@BaseUrlPage)
            urlShares.removeObservers(this@BaseUrlPage)
            videoStreamUrl.removeObservers(this@BaseUrlPage)
            onTouch.removeObservers(this@BaseUrlPage)
            singleTapConfirmed.removeObservers(this@BaseUrlPage)
            doubleTapConfirmed.removeObservers(this@BaseUrlPage)
            longPressConfirmed.removeObservers(this@BaseUrlPage)
        }
        feedInfoViewModel.urlFollowers.removeObservers(this)
        feedViewModel.appBarState.removeObservers(this)
        activityViewModel.apply {
            isSessionMuted.removeObservers(this@BaseUrlPage)
            croppedImage.removeObservers(this@BaseUrlPage)
        }
        likeDislikeViewModel.apply {
            isInto.removeObservers(this@BaseUrlPage)
            isDisliked.removeObservers(this@BaseUrlPage)
        }
    }

    override fun changePageContext() {
        viewModel.changePageContext(activityViewModel)
        // After moving the page context to the activity, this URL is removed from the activity's
        // tracked content views.
        activityViewModel.removeUrlTracked(viewModel.url, Types.PageContext.PageType.CONTENT_VIEW)
    }

    override fun doCleanUp() {
        // true is passed to the adapter's tearDown.
        likeNodeAdapter?.tearDown(true)
    }

    open fun cleanupPlayer() {
        // Switches the page back to showing the still image instead of the video.
        viewModel.showVideo.value = false
        viewModel.showImage.value = true
    }

    fun showBottomViews(show: Boolean) {
        viewModel.showBottomViews.value = show
    }

    open fun isYouTubePage(): Boolean {
        return false
    }

    //region Observers
    private fun observeSingleTap() {
        // The flag works as a one-shot event: only true is acted on, and it is reset with
        // postValue, which is applied after this callback returns. A tap made while the tooltip is
        // showing only closes the tooltip.
        viewModel.singleTapConfirmed.observe(this) {
            if (!it) {
                return@observe
            }
            viewModel.singleTapConfirmed.postValue(false)
            if (!canHandleSingleTap()) {
                return@observe
            }
            handleSingleTapForUrl()
        }
    }

    private fun observeDoubleTap() {
        viewModel.doubleTapConfirmed.observe(this) {
            if (!it) {
                return@observe
            }
            // A double tap is passed to the like/dislike view as a double click.
            viewModel.doubleTapConfirmed.postValue(false)
            bottomView()?.run {
                likeDislikeView?.handleDoubleClick()
            }
        }
    }

    private fun observeLongPress() {
        viewModel.longPressConfirmed.observe(this) {
            if (!it) {
                return@observe
            }
            // A long press opens the same share sheet as showUrlShare.
            viewModel.longPressConfirmed.postValue(false)
            showUrlShare()
        }
    }

    private fun observeInto() {
        likeDislikeViewModel.isInto.observe(this) {
            bottomView()?.run {
                likeDislikeView?.applyIsInto(it)
            }
        }
    }

    private fun observerDislike() {
        likeDislikeViewModel.isDisliked.observe(this) {
            bottomView()?.run {
                likeDislikeView?.applyIsDisliked(it)
            }
        }
    }

    private fun observeAppBarState() {
        feedViewModel.appBarState.observe(this) {
            // Video pauses only when the app bar is EXPANDED, and any other state plays it.
            when (it) {
                AppBarState.EXPANDED -> pauseVideo()
                else -> playVideo()
            }
        }
    }

    private fun observeUsers() {
        feedInfoViewModel.urlFollowers.observe(this) { list ->
            val followers = viewModel.filterBasedOnUserFollows(list)
            likeNodeAdapter?.run {
                addLikers(followers)
                viewModel.likerNodeCount.value = likeNodeAdapter!!.itemCount
            }
        }
    }

    private fun observeShares() {
        viewModel.urlShares.observe(this) { list ->
            list.forEach {
                it.isUrlSharer = true
            }
            likeNodeAdapter?.run {
                addSharers(list)
                viewModel.likerNodeCount.value = likeNodeAdapter!!.itemCount
            }
        }
    }

    private fun observeNodes() {
        viewModel.nodes.value?.run nodes@{
            likeNodeAdapter?.run {
                addNodes(this@nodes)
                viewModel.likerNodeCount.value = likeNodeAdapter!!.itemCount
            }
        }
    }

    fun observeImageUrls() {
        viewModel.imageUrls.observe(this) {
            // A single AppCompatImageView loads only the first pair and hides the tabs. Any other
            // view gets the whole list through handleMediaGallery, with tabs shown only for more
            // than one entry.
            val imageView = imagesView()
            if (imageView is AppCompatImageView) {
                imageView.loadThumbnailAndImage(it[0].second, it[0].first)
                showTabLayout(false)
            } else {
                handleMediaGallery(it)
                showTabLayout(it.size > 1)
            }
        }
    }

    open fun handleMediaGallery(list: List<Pair<String, String?>>) {}

    open fun observeVideoStream(view: View) {
        // Website pages never observe a video stream.
        if (viewModel.url?.meta?.isWebsite == true) {
            return
        }
        viewModel.videoStreamUrl.observe(this) {
            when (it) {
                is LoadingState.Success<*> -> {
                    val videoResult = it.value as? VideoResult ?: return@observe
                    loadVideo(videoResult, feedViewModel.appBarState.value == AppBarState.EXPANDED)
                }
                is LoadingState.Error -> {
                    // Without a context the error message becomes an empty string. Loading and
                    // other states are ignored.
                    viewModel.errMsg.value = context?.getString(R.string.error__retry_downloading_the_media) ?: ""
                }
                else -> {}
            }
        }
    }

    fun observeExtractedStream(result: VideoExtractionService.ExtractionResult) {
        val url = viewModel.url ?: return
        // Extraction results for other URLs are dropped, so each page reacts only to its own
        // stream.
        if (url.urlId != result.urlId) return
        viewModel.handleLoadingState(url, result.state)
    }

    private fun canShowUrlInfo(): Boolean {
        // True only when the activity's current page is a FeedInfoFragment that is also the root.
        return baseActivity()?.currentPage is FeedInfoFragment && baseActivity()?.currentPage?.isRoot == true
    }

    //endregion Observers

    //region Configuration

    private fun configureMoreView() {
        bottomView()?.run {
            more?.setDebounceListener {
                // The more button asks the feed info screen, through its relay, to open URL info
                // as a button click.
                FeedInfoFragment.feedRelay.accept("urlInfo" to ReferrerInteraction.buttonClick)
            }
        }
    }

    fun applyUrlFollowers() {
        // Hands the activity the same followers LiveData, so it sees the same list this page
        // observes.
        baseActivity()?.urlFollowers = feedInfoViewModel.urlFollowers
    }

    fun View.configureVolume() {
        setOnClickListener {
            // Muting works only for video. The value is flipped on the activity view model, and
            // the isSessionMuted observer in setupObservers then updates the player and the icon.
            if (viewModel.mediaType.value == Constants.MediaType.VIDEO) {
                val value = !activityViewModel.isSessionMuted.value!!
                activityViewModel.isSessionMuted.value = value
                viewModel.trackContentMute(value)
            }
        }
    }

    fun AppCompatImageView.configureRecReasonIconForEmployees() {
        // The recommendation reason string gives the first icon choice, and unknown reasons give
        // none.
        val drawable = when (viewModel.url?.meta?.recReason) {
            "recommendWithContext" -> R.drawable.ic_thumb_solid
            "similarWithContext" -> R.drawable.ic_thumb_solid
            "related" -> R.drawable.ic_thumb_solid
            "contextuallyRelated" -> R.drawable.ic_thumb_solid
            "sampling" -> R.drawable.ic_star
            else -> null
        }
        // The meta flags override the reason string, and sampled wins over contextual. For
        // example, reason "related" with isSampledRec true gives the star.
        val icon = when {
            viewModel.url?.meta?.isSampledRec == true -> R.drawable.ic_star
            viewModel.url?.meta?.isContextualRec == true -> R.drawable.ic_thumb_solid
            else -> drawable
        }
        // The icon view is shown only to employees, and only when some icon was chosen. With no
        // icon, the image resource is left as it was.
        viewModel.showEmpStatusIcon.postValue(icon != null && SessionService.isEmployee())
        icon?.let {
            setImageResource(it)
        }
    }

    fun View.configureChipOpen() {
        setDebounceListener {
            // Opens the website view for this URL and passes true as the extra last argument,
            // which configureHostNameLayout leaves out.
            this@configureChipOpen.baseActivity()?.showWebsiteFragment(viewModel.feedParent, viewModel.url, viewModel.resourcesService, feedInfoViewModel.currentPosition, true)
        }
    }

    fun RecyclerView.configureLikerNodeList() {
        adapter = likeNodeAdapter
    }

    fun View.configureReply() {
        setDebounceListener {
            showReplyDialog()
        }
        // The reply button shows only when the URL has exactly one share, which matches
        // showReplyDialog using the first share.
        visibility = if (viewModel.url?.shares?.size == 1) View.VISIBLE else View.GONE
    }

    fun View.configureRetry() {
        setDebounceListener {
            viewModel.showError.value = false
            // The cached video is cleared only if the last stream state was an error. Extraction
            // always restarts.
            if (viewModel.videoStreamUrl.value is LoadingState.Error) {
                viewModel.removeVideoCacheForUrl()
            }
            viewModel.extractVideoStream(viewModel.url)
        }
    }

    fun Url.checkForWebsite() {
        // Website URLs switch the media type, which is what seekFromFooter and configureVolume
        // check against.
        if (this.meta.isWebsite) {
            viewModel.mediaType.value = Constants.MediaType.WEBSITE
        }
    }

    fun ViewGroup.configureHostNameLayout() {
        setDebounceListener {
            // Unlike configureChipOpen, this one does nothing when the URL is null.
            val url = viewModel.url ?: return@setDebounceListener
            this@configureHostNameLayout.baseActivity()?.showWebsiteFragment(viewModel.feedParent, url, viewModel.resourcesService, feedInfoViewModel.currentPosition)
        }
    }
    //endregion

    fun updateResource(url: Url) {
        viewModel.updateResource(url)
    }

    fun isAvailableForOrientation() = context?.isAvailableForOrientation() ?: false

    fun onClickItem(event: BaseViewHolderItemEvent<APIResource>) {
        // Users and nodes send a button analytics event before navigating. Other resources
        // navigate without an event.
        val button = when (event.item) {
            is User -> AnalyticsButton.userItem
            is Node -> AnalyticsButton.nodeItem
            else -> null
        }
        button?.also {
            resourcesService.buttonEvent(it, event.item.anyFeedItem(), viewModel.url?.anyFeedItem(), viewModel.url?.analyticsExtra() ?: mutableMapOf())
        }
        baseActivity()?.onClickResource(event.item)
    }

    private fun hideTooltip(tooltip: AppTooltip) {
        // Cancelling is tied to this page's URL and happens only when the tooltip is visible.
        if (tooltip.visibility == View.VISIBLE) {
            tooltip.cancel(viewModel.url)
        }
    }

    //region Utilities

    /**
     * Launch reply screen with users display name loaded
     */
    private fun showReplyDialog() {
        // Both the first share id and the first share user must exist. The reply is sent only if
        // the user responded and returned a String.
        val shareId = viewModel.url?.shares?.get(0)?.shareID ?: return
        val user = viewModel.urlShares.value?.get(0) ?: return
        showShareReplyFragment(user.displayName, object : ResponseListener<Any?> {
            override fun onResponse(userResponded: Boolean, response: Any?) {
                if (userResponded && response is String) {
                    feedInfoViewModel.sendShareReply(context, shareId, response)
                }
            }
        })
    }

    private fun canHandleSingleTap(): Boolean {
        // True only when the tooltip is gone or invisible. A visible tooltip is hidden and the tap
        // counts as handled, and with no tooltip view at all the tap is ignored.
        return bottomView()?.tooltip?.run {
            val hidden = visibility == View.GONE || visibility == View.INVISIBLE
            if (!hidden) {
                hideTooltip(this)
            }
            hidden
        } ?: false
    }

    private fun registerLikerNodeTouchListener() {
        // Uses the horizontalRvListener instance so removeLikerNodeTouchListener can find and
        // remove the same object.
        bottomView()?.likerNodeList?.addOnItemTouchListener(horizontalRvListener)
    }

    private fun removeLikerNodeTouchListener() {
        bottomView()?.likerNodeList?.removeOnItemTouchListener(horizontalRvListener)
    }

    private fun onNavigationClick() {
        if (canShowUrlInfo())
            FeedInfoFragment.feedRelay.accept("urlInfo" to ReferrerInteraction.buttonClick)
        else
            baseActivity()?.backPressed()
    }
    //endregion

    //region Menus

    val followersLiveData get() = feedInfoViewModel.urlFollowers

    fun showComments() {
        bottomView()?.shareCommentView?.showComments()
    }

    fun refresh() {
        // The URL is taken from the feed's keyed list source at its current resource. If the
        // source is not keyed or the resource is not a Url, nothing happens.
        val url = (feedInfoViewModel.listSource.value as? BaseKeyedAPISource<APIResource>)?.currentResource() as? Url ?: return
        viewModel.url = url
        updateResource(url)
    }

    fun buildDwellParameters() = viewModel.buildDwellParameters()

    override fun canChangeOrientation(): Boolean {
        return true
    }

    private fun showUrlInfoTooltip() {
        bottomView()?.more?.let { more ->
            bottomView()?.tooltip?.run {
                // The info tooltip's y is set to the more button's y. Each of the three tooltips
                // registers under TooltipKey.feedMoreInfo.
                y = more.y
                applyText(
                    TooltipKey.feedMoreInfo,
                    R.string.tooltip__url_info__title,
                    R.string.tooltip__url_info__description,
                    R.drawable.ic_xray,
                    totalSteps = 1,
                    actionClick = { cancel(viewModel.url) }
                )
                show(viewModel.url)
            }
        }
    }

    private fun showUrlShareTooltip() {
        bottomView()?.actionsLayout?.let { actionsLayout ->
            bottomView()?.tooltip?.run {
                // The share tooltip sits just above the actions layout, one tooltip height above
                // its top.
                y = actionsLayout.y - height
                applyText(
                    TooltipKey.feedMoreInfo,
                    R.string.tooltip__share__title,
                    R.string.tooltip__share__description,
                    R.drawable.ic_gem,
                    totalSteps = 1,
                    actionClick = { cancel(viewModel.url) }
                )
                show(viewModel.url)
            }
        }
    }

    private fun showThumbUpDownTooltip() {
        bottomView()?.actionsLayout?.let { actionsLayout ->
            bottomView()?.tooltip?.run {
                // The tooltip's bottom edge lines up with the middle of the actions layout. For
                // example, y 800, height 120 and tooltip height 200 give 800 + 60 - 200 = 660.
                this.y = (actionsLayout.y + actionsLayout.height / 2) - height
                applyText(
                    TooltipKey.feedMoreInfo,
                    R.string.tooltip__thumb_up_down__title,
                    R.string.tooltip__thumb_up_down__description,
                    R.drawable.ic_rating,
                    totalSteps = 1,
                    actionClick = { cancel(viewModel.url) }
                )
                show(viewModel.url)
            }
        }
    }

    fun showTooltip(tooltipKey: TooltipKey) {
        // Two keys open the share tooltip, and keys without a mapping show nothing.
        when(tooltipKey) {
            TooltipKey.feedMoreInfo -> showUrlInfoTooltip()
            TooltipKey.urlShare -> showUrlShareTooltip()
            TooltipKey.feedShareOnVideoEnded -> showUrlShareTooltip()
            TooltipKey.feedLike -> showThumbUpDownTooltip()
            else -> {}
        }
    }

    fun handleTwoFingerTouch() {
        // The multi-finger flag is toggled only if it already has a value, and the toggle is
        // posted, not set directly.
        viewModel.isMultiFingerTouch.value?.run {
            viewModel.isMultiFingerTouch.postValue(!this)
        }
    }

    open fun handleSingleTapForUrl() {

    }

    fun handleCounts(value: Any?) {
        // The value must be a String URL id that matches this page. The comments count is then
        // read back from the counts service.
        val urlId = value as? String ?: return
        if (urlId != viewModel.url?.urlId) return
        val commentsCount = countsService.commentsCount(urlId)
        bottomView()?.shareCommentView?.applyCommentsCount(commentsCount)
    }

    fun showUrlContextMenu() {
        viewModel.url?.also {
            // The more-actions analytics event is sent only when a URL exists, but the menu opens
            // either way.
            resourcesService.buttonEvent(AnalyticsButton.urlMoreActions, it.anyFeedItem(), viewModel.feedParent?.anyFeedItem(), it.analyticsExtra())
        }
        baseActivity()?.showChooseFragment(context?.getUrlAdminMenu(), object : SingleChoiceListener {
            override fun onOptionClick(id: Int) {
                // The chosen option id goes to the view model together with a weak reference to
                // the root view.
                viewModel.handleContextMenu(context, id, WeakReference(binding.root))
            }
        })
    }

    open fun loadVideo(result: VideoResult, appBarExpanded: Boolean) {

    }

    open fun showTabLayout(bool: Boolean) {}

    open fun pauseVideo() {}

    open fun playVideo() {}

    open fun playerCurrentPosition(): String {
        // The default position label, which the seek listener shows when a drag starts.
        return "0:00"
    }

    abstract fun imagesView(): View?

    abstract fun bottomView(): ViewBottomUrlPageBinding?

    abstract val pageName: String

    open fun pauseAndStorePlayerState(destroy: Boolean) {
    }

    open fun applyPlayerVolume(isMuted: Boolean) {
    }

    fun seekFromFooter(progress: Int = 0, isStart: Boolean = false, isStop: Boolean = false) {
        // Seeking from the footer applies only to video or GIF media.
        if (viewModel.mediaType.value != Constants.MediaType.VIDEO &&
            viewModel.mediaType.value != Constants.MediaType.GIF) {
            return
        }
        bottomView()?.let {
            // isStart is checked before isStop. Start and stop replay the listener's drag
            // callbacks, and any other call sets progress directly, which reaches
            // onProgressChanged with fromUser false.
            when {
                isStart -> seekListener.onStartTrackingTouch(it.seekbar)
                isStop -> seekListener.onStopTrackingTouch(it.seekbar)
                else -> it.seekbar.progress = progress
            }
        }
    }

    open fun seekbarOnProgressChanged(seekbar: SeekBar, progress: Int, fromUser: Boolean) {

    }

    open fun seekbarOnStartTrackingTouch(seekbar: SeekBar) {

    }

    open fun seekbarOnStopTrackingTouch(seekbar: SeekBar, curProgress: Long) {

    }
    //endregion

    companion object {
        const val OPTION_DEBUG_INFO = 12
        const val OPTION_HIDE_URL_FROM_SYSTEM = 13
        const val OPTION_RE_INGEST_THIS_URL = 14
        const val OPTION_VIEW_IN_ADMIN_PANEL = 15
    }

    /**
     * Bundle keys that initialSetup reads for the feed parent and the URL.
     */
    object Arguments {
        const val feedParent = "feedParent"
        const val url = "url"
    }
}
