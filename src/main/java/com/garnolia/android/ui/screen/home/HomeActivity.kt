package com.garnolia.android.ui.screen.home

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.os.Build
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.Insets
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle

import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import com.garnolia.android.R
import com.garnolia.android.databinding.ActivityHomeBinding
import com.garnolia.android.dependencies.scope.ActivityScope
import com.garnolia.android.model.api.response.into.UnreadMetaResponse
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.Node
import com.garnolia.android.model.core.model.Url
import com.garnolia.android.model.core.model.User
import com.garnolia.android.network.analytics.client.AnalyticsButton
import com.garnolia.android.network.analytics.internal.worker.ExternalShareResultWorker
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.network.api.service.into.IntoConfigService
import com.garnolia.android.network.api.service.into.OnboardingService
import com.garnolia.android.ui.base.AddToMix
import com.garnolia.android.ui.base.activity.ExtraUrlsActivity
import com.garnolia.android.ui.base.bottomsheet.SingleChoiceListener
import com.garnolia.android.ui.base.fragment.BasePageFragment
import com.garnolia.android.ui.base.model.AppMessage
import com.garnolia.android.ui.base.model.ToolbarParameters
import com.garnolia.android.ui.base.model.UrlShareOnContentEndParameters
import com.garnolia.android.ui.screen.add.addlink.AddLinkSheet
import com.garnolia.android.ui.screen.add.imageupload.ImageUploadFragment
import com.garnolia.android.ui.screen.add.submitlink.SubmitLinkSheet
import com.garnolia.android.ui.screen.feedinfo.FeedInfoFragment
import com.garnolia.android.ui.screen.footer.AppFooterTab
import com.garnolia.android.ui.screen.home.extraction.VideoExtractionFragment
import com.garnolia.android.ui.screen.intro.fragment.IntroFragment
import com.garnolia.android.ui.screen.profile.fragment.EditProfileFragment
import com.garnolia.android.ui.screen.share.model.ShareRequestCode
import com.garnolia.android.ui.screen.toolbar.ToolbarViewModel
import com.garnolia.android.ui.screen.tooltips.TooltipKey
import com.garnolia.android.ui.screen.tooltips.viewmodel.TooltipViewModel
import com.garnolia.android.ui.screen.topics.TopicsSelectionFragment

import com.garnolia.android.util.extension.playRatingAnimation
import com.garnolia.android.util.extension.showAuth
import com.garnolia.android.util.extension.showChooseFragment
import com.garnolia.android.util.extension.showCropImage
import com.garnolia.android.util.extension.showFindFriends
import com.garnolia.android.util.extension.getComponent
import com.garnolia.android.util.extension.getDefaultSharedPreferences
import com.garnolia.android.util.extension.isAvailableForOrientation
import com.garnolia.android.util.extension.launchIOWorker
import com.garnolia.android.util.extension.addToMixMenu
import com.garnolia.android.util.extension.subscribeWithErrorLogging
import com.garnolia.android.util.extension.showPlayStoreRatingDialog
import com.garnolia.android.util.extension.windowInsets
import com.garnolia.android.util.preferences.showCommandEventsOnUI
import com.garnolia.android.util.rx.disposedWith

import eightbitlab.com.blurview.BlurAlgorithm
import eightbitlab.com.blurview.RenderEffectBlur
import eightbitlab.com.blurview.RenderScriptBlur

import io.reactivex.android.schedulers.AndroidSchedulers
import com.squareup.moshi.Moshi
import javax.inject.Inject

@ActivityScope
class HomeActivity: ExtraUrlsActivity<ActivityHomeBinding, HomeViewModel>(R.layout.activity_home) {

    override val viewModel by viewModels<HomeViewModel>{
        viewModelFactory
    }
    private val toolbarViewModel by viewModels<ToolbarViewModel> { viewModelFactory }
    private val tooltipViewModel by viewModels<TooltipViewModel> { viewModelFactory }
    override var isReadyToHandleDeeplinks: Boolean = true

    /** Injected by HomeActivity_MembersInjector, like the superclass's services. */
    @Inject
    lateinit var moshi: Moshi

    private var ratingAnimation: AnimationDrawable? = null
    private var reviewManager: ReviewManager? = null

    companion object {
        private object Extras {
            const val requireLogin = "requireLogin"
            const val homeNode = "homeNode"
            const val fetchDailyMix = "fetchDailyMix"
            const val extraUrls = "extraUrls"
            const val imageLink = "imageLink"
            const val imageUri = "imageUri"
            const val addLink = "addLink"
        }

        const val END_ON_BOARDING = "endOnBoarding"
        const val SHOW_DAILY_MIX = "showDailyMix"
        const val DAILY_MIX_STATUS = "dailyMixStatus"
        const val TOOL_TIP_URL_INFO = "tooltipUrlInfo"
        const val SHOW_AUTH = "showAuth"
        const val LOG_OUT = "logOut"
        const val UNREAD_INBOX_RESPONSE = "unreadInboxResponse"
        const val INTO_CONFIG = "intoConfig"
        const val SHOW_CROP_IMAGE = "showCropImage"
        const val MOVE_TO_NEXT_FOR_YOU = "moveToNext"
        const val ADD_TO_MIX = "addToMix"
        const val IMAGE_FROM_GALLERY = "imageFromGallery"
        const val ADD_LINK = "addLink"
        const val COMPLETE_PROFILE = "completeProfile"
        const val FIND_FRIENDS = "findFriends"
        const val FOLLOW_STATUS = "followStatus"
        const val MEDIA_TYPES = "mediaTypes"
        const val REDUCE_IN_APP_DAILY_MIX_COUNT = "reduceInAppDailyMixCount"
        const val SHOW_FOR_YOU_WITH_DAILY_MIX = "showForYouWithDailyMix"
        const val SHOW_TOPICS = "showTopics"
        const val URL_DETAILS = "urlDetails"
        const val TWO_FINGER_TOUCH = "TwoFingerTouch"
        const val TOOL_TIP_URL_SHARE = "tooltipUrlShare"
        const val TOOL_TIP_THUMB_UP = "tooltipThumbUp"
        const val TOOL_TIP_THUMB_DOWN = "tooltipThumbDown"
        const val TOOL_TIP_THUMB_UP_DOWN = "tooltipThumbUpDown"
        const val TOOL_TIP_TOPIC_SHARE = "tooltipTopicShare"
        const val SHOW_NOTIFICATION = "showNotification"
        const val SEEK_MAX_PROGRESS = "seekMaxProgress"
        const val TOOL_TIP_SHARE_VIDEO_END = "tooltipShareVideoEnd"
        const val COMMAND_EVENTS_ON_UI = "commandEventsONUI"
        const val TOOL_TIP_PLAY_STORE_RATING = "tooltipPlayStoreRating"

        /**
         * This is a shared, process-wide publish relay with no replay. Any event accepted while no
         * activity is subscribed is dropped. Every live HomeActivity receives every event.
         */
        val homeRelay: Relay<Pair<String, Any?>> = PublishRelay.create()

        fun newIntent(from: Activity,
                      requireLogin: Boolean,
                      home : Node,
                      intent: Intent): Intent {

            // If the launching intent has no extras, this is false and extraUrls is null.
            val fetchDailyMix = intent.extras?.getBoolean(Extras.fetchDailyMix) ?: false

            // Extract urls passed from outside
            val extraUrls = intent.extras?.let {
                // From API 33 the typed getter is used; older releases only have the deprecated
                // untyped one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelableArrayList(Extras.extraUrls, Url::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelableArrayList<Url>(Extras.extraUrls)
                }
            }

            // Extract image uri
            val imageLink = intent.action == Intent.ACTION_SEND &&
                    intent.hasExtra(Intent.EXTRA_STREAM)

            val imageUri = if (imageLink) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
                }
            } else null

            // Extract text from intent
            val addLink = intent.getStringExtra(Intent.EXTRA_TEXT)

            val homeIntent = Intent(from, HomeActivity::class.java)

            // Carry the launching intent's data Uri over so the deep link reaches HomeActivity.
            intent.data?.let { homeIntent.data = it }

            homeIntent.putExtra(Extras.requireLogin, requireLogin)

            homeIntent.putExtra(Extras.homeNode, home)

            homeIntent.putExtra(Extras.fetchDailyMix, fetchDailyMix)

            homeIntent.putExtra(Extras.extraUrls, extraUrls)

            homeIntent.putExtra(Extras.imageLink, imageLink)

            homeIntent.putExtra(Extras.imageUri, imageUri)

            homeIntent.putExtra(Extras.addLink, addLink)

            return homeIntent
        }
    }

    /**
     * If the footer has no tab recorded yet, forYou is used.
     */
    override val currentTab: AppFooterTab get() = footerViewModel.currentTab.get() ?: AppFooterTab.forYou

    override val previousTab: AppFooterTab get() = footerViewModel.previousTab.get() ?: AppFooterTab.forYou

    override fun initialSetup() {
        // Injection must run before processExtras, because the viewModels delegates need
        // viewModelFactory.
        getComponent().inject(this)
        processExtras()

        this.reviewManager = ReviewManagerFactory.create(this)

        setupSubscriptions()
    }

    override fun setupViews() {
        handleWindowInsets()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        tooltipViewModel.setup(getDefaultSharedPreferences())
        binding.toolbar.applyViewModel(toolbarViewModel)
        binding.footer.applyViewModel(footerViewModel)
        // Without this flag the window ignores the navigationBarColor and statusBarColor set in
        // updateNavigation.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // Deep links are held back during the intro flow. endOnboarding re-enables them and sets
        // up link handling.
        if (viewModel.requireLogin) {
            isReadyToHandleDeeplinks = false
            showRootPage(IntroFragment.newInstance(), true, true)
            showOrHideFooterViews()
        } else {
            showFeedFragment()
        }

        // This cast only works if ic_rating_animation is an animation-list. Any other drawable
        // throws ClassCastException here.
        ratingAnimation = binding.ratingAnimation.apply {
            setBackgroundResource(R.drawable.ic_rating_animation)
        }.background as AnimationDrawable
        configureCommandEventsOnUI()
        applyBlur()
    }

    private fun setupSubscriptions() {
        // Senders may call accept on any thread, so handling moves to the main thread before
        // touching views. The subscription ends on ON_DESTROY so a destroyed activity stops
        // reacting.
        homeRelay.observeOn(AndroidSchedulers.mainThread()).subscribeWithErrorLogging {
            handleHomeRelay(it)
        }.disposedWith(this, Lifecycle.Event.ON_DESTROY)

        SessionService.Relays.currentUser.observeOn(AndroidSchedulers.mainThread()).subscribeWithErrorLogging {
            handeUpdateUser(it)
        }.disposedWith(this, Lifecycle.Event.ON_DESTROY)
    }

    override fun onStart() {
        super.onStart()

        if (viewModel.requireLogin.not()) {
            handleImageUpload()
        }

        // This observer is added in every onStart and removed in onStop, so it is never registered
        // twice. Insets that arrive while stopped are applied on the next start.
        viewModel.windowInsetsUpdated.observe(this){
            navigationInsets?.let{
                updateViewWithWindowInsets(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        handleInboxUnreadCount(notificationsService.lastUnreadInboxResponse)
    }

    override fun onStop() {
        super.onStop()
        viewModel.windowInsetsUpdated.removeObservers(this)
    }

    override fun onDestroy() {
        // Reset the page context before super.onDestroy while the view model is still reachable.
        // The animation and review manager are dropped so the destroyed activity holds no
        // references to them.
        viewModel.resourcesService.resetPageContext()
        ratingAnimation = null
        reviewManager = null
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        activityResultsRelay.accept(Triple(requestCode, resultCode, data))
        // Only request codes between the two share codes, inclusive, count as shares. A result is
        // reported only when the view model still holds a shared resource with a key. Every result
        // is still forwarded to activityResultsRelay first.
        if (requestCode in ShareRequestCode.UNKNOWN_SHARE_TYPE.value..ShareRequestCode.UNRECOGNIZED.value) {
            viewModel.sharedResource?.key?.let {
                launchIOWorker {
                    ExternalShareResultWorker.runNow(this@HomeActivity, it, requestCode)
                }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Orientation feeds into showOrHideFooterViews, so visibility is recomputed on each
        // change. With no toolbar parameters the footer is hidden.
        showOrHideFooterViews(toolbarParameters?.isFooterNeeded ?: false)
    }

    fun setTitleAlpha(alpha: Float) {
        binding.toolbar.setTitleAlpha(alpha)
    }

    fun extractVideo(resource: Url) {
        binding.videoExtractionView.getFragment<VideoExtractionFragment>().extract(resource)
    }

    override fun viewModel(): HomeViewModel = viewModel
    override val fragmentId: Int get() = R.id.intoFeedContainer

    override fun updateNavigation() {
        // Bottom sheets leave the window's bar colors alone.
        if (isBottomSheet) return

        // Nothing is changed until toolbar parameters exist.
        val toolbarParameters = toolbarParameters ?: return
        window.navigationBarColor =
            ResourcesCompat.getColor(resources, toolbarParameters.navigationColorRes, theme)
        window.statusBarColor =
            ResourcesCompat.getColor(resources, toolbarParameters.shownStatusBarColorRes, theme)

        setToolbarProperties(toolbarParameters)
        showOrHideFooterViews(toolbarParameters.isFooterNeeded)
    }

    // MARK: - Insets
    private fun handleWindowInsets() {
        val rootView = binding.root
        rootView.windowInsets(this, window) { insets ->
            updateViewWithWindowInsets(insets)
            // postValue delivers on the main thread. Only the latest value is kept if several
            // posts arrive before it runs.
            viewModel.windowInsetsUpdated.postValue(true)
        }
    }

    private fun updateViewWithWindowInsets(insets: Insets) {
        binding.tooltipUrlInfo.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin = footerMargin
        }
        binding.appNotification.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = insets.top
        }
        binding.toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = insets.top
        }
        // A zero bottom inset, such as gesture navigation with no bar, hides the bar view. This
        // method never shows it again; showOrHideFooterViews can.
        if(insets.bottom == 0){
            binding.navigationBar.visibility = View.GONE
        } else {
            binding.navigationBar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                height = insets.bottom
            }
        }
    }

    private fun setToolbarProperties(parameters: ToolbarParameters) {
        binding.toolbar.handleCurrentScreen(isRootFragment, parameters)
    }

    private fun showOrHideFooterViews(isFooterNeeded: Boolean = false) {
        // The footer needs all three conditions: the screen asks for it, the user is not
        // anonymous, and the orientation allows it.
        val show = isFooterNeeded && !SessionService.isAnonymousUser && this.isAvailableForOrientation()
        binding.footer.isVisible = show
        binding.navigationBar.isVisible = show
    }

    private fun showForYou(refresh: Boolean = false, forceShow : Boolean = false) {
        showRootPage(
            FeedInfoFragment.newInstance(
                feedParent = IntoConfigService.config?.home ?: Node.forYou,
                refresh = refresh
            ),
            true,
            forceShow
        )
    }
    // MARK: - Handle Relay
    private fun handleHomeRelay(pair : Pair<String, *>) {
        when (pair.first) {
            DAILY_MIX_STATUS -> {
                (pair.second as? Pair<*, *>)?.let {
                    (currentPage as? BasePageFragment<*, *>)?.handleViewsForDailyMix(it)
                }
            }

            TOOL_TIP_URL_INFO -> {
                showUrlInfoTooltip()
            }

            SHOW_AUTH -> {
                // Only the exact string "showAuthJoinMix" selects the join variant. Any other
                // value, including null, passes false.
                showAuth((pair.second as? String) == "showAuthJoinMix")
            }

            LOG_OUT -> {
                viewModel.mediaTypes.clear()
            }

            UNREAD_INBOX_RESPONSE -> {
                handleInboxUnreadCount(pair.second)
            }

            INTO_CONFIG -> {
            }

            SHOW_CROP_IMAGE -> {
                showCropImage(pair.second)
            }

            MOVE_TO_NEXT_FOR_YOU -> {
                moveToNextUrlInForYou()
            }

            ADD_TO_MIX -> {
                showAddToMixDialog()
            }

            IMAGE_FROM_GALLERY -> {
                showImageUpload()
            }

            ADD_LINK -> {
                showAddLink(pair.second)
            }

            COMPLETE_PROFILE -> {
                showPage(EditProfileFragment.newInstance())
            }

            END_ON_BOARDING -> {
                // Only a Boolean true refreshes the feed. Null or other types go back instead.
                endOnboarding((pair.second as? Boolean) == true)
            }

            FIND_FRIENDS -> {
                showFindFriends()
            }

            FOLLOW_STATUS -> {
                handleFollowStatus(pair.second)
            }

            MEDIA_TYPES -> {
                updateMediaTypes(pair.second)
            }

            REDUCE_IN_APP_DAILY_MIX_COUNT -> {
                reduceInAppDailyMixCount()
            }

            SHOW_DAILY_MIX -> {
                showExtraUrlsInFeedFragment(pair.second)
            }

            SHOW_FOR_YOU_WITH_DAILY_MIX -> {
                showDailyMix(pair.second as? List<Url>)
            }

            SHOW_TOPICS -> {
                showTopics()
            }

            URL_DETAILS -> {
                (pair.second as? List<*>)?.let {
                    // Items that are not Url are dropped, so a mixed list still shows its urls.
                    showExtraUrlsInFeedFragment(it.filterIsInstance<Url>())
                }
            }

            TWO_FINGER_TOUCH -> {
                handleTwoFingerTouch()
            }

            TOOL_TIP_URL_SHARE -> {
                showUrlShareTooltip()
            }

            TOOL_TIP_THUMB_UP -> {
                showThumbUpTooltip()
            }

            TOOL_TIP_THUMB_DOWN -> {
                showThumbDownTooltip()
            }

            TOOL_TIP_THUMB_UP_DOWN -> {
                showThumbUpDownTooltip()
            }

            TOOL_TIP_TOPIC_SHARE -> {
                showTopicShareTooltip()
            }

            SHOW_NOTIFICATION -> {
                showNotification(pair.second)
            }

            SEEK_MAX_PROGRESS -> {
                seekMaxProgress(pair.second)
            }
            TOOL_TIP_SHARE_VIDEO_END -> {
                showTriggerVideoEnd(pair.second)
            }
            COMMAND_EVENTS_ON_UI -> {
                showCommandEvents(pair)
            }
            TOOL_TIP_PLAY_STORE_RATING -> {
                showPlayStoreRatingDialog(this, reviewManager)
            }
        }
    }

    private fun reduceInAppDailyMixCount() {
        // Reuse the cached unread response if one exists. Otherwise request fresh metadata, and
        // leave the views as they are until it arrives.
        notificationsService.lastUnreadInboxResponse?.let {
            binding.footer.handleUnreadCount(it)
            binding.toolbar.handleUnreadCount(isRootFragment)
        } ?: notificationsService.getUnreadMeta(true)
    }

    /**
     * Asks for the unread counts again (after the inbox changed); the answer updates the badges of
     * the footer and toolbar tabs.
     */
    fun refreshAllTabsViews() = notificationsService.getUnreadMeta(true)

    private fun moveToNextUrlInForYou() {
        if (isRootFragment.not()) {
            // Pop back to the root first, so the next url is moved in the root feed.
            clearBackStack(0)
        }
        viewModel.moveToNextUrl.value = true
    }

    private fun showNotification(data: Any?) {
        (data as? AppMessage)?.let {
            binding.appNotification.showNotification(it)
        }
    }

    private fun seekMaxProgress(data: Any?) {
        (data as? Int)?.let {
            binding.footer.setSeekMaxProgress(it)
        }
    }

    private fun endOnboarding(refreshFeed: Boolean) {
        viewModel.mediaTypes.clear()
        if(refreshFeed){
            showForYou(refresh = true, true)
        } else {
            backPressed()
        }
        // Turn deep links back on only after the feed is shown or the intro is popped, so a link
        // cannot open on top of the intro.
        isReadyToHandleDeeplinks = true
        setupLinkHandlingSubscriptions()
    }

    private fun showTopics() {
        OnboardingService.onboardingConfig?.nodeOnboarding?.let {
            showRootPage(TopicsSelectionFragment.newInstance(it, true), true, true)
        } ?: endOnboarding(true)
    }

    private fun showUrlInfoTooltip() {
        tooltipViewModel.resource?.let {
            binding.tooltipUrlInfo.showTooltip(it, TooltipKey.feedMoreInfo, null)
        }
    }

    private fun showUrlShareTooltip() {
        (currentPage?.fragment as? FeedInfoFragment)?.showTooltip(TooltipKey.urlShare)
        // This timestamp is copied into video-end parameters, so triggerVideoEnd can weigh how
        // recently this tooltip was shown.
        viewModel.urlShareTooltipDisplayedAt = System.currentTimeMillis()
    }

    private fun showThumbUpTooltip() {
        tooltipViewModel.resource?.let {
            binding.tooltipRating.showThumpUpTooltip(it)
        }
    }

    private fun showThumbDownTooltip() {
        tooltipViewModel.resource?.let {
            binding.tooltipRating.showThumpDownTooltip(it)
        }
    }

    private fun showThumbUpDownTooltip() {
        (currentPage?.fragment as? FeedInfoFragment)?.showTooltip(TooltipKey.feedLike)
    }

    private fun handleTwoFingerTouch() {
        (currentPage?.fragment as? FeedInfoFragment)?.handleTwoFingerTouch()
    }

    private fun showTopicShareTooltip() {
        (currentPage?.fragment as? FeedInfoFragment)?.showTooltip(TooltipKey.topicShare)
    }

    private fun showTriggerVideoEnd(data: Any?) {
        (data as? UrlShareOnContentEndParameters)?.let {
            it.urlShareTooltipDisplayedAt = viewModel.urlShareTooltipDisplayedAt
            if (tooltipViewModel.triggerVideoEnd(it)) {
                (currentPage?.fragment as? FeedInfoFragment)?.showTooltip(TooltipKey.urlShare)
            }
        }
    }

    private fun showCommandEvents(pair: Pair<String, Any?>) {
        (pair.second as? Boolean)?.let {
            binding.commandEventsView.configureEvents(it)
        }
    }

    private fun showAddToMixDialog() {
        showChooseFragment(addToMixMenu, object : SingleChoiceListener {
            override fun onOptionClick(position: Int) {
                // Every position other than SUBMIT_LINK is treated as an image upload, routed
                // through homeRelay.
                if (position == AddToMix.SUBMIT_LINK.value) {
                    resourcesService.buttonEvent(AnalyticsButton.submitLink)
                    showBottomSheet(SubmitLinkSheet.newInstance())
                } else {
                    homeRelay.accept(Pair(IMAGE_FROM_GALLERY, null))
                }
            }
        })
    }

    private fun handleInboxUnreadCount(it: Any?) {
        (it as? UnreadMetaResponse)?.let {
            binding.footer.handleUnreadCount(it)
        }
        // The toolbar is refreshed even when the payload is not an UnreadMetaResponse, because its
        // state also depends on isRootFragment.
        binding.toolbar.handleUnreadCount(isRootFragment)
    }

    private fun showImageUpload() {
        resourcesService.buttonEvent(AnalyticsButton.urlUpload)
        showPage(ImageUploadFragment.newInstance())
    }

    private fun showAddLink(it: Any?) {
        // The previous page is shown and the click logged even when no string is given. The sheet
        // opens only for a String payload.
        showPreviousPage()
        resourcesService.buttonEvent(AnalyticsButton.submitLink)
        (it as? String)?.let { addLink ->
            showBottomSheet(AddLinkSheet.newInstance(addLink))
        }
    }

    private fun handleFollowStatus(it: Any?) {
        (it as? APIResource)?.let { resource ->
            currentPage?.handleFollowStatus(resource)
        }
    }

    private fun updateMediaTypes(it: Any?) {
        viewModel.updateMediaTypes(it)
        // Reapply the toolbar so it reflects the new media types.
        toolbarParameters?.let { param ->
            setToolbarProperties(param)
        }
    }

    private fun handeUpdateUser(it: User) {
        // The user is always stored. Views are updated only once toolbar parameters exist.
        viewModel.user = it
        val parameters = toolbarParameters ?: return
        binding.footer.handleUser(it, parameters)
        binding.toolbar.checkAndUpdateAnonymousUser(isRootFragment, parameters)
    }

    private fun processExtras() {
        intent.extras?.run {
            viewModel.requireLogin = getBoolean(Extras.requireLogin)
            // A missing or unreadable node falls back to Node.forYou. If the intent has no extras
            // at all, neither field is set here.
            viewModel.homeNode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(Extras.homeNode, Node::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelable(Extras.homeNode)
            } ?: Node.forYou
        }
    }

    fun playRatingAnimation(event: MotionEvent) {
        // Return if current Page is not FeedInfoFragment
        if (currentPage is FeedInfoFragment == false) return

        ratingAnimation?.let {
            it.playRatingAnimation(
                binding.ratingAnimation, event
            )
        }
    }

    private fun configureCommandEventsOnUI() {
        with(binding) {
            commandEventsView.configureEvents(
                SessionService.isEmployee() && getDefaultSharedPreferences().showCommandEventsOnUI
            )
        }
    }

    private fun applyBlur() {
        // Without the content view there is nothing to blur behind, so both setups are skipped.
        val root = window.decorView.findViewById<ViewGroup>(android.R.id.content) ?: return
        val windowBackground = window.decorView.background
        // The footer and the bar each get their own algorithm instance, blurring the content view.
        // The window background is used to clear each frame, with a radius of 20.
        binding.footer.setupWith(root, blurAlgorithm())
            .setFrameClearDrawable(windowBackground)
            .setBlurRadius(20f)
        binding.navigationBar.setupWith(root, blurAlgorithm())
            .setFrameClearDrawable(windowBackground)
            .setBlurRadius(20f)
    }

    private fun blurAlgorithm(): BlurAlgorithm {
        // RenderEffect exists only from API 31. Older releases use RenderScript.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            RenderEffectBlur()
        } else {
            RenderScriptBlur(this)
        }
    }
}
