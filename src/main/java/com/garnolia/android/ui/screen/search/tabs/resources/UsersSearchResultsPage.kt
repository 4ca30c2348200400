/*
 * Fills in SearchResultsPage for people: the user search endpoint as the first page, the user card
 * row, injected search and follow services, and a tap that opens the person's profile. Create it
 * through the companion newInstance so the query and page context are in its arguments.
 */
package com.garnolia.android.ui.screen.search.tabs.resources

import android.content.Context
import com.garnolia.android.R
import com.garnolia.android.model.api.request.pageContext.PageContext
import com.garnolia.android.model.core.model.MixUser
import com.garnolia.android.network.api.service.SearchService
import com.garnolia.android.network.api.service.capability.FollowableService
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemEvent
import com.garnolia.android.ui.screen.profile.base.ProfileActivity
import com.garnolia.android.util.extension.getComponent
import javax.inject.Inject

/**
 * The people tab of the search results.
 */
class UsersSearchResultsPage : SearchResultsPage<MixUser>() {

    @Inject
    override lateinit var searchService: SearchService

    @Inject
    override lateinit var followableService: FollowableService

    /**
     * A relative path; later pages come from each response's next URL.
     */
    override val initialUrl = "api/v0.1/users/search/1"

    override val layoutResId = R.layout.view_user_item_card

    /**
     * The services are injected after super.onAttach, before the page reads them.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.getComponent().inject(this)
    }

    /** A person found opens their profile, as the All tab opens one. */
    override fun onClickItem(event: BaseViewHolderItemEvent<MixUser>) {
        // Skipped when the fragment is no longer attached to an activity.
        activity?.let { ProfileActivity.launch(it, pageContext, event.item) }
    }

    companion object {
        /**
         * Makes a fresh instance, then the inherited instance method newInstance stores the
         * arguments on it.
         */
        fun newInstance(searchQuery: String, pageContext: PageContext) = UsersSearchResultsPage().newInstance(searchQuery, pageContext)
    }
}
