/*
 * Shows one home section as a full-screen vertical list, starting from the section's items and
 * extending page by page from the section's next URL. The arguments carry the section and a page
 * context. onCreate reads them, retags the context with a view-all section and logs a page view.
 * onViewCreated then builds the toolbar, the adapter and the recycler view. The adapter's paginate
 * hook calls loadData, follow and unfollow relays for mixes or interests push changed items back
 * into the adapter, and every subscription is disposed with the view lifecycle.
 */
package com.garnolia.android.ui.screen.explore

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.garnolia.android.R
import com.garnolia.android.databinding.FragmentVerticalResourcesBinding
import com.garnolia.android.dependencies.scope.ActivityScope
import com.garnolia.android.model.api.request.pageContext.PageContext
import com.garnolia.android.model.api.request.pageContext.PageSection
import com.garnolia.android.model.api.response.home.HomeSection
import com.garnolia.android.model.core.capability.Followable
import com.garnolia.android.model.core.capability.Resource
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemCheckedEvent
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemEvent
import com.garnolia.android.network.analytics.base.AnalyticsService
import com.garnolia.android.network.api.service.HomeService
import com.garnolia.android.network.api.service.InterestsService
import com.garnolia.android.network.api.service.MixesService
import com.garnolia.android.network.api.service.capability.FollowableService
import com.garnolia.android.ui.base.recyclerview.ItemListRecyclerViewAdapter
import com.garnolia.android.ui.screen.profile.base.ProfilePresenter
import com.garnolia.android.util.extension.component
import com.garnolia.android.util.extension.ioThreaded
import com.garnolia.android.util.extension.withArguments
import com.garnolia.android.util.rx.disposedWith

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class VerticalResourcesFragment : Fragment() {
    object Arguments {
        const val section: String = "Section"
        const val pageContext: String = "PageContext"
    }

    companion object {
        /**
         * Both values go into the fragment's arguments, so they are restored with the fragment;
         * processArguments needs both and fails on the non-null assertion if either is missing.
         */
        fun <T : Resource> getInstance(section: HomeSection<T>, pageContext: PageContext): VerticalResourcesFragment {
            return VerticalResourcesFragment().withArguments(
                Arguments.section to section,
                Arguments.pageContext to pageContext
            )
        }
    }

    @Inject
    lateinit var followableService: FollowableService

    @Inject
    lateinit var interestService : InterestsService

    @Inject
    lateinit var mixesService : MixesService

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var homeService: HomeService

    /**
     * Read from the arguments in onCreate, before any view setup touches it.
     */
    private lateinit var section: HomeSection<Resource>
    private lateinit var pageContext: PageContext

    private lateinit var adapter: ItemListRecyclerViewAdapter<Resource>

    private var binding: FragmentVerticalResourcesBinding? = null
    /**
     * URL of the next page; null means there is nothing more to load, and loadData then returns at
     * once.
     */
    private var nextUrl: String? = null
    /**
     * Stops overlapping page requests; it is cleared in doFinally whether the request succeeds,
     * fails or is disposed.
     */
    private var isLoadingData: Boolean = false


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here so the services are set before onCreate calls trackPageView.
        context.component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run first, because trackPageView sends the pageContext built here.
        processArguments()
        trackPageView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<FragmentVerticalResourcesBinding>(inflater, R.layout.fragment_vertical_resources, container, false)

        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureView()
    }

    private fun processArguments() {
        section = requireArguments().getParcelable(Arguments.section)!!

        // For example, a mixes section yields a context copy with pageSection VIEW_ALL_MIXES, and
        // a posts section falls through to UNKNOWN.
        pageContext = requireArguments().getParcelable<PageContext>(Arguments.pageContext)!!.copy(pageSection = getViewAllPageSection(section))
        nextUrl = section.meta.nextUrl
    }

    private fun trackPageView() {
        analyticsService.trackPageView(pageContext, null)
    }

    private fun loadData() {
        val url = nextUrl ?: return

        if (!isLoadingData) {
            isLoadingData = true

            // On success the page's items are appended and nextUrl is replaced by the response's,
            // so a null next URL ends paging. The error handler is empty, so nextUrl is kept and
            // the next paginate call asks for the same URL again.
            homeService
                .getResources(url = url, pageContext = pageContext)
                .doFinally { isLoadingData = false }
                .subscribe(
                    { homeResources ->
                        run {
                            adapter.addAll(homeResources.items)
                            nextUrl = homeResources.meta.nextUrl
                        }
                    },
                    {})
                .disposedWith(viewLifecycleOwner)
        }

    }

    //region Setup
    private fun configureView() {
        configureToolbar()

        configureAdapter()
        configureRecyclerView()

        setupListeners()
    }

    private fun setupListeners() {
        // People, suggested people and posts sections subscribe to no relays, so their rows are
        // not refreshed after follow changes made elsewhere.
        when (section.meta.key) {

            HomeSection.Meta.Key.people,
            HomeSection.Meta.Key.suggestedPeople,
            HomeSection.Meta.Key.posts,
            -> Unit

            HomeSection.Meta.Key.mixes, HomeSection.Meta.Key.suggestedMixes -> {
                updateItem(MixesService.Relays.followMix)
                updateItem(MixesService.Relays.unfollowMix)
            }

            HomeSection.Meta.Key.interests, HomeSection.Meta.Key.suggestedInterests -> {
                updateItem(InterestsService.Relays.followInterest)
                updateItem(InterestsService.Relays.unfollowInterest)
            }
        }
    }


    /**
     * Each emission is cast to Resource, so every relay passed in must emit Resource values or the
     * cast throws.
     */
    private fun updateItem(observable: Observable<*>) {
        observable
            .ioThreaded()
            .map { it as Resource }
            .subscribe { adapter.updateItem(it) }
            .disposedWith(viewLifecycleOwner)
    }

    private fun configureToolbar() {
        // The title is the section's display name, and the navigation icon goes through the
        // activity's back press.
        requireView().findViewById<Toolbar>(R.id.toolbar).title = section.meta.name
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun configureAdapter() {
        val itemLayoutResId = section.itemLayoutResIdVertical
        // The adapter gets its own ArrayList, so pages appended later do not change section.items.
        val items = section.items.toMutableList()

        // The row layout comes from the section, so one fragment serves every section type.
        adapter = ItemListRecyclerViewAdapter(layoutRes = itemLayoutResId, items = ArrayList(items))
        adapter.paginate = {
            loadData()
        }

        adapter.onClickItem = { onClickResourceProfile(it) }
        adapter.onItemCheckedChanged = { onToggleFollowResource(it) }
    }

    private fun configureRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
    }

    private fun <T : Resource> onClickResourceProfile(event: BaseViewHolderItemEvent<T>) {
        // The profile is added on top of the list in childContainer, not swapped in, with slide
        // animations for enter, exit, pop enter and pop exit. The back stack entry is named by the
        // item's resource identifier. commitAllowingStateLoss lets the commit run after the state
        // is saved, but the change can then be lost on restore.
        childFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_bottom,
                R.anim.slide_out_bottom,
                R.anim.slide_in_bottom,
                R.anim.slide_out_bottom
            )
            .add(R.id.childContainer, ProfilePresenter.newInstance(event.item, pageContext))
            .addToBackStack(event.item.resourceIdentifier.toString())
            .commitAllowingStateLoss()
    }

    private fun <T : Resource> onToggleFollowResource(event: BaseViewHolderItemCheckedEvent<T>) {
        // The item is cast to Followable, so only followable rows should raise checked events. The
        // toggle's work is disposed with the view lifecycle.
        followableService
            .toggle(resource = event.item as Followable, checked = event.checked, pageContext = pageContext)
            .disposedWith(viewLifecycleOwner)
    }

    /**
     * Only the six people, mixes and interests keys get a dedicated view-all section; any other
     * key maps to UNKNOWN.
     */
    private fun getViewAllPageSection(section: HomeSection<Resource>): PageSection {
        return when (section.meta.key) {
            HomeSection.Meta.Key.people -> PageSection.VIEW_ALL_PEOPLE
            HomeSection.Meta.Key.mixes -> PageSection.VIEW_ALL_MIXES
            HomeSection.Meta.Key.interests -> PageSection.VIEW_ALL_INTERESTS
            HomeSection.Meta.Key.suggestedPeople -> PageSection.VIEW_ALL_SUGGESTED_PEOPLE
            HomeSection.Meta.Key.suggestedMixes -> PageSection.VIEW_ALL_SUGGESTED_MIXES
            HomeSection.Meta.Key.suggestedInterests -> PageSection.VIEW_ALL_SUGGESTED_INTERESTS
            else -> PageSection.UNKNOWN
        }
    }
    //endregion
}
