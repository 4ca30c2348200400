/*
 * Lets the user add a link or item to one of their collections, or remove it from one, and lets
 * them create a new collection by name. onCreate resolves the item in one of three ways: from a
 * URL in a share intent's text, from a Uri extra, or from a Mixable extra. The first two are
 * resolved through urlInfoService and then come back into setupMixable. Once an item is known, the
 * page view is tracked and the user's collections are loaded into a filterable list, together with
 * a search box and a create button. Tapping a row toggles the item in that collection, and the
 * rows show a processing state until the server answers. Scrolling the app bar tints the toolbar.
 */
package com.garnolia.android.ui.screen.add.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Filter
import android.widget.SearchView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding3.widget.queryTextChanges
import com.garnolia.android.R
import com.garnolia.android.databinding.ActivityAddToCollectionBinding
import com.garnolia.android.dependencies.scope.ActivityScope
import com.garnolia.android.model.api.request.pageContext.PageContext
import com.garnolia.android.model.api.request.pageContext.PageName
import com.garnolia.android.model.api.response.add.AddToCollectionItem
import com.garnolia.android.model.core.capability.AnalyticsObject
import com.garnolia.android.model.core.capability.Mixable
import com.garnolia.android.network.analytics.base.AnalyticsService
import com.garnolia.android.network.analytics.base.model.AnalyticsEvent
import com.garnolia.android.network.api.service.MixesService
import com.garnolia.android.network.api.service.UrlInfoService
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemEvent
import com.garnolia.android.ui.base.recyclerview.filterable.FilterableItemsListAdapter
import com.garnolia.android.ui.base.state.ViewState
import com.garnolia.android.ui.screen.add.filter.CollectionsFilter
import com.garnolia.android.util.extension.addItemDecorationMix
import com.garnolia.android.util.extension.component
import com.garnolia.android.util.extension.customSmoothScrollTo
import com.garnolia.android.util.extension.defaultSharedPreferences
import com.garnolia.android.util.extension.findUrl
import com.garnolia.android.util.extension.isHidden
import com.garnolia.android.util.extension.isVisible
import com.garnolia.android.util.extension.showTooltip
import com.garnolia.android.util.extension.startActivityAnimated
import com.garnolia.android.util.extension.subscribeWithErrorToast
import com.garnolia.android.util.extension.toast
import com.garnolia.android.util.permissions.PermissionHelper
import com.garnolia.android.util.preferences.hasSeenMixingTooltip
import com.garnolia.android.util.rx.disposedWith

import io.reactivex.disposables.Disposable

import java.lang.ref.WeakReference
import java.util.ArrayList

import javax.inject.Inject

import kotlin.math.max
import kotlin.math.roundToInt
import kotlin.properties.Delegates

@ActivityScope
class AddToCollectionActivity : AppCompatActivity() {

    /**
     * Intent extra keys shared by launch, addUrl, getIntent and processArguments.
     */
    object Arguments {
        const val pageContext = "com.garnolia.android.PageContext"
        const val mixable = "com.garnolia.android.Mixable"
        const val uri = "com.garnolia.android.Uri"
    }

    /**
     * Toolbar tint used when the app bar is fully expanded.
     */
    private val defaultTintColor: Int by lazy {
        ResourcesCompat.getColor(resources, R.color.text_pure_zero, theme)
    }

    @Inject
    lateinit var analyticsService: AnalyticsService
    @Inject
    lateinit var mixesService: MixesService
    @Inject
    lateinit var urlInfoService: UrlInfoService
    @Inject
    lateinit var permissionHelper: PermissionHelper

    private lateinit var pageContext: PageContext
    private var mixable: Mixable? = null

    private lateinit var adapter: FilterableItemsListAdapter<AddToCollectionItem>
    /**
     * Total scroll range of the app bar, cached by onAppBarOffsetChange.
     */
    private var scrollRange: Int? = null

    /**
     * The first access inflates the layout and sets it as the content view, so setupMixable must
     * touch it before setupToolbar calls findViewById.
     */
    val contentViewBinding by lazy {
        DataBindingUtil.setContentView<ActivityAddToCollectionBinding>(this, R.layout.activity_add_to_collection)
    }

    /**
     * Rebinds only on a real change; loadMixes also reads LOADING to avoid starting a second load.
     */
    var viewState: ViewState by Delegates.observable(ViewState.INITIAL) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            contentViewBinding.viewState = newValue
            contentViewBinding.executePendingBindings()
        }
    }

    companion object {
        fun launch(from: Activity,
                   mixable: Mixable,
                   pageContext: PageContext) {
            from.startActivityAnimated(
                    getIntent(
                            from,
                            pageContext,
                            mixable))
        }

        /**
         * Passes a Uri instead of a Mixable, so processArguments has to resolve the item over the
         * network.
         */
        fun addUrl(from: Activity,
                   uri: Uri,
                   pageContext: PageContext) {
            val intent = Intent(from, AddToCollectionActivity::class.java)
            val arguments = Bundle()
            arguments.putParcelable(Arguments.uri, uri)
            arguments.putParcelable(Arguments.pageContext, pageContext)
            intent.putExtras(arguments)
            from.startActivityAnimated(intent)
        }

        fun getIntent(from: Context,
                      pageContext: PageContext,
                      mixable: Mixable): Intent {
            val intent = Intent(from, AddToCollectionActivity::class.java)
            val arguments = Bundle()
            arguments.putParcelable(Arguments.mixable, mixable)
            arguments.putParcelable(Arguments.pageContext, pageContext)
            intent.putExtras(arguments)
            return intent
        }
    }

    /**
     * Order matters: injection must come before processArguments uses the services, and
     * setupMixable inflates the layout that setupToolbar looks up. When the item is still being
     * fetched, setupMixable only binds null here and runs again after the fetch.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        component.inject(this)

        processArguments()
        setupMixable()
        setupToolbar()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        prepareToFinish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> prepareToFinish()
        }

        return super.onOptionsItemSelected(item)
    }

    private fun processArguments() {
        // Share path: the first URL found in the shared text is used, and text with no URL ends
        // the screen with an error toast.
        if (intent.action == Intent.ACTION_SEND) {
            val url = intent.extras?.getString(Intent.EXTRA_TEXT)?.findUrl

            if (url == null) {
                showErrorAndFinish()
                return
            }

            pageContext = PageContext(PageName.SHARE_EXTENSION)
            fetchMixable(url)
        } else {
            // In-app launches must carry a PageContext extra; the non-null assertions throw if it
            // is absent. The page name is always replaced with MIX_ADD.
            this.pageContext = intent.extras!!.getParcelable<PageContext>(Arguments.pageContext)!!.copy(
                    pageName = PageName.MIX_ADD
            )

            if (intent.hasExtra(Arguments.uri)) {
                val uri = intent.extras?.getParcelable<Uri>(Arguments.uri)
                if (uri == null) {
                    showErrorAndFinish()
                    return
                }

                fetchMixable(uri)
            } else {
                // Plain launch: the item is already known, so setupMixable in onCreate proceeds
                // straight to loading.
                this.mixable = intent.extras!!.getParcelable(Arguments.mixable)!!
            }
        }
    }

    /**
     * The map stores the resolved item as a side effect before setupMixable reads it. Any failure
     * shows the not-found toast and finishes the activity.
     */
    private fun fetchMixable(uri: Uri) {
        val disposeBag = urlInfoService.extractMixable(uri, pageContext).map { mixable = it }
                .subscribe({ setupMixable() }, { showErrorAndFinish() })
        disposeBag.disposedWith(this)
    }

    private fun showErrorAndFinish() {
        toast(R.string.error__link_not_found)
        finish()
    }

    private fun prepareToFinish() {
        // Finishing goes through the permission helper, with finishAfterTransition as the
        // callback.
        permissionHelper.attempt(permissionHelper.playStore, permissionHelper.playStore.minimumAttempts / 5, this, ::finishAfterTransition)
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val appBar = findViewById<AppBarLayout>(R.id.appBar)
        appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            onAppBarOffsetChange(appBarLayout, verticalOffset)
        })
    }

    /**
     * Binds even a null item so the layout reflects it, then stops until an item exists.
     */
    private fun setupMixable() {
        contentViewBinding.mixable = mixable
        contentViewBinding.executePendingBindings()

        if (mixable == null) {
            return
        }

        trackPageView()
        loadMixes()
    }

    private fun trackPageView() {
        analyticsService.trackPageView(pageContext, mixable as AnalyticsObject?)
    }

    /**
     * The flag is saved before the tooltip appears, so it is offered at most once even though
     * every list emission calls this. The layout listener waits until the search container is
     * visible and removes itself after showing the tooltip.
     */
    private fun showToolTip() {
        if (defaultSharedPreferences.hasSeenMixingTooltip) {
            return
        }

        defaultSharedPreferences.hasSeenMixingTooltip = true

        findViewById<ConstraintLayout>(R.id.searchContainer).viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (findViewById<ConstraintLayout>(R.id.searchContainer).isVisible) {
                    showTooltip(findViewById<ConstraintLayout>(R.id.searchContainer),
                            findViewById<ConstraintLayout>(R.id.contentContainer),
                            R.string.tooltip__add_to_collection,
                            1)
                    findViewById<ConstraintLayout>(R.id.searchContainer).viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })
    }

    private fun loadMixes() {
        if (mixable == null || viewState == ViewState.LOADING) {
            return
        }

        // The observable drives viewState: LOADING on subscribe, READY on each emission, ERROR on
        // failure. The toast context is the first child of the content root.
        val disposeBag = mixesService.userMixes(mixable!!, pageContext).doOnSubscribe {
            viewState = ViewState.LOADING
        }.doOnNext {
            viewState = ViewState.READY
            showToolTip()
        }.doOnError {
            viewState = ViewState.ERROR
        }.subscribeWithErrorToast(findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)?.context, { onItemsAvailable(it) })
        disposeBag.disposedWith(this)
    }

    private fun onItemsAvailable(items: ArrayList<AddToCollectionItem>) {
        setupRecyclerView(items)
        setupSearchView()
        setupCreateButton()
    }

    /**
     * A tap builds a creation item from the trimmed query, puts it at the top and hides the
     * button. It then sends it through the same toggle path as a row tap, at position 0.
     */
    private fun setupCreateButton() {
        findViewById<MaterialButton>(R.id.createButton).setOnClickListener {
            val query = findViewById<SearchView>(R.id.searchView).query.trim().toString()
            val newItem = AddToCollectionItem.creationItem(query, mixable?.md5Image)
            adapter.addItem(0, newItem)
            findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(0)
            findViewById<MaterialButton>(R.id.createButton).isHidden = true
            findViewById<SearchView>(R.id.searchView).clearFocus()
            onItemClick(BaseViewHolderItemEvent(newItem, 0, findViewById<MaterialButton>(R.id.createButton)))
        }
    }

    private fun setupRecyclerView(items: ArrayList<AddToCollectionItem>) {
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            addItemDecorationMix(separator = R.drawable.separator_inset_16dp)

            // Inside apply, the first assignment sets the RecyclerView's adapter. The same adapter
            // is also stored in the activity field, which filter and onItemClick use.
            // CollectionsFilter keeps the full list so filtering can narrow and then restore it.
            adapter = FilterableItemsListAdapter<AddToCollectionItem>(R.layout.view_add_to_collection_item).also { adapter ->
                adapter.onClickItem = ::onItemClick
                adapter.searchFilter = CollectionsFilter(adapter, items)
                this@AddToCollectionActivity.adapter = adapter
            }
        }
    }

    private fun setupSearchView() {
        // Clears any previous query before the text stream is subscribed. Trimming plus
        // distinctUntilChanged means "trip " after "trip" does not filter again.
        findViewById<SearchView>(R.id.searchView).setQuery("", true)
        findViewById<SearchView>(R.id.searchView)
                .queryTextChanges()
                .map { it.trim() }
                .distinctUntilChanged()
                .subscribe { filter(it) }
                .disposedWith(this)
    }

    /**
     * The button is set only after the filter has applied its results. For example, with an
     * existing collection named "trips", the query "Trips" hides the button, "Tr" shows it, and a
     * single letter always hides it.
     */
    private fun filter(query: CharSequence) {
        adapter.filter.filter(query, Filter.FilterListener {
            findViewById<RecyclerView>(R.id.recyclerView).customSmoothScrollTo(0)
            // Offer creating a new collection only when no existing one has this exact name
            findViewById<MaterialButton>(R.id.createButton).isVisible = query.length >= 2 && !adapter.contains { it.name.equals(query.toString(), true) }
        })
    }

    /**
     * Taps are ignored while no item is loaded or while that row is still processing, which blocks
     * double toggles. The row is marked as processing before the request, the server's returned
     * item replaces it on success, and the untouched original is restored on error.
     */
    private fun onItemClick(event: BaseViewHolderItemEvent<AddToCollectionItem>) {
        if (mixable == null) {
            return
        }

        val (item, position) = event
        if (item.isProcessing) {
            return
        }

        trackToggleEvent(item)

        adapter.updateItem(item.copy(isProcessing = true), position)

        val weakAdapter = WeakReference(adapter)
        var disposeBag: Disposable? = null
        // The subscription disposes itself in doFinally rather than through disposedWith. The
        // adapter is held weakly for the success path, and both callbacks bail out once the
        // activity is destroyed.
        disposeBag = mixesService.toggleUrl(item, mixable!!, pageContext).doFinally {
            disposeBag?.dispose()
        }.subscribe({
            if (isDestroyed) {
                return@subscribe
            }

            // The toast wording follows the returned state, not the state that was tapped.
            if (it.includesUrl) {
                toast("Added to ${it.name}")
            } else {
                toast("Removed from ${it.name}")
            }

            weakAdapter.get()?.updateItem(it, position)
        }, {
            if (isDestroyed) {
                return@subscribe
            }

            toast(it.message ?: "There was a problem adding this post. Please try again.")
            adapter.updateItem(item, position)
        })
    }

    /**
     * The item's current state decides the event: a row that already includes the URL is being
     * removed.
     */
    private fun trackToggleEvent(item: AddToCollectionItem) {
        val event = if (item.includesUrl) {
            AnalyticsEvent.REMOVE_URL_FROM_MIX
        } else {
            AnalyticsEvent.ADD_URL_TO_MIX
        }
        analyticsService.track(event, pageContext, mixable as AnalyticsObject?)
    }

    // Tints the navigation icon and title from the default color towards white as the app bar collapses
    private fun onAppBarOffsetChange(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // The scroll range is read once on the first offset change and reused for every later
        // change.
        // Nothing to collapse yet (the first layout): the range is read on a later change.
        if (scrollRange == null && appBarLayout.totalScrollRange == 0) return
        scrollRange = scrollRange ?: appBarLayout.totalScrollRange
        // verticalOffset runs from 0 down to minus the range, so the sign is flipped and positive
        // offsets are clamped to 0. With a range of 200, an offset of -100 gives 0.5 and a channel
        // of 128 (127.5 rounded), which is mid grey; -200 gives 1.0 and white, rgb(255, 255, 255).
        val percentage = max(verticalOffset / scrollRange!!.toFloat() * -1f, 0f)
        val adjustedPercentage = (percentage * 255f).roundToInt()
        // Fully expanded uses the theme color instead of rgb(0, 0, 0), which is what 0 would give.
        val tintColor = if (percentage == 0f) {
            defaultTintColor
        } else {
            Color.rgb(adjustedPercentage, adjustedPercentage, adjustedPercentage)
        }
        findViewById<Toolbar>(R.id.toolbar)?.navigationIcon?.setTint(tintColor)
        findViewById<TextView>(R.id.add_to_collection_title)?.setTextColor(tintColor)
    }
}
