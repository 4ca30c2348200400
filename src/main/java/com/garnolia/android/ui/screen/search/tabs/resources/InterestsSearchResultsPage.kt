/*
 * Lists interest search results, using SearchResultsPage for loading and display. Services are
 * injected on attach. The follow and unfollow relays push changed interests into the adapter, so
 * rows reflect follow state changed elsewhere, and these subscriptions are disposed with the view.
 */
package com.garnolia.android.ui.screen.search.tabs.resources

import com.garnolia.android.R
import com.garnolia.android.model.api.request.pageContext.PageContext
import com.garnolia.android.model.core.model.Interest
import com.garnolia.android.network.api.service.InterestsService
import com.garnolia.android.network.api.service.SearchService
import com.garnolia.android.network.api.service.capability.FollowableService
import com.garnolia.android.util.extension.getComponent
import com.garnolia.android.util.extension.ioThreaded
import com.garnolia.android.util.rx.disposedWith

import io.reactivex.Observable

import javax.inject.Inject

import android.content.Context

class InterestsSearchResultsPage : SearchResultsPage<Interest>() {

    @Inject
    override lateinit var followableService: FollowableService

    @Inject
    override lateinit var searchService: SearchService

    /**
     * This is the first page of interest search results.
     */
    override val initialUrl = "api/v0.1/interests/search/1"

    override val layoutResId = R.layout.view_interest_item

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens after super.onAttach, so the lateinit services are set before later
        // lifecycle steps read them.
        context.getComponent().inject(this)
    }

    /**
     * The base subscriptions are kept, and both follow-state relays are added.
     */
    override fun addSubscriptions() {
        super.addSubscriptions()
        updateItem(InterestsService.Relays.followInterest)
        updateItem(InterestsService.Relays.unfollowInterest)
    }

    /**
     * Results are subscribed on the ioThreaded schedulers. Each emitted interest updates its row,
     * and the subscription is disposed when the view lifecycle ends.
     */
    private fun updateItem(observable: Observable<Interest>) {
        observable.ioThreaded()
                .subscribe(adapter::updateItem)
                .disposedWith(viewLifecycleOwner)
    }

    companion object {
        /**
         * Same as the collections factory, but for interests.
         */
        fun newInstance(searchQuery: String, pageContext: PageContext) = InterestsSearchResultsPage().newInstance(searchQuery, pageContext)
    }
}
