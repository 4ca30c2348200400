/*
 * Shows a profile's articles in a list, keeps that list in step with mix changes, and reports
 * which rows were seen. ProfileItemsTab calls configureView, setupListeners,
 * setupProfileSubscriptions and then refresh, and refresh resets nextUrl before loadItems fetches
 * pages from postsService. The adapter works on the articles list, asks for more pages through
 * loadItems, and reports each bound row to onItemBound. Newly reached positions go into the
 * gridViews relay, are grouped into one-second batches and sent to commandsService.
 */
package com.garnolia.android.ui.screen.profile.shared.tabs.posts

import android.content.Context

import com.jakewharton.rxrelay2.BehaviorRelay
import com.garnolia.android.R
import com.garnolia.android.dependencies.scope.AppScope
import com.garnolia.android.model.api.request.pageContext.PageContext
import com.garnolia.android.model.api.response.profile.PostsResponse
import com.garnolia.android.model.core.capability.ResourceWithArticles
import com.garnolia.android.model.core.capability.ResourceWithProfile
import com.garnolia.android.model.core.model.Article
import com.garnolia.android.model.core.model.Mix
import com.garnolia.android.model.core.model.MixUser as User
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemEvent
import com.garnolia.android.network.analytics.internal.CommandsService
import com.garnolia.android.network.api.service.MixesService
import com.garnolia.android.network.api.service.PostsService
import com.garnolia.android.ui.base.recyclerview.ItemListRecyclerViewAdapter
import com.garnolia.android.ui.screen.feed.activity.FeedActivity
import com.garnolia.android.ui.screen.profile.shared.tabs.adapter.updateItem
import com.garnolia.android.util.extension.addItemDecorationMix
import com.garnolia.android.util.extension.getComponent
import com.garnolia.android.util.extension.subscribeWithErrorLogging
import com.garnolia.android.util.rx.disposedWith

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_profile_tab_articles.*

@AppScope
class ArticlesTabFragment : ProfileItemsTab() {
    @Inject lateinit var postsService: PostsService
    @Inject lateinit var commandsService: CommandsService

    override lateinit var profile: ResourceWithProfile
    override lateinit var pageContext: PageContext
    override var resourceUrl: String? = null

    override var nextUrl: String? = null
    override var subscription: Disposable? = null

    // Handed to the adapter as its item list; adapter calls such as addAll and removeAll are what
    // fill and clear it.
    private val articles = ArrayList<Article>()
    private val adapter = ItemListRecyclerViewAdapter(R.layout.view_article_item, articles)

    private var gridViews: BehaviorRelay<Pair<Long, Int>> = BehaviorRelay.create()
    // Highest row position already reported; it starts at -1 so that row 0 is reported too.
    private var maxPositionEmitted = -1

    override val layoutId: Int = R.layout.fragment_profile_tab_articles

    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.getComponent().inject(this)
    }

    override fun configureView() {
        recyclerView.adapter = adapter
        recyclerView.addItemDecorationMix(1)
        recyclerView.addItemDecorationMix(0)
    }

    override fun setupListeners() {
        super.setupListeners()
        adapter.onClickItem = ::onClickArticle
        adapter.paginate = ::loadItems
        adapter.onItemBound = ::onItemBound

        subscribeGridViews()
    }

    override fun setupProfileSubscriptions() {
        super.setupProfileSubscriptions()
        // A mix refreshes only when an Article is added to or removed from this mix. The current
        // user refreshes on any add, remove or mixed change and then returns, so it skips the
        // in-place update below.
        when(val profile = profile) {
            is Mix -> {
                MixesService.Relays.addItem
                        .filter { (item, profile_) -> profile_ == profile && item is Article }
                        .refreshTab()
                MixesService.Relays.removeItem
                        .filter { (_, id) -> id == profile.id }
                        .filter { (item, _) -> item is Article }
                        .refreshTab()
            }

            is User -> {
                if (profile.isCurrentUser()) {
                    MixesService.Relays.addItem.refreshTab()
                    MixesService.Relays.removeItem.refreshTab()
                    MixesService.Relays.mixedChanged.refreshTab()
                    return
                }
            }
        }

        // Every other case, including a mix and a user who is not the current one, updates the
        // changed item in place rather than reloading.
        val subscription = MixesService.Relays.mixedChanged.subscribe { adapter.updateItem(it) }
        subscription.disposedWith(viewLifecycleOwner)
    }

    private fun onClickArticle(clickEvent: BaseViewHolderItemEvent<Article>) {
        // Passes the items around the clicked position (count 15), the current nextUrl and the
        // clicked item's hash to the feed screen.
        val subItems = adapter.subListAround(clickEvent.position, 15)
        FeedActivity.launch(activity, profile as ResourceWithArticles, pageContext, nextUrl, clickEvent.item.hash, ArrayList(subItems))
    }

    override fun loadItems() {
        // Returns while a request is live or when there is no next page, so the nextUrl!! below is
        // never reached with null.
        if (isLoading()) return

        // The finally step disposes the stored subscription when the request ends, and that is
        // what turns isLoading back to false. An error becomes an empty response instead of
        // reaching the subscriber.
        subscription = postsService.posts(nextUrl!!, pageContext)
                .doFinally { subscription?.dispose() }
                .onErrorReturn { PostsResponse.EMPTY }
                .subscribe { (data, pagination) ->
                    if (nextUrl == resourceUrl) {
                        adapter.removeAll()
                    }

                    adapter.addAll(data)

                    // A null next page makes isLoading true from now on, which stops further
                    // paging.
                    nextUrl = pagination.nextUrl
                }
        // Tied to the fragment itself, while the other subscriptions here are tied to the view
        // lifecycle.
        subscription?.disposedWith(this)
    }

    private fun onItemBound(article: Article, position: Int) {
        // Each position is reported once, and only as the list reaches further down: binding 0, 1,
        // 2 and then 1 again sends nothing for the second 1.
        if (position <= maxPositionEmitted) return
        maxPositionEmitted = position

        gridViews.accept(Pair(article.urlId.toLong(), position))
    }

    private fun subscribeGridViews() {
        // Gathers bound rows into one-second windows. A quiet second yields an empty list, which
        // is dropped, so tracking is only called with at least one row.
        gridViews
                .buffer(1, TimeUnit.SECONDS)
                .filter { it.isNotEmpty() }
                .subscribeWithErrorLogging { commandsService.trackGridViews(it, pageContext) }
                .disposedWith(viewLifecycleOwner)
    }

    // Any emission, whatever its value, reloads the tab until the view is destroyed.
    private fun Observable<*>.refreshTab() {
        this
                .subscribe { refresh() }
                .disposedWith(viewLifecycleOwner)
    }
}
