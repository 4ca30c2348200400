/*
 * Shows a paged list of users for a profile, either embedded in a profile screen or as a
 * standalone screen with its own toolbar and pull-to-refresh; a non-empty standalone title selects
 * the standalone mode. newInstance packs the profile, URL, page context and title into arguments,
 * and processArguments reads the title back. loadItems fetches one page at a time from
 * userService, appends it to the adapter and keeps the next page URL in nextUrl. Follow toggles
 * and, for Mix profiles, follow and unfollow relay events update the list, with every subscription
 * tied to the view lifecycle.
 */
package com.garnolia.android.ui.screen.profile.shared.tabs.users

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.garnolia.android.R
import com.garnolia.android.model.api.request.pageContext.PageContext
import com.garnolia.android.model.core.capability.ResourceWithProfile
import com.garnolia.android.model.core.model.Mix
import com.garnolia.android.model.core.model.MixUser as User
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemCheckedEvent
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemEvent
import com.garnolia.android.network.api.service.MixesService
import com.garnolia.android.network.api.service.UserService
import com.garnolia.android.ui.base.recyclerview.ItemListRecyclerViewAdapter
import com.garnolia.android.ui.screen.profile.base.ProfileActivity
import com.garnolia.android.ui.screen.profile.shared.tabs.adapter.remove
import com.garnolia.android.ui.screen.profile.shared.tabs.posts.ProfileItemsTab
import com.garnolia.android.util.extension.component
import com.garnolia.android.util.extension.setHidden
import com.garnolia.android.util.extension.setMixColorScheme
import com.garnolia.android.util.extension.ioThreaded
import com.garnolia.android.util.extension.subscribeWithToast
import com.garnolia.android.util.extension.withArguments
import com.garnolia.android.util.extension.value
import com.garnolia.android.util.rx.disposedWith
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_profile_tab_users.view.*

class UsersTabFragment : ProfileItemsTab() {

    // First-page URL; loadItems compares nextUrl against it to decide whether to replace the list
    // or append to it.
    override var resourceUrl: String? = null
    // URL of the next page to fetch; loadItems dereferences it with !!, so it must be non-null
    // whenever loading starts.
    override var nextUrl: String? = null
    // The in-flight page request, disposed in doFinally once the request ends.
    override var subscription: Disposable? = null

    override lateinit var profile: ResourceWithProfile
    override lateinit var pageContext: PageContext

    @Inject
    lateinit var userService: UserService
    private val users: ArrayList<User> = arrayListOf()
    // The adapter shares the users list, so adapter changes are what fill it.
    private val adapter = ItemListRecyclerViewAdapter(R.layout.view_user_item_card, users)

    override val layoutId = R.layout.fragment_profile_tab_users
    // Empty means embedded tab mode, which decides the toolbar, refresh and background setup.
    private var standAloneTitle: String = ""

    companion object {
        /**
         * standAloneTitle defaults to "", so callers that omit it get an embedded tab.
         */
        fun newInstance(profile: ResourceWithProfile, resourceUrl: String, pageContext: PageContext, standAloneTitle: String = ""): UsersTabFragment {
            val usersTabFragment = UsersTabFragment()

            return usersTabFragment.withArguments(
                Arguments.profile to profile,
                Arguments.resourceUrl to resourceUrl,
                Arguments.pageContext to pageContext,
                Arguments.standAloneTitle to standAloneTitle
            ) as UsersTabFragment
        }
    }

    private object Arguments {
        const val profile = "profile"
        const val resourceUrl = "resourceUrl"
        const val pageContext = "pageContext"
        const val standAloneTitle = "standAloneTitle"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        context.component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configureToolbar()
        configureSwipeRefreshLayout()
    }

    override fun processArguments() {
        super.processArguments()
        // A missing or non-String argument falls back to "", which selects embedded mode.
        standAloneTitle = requireArguments().get(Arguments.standAloneTitle) as? String ?: ""
    }

    override fun configureView() {
        view!!.recyclerView.adapter = adapter

        // Embedded as a profile tab: let the parent background show through
        if (standAloneTitle.isEmpty()) {
            view?.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    private fun configureToolbar() {
        // In embedded mode, both the toolbar and its bottom border are hidden, and the method
        // returns before the title is set.
        if (standAloneTitle.isEmpty()) {
            view!!.toolbar.setHidden(true)
            view!!.toolbarBottomBorder.setHidden(true)

            return
        }

        view!!.toolbar.title = standAloneTitle
        // Back navigation pops this fragment off the fragment manager's back stack.
        view!!.toolbar.setNavigationOnClickListener { fragmentManager?.popBackStack() }
    }

    private fun configureSwipeRefreshLayout() {
        if (standAloneTitle.isEmpty()) {
            // Embedded tabs get no pull-to-refresh.
            view!!.swipeRefreshLayout.isEnabled = false
            return
        }

        view!!.swipeRefreshLayout.setMixColorScheme()
        view!!.swipeRefreshLayout.setOnRefreshListener { refresh() }
        // The spinner shows at once and is cleared when a page request succeeds or fails.
        view!!.swipeRefreshLayout.isRefreshing = true
    }

    override fun setupListeners() {
        super.setupListeners()

        adapter.onClickItem = ::onClickUser
        adapter.paginate = ::loadItems
        adapter.onItemCheckedChanged = ::onToggleUserFollow
    }

    override fun setupProfileSubscriptions() {
        super.setupProfileSubscriptions()

        // The unfollow callback reaches the adapter only through this weak reference; if the
        // adapter has been collected, the removal is skipped.
        val weakAdapter = WeakReference(adapter)

        // Relay events are observed only when the profile is a Mix, and only events equal to this
        // profile pass the filters.
        if (profile is Mix) {
            MixesService.Relays.followMix
                    .ioThreaded()
                    .filter { it == profile }
                    .subscribe { refresh() }
                    .disposedWith(viewLifecycleOwner)

            MixesService.Relays.unfollowMix
                    .ioThreaded()
                    .filter { it == profile }
                    .subscribe { weakAdapter.value?.remove(User::isCurrentUser) }
                    .disposedWith(viewLifecycleOwner)
        }
    }

    private fun onClickUser(clickEvent: BaseViewHolderItemEvent<User>) {
        activity?.let { ProfileActivity.launch(it, pageContext, clickEvent.item) }
    }

    private fun onToggleUserFollow(event: BaseViewHolderItemCheckedEvent<User>) {
        val message: String
        val userFollowObservable: Observable<Unit>

        // A checked toggle means follow; an unchecked one means unfollow, each with its own toast
        // text.
        if (event.checked) {
            message = "Followed ${event.item.displayName}"
            userFollowObservable = userService.follow(event.item, pageContext)
        } else {
            message = "Stopped Following ${event.item.displayName}"
            userFollowObservable = userService.unfollow(event.item, pageContext)
        }

        userFollowObservable
            .ioThreaded()
            .doOnNext { adapter.updateItem(event.item.copy(isFollowing = event.checked), event.position) }
            .subscribeWithToast(context, message)
            .disposedWith(viewLifecycleOwner)
    }

    override fun loadItems() {
        // Returns early while a request is already running, so duplicate paginate calls start no
        // second request.
        if (isLoading()) return

        subscription =  userService.users(nextUrl!!, pageContext)
                .doFinally { subscription?.dispose() }
                .subscribe({
                               // A response for the first page replaces the current rows instead
                               // of appending to them.
                               if (nextUrl == resourceUrl) adapter.removeAll()

                               adapter.addAll(it.users)
                               // If meta or its nextUrl is absent, nextUrl becomes null.
                               nextUrl = it.meta?.nextUrl

                               view!!.swipeRefreshLayout?.isRefreshing = false
                           }, {
                               // On error, only the spinner stops; nextUrl stays unchanged, so the
                               // next load asks for the same page again.
                               view!!.swipeRefreshLayout?.isRefreshing = false
                           })

        // Disposes the request when the view lifecycle ends, so no callback touches the view after
        // that.
        subscription?.disposedWith(viewLifecycleOwner)
    }
}
