/*
 * Lists mix search results for a query, using the paging and adapter behaviour of
 * SearchResultsPage. Its services are injected once the fragment is attached. Its subscriptions
 * listen to the mix relays, so follows, edits and deletions made elsewhere update or remove the
 * matching rows. Each subscription is tied to the view lifecycle and is disposed with the view.
 */
package com.garnolia.android.ui.screen.search.tabs.resources

import com.garnolia.android.R
import com.garnolia.android.dependencies.scope.ActivityScope
import com.garnolia.android.model.api.request.pageContext.PageContext
import com.garnolia.android.model.core.model.Mix
import com.garnolia.android.network.api.service.MixesService
import com.garnolia.android.network.api.service.SearchService
import com.garnolia.android.network.api.service.capability.FollowableService
import com.garnolia.android.util.extension.getComponent
import com.garnolia.android.util.extension.ioThreaded
import com.garnolia.android.util.rx.disposedWith

import io.reactivex.Observable

import javax.inject.Inject

import android.content.Context

@ActivityScope
class CollectionsSearchResultsPage : SearchResultsPage<Mix>() {

    @Inject
    override lateinit var followableService: FollowableService

    @Inject
    override lateinit var searchService: SearchService

    /**
     * This is the first search endpoint page, and the base class presumably pages on from it.
     */
    override val initialUrl = "api/v0.1/mixes/search/1"

    override val layoutResId = R.layout.view_mix_item

    /**
     * Injection follows super.onAttach so the context is attached when the component is fetched,
     * and it finishes before the injected services are used.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.getComponent().inject(this)
    }

    /**
     * The base subscriptions are kept, and relay listeners are added on top.
     */
    override fun addSubscriptions() {
        super.addSubscriptions()

        updateMixItem(MixesService.Relays.followMix)
        updateMixItem(MixesService.Relays.unfollowMix)
        updateMixItem(MixesService.Relays.updateMix)
        // This relay emits mix ids, not mixes, so it removes rows instead of updating them.
        removeMixItem(MixesService.Relays.removeMix)
    }

    /**
     * The emitted mix replaces its row through the adapter's updateItem.
     */
    private fun updateMixItem(observable: Observable<Mix>) {
        observable.ioThreaded()
                .subscribe(adapter::updateItem)
                .disposedWith(viewLifecycleOwner)
    }

    private fun removeMixItem(observable: Observable<Int>) {
        observable.ioThreaded()
                .subscribe {
                    // The first component of each Mix is compared with the emitted id, and every
                    // matching row is removed.
                    adapter.remove { (id) -> id == it }
                }
                .disposedWith(viewLifecycleOwner)
    }

    companion object {
        /**
         * This builds the page through the base class's newInstance with the query and page
         * context.
         */
        fun newInstance(query: String, pageContext: PageContext) = CollectionsSearchResultsPage().newInstance(query, pageContext)
    }
}
