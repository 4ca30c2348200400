/*
 * Shows the user's collections for one post and lets the user toggle the post in each, create a
 * collection or unmix the post. onViewCreated wires the buttons and starts loadMixes, and the
 * result builds a filterable adapter. From then on the search field drives filter, which also
 * decides whether the create button shows. A tap on a row marks it processing, calls toggleUrl and
 * replaces the row with the answer or the original. binding and adapter live only with the view,
 * and late callbacks check them or isAdded first.
 */
package com.garnolia.android.ui.screen.add

import android.app.Dialog
import android.content.DialogInterface
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.jakewharton.rxbinding3.widget.queryTextChanges
import com.garnolia.android.R
import com.garnolia.android.databinding.FragmentAddToCollectionBinding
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
import com.garnolia.android.util.extension.getComponent
import com.garnolia.android.util.extension.customSmoothScrollTo
import com.garnolia.android.util.extension.isHidden
import com.garnolia.android.util.extension.isVisible
import com.garnolia.android.util.extension.subscribeWithErrorToast
import com.garnolia.android.util.extension.toast
import com.garnolia.android.util.extension.withArguments
import com.garnolia.android.util.permissions.PermissionHelper
import com.garnolia.android.util.rx.disposedWith
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.properties.Delegates

/**
 * Full screen dialog that adds a mixed post to the user's collections, the fragment form of
 * AddToCollectionActivity: the user's collections with a search field, a tap toggles the post in
 * a collection, a name that no collection has can be created, and the post can be unmixed after a
 * confirmation.
 */
class AddToCollectionFragment : DialogFragment() {

    /**
     * Argument keys written by show and read in onCreate and onDismiss.
     */
    object Arguments {
        const val pageContext = "com.garnolia.android.PageContext"
        const val mixable = "com.garnolia.android.Mixable"
        const val finishActivityOnDismiss = "finishActivityOnDismiss"
    }

    companion object {
        private val TAG = AddToCollectionFragment::class.java.simpleName

        /**
         * [finishActivityOnDismiss] closes the hosting activity with the dialog, for a host that
         * exists only to show it (the share extension).
         */
        fun show(fragmentManager: FragmentManager, mixable: Mixable, pageContext: PageContext,
                 finishActivityOnDismiss: Boolean = false) {
            // Both parcelables must be present, because onCreate reads them with non-null
            // assertions.
            AddToCollectionFragment().withArguments(
                Arguments.mixable to mixable,
                Arguments.pageContext to pageContext,
                Arguments.finishActivityOnDismiss to finishActivityOnDismiss
            ).show(fragmentManager, TAG)
        }
    }

    /**
     * Filled in onAttach, so they are ready for every later lifecycle step.
     */
    @Inject
    lateinit var mixesService: MixesService
    @Inject
    lateinit var urlInfoService: UrlInfoService
    @Inject
    lateinit var analyticsService: AnalyticsService
    @Inject
    lateinit var permissionHelper: PermissionHelper

    /**
     * Set once in onCreate from the arguments and never changed.
     */
    private lateinit var pageContext: PageContext
    private lateinit var mixable: Mixable

    /**
     * Created when the collections arrive and cleared with the view; null means nothing is loaded
     * yet.
     */
    private var adapter: FilterableItemsListAdapter<AddToCollectionItem>? = null
    private var binding: FragmentAddToCollectionBinding? = null

    /**
     * Writes to the binding only on a real change, and executePendingBindings applies it at once
     * instead of on the next frame.
     */
    private var viewState: ViewState by Delegates.observable(ViewState.INITIAL) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            binding?.viewState = newValue
            binding?.executePendingBindings()
        }
    }

    /**
     * Pushed on every set, even an unchanged one.
     */
    private var showConfirmation: Boolean by Delegates.observable(false) { _, _, newValue ->
        binding?.showConfirmation = newValue
        binding?.executePendingBindings()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.getComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No frame and the app theme, so the layout is drawn as a page.
        setStyle(STYLE_NO_FRAME, R.style.AppTheme)
        val arguments = requireArguments()
        // The caller's page context is kept, with only the page name replaced.
        pageContext = arguments.getParcelable<PageContext>(Arguments.pageContext)!!.copy(pageName = PageName.MIX_ADD)
        // show always supplies both arguments; a dialog built any other way fails here.
        mixable = arguments.getParcelable(Arguments.mixable)!!
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // Makes the dialog window fill the screen in both directions.
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentAddToCollectionBinding>(
            inflater, R.layout.fragment_add_to_collection, container, false
        )
        this.binding = binding
        binding.mixable = mixable
        // The delegates write only into an existing binding, so their current values are copied
        // into each newly inflated one.
        binding.viewState = viewState
        binding.showConfirmation = showConfirmation
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.toolbar.setNavigationOnClickListener { prepareToDismiss() }
        // The unmix button only shows the confirmation; confirmationRemove does the removal.
        binding.addToCollectionUnmix.setOnClickListener { showConfirmation = true }
        binding.confirmationKeep.setOnClickListener { showConfirmation = false }
        binding.confirmationRemove.setOnClickListener { unmix() }
        // Tracked each time the view is created.
        analyticsService.trackPageView(pageContext, mixable as AnalyticsObject?)
        loadMixes()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Only a show call with finishActivityOnDismiss true closes the host activity.
        if (arguments?.getBoolean(Arguments.finishActivityOnDismiss) == true) activity?.finish()
    }

    override fun onDestroyView() {
        // Cleared so that the delegates, the filter listener and the create button handler find
        // null and do nothing after the view is gone.
        binding = null
        adapter = null
        super.onDestroyView()
    }

    private fun prepareToDismiss() {
        // Without an activity the dialog closes at once; otherwise dismissal is passed to
        // permissionHelper.attempt as its last argument.
        val activity = activity ?: return dismissAllowingStateLoss()
        // As in the activity: a fifth of the Play Store minimum attempts, then close.
        permissionHelper.attempt(permissionHelper.playStore, permissionHelper.playStore.minimumAttempts / 5, activity, ::dismissAllowingStateLoss)
    }

    private fun loadMixes() {
        // A load already running is not started twice; the state turns LOADING only at
        // subscription.
        if (viewState == ViewState.LOADING) return
        mixesService.userMixes(mixable, pageContext).doOnSubscribe {
            viewState = ViewState.LOADING
        }.doOnNext {
            viewState = ViewState.READY
        }.doOnError {
            viewState = ViewState.ERROR
        }.subscribeWithErrorToast(context) { onItemsAvailable(it) }
            .disposedWith(viewLifecycleOwner)
    }

    private fun onItemsAvailable(items: ArrayList<AddToCollectionItem>) {
        val binding = binding ?: return
        binding.recyclerView.addItemDecorationMix(separator = R.drawable.separator_inset_16dp)
        binding.recyclerView.adapter = FilterableItemsListAdapter<AddToCollectionItem>(R.layout.view_add_to_collection_item).also { adapter ->
            adapter.onClickItem = ::onItemClick
            adapter.searchFilter = CollectionsFilter(adapter, items)
            this.adapter = adapter
        }

        // An empty query first shows the whole list; then each trimmed, changed query filters it.
        binding.searchView.setQuery("", true)
        // queryTextChanges emits the current text on subscription, here "" after setQuery;
        // distinctUntilChanged then drops repeats such as "ab" and "ab " that trim to the same
        // query.
        binding.searchView.queryTextChanges()
            .map { it.trim() }
            .distinctUntilChanged()
            .subscribe { filter(it) }
            .disposedWith(viewLifecycleOwner)

        binding.createButton.setOnClickListener {
            val adapter = adapter ?: return@setOnClickListener
            // Trimmed like the filtered query, so the new name matches what was checked.
            val query = binding.searchView.query.trim().toString()
            // The new collection goes to the top and is toggled at once, like a tapped row.
            val newItem = AddToCollectionItem.creationItem(query, mixable.md5Image)
            // Inserted at position 0, which is the position the click event below carries.
            adapter.addItem(0, newItem)
            binding.recyclerView.scrollToPosition(0)
            binding.createButton.isHidden = true
            binding.searchView.clearFocus()
            // Handled as a tap on the new row, so it goes through the same toggle call and
            // processing state.
            onItemClick(BaseViewHolderItemEvent(newItem, 0, binding.createButton))
        }
    }

    private fun filter(query: CharSequence) {
        val adapter = adapter ?: return
        // For example "a" never shows the button, and "work" hides it when a collection is named
        // "Work", because names are compared ignoring case.
        adapter.filter.filter(query, Filter.FilterListener {
            val binding = binding ?: return@FilterListener
            // Scrolls to the first row after each filter pass.
            binding.recyclerView.customSmoothScrollTo(0)
            // Creating is offered only when no collection has this exact name.
            binding.createButton.isVisible = query.length >= 2 && !adapter.contains { it.name.equals(query.toString(), true) }
        })
    }

    private fun onItemClick(event: BaseViewHolderItemEvent<AddToCollectionItem>) {
        val (item, position) = event
        if (item.isProcessing) return
        val adapter = adapter ?: return

        // The event follows the state before the tap: a row that includes the post is being
        // removed.
        val analyticsEvent = if (item.includesUrl) AnalyticsEvent.REMOVE_URL_FROM_MIX else AnalyticsEvent.ADD_URL_TO_MIX
        analyticsService.track(analyticsEvent, pageContext, mixable as AnalyticsObject?)

        // A row being processed ignores taps until the result or the original item replaces it.
        adapter.updateItem(item.copy(isProcessing = true), position)
        // Held weakly because the call outlives the view; after onDestroyView the adapter may be
        // gone and the update is skipped.
        val weakAdapter = WeakReference(adapter)
        var disposeBag: Disposable? = null
        // The subscription is not tied to the lifecycle: doFinally disposes it when it ends, and
        // if it ends inside subscribe, disposeBag is still null and nothing is disposed.
        disposeBag = mixesService.toggleUrl(item, mixable, pageContext).doFinally {
            disposeBag?.dispose()
        }.subscribe({
            // The answer can arrive after the dialog is removed; then there is no toast and no
            // update.
            if (!isAdded) return@subscribe
            toast(if (it.includesUrl) "Added to ${it.name}" else "Removed from ${it.name}")
            weakAdapter.get()?.updateItem(it, position)
        }, {
            if (!isAdded) return@subscribe
            toast(it.message ?: "There was a problem adding this post. Please try again.")
            // The original item, with isProcessing false, goes back into the same position.
            weakAdapter.get()?.updateItem(item, position)
        })
    }

    /** Removes the post from the user's mixes, then closes. */
    private fun unmix() {
        // The confirmation hides before the call, whatever its outcome.
        showConfirmation = false
        // The dialog closes only after the removal succeeds.
        mixesService.deleteUrlMixed(mixable, pageContext)
            .subscribeWithErrorToast(context) { dismissAllowingStateLoss() }
            .disposedWith(viewLifecycleOwner)
    }
}
