package com.garnolia.android.util.extension

import android.net.Uri

import androidx.annotation.StringRes

import com.garnolia.android.R
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.FeedParent
import com.garnolia.android.model.core.model.Node
import com.garnolia.android.model.core.model.Url
import com.garnolia.android.model.core.model.User
import com.garnolia.android.model.core.model.notification.InboxNotification
import com.garnolia.android.network.analytics.client.AnalyticsButton
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.network.api.service.into.IntoConfigService
import com.garnolia.android.service.ResourcesService
import com.garnolia.android.ui.base.activity.BaseFragmentActivity
import com.garnolia.android.ui.base.bottomsheet.InfoSheet
import com.garnolia.android.ui.base.bottomsheet.ResponseListener
import com.garnolia.android.ui.base.bottomsheet.SingleChoiceListener
import com.garnolia.android.ui.base.bottomsheet.SingleChoiceSheet
import com.garnolia.android.ui.base.bottomsheet.model.MixMenu
import com.garnolia.android.ui.base.fragment.BasePageFragment
import com.garnolia.android.ui.screen.auth.AuthFragment
import com.garnolia.android.ui.screen.cropimage.CropImageFragment
import com.garnolia.android.ui.screen.feedinfo.FeedInfoFragment
import com.garnolia.android.ui.screen.filters.FiltersBottomSheet
import com.garnolia.android.ui.screen.findfriends.FindFriendsFragment
import com.garnolia.android.ui.screen.profile.fragment.UserProfileFragment
import com.garnolia.android.ui.screen.share.ShareBottomSheet
import com.garnolia.android.ui.screen.urlinfo.ReferrerInteraction
import com.garnolia.android.ui.screen.website.WebsiteFragment

/** opens the page for a clicked resource: a user profile, or a [FeedInfoFragment] for nodes, urls and [InboxNotification] */
 fun BaseFragmentActivity.onClickResource(item: APIResource,
                                          parent: FeedParent? = null,
                                          position: Int = 0,
                                          slugName: String? = null,
                                          openComments: Boolean = false
){

    // Resource types not listed here are ignored, so the click does nothing.
    when (item) {
        is User -> {
            this.resourcesService.buttonEvent(AnalyticsButton.userItem,
                item.anyFeedItem(),
                parent?.anyFeedItem(),
                item.analyticsExtra())
            trackingService.trackUserProfileView(item, parent)
            showPage(UserProfileFragment.newInstance(item))
        }
        is Node -> {
            this.resourcesService.buttonEvent(AnalyticsButton.nodeItem,
                item.anyFeedItem(),
                parent?.anyFeedItem(),
                item.analyticsExtra())

            logWarn("Click on node - $slugName - userId - ${SessionService.currentUserId}")

            showPage(FeedInfoFragment.newInstance(item, slugName, position))

        }
        is Url -> {
            this.resourcesService.buttonEvent(AnalyticsButton.urlItem,
                item.anyFeedItem(),
                parent?.anyFeedItem(),
                item.analyticsExtra())
            // A clicked Url opens its feed parent's page, not the Url itself, and only when a
            // parent was given.
            parent?.let {
                showPage(FeedInfoFragment.newInstance(parent, slugName, position,
                    openComments = openComments))
            } ?: logDebug("onClickResource without feed parent")

        }
        is InboxNotification -> showPage(FeedInfoFragment.newInstance(Node.notifications,
                slugName, position))
    }
}

 fun BaseFragmentActivity.showAuth(isJoinMix: Boolean = false) {
    // Joining skips the find friends step that a plain sign in asks for.
    this.showPage(AuthFragment.newInstance(true,
            showCloseButton = true,
            needFindFriends = !isJoinMix))
}

/**
 * Takes Any so callers can pass raw results; anything other than a String path is ignored.
 */
fun BaseFragmentActivity.showCropImage(path: Any?) {
    if (path is String) {
        showPage(CropImageFragment.newInstance(path))
    }
}

 fun BaseFragmentActivity.showFindFriends() {
    this.showPage(FindFriendsFragment.newInstance())
}

 fun BaseFragmentActivity.showWebsiteFragment(feedParent: FeedParent?,
                                             resource: APIResource?,
                                             resourcesService: ResourcesService,
                                             feedIndex: Int,
                                             showSourceUrl: Boolean = true) {

     // Without a feed parent nothing opens and no analytics event is sent.
     if (feedParent == null) return
    when (resource) {
        is Url -> {
            this.trackingService.trackBrowserContentView(resource, feedParent)
            // The in-app page needs a cookie manager; without one the link opens outside the app
            // and is logged as an external open.
            if (cookieService.cookieManager != null) {
                this.showPage(WebsiteFragment.newInstance(feedParent, resource, feedIndex, showSourceUrl))
                resourcesService.buttonEvent(AnalyticsButton.urlOpen,
                    resource.anyFeedItem(),
                    currentUserAnyFeedItem(),
                    resource.analyticsExtra())
            } else {
                val uri = if (showSourceUrl) {
                    // Prefers the provider's source URL, falling back to the resource URL when the
                    // provider or its source URL is missing.
                    val trimUrl = resource.meta.provider?.sourceURL?.let { Uri.parse(it) }
                    if (trimUrl != null) trimUrl else Uri.parse(resource.urlString)
                } else {
                    Uri.parse(resource.urlString)
                }
                open(uri)
                resourcesService.buttonEvent(AnalyticsButton.urlOpenExternal,
                    resource.anyFeedItem(),
                    currentUserAnyFeedItem(),
                    resource.analyticsExtra())

            }
        }
        else -> {
            logError("Trying to open WebsiteFragment without proper Url")
        }
    }
}

fun BaseFragmentActivity.showFilters() {
    // A missing config gives an empty media type list rather than no sheet.
    val filtersBottomSheet = FiltersBottomSheet.newInstance(IntoConfigService.config?.mediaTypes
                                                            ?: listOf())
    showBottomSheet(filtersBottomSheet)
}

 fun BaseFragmentActivity.showUrlShare(url: Url, feedParent: FeedParent?, feedIndex: Int) {
     // The share analytics event is sent even when no feed parent is given and so no sheet is
     // shown.
     url.sendShareAnalytics(clientAnalyticsService,
         AnalyticsButton.urlShare,
         ReferrerInteraction.buttonClick)
     feedParent?.let {
         this.showBottomSheet(ShareBottomSheet.newInstance(feedParent, url, feedIndex))
     }
}

 fun BaseFragmentActivity.showInfoFragment(@StringRes heading: Int,
                                          @StringRes body: Int,
                                          @StringRes rightText: Int = android.R.string.ok,
                                          leftButtonNeeded: Boolean = true,
                                          btnCloseNeeded: Boolean = false ,
                                          @StringRes leftText: Int = android.R.string.cancel,
                                          listener: ResponseListener<Any>? = null) {
    // Arguments go in a different order from this function's parameters, so leftText comes before
    // btnCloseNeeded here.
    InfoSheet.newInstance(heading,
            body,
            rightText,
            leftButtonNeeded,
            leftText,
            btnCloseNeeded).apply {
        this.listener = listener
        this@showInfoFragment.showBottomSheet(this)
    }


}

/**
 * shows a [SingleChoiceSheet] with user provided [MixMenu]
 *
 * @param menu the [MixMenu] that will show in the sheet, if null no sheet is created
 * @see MixMenu
 */
fun BaseFragmentActivity.showChooseFragment(menu: MixMenu?, selection: SingleChoiceListener) {
    if (menu == null) return
    val choiceSheet = SingleChoiceSheet.newInstance(menu)
    choiceSheet.listener = selection
    this.showBottomSheet(choiceSheet)
}


/** shows an [InfoSheet] asking the user to open the app system settings */
fun BaseFragmentActivity.showOpenSettingsDialog(fragment: BasePageFragment<*,*>) {
    // Shows a left button and no close button; settings open only when the user responds.
    showInfoFragment(R.string.dialog_title_notifications_off,
        R.string.dialog_body_notifications_off,
        R.string.dialog_action_open,
        true, false, R.string.dialog_action_cancel,
        object : ResponseListener<Any> {
            override fun onResponse(userResponded: Boolean, response: Any?) {
                if (userResponded) {
                    this@showOpenSettingsDialog.openSystemSettings(fragment)
                }
            }
        })

}
