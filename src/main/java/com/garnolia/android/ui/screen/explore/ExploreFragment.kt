/*
 * Shows the streams page's home sections as a refreshable list and opens detail screens (feed,
 * profile, section list, search) as child fragments stacked in one container. onCreate turns the
 * arguments into a PageContext whose referrer is the caller's context. That context is passed to
 * analytics, navigation, dialog and follow calls. loadData moves viewState from LOADING to READY
 * or ERROR, and the observable delegate pushes each change into the data binding. The view holders
 * call back into this fragment's listener methods, and subscriptions are disposed with the view
 * lifecycle.
 */
package com.garnolia.android.ui.screen.explore

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.button.MaterialButton
import com.garnolia.android.R
import com.garnolia.android.databinding.FragmentExploreBinding
import com.garnolia.android.dependencies.scope.AppScope
import com.garnolia.android.model.api.request.pageContext.PageContext
import com.garnolia.android.model.api.request.pageContext.PageName
import com.garnolia.android.model.api.request.pageContext.extensions.pageSection
import com.garnolia.android.model.api.response.home.HomeSection
import com.garnolia.android.model.core.capability.Followable
import com.garnolia.android.model.core.capability.Resource
import com.garnolia.android.model.core.capability.ResourceWithArticles
import com.garnolia.android.model.core.model.Interest
import com.garnolia.android.model.viewmodel.BaseViewHolderItemCheckedEvent
import com.garnolia.android.model.viewmodel.BaseViewHolderItemEvent
import com.garnolia.android.network.analytics.base.AnalyticsService
import com.garnolia.android.network.api.service.HomeService
import com.garnolia.android.network.api.service.capability.FollowableService
import com.garnolia.android.ui.base.state.ViewState
import com.garnolia.android.ui.screen.add.AddUrlDialog
import com.garnolia.android.ui.screen.explore.adapter.ExploreAdapter
import com.garnolia.android.ui.screen.explore.viewholder.ExploreItemViewHolder
import com.garnolia.android.ui.screen.explore.viewholder.ExploreSectionHeaderViewHolder
import com.garnolia.android.ui.screen.feed.phone.FeedFragment
import com.garnolia.android.ui.screen.home.tabs.HomePageTab
import com.garnolia.android.ui.screen.profile.base.ProfilePresenter
import com.garnolia.android.ui.screen.search.root.SearchFragment
import com.garnolia.android.util.extension.component
import com.garnolia.android.util.extension.dp
import com.garnolia.android.util.extension.hideKeyboard
import com.garnolia.android.util.extension.isTablet
import com.garnolia.android.util.extension.logError
import com.garnolia.android.util.extension.readJson
import com.garnolia.android.util.extension.setMixColorScheme
import com.garnolia.android.util.extension.withArguments
import com.garnolia.android.util.rx.disposedWith
import com.squareup.moshi.Moshi
import javax.inject.Inject
import kotlin.properties.Delegates

/**
 * The adapter gets this fragment twice, once as the item listener and once as the section header
 * listener.
 */
@AppScope
class ExploreFragment :
    Fragment(),
    ExploreItemViewHolder.Listener,
    ExploreSectionHeaderViewHolder.Listener,
    HomePageTab {

    companion object {
        /**
         * Packs the three values under the Arguments keys that processArguments reads back; with
         * autoLaunchForYou true, configureView opens the "for you" feed once, without an enter
         * animation.
         */
        fun newInstance(
            pageContext: PageContext,
            hideToolbar: Boolean = false,
            autoLaunchForYou: Boolean = false,
        ): ExploreFragment = ExploreFragment().withArguments(
            Arguments.pageContext to pageContext,
            Arguments.hideToolbar to hideToolbar,
            Arguments.autoLaunchForYou to autoLaunchForYou,
        )
    }

    private object Arguments {
        const val pageContext = "pageContext"
        const val hideToolbar = "hideToolbar"
        const val autoLaunchForYou = "autoLaunchForYou"
    }

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var followableService: FollowableService

    @Inject
    lateinit var homeService: HomeService

    @Inject
    lateinit var moshi: Moshi

    /**
     * Parsed on first use from the JSON that readJson returns; the `!!` throws if the Moshi
     * adapter yields null.
     */
    private val forYouInterest by lazy {
        moshi.adapter(Interest::class.java).fromJson(readJson("for_you"))!!
    }

    /**
     * Compares by identity, so setting the same state again does nothing; configureView sets
     * LOADING after inflation, which moves off INITIAL and reaches the layout.
     */
    private var viewState: ViewState by Delegates.observable(ViewState.INITIAL) { _, old, new ->
        if (old !== new) {
            binding?.viewState = new
            binding?.executePendingBindings()
        }
    }

    /**
     * Built in processArguments; reading it before onCreate throws because it is lateinit.
     */
    override lateinit var pageContext: PageContext
    private var hideToolbar = false
    private var autoLaunchForYou = false

    private var binding: FragmentExploreBinding? = null

    override val showBadge: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to happen here, before onCreate, because trackPageView there already uses
        // analyticsService.
        context.component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before trackPageView, which reads the pageContext built here.
        processArguments()
        trackPageView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_explore, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireView works here because onCreateView has already returned the inflated root.
        setupSwipeRefreshLayout()
        super.onViewCreated(view, savedInstanceState)
        // configureView sets LOADING before loadData subscribes; doOnSubscribe's second LOADING is
        // the same instance and causes no rebind.
        configureView()
        configureToolbar()
        loadData()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        // When a pager shows this page again after its view exists, the toolbar state is applied
        // again; before that, onViewCreated does it.
        if (isVisibleToUser) {
            if (view != null) {
                configureToolbar()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        view?.hideKeyboard()
    }

    private fun configureToolbar() {
        binding?.hideToolbarContent = hideToolbar
        binding?.executePendingBindings()
        // The toolbar menu is emptied; add and search are wired as plain buttons instead.
        requireView().findViewById<Toolbar>(R.id.toolbar).menu?.clear()

        requireView().findViewById<AppCompatImageButton>(R.id.addButton).setOnClickListener {
            showAddToCollectionDialog()
        }

        requireView().findViewById<AppCompatImageButton>(R.id.searchButton).setOnClickListener {
            showSearch()
        }
    }

    private fun processArguments() {
        pageContext = PageContext(
            pageName = PageName.STREAMS_PAGE,
            referrer = requireArguments().getParcelable<PageContext>(Arguments.pageContext)!!,
        )
        // Unlike autoLaunchForYou this cast has no fallback, so the argument must be present, as
        // newInstance always supplies it.
        hideToolbar = requireArguments().get(Arguments.hideToolbar) as Boolean

        autoLaunchForYou = (requireArguments().get(Arguments.autoLaunchForYou) as? Boolean) ?: false
        // Removed after reading so a recreated fragment, which gets the same arguments bundle
        // back, does not open the feed a second time.
        arguments?.remove(Arguments.autoLaunchForYou)
    }

    private fun trackPageView() {
        analyticsService.trackPageView(pageContext, null)
    }

    private fun loadData() {
        // Called on first view creation, pull to refresh and the try-again button; each call makes
        // a new subscription bound to the view lifecycle, and errors are logged after setting
        // ERROR.
        homeService.sections(pageContext)
            .doOnSubscribe { viewState = ViewState.LOADING }
            .doOnNext { viewState = ViewState.READY }
            .doOnError { viewState = ViewState.ERROR }
            .subscribe(::configure) { logError(it) }
            .disposedWith(viewLifecycleOwner)
    }

    /**
     * Empty sections are dropped and a new adapter replaces the old one: sections with 0, 4 and 2
     * items give an adapter of two sections.
     */
    private fun <T : Resource> configure(sections: List<HomeSection<T>>) {
        requireView().findViewById<RecyclerView>(R.id.recyclerView)?.let {
            it.adapter = ExploreAdapter(sections.filter { i -> i.items.isNotEmpty() }, this, this)
        }
    }

    private fun configureView() {
        viewState = ViewState.LOADING
        launchTopForYou()
        requireView().findViewById<MaterialButton>(R.id.buttonTryAgain).setOnClickListener { loadData() }
    }

    private fun launchTopForYou() {
        if (autoLaunchForYou) {
            // Passing false sets the enter and pop-enter animations to 0, so the feed appears at
            // once but still slides out right when popped.
            openFeed(forYouInterest, false)
        }
    }

    private fun setupSwipeRefreshLayout() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setMixColorScheme()
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setProgressViewOffset(true, 0.dp, 56.dp)
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
            loadData()
        }
    }

    /**
     * Adds the full list for one section on top of this screen, sliding from the bottom; back pops
     * it. commitAllowingStateLoss lets the add go through even after state is saved, at the cost
     * of the transaction not being restored.
     */
    override fun <T : Resource> onClickSectionViewAll(section: HomeSection<T>, headerTextView: View) {
        childFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_bottom,
                R.anim.slide_out_bottom,
                R.anim.slide_in_bottom,
                R.anim.slide_out_bottom,
            )
            .add(R.id.childContainer, VerticalResourcesFragment.getInstance(section, pageContext), VerticalResourcesFragment::class.java.simpleName)
            .addToBackStack(VerticalResourcesFragment::class.java.simpleName)
            .commitAllowingStateLoss()
    }

    override fun <T : Resource> onClickItem(event: BaseViewHolderItemEvent<T>) {
        openFeed(event.item)
    }

    /**
     * Only resources with articles come here (a tapped post opens in FeedActivity instead). The
     * page section of the pushed context comes from the resource itself.
     */
    private fun <T : Resource> openFeed(resource: T, enterAnimated: Boolean = true) {
        // The cast to ResourceWithArticles throws ClassCastException for any other resource; the
        // tablet flag is read from the current context.
        childFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                if (enterAnimated) R.anim.slide_in_right else 0,
                R.anim.slide_out_right,
                if (enterAnimated) R.anim.slide_in_right else 0,
                R.anim.slide_out_right,
            )
            .add(R.id.childContainer, FeedFragment.newInstance(isTabletFeed = requireContext().isTablet(),
                resource = resource as ResourceWithArticles,
                referrer = pageContext.copy(pageSection = resource.pageSection)),
            )
            .addToBackStack(FeedFragment::class.java.simpleName)
            .commitAllowingStateLoss()
    }

    /**
     * Opens the tapped item's profile with a context copy whose pageSection comes from the item,
     * sliding in from the bottom.
     */
    override fun <T : Resource> onClickItemProfile(event: BaseViewHolderItemEvent<T>) {
        childFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_bottom,
                R.anim.slide_out_bottom,
                R.anim.slide_in_bottom,
                R.anim.slide_out_bottom,
            )
            .add(
                R.id.childContainer,
                ProfilePresenter.newInstance(event.item, pageContext.copy(pageSection = event.item.pageSection)),
            )
            .addToBackStack(FeedFragment::class.java.simpleName)
            .commitAllowingStateLoss()
    }

    override fun <T : Resource> onItemCheckedChange(event: BaseViewHolderItemCheckedEvent<T>) {
        // The item must be Followable or the cast throws; event.checked is passed as the state to
        // toggle to, and the result is only disposed with the view.
        followableService.toggle(event.item as Followable, event.checked, pageContext)
            .disposedWith(viewLifecycleOwner)
    }

    private fun showAddToCollectionDialog() {
        // Shown through the parent's fragment manager, not in childContainer.
        AddUrlDialog.show(parentFragmentManager, pageContext)
    }

    private fun showSearch() {
        // Uses commit() rather than commitAllowingStateLoss, so calling it after state is saved
        // throws IllegalStateException.
        childFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.fade_in,
                R.anim.fade_out,
                R.anim.fade_in,
                R.anim.fade_out,
            )
            .add(
                R.id.childContainer,
                SearchFragment.newInstance(pageContext),
                SearchFragment::class.java.simpleName,
            )
            .addToBackStack(SearchFragment::class.java.simpleName)
            .commit()
    }
}
