/*
 * Builds the profile tabs and reports page-context changes on top of BaseProfileViewModel.
 * initialSetup must run first: it calls the base setup and builds tabList, which trackChange
 * indexes by pager position. Your own profile gets five tabs and other profiles get two.
 * changePageContext reports the profile page itself, and onCleared drops the tab list.
 */
package com.garnolia.android.ui.screen.profile.viewmodel

import com.garnolia.android.model.core.model.User
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.network.api.service.into.IntoService
import com.garnolia.android.service.ResourcesService
import com.garnolia.android.ui.base.viewmodel.BaseProfileViewModel
import com.garnolia.android.ui.screen.profile.tab.IntoProfileTab
import com.garnolia.android.ui.screen.profile.tab.IntoTabId
import com.garnolia.android.util.extension.currentUserAnyFeedItem
import javax.inject.Inject
import mix.data.globals.Types

class UserProfileViewModel @Inject constructor(
    repository: IntoService,
    sessionService: SessionService,
    resourcesService: ResourcesService
) : BaseProfileViewModel(repository, sessionService, resourcesService) {


    /**
     * A value of -1 makes the next trackChange only record the position without reporting it. It
     * starts at 0, so the first change is reported.
     */
    var currentTabPosition = 0
    var tabList: Array<IntoProfileTab>? = null

    fun initialSetup(user: User) {
        super.setup(user)
        tabList = getTabArray(user = user)
    }


    fun trackChange(position: Int) {
        // Without a user nothing happens, and the position is not updated.
        val user = user ?: return

        if (currentTabPosition == -1) {
            currentTabPosition = position
            return
        }
        currentTabPosition = position
        // Before initialSetup or after onCleared, the position is still stored but no page change
        // is reported.
        val tab = tabList?.get(position) ?: return
        resourcesService.onChangePageContext(user, tab.tabId.pageType)
    }

    fun changePageContext() {
        val user = user ?: return
        resourcesService.onChangePageContext(user, Types.PageContext.PageType.USER_PROFILE_PAGES)
        resourcesService.pageViewEvent(
            item = user.anyFeedItem(),
            contextItem = resourcesService.trackingService.androidContext.currentUserAnyFeedItem(),
            pageType = Types.PageContext.PageType.USER_PROFILE_PAGES
        )
    }

    /**
     * Pager positions follow this array order. For example, position 1 is posts on your own
     * profile but following on someone else's.
     */
    private fun getTabArray(user : User?): Array<IntoProfileTab> {
        if (user == null) return arrayOf()
        return if (isCurrentUser) {
            val likesTabModel = IntoProfileTab(tabId = IntoTabId.likes, user = user)
            val followingTabModel = IntoProfileTab(tabId = IntoTabId.following, user = user)
            val followersTabModel = IntoProfileTab(tabId = IntoTabId.followers, user = user)
            val savedTabModel = IntoProfileTab(tabId = IntoTabId.saved, user = user)
            val postsTabModel = IntoProfileTab(tabId = IntoTabId.posts, user = user)
            arrayOf(likesTabModel, postsTabModel, followingTabModel, followersTabModel,savedTabModel)
        } else {
            val likesTabModel = IntoProfileTab(tabId = IntoTabId.likes, user = user)
            val followingTabModel = IntoProfileTab(tabId = IntoTabId.following, user = user)
            arrayOf(likesTabModel,followingTabModel)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Drops the tabs so that later trackChange calls stop reporting.
        tabList = null
    }
}
