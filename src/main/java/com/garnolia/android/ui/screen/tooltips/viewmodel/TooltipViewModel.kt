/*
 * Decides when the home screen should show one-time tooltips, thumb-up/down messages, a Play Store
 * rating prompt and a passive-user rating prompt. It keeps counters and seen-flags in
 * SharedPreferences. setup must run first: until then the three prefs-backed trigger methods do
 * nothing, because each runs only when sharedPreferences is non-null. Each Url page view goes
 * through triggerTooltips, which bumps the counters, checks the rating thresholds from the remote
 * config and then picks at most one tooltip. Signals go out as string-keyed pairs on
 * HomeActivity.homeRelay or FeedInfoFragment.feedRelay, while unratedViewCount and
 * hasUserSeenThePrompt live only in this instance.
 */
package com.garnolia.android.ui.screen.tooltips.viewmodel

import android.content.SharedPreferences
import android.content.res.Configuration

import androidx.lifecycle.ViewModel

import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.FeedParent
import com.garnolia.android.model.core.model.Url
import com.garnolia.android.network.api.service.into.IntoConfigService
import com.garnolia.android.service.ResourcesService
import com.garnolia.android.service.tracking.TrackingService
import com.garnolia.android.ui.base.AppBarState
import com.garnolia.android.ui.base.model.UrlShareOnContentEndParameters
import com.garnolia.android.ui.screen.feedinfo.FeedInfoFragment
import com.garnolia.android.ui.screen.home.HomeActivity
import com.garnolia.android.util.extension.url
import com.garnolia.android.util.extension.isTablet
import com.garnolia.android.util.extension.isFibonacci
import com.garnolia.android.util.preferences.pageViewCount
import com.garnolia.android.util.preferences.playStoreRatingViewCount
import com.garnolia.android.util.preferences.playStoreRatingLikeCount
import com.garnolia.android.util.preferences.hasSeenUrlInfoTooltip
import com.garnolia.android.util.preferences.hasSeenThumbUpDownTooltip
import com.garnolia.android.util.preferences.hasSeenUrlShareTooltip
import com.garnolia.android.util.preferences.hasSeenTopicShareTooltip
import com.garnolia.android.util.preferences.numberOfThumbUps
import com.garnolia.android.util.preferences.numberOfThumbDowns

import javax.inject.Inject

import mix.data.globals.Constants

class TooltipViewModel @Inject constructor(
        val trackingService: TrackingService,
        val resourcesService: ResourcesService
) : ViewModel() {
    var feedParent: FeedParent? = null

    /**
     * Set once the passive-user prompt fires, so that prompt shows at most once per ViewModel
     * instance.
     */
    private var hasUserSeenThePrompt: Boolean = false
    /**
     * Read by handleUnratedViewCount for the prompt checks; it is not the resource argument passed
     * to triggerTooltips.
     */
    var resource: APIResource? = null
    var sharedPreferences: SharedPreferences? = null
    /**
     * Counts Url views since the last resetUnratedViewCount call; it is kept in memory, not in
     * preferences.
     */
    private var unratedViewCount = 0

    fun setup(sharedPreferences: SharedPreferences) {
        this.sharedPreferences = sharedPreferences
    }

    fun triggerTooltips(state: AppBarState?, resource: APIResource) {
        sharedPreferences?.let {
            triggerTooltips(it, state, resource)
        }
    }

    fun triggerTopicShareTooltip(state: AppBarState, resource: FeedParent?) {
        sharedPreferences?.let {
            triggerTopicShareTooltip(it, state, resource)
        }
    }

    fun triggerRatingNotification(rating: Boolean, nullify: Boolean = false) {
        sharedPreferences?.let {
            triggerRatingNotification(it, rating, nullify)
        }
    }

    /**
     * Returns true only if tooltips are allowed and at least one condition holds: a long content
     * total, a thumbs-up, or more than 3600000 ms (one hour) since the share tooltip was
     * displayed.
     */
    fun triggerVideoEnd(urlShareOnContentEndParameters: UrlShareOnContentEndParameters): Boolean {
        if (!canShowToolTips()) return false
        return (urlShareOnContentEndParameters.contentTimeTotal > 120000L ||
                urlShareOnContentEndParameters.isUserLiked == Constants.RateUrlType.RATE_URL_UP ||
                System.currentTimeMillis() - urlShareOnContentEndParameters.urlShareTooltipDisplayedAt > 3600000L)
    }

    fun resetUnratedViewCount() {
        unratedViewCount = 0
    }

    private fun triggerTooltips(prefs: SharedPreferences, appBarState: AppBarState?, resource: APIResource) {
        // Only Url resources count as page views; any other resource leaves every counter
        // unchanged.
        if (resource !is Url) return

        prefs.pageViewCount = prefs.pageViewCount + 1
        prefs.playStoreRatingViewCount = prefs.playStoreRatingViewCount + 1

        // The rating check and the unrated count run before the expanded and landscape returns, so
        // they advance even when no tooltip can show.
        checkAndShowPlayStoreRatingDialogForViews(prefs)

        handleUnratedViewCount()

        if (appBarState == AppBarState.EXPANDED) return

        if (!canShowToolTips()) return

        // A when takes only the first matching branch, so at most one tooltip fires per view. For
        // example, the thumb tooltip (>4) appears on view 5, URL info (>6) on view 7 and share
        // (>9) on view 10.
        when {
            prefs.pageViewCount > PAGE_VIEW_COUNT_URL_INFO && !prefs.hasSeenUrlInfoTooltip -> {
                HomeActivity.homeRelay.accept(Pair("tooltipUrlInfo", null))
                prefs.hasSeenUrlInfoTooltip = true
            }
            prefs.pageViewCount > PAGE_VIEW_COUNT_THUMB_UP_DOWN && !prefs.hasSeenThumbUpDownTooltip -> {
                HomeActivity.homeRelay.accept(Pair("tooltipThumbUpDown", null))
                prefs.hasSeenThumbUpDownTooltip = true
            }
            prefs.pageViewCount > PAGE_VIEW_COUNT_URL_SHARE && !prefs.hasSeenUrlShareTooltip -> {
                HomeActivity.homeRelay.accept(Pair("tooltipUrlShare", null))
                prefs.hasSeenUrlShareTooltip = true
            }
        }
    }

    private fun triggerTopicShareTooltip(prefs: SharedPreferences, appBarState: AppBarState, feedParent: FeedParent?) {
        if (!canShowToolTips()) return

        // Unlike triggerTooltips, which bails out when the app bar is expanded, this tooltip fires
        // only in the expanded state.
        if (appBarState == AppBarState.EXPANDED && !prefs.hasSeenTopicShareTooltip) {
            HomeActivity.homeRelay.accept(Pair("tooltipTopicShare", null))
            prefs.hasSeenTopicShareTooltip = true
        }
    }

    private fun triggerRatingNotification(prefsKey: SharedPreferences, isLiked: Boolean, isRatingRemoved: Boolean) {
        // Removing a rating only decrements the counter; only a new rating can trigger a tooltip.
        if (isLiked) {
            if (isRatingRemoved) {
                prefsKey.numberOfThumbUps = prefsKey.numberOfThumbUps - 1
            } else {
                prefsKey.numberOfThumbUps = prefsKey.numberOfThumbUps + 1
                if (prefsKey.numberOfThumbUps.isFibonacci()) {
                    HomeActivity.homeRelay.accept(Pair("tooltipThumbUp", null))
                }
                // Only likes count toward the like-based Play Store prompt; thumbs-down never do.
                prefsKey.playStoreRatingLikeCount = prefsKey.playStoreRatingLikeCount + 1

                checkAndShowPlayStoreRatingDialogForLikes(prefsKey)
            }
        } else {
            if (isRatingRemoved) {
                prefsKey.numberOfThumbDowns = prefsKey.numberOfThumbDowns - 1
            } else {
                prefsKey.numberOfThumbDowns = prefsKey.numberOfThumbDowns + 1
                if (prefsKey.numberOfThumbDowns.isFibonacci()) {
                    HomeActivity.homeRelay.accept(Pair("tooltipThumbDown", null))
                }
            }
        }
    }


    // Tooltips are not shown on phones held in landscape.
    private fun canShowToolTips(): Boolean {
        // Tablets may always show tooltips; phones may show them in any orientation except
        // landscape.
        trackingService.androidContext.run {
            return isTablet() || resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE
        }
    }

    /**
     * If the config or its rate.like value is missing, nothing happens and the counter keeps
     * growing. After a prompt the counter resets, so with like = 3 the prompt comes on the 3rd
     * like, then 3 likes later.
     */
    private fun checkAndShowPlayStoreRatingDialogForLikes(prefsKey: SharedPreferences) {
        IntoConfigService.getConfig()?.let {
            it.rate?.like?.let { likeRate ->
                if (prefsKey.playStoreRatingLikeCount >= likeRate) {
                    HomeActivity.homeRelay.accept(Pair("tooltipPlayStoreRating", null))
                    prefsKey.playStoreRatingLikeCount = 0
                }
            }
        }
    }

    /**
     * The view-based counterpart of the like check. It resets playStoreRatingViewCount after
     * prompting, so with view = 20 the prompt recurs every 20 Url views.
     */
    private fun checkAndShowPlayStoreRatingDialogForViews(prefsKey: SharedPreferences) {
        IntoConfigService.getConfig()?.let {
            it.rate?.view?.let { view ->
                if (prefsKey.playStoreRatingViewCount >= view) {
                    HomeActivity.homeRelay.accept(Pair("tooltipPlayStoreRating", null))
                    prefsKey.playStoreRatingViewCount = 0
                }
            }
        }
    }

    /**
     * The counter is bumped before the config lookup, so views still count while the threshold is
     * missing. The prompt needs the eligible flag to be exactly true, a URL that is neither into
     * nor disliked, and a count strictly above the threshold: with a threshold of 3, the fourth
     * view.
     */
    private fun handleUnratedViewCount() {
        unratedViewCount++

        val unratedPromptViewsThreshold = IntoConfigService.getConfig()?.displayOptions?.passiveUserPromptThreshold
                ?: return
        resource?.let {
            val url = it.url()
            url?.let { url ->
                if (url.meta.isPassiveUserPromptEligible != true || url.meta.isInto
                        || url.meta.isDisliked || (unratedViewCount <= unratedPromptViewsThreshold)
                        || hasUserSeenThePrompt) {
                    return
                }

                hasUserSeenThePrompt = true
                FeedInfoFragment.feedRelay.accept(Pair("showRatingPrompt", null))
            }

        }
    }

    /**
     * Page-view thresholds are compared with a strict greater-than, so each tooltip can first
     * appear on view threshold + 1.
     */
    companion object {
        const val PAGE_VIEW_COUNT_THUMB_UP_DOWN = 4
        const val PAGE_VIEW_COUNT_URL_INFO = 6
        const val PAGE_VIEW_COUNT_URL_SHARE = 9
    }
}
