/*
 * Shows the profile screen for one interest, filling in the hooks that BaseProfileFragment calls.
 * processArguments reads the interest and referrer and builds the page context. refreshResource
 * fetches fresh details, onResourceUpdated stores the result, and bindResource pushes the current
 * interest into the data-bound layout. Follow and unfollow relay events for this interest are sent
 * back through updateResource. The interest and pageContext fields are lateinit, so
 * processArguments must run before any tab, tracking or binding code reads them.
 */
package com.garnolia.android.ui.screen.profile.resource.interest

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.garnolia.android.R
import com.garnolia.android.databinding.FragmentProfileInterestBinding
import com.garnolia.android.dependencies.scope.AppScope
import com.garnolia.android.model.api.request.pageContext.PageContext
import com.garnolia.android.model.api.request.pageContext.PageName
import com.garnolia.android.model.api.request.pageContext.PageSection
import com.garnolia.android.model.api.request.pageContext.extensions.articleStreamContext
import com.garnolia.android.model.core.capability.Followable
import com.garnolia.android.model.core.capability.ResourceWithProfile
import com.garnolia.android.model.core.model.Interest
import com.garnolia.android.model.viewmodel.ProfileTab
import com.garnolia.android.model.viewmodel.TabId
import com.garnolia.android.network.analytics.base.AnalyticsService
import com.garnolia.android.network.analytics.internal.CommandsService
import com.garnolia.android.network.api.service.InterestsService
import com.garnolia.android.network.api.service.capability.FollowableService
import com.garnolia.android.ui.screen.profile.base.BaseProfileFragment
import com.garnolia.android.util.extension.component
import com.garnolia.android.util.extension.getParcelable
import com.garnolia.android.util.extension.ioThreaded
import com.garnolia.android.util.extension.withArguments
import com.garnolia.android.util.rx.disposedWith

import io.reactivex.Observable

import javax.inject.Inject

@AppScope
class InterestProfileFragment : BaseProfileFragment() {

    /**
     * These four services are filled by the component injection in onAttach, so none can be read
     * before the fragment is attached.
     */
    @Inject lateinit var analyticsService: AnalyticsService
    @Inject lateinit var commandService: CommandsService
    @Inject lateinit var followableService: FollowableService
    @Inject lateinit var interestsService: InterestsService

    /**
     * These lookups need the view from onCreateView. Reading one before then throws on
     * view!!, and each read looks the widget up in the current view.
     */
    override val swipeRefreshLayoutView: SwipeRefreshLayout get() = view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
    override val appBarLayout: AppBarLayout get() = view!!.findViewById<AppBarLayout>(R.id.app_bar)
    override val toolbarView: Toolbar get() = view!!.findViewById<Toolbar>(R.id.toolbar)
    override val toolbarContentView: View get() = view!!.findViewById<ConstraintLayout>(R.id.toolbar_content)
    override val profileTabsLayout: TabLayout get() = view!!.findViewById<TabLayout>(R.id.profileTabs)
    override val profileViewPagerLayout: ViewPager get() = view!!.findViewById<ViewPager>(R.id.profile_view_pager)

    /**
     * Stays null until onCreateView runs, and bindResource uses safe calls, so a bind before
     * inflation does nothing.
     */
    private var binding: FragmentProfileInterestBinding? = null

    /**
     * Replaced in onResourceUpdated, so later tab builds, tracking calls and toggles use the
     * newest interest.
     */
    private lateinit var interest: Interest
    private lateinit var pageContext: PageContext

    /**
     * Rebuilt from the current interest on every read. Posts always comes first with the fixed
     * count "1000+". With a followersCount of 42, the followers tab shows "42".
     */
    override val profileTabContent: Array<ProfileTab> get() =
        mutableListOf(
            ProfileTab(
                tabId = TabId.posts,
                count = "1000+",
                pageContext = pageContext.copy(
                    pageName = PageName.TOPIC_PROFILE_PAGES,
                    pageSection = PageSection.POSTS
                ),
                profile = interest,
                resourceUrl = interest.postsUrl
            )
        ).apply {
            // A non-followable interest gets only the posts tab, so the array holds one or two
            // tabs.
            if (!interest.nonFollowable)
                add(
                    ProfileTab(
                        tabId = TabId.followers,
                        count = interest.followersCount.toString(),
                        pageContext = pageContext.copy(
                            pageName = PageName.TOPIC_PROFILE_FOLLOWERS,
                            pageSection = PageSection.FOLLOWERS
                        ),
                        profile = interest,
                        resourceUrl = interest.followersUrl
                    )
                )
        }.toTypedArray()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.component.inject(this)
    }

    /**
     * Passes false for attaching to the parent because the fragment system adds the returned root
     * itself. The binding is kept for bindResource.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        DataBindingUtil.inflate<FragmentProfileInterestBinding>(
            inflater,
            R.layout.fragment_profile_interest,
            container,
            false
        ).run {
            binding = this
            this.root
        }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under the same keys that processArguments passes to getParcelable with
        // savedInstanceState, so the interest and referrer come back after the fragment is
        // recreated.
        outState.putParcelable(Arguments.interest, interest)
        outState.putParcelable(Arguments.referrer, pageContext.referrer)
    }

    override fun processArguments(savedInstanceState: Bundle?) {
        interest = getParcelable(savedInstanceState, Arguments.interest, Interest())
        // Falls back to PageContext.unknown when no referrer is found.
        val referrer = getParcelable(savedInstanceState, Arguments.referrer, PageContext.unknown)
        // The base context names the pages view. The tabs copy it and swap in their own page name
        // and section.
        pageContext = PageContext(
            pageName = PageName.TOPIC_PROFILE_PAGES,
            streamContext = interest.articleStreamContext,
            referrer = referrer
        )
    }

    override fun trackPageView() {
        analyticsService.trackPageView(pageContext, interest)
    }

    override fun refreshResource(): Observable<ResourceWithProfile> {
        // Tracked on every refresh, before the non-followable check, so it is sent even when no
        // details request follows.
        commandService.trackTopicProfileView(interest, pageContext)
        // A non-followable interest emits nothing, so onResourceUpdated is never reached and the
        // interest stays as it was passed in.
        if (interest.nonFollowable) return Observable.empty()
        return interestsService
            .details(interest.key, pageContext)
            .map { it as ResourceWithProfile }
    }

    override fun onResourceUpdated(newResource: ResourceWithProfile) {
        // Assumes the emitted resource is an Interest. Any other type throws a ClassCastException
        // here.
        interest = newResource as Interest
    }

    override fun bindResource() {
        binding?.interest = interest
        binding?.followButtonClickListener = followButtonClickListener
        // Applies the bound values right away instead of waiting for the next frame.
        binding?.executePendingBindings()
    }

    override fun addSubscriptions() {
        super.addSubscriptions()

        // Both relays are handled the same way, so a follow or an unfollow of this interest
        // refreshes the screen.
        ensureProfileAndUpdate(InterestsService.Relays.followInterest)
        ensureProfileAndUpdate(InterestsService.Relays.unfollowInterest)
    }

    /**
     * Chains the filter with a view-scoped subscription. The result is only disposed, never
     * returned.
     */
    private fun ensureProfileAndUpdate(source: Observable<Interest>) {
        ensureCurrentInterest(source)
            .updateResource()
    }

    // Only passes on events that concern the interest shown here
    private fun ensureCurrentInterest(source: Observable<Interest>) =
        source
            .ioThreaded()
            .filter { it == interest }

    /**
     * The disposal is tied to viewLifecycleOwner, so this must run while a view exists. The
     * subscription ends when that view is destroyed.
     */
    private fun Observable<Interest>.updateResource() {
        subscribe {
            updateResource(it)
        }.disposedWith(viewLifecycleOwner)
    }

    /**
     * Reads the button's checked state after the click and passes it as the target follow state.
     * The clicked view must be a CompoundButton, or the cast throws.
     */
    private val followButtonClickListener = View.OnClickListener {
        val checked = (it as CompoundButton).isChecked
        followableService.toggle(interest as Followable, checked, pageContext).disposedWith(viewLifecycleOwner)
    }

    companion object {
        /**
         * Stores both values under the Arguments keys that processArguments reads back.
         */
        fun newInstance(interest: Interest, referrer: PageContext) = InterestProfileFragment()
            .withArguments(
                Arguments.interest to interest,
                Arguments.referrer to referrer
            )
    }

    /**
     * These keys are shared by the fragment arguments and the saved instance state.
     */
    private object Arguments {
        const val interest = "Interest"
        const val referrer = "Referrer"
    }
}
