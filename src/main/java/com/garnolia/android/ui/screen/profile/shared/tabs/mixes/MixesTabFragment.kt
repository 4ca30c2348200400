/*
 * Shows a profile's mixes as a paged list and keeps that list in step with the follow, unfollow,
 * update, remove and create events published on the MixesService relays. After injection on
 * attach, the fragment binds its adapter to the RecyclerView. Adapter callbacks then page in more
 * mixes through nextUrl, open a tapped mix and follow or unfollow a toggled one. Each subscription
 * made here is disposed with the view lifecycle.
 */
package com.garnolia.android.ui.screen.profile.shared.tabs.mixes

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.garnolia.android.R
import com.garnolia.android.dependencies.scope.AppScope
import com.garnolia.android.model.api.request.pageContext.PageContext
import com.garnolia.android.model.api.response.profile.MixesResponse
import com.garnolia.android.model.core.capability.ResourceWithProfile
import com.garnolia.android.model.core.model.Mix
import com.garnolia.android.model.core.model.MixUser as User
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemCheckedEvent
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemEvent
import com.garnolia.android.network.api.service.MixesService
import com.garnolia.android.ui.base.recyclerview.ItemListRecyclerViewAdapter
import com.garnolia.android.ui.screen.profile.base.ProfileActivity
import com.garnolia.android.ui.screen.profile.shared.tabs.adapter.remove
import com.garnolia.android.ui.screen.profile.shared.tabs.adapter.updateItem
import com.garnolia.android.ui.screen.profile.shared.tabs.posts.ProfileItemsTab
import com.garnolia.android.util.extension.component
import com.garnolia.android.util.extension.ioThreaded
import com.garnolia.android.util.extension.subscribeWithToast
import com.garnolia.android.util.rx.disposedWith

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import javax.inject.Inject

@AppScope
class MixesTabFragment : ProfileItemsTab() {

    @Inject
    lateinit var mixesService: MixesService

    override lateinit var profile: ResourceWithProfile

    override var subscription: Disposable? = null

    override lateinit var pageContext: PageContext

    override val layoutId = R.layout.fragment_profile_tab_mixes

    /**
     * Backing list handed to the adapter at construction; later changes go through adapter calls
     * rather than this field.
     */
    private val mixes = ArrayList<Mix>()

    override var nextUrl: String? = null

    override var resourceUrl: String? = null

    private val adapter = ItemListRecyclerViewAdapter<Mix>(R.layout.view_mix_item, mixes)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must run before any use of mixesService, which is lateinit and would throw if
        // read first.
        context.component.inject(this)
    }

    override fun configureView() {
        val recyclerView = view!!.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.adapter = adapter
    }

    override fun setupListeners() {
        super.setupListeners()
        adapter.onClickItem = ::onClickMix
        adapter.paginate = ::loadItems
        adapter.onItemCheckedChanged = ::onToggleMixFollow
    }

    override fun setupProfileSubscriptions() {
        super.setupProfileSubscriptions()
        updateMixItem(MixesService.Relays.unfollowMix)
        updateMixItem(MixesService.Relays.updateMix)
        removeMixItem(MixesService.Relays.removeMix)

        // On the current user's own profile, a follow or create means a mix may be new to this
        // list, so the whole list reloads. On other profiles, a follow only updates a mix already
        // shown.
        if ((profile as? User)?.isCurrentUser() == true) {
            refreshItems(MixesService.Relays.followMix)
            refreshItems(MixesService.Relays.createMix)
        } else {
            updateMixItem(MixesService.Relays.followMix)
        }
    }

    private fun onToggleMixFollow(event: BaseViewHolderItemCheckedEvent<Mix>) {
        val msg :String
        // A checked item follows and an unchecked one unfollows. The toast text is picked at the
        // same time, so it always matches the request sent.
        val observable = if (event.checked) {
            msg = getString(R.string.subscribe_success, event.item.name)
            mixesService.follow(event.item, pageContext)
        } else {
            msg = getString(R.string.unsubscribe_success, event.item.name)
            mixesService.unfollow(event.item, pageContext)
        }
        observable
                .ioThreaded()
                .subscribeWithToast(context, msg)
                .disposedWith(viewLifecycleOwner)
    }

    private fun onClickMix(clickEvent: BaseViewHolderItemEvent<Mix>) {
        activity?.let {
            ProfileActivity.launch(it, pageContext, clickEvent.item)
        }
    }

    override fun loadItems() {
        // Skips the call while a page request is in flight, so scrolling cannot start overlapping
        // loads for the same nextUrl.
        if (isLoading()) return
        // nextUrl must be non-null here. When it still equals resourceUrl, this is the first page,
        // so old items are cleared first. A failed request becomes an empty response, which adds
        // nothing and sets nextUrl to null.
        subscription = mixesService.mixes(nextUrl!!, pageContext)
                .doFinally { subscription?.dispose() }
                .onErrorReturn { MixesResponse(emptyList(), emptyList(), MixesResponse.Meta(null)) }
                .subscribe { (pinnedMixes, mixes, meta) ->
                    if (nextUrl == resourceUrl) adapter.removeAll()
                    // Pinned mixes come first; for example, 2 pinned and 10 regular give 12 items
                    // with the 2 pinned at the top.
                    adapter.addAll(pinnedMixes + mixes)
                    nextUrl = meta.nextUrl
                }
        subscription?.disposedWith(viewLifecycleOwner)
    }

    private fun updateMixItem(observable: Observable<Mix>) = observable
            .ioThreaded()
            .subscribe(adapter::updateItem)
            .disposedWith(viewLifecycleOwner)

    /**
     * Star projection lets any relay type trigger a full reload, since only the event matters and
     * not its value.
     */
    private fun refreshItems(observable: Observable<*>) = observable
            .ioThreaded()
            .subscribe {
                refresh()
            }.disposedWith(viewLifecycleOwner)

    /**
     * The relay emits a mix id, and each adapter item whose first component equals that id is
     * removed.
     */
    private fun removeMixItem(observable: Observable<Int>) {
        observable
                .ioThreaded()
                .subscribe { mixId ->
                    adapter.remove { (id) -> id == mixId }
                }
                .disposedWith(viewLifecycleOwner)
    }
}
