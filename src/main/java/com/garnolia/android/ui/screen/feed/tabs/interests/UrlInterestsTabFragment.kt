/*
 * A feed tab lists interests and lets the user open an interest's profile or follow and unfollow
 * it. The host creates it through newInstance, which stores the interests, the page context and
 * the tracking flag as arguments. onCreate reads these back, forces the page section to INTERESTS
 * and may log a page view. onViewCreated then builds the adapter, attaches it to the list, and
 * listens to the follow and unfollow relays so their rows are updated. A follow toggle calls the
 * service, records the result in the interests list, and rolls the row back on error.
 */
package com.garnolia.android.ui.screen.feed.tabs.interests

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garnolia.android.R
import com.garnolia.android.model.api.request.pageContext.PageContext
import com.garnolia.android.model.api.request.pageContext.PageSection
import com.garnolia.android.model.core.model.Interest
import com.garnolia.android.model.viewmodel.BaseViewHolderItemCheckedEvent
import com.garnolia.android.model.viewmodel.BaseViewHolderItemEvent
import com.garnolia.android.network.analytics.base.AnalyticsService
import com.garnolia.android.network.api.service.InterestsService
import com.garnolia.android.network.api.service.capability.FollowableService
import com.garnolia.android.ui.base.recyclerview.ItemListRecyclerViewAdapter
import com.garnolia.android.ui.screen.feed.tabs.ArticleTabFragment
import com.garnolia.android.ui.screen.profile.base.ProfileActivity
import com.garnolia.android.util.extension.component
import com.garnolia.android.util.extension.ioThreaded
import com.garnolia.android.util.extension.subscribeWithToast
import com.garnolia.android.util.extension.withArguments
import com.garnolia.android.util.rx.disposedWith

import io.reactivex.Observable

import javax.inject.Inject

class UrlInterestsTabFragment : ArticleTabFragment() {

    /**
     * Bundle keys that newInstance writes and processArguments reads; both sides must use the same
     * key.
     */
    private object Arguments {
        const val interests = "Interests"
        const val pageContext = "PageContext"
        const val shouldTrackPageView = "shouldTrackPageView"
    }

    @Inject lateinit var followableService: FollowableService
    @Inject lateinit var analyticsService: AnalyticsService

    private lateinit var adapter: ItemListRecyclerViewAdapter<Interest>
    private lateinit var pageContext: PageContext
    /**
     * Only a placeholder; processArguments always overwrites it.
     */
    private var shouldTrackPageView: Boolean = true
    private lateinit var interests: ArrayList<Interest>

    companion object {

        // processArguments reads interests and pageContext back with !!, so both must be present
        // and parcelable or onCreate throws.
        fun newInstance(
                interests: List<Interest>,
                pageContext: PageContext,
                shouldTrackPageView: Boolean = true
        ): UrlInterestsTabFragment {
            return UrlInterestsTabFragment().withArguments(
                    Arguments.interests to interests,
                    Arguments.pageContext to pageContext,
                    Arguments.shouldTrackPageView to shouldTrackPageView
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onCreate, so analyticsService is ready when trackPageView uses it.
        context.component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        processArguments()
        // Must follow processArguments, which sets pageContext and the flag.
        trackPageView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_article_tab_interests, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter has to exist first, because configureRecyclerView and the relay
        // subscriptions both use it.
        configureAdapter()
        configureRecyclerView()
        addSubscriptions()
    }

    private fun processArguments() {
        interests = requireArguments().getParcelableArrayList(Arguments.interests)!!
        pageContext = requireArguments().getParcelable(Arguments.pageContext)!!
        // The caller's section is always replaced, so analytics, profile launches and follow calls
        // all report INTERESTS.
        pageContext = pageContext.copy(pageSection = PageSection.INTERESTS)
        // Bundle.getBoolean returns false for a missing key, so a bundle without this key turns
        // tracking off.
        shouldTrackPageView = requireArguments().getBoolean(Arguments.shouldTrackPageView)
    }

    private fun trackPageView() {
        if (shouldTrackPageView) analyticsService.trackPageView(pageContext, null)
    }

    private fun configureAdapter() {
        // The adapter gets its own list, so later writes to interests don't change the list passed
        // in here.
        val items = ArrayList<Interest>(interests)
        adapter = ItemListRecyclerViewAdapter<Interest>(R.layout.view_interest_item_compact, items)
        adapter.setOnClickItem(this::onClickInterestProfile)
        adapter.setOnItemCheckedChanged(this::onToggleFollowResource)
    }

    private fun configureRecyclerView() {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.adapter = adapter
    }

    private fun addSubscriptions() {
        // Changes from the relays replace the matching row by key; the subscriptions are disposed
        // with the view.
        updateItem(InterestsService.Relays.followInterest)
        updateItem(InterestsService.Relays.unfollowInterest)
    }

    private fun onClickInterestProfile(event: BaseViewHolderItemEvent<Interest>) {
        activity?.let { ProfileActivity.launch(it, pageContext, event.item) }
    }

    private fun onToggleFollowResource(event: BaseViewHolderItemCheckedEvent<Interest>) {
        val message: String
        // A checked event, for example, shows follow_success with the interest's title and calls
        // follow; an unchecked one shows unfollow_success and calls unfollow.
        val observable: (Interest, PageContext) -> Observable<Unit> = if (event.checked) {
            message = getString(R.string.follow_success, event.item.resourceTitle)
            followableService::follow
        } else {
            message = getString(R.string.unfollow_success, event.item.resourceTitle)
            followableService::unfollow
        }
        // On success, isFollowing at event.position takes the new state. This assumes the position
        // still points to the same interest.
        observable(event.item, pageContext)
                .doOnNext { interests[event.position] = interests[event.position].copy(isFollowing = event.checked) }
                .doOnError {
                    // Stores the opposite state and redraws the row, so the checkbox goes back to
                    // where it was.
                    interests[event.position] = interests[event.position].copy(isFollowing = !event.checked)
                    adapter.notifyItemChanged(event.position)
                }
                .subscribeWithToast(context, message)
                .disposedWith(viewLifecycleOwner)
    }

    /**
     * Only redraws the adapter's current rows; nothing is reloaded.
     */
    override fun refresh() {
        adapter.notifyDataSetChanged()
    }

    private fun updateItem(observable: Observable<Interest>) {
        observable
                .ioThreaded()
                .subscribe(adapter::updateItem)
                .disposedWith(viewLifecycleOwner)
    }
}

/**
 * Puts an updated copy of an interest in the row that shows it (same key); an interest not in the
 * list is ignored.
 */
private fun ItemListRecyclerViewAdapter<Interest>.updateItem(item: Interest) {
    // The scan checks each position in order. For row keys [a, b, c] and an item with key b, the
    // index is 1 and row 1 is replaced.
    val index = (0 until itemCount).firstOrNull { itemAtPosition(it)?.key == item.key } ?: return
    updateItem(item, index)
}
