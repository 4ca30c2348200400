/*
 * Describes one profile tab: its id, display count, page context, owning profile and resource URL.
 * It maps the id to the fragment that lists the tab's items.
 */
package com.garnolia.android.model.viewmodel

import com.garnolia.android.model.api.request.pageContext.PageContext
import com.garnolia.android.model.core.capability.ResourceWithProfile
import com.garnolia.android.ui.screen.profile.shared.tabs.mixes.MixesParentTabFragment
import com.garnolia.android.ui.screen.profile.shared.tabs.mixes.MixesTabFragment
import com.garnolia.android.ui.screen.profile.shared.tabs.posts.ArticlesTabFragment
import com.garnolia.android.ui.screen.profile.shared.tabs.posts.ProfileItemsTab
import com.garnolia.android.ui.screen.profile.shared.tabs.users.UsersTabFragment

data class ProfileTab(
    val tabId: TabId,
    val count: String,
    val pageContext: PageContext,
    val profile: ResourceWithProfile,
    val resourceUrl: String
) {
    /**
     * Set once at construction from tabId, not on each read.
     */
    val title: String = tabId.title

    val itemsTabFragment: ProfileItemsTab
        get() = when (tabId) {
            TabId.posts -> ArticlesTabFragment()
            TabId.mixes -> MixesParentTabFragment()
            // A when expression with no else branch compiles only while every TabId is mapped
            // here.
            TabId.mixesCreated, TabId.mixesFollowing -> MixesTabFragment()
            TabId.subscribers, TabId.followers, TabId.following -> UsersTabFragment()
        }
}
