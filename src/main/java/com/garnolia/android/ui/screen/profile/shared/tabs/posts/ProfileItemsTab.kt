/*
 * Base for profile tabs that show a paged list loaded from a URL. newInstance uses the fragment
 * that the tab supplies and stores profile, resourceUrl and pageContext as arguments, and onCreate
 * reads them back before any view exists. Once the view exists, the subclass hooks run in a fixed
 * order and refresh starts the first load. nextUrl and subscription hold the paging state: refresh
 * resets both, and isLoading reads both to decide whether loadItems may run.
 */
package com.garnolia.android.ui.screen.profile.shared.tabs.posts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

import com.garnolia.android.model.api.request.pageContext.PageContext
import com.garnolia.android.model.core.capability.ResourceWithProfile
import com.garnolia.android.model.viewmodel.ProfileTab
import com.garnolia.android.util.extension.withArguments

import io.reactivex.disposables.Disposable

abstract class ProfileItemsTab : Fragment() {

    abstract var pageContext: PageContext
    abstract var resourceUrl: String?
    abstract var profile: ResourceWithProfile

    abstract var nextUrl: String?
    abstract var subscription: Disposable?

    @get:LayoutRes abstract val layoutId: Int

    private object Arguments {
        const val profile = "profile"
        const val resourceUrl = "resourceUrl"
        const val pageContext = "pageContext"
    }

    companion object {
        fun newInstance(tab: ProfileTab): ProfileItemsTab {
            // The concrete subclass comes from tab.itemsTabFragment.
            return tab.itemsTabFragment.withArguments(
                Arguments.profile to tab.profile,
                Arguments.resourceUrl to tab.resourceUrl,
                Arguments.pageContext to tab.pageContext
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        processArguments()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(layoutId, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // configureView runs first so the adapter is attached, then listeners and subscriptions
        // are wired, and refresh comes last so the first page lands in a list that is ready for
        // it.
        configureView()
        setupListeners()
        setupProfileSubscriptions()
        refresh()
    }

    open fun processArguments() {
        // profile and pageContext are hard casts that throw if the argument is missing or has
        // another type. resourceUrl uses a safe cast, so a missing value leaves it null.
        profile = requireArguments()[Arguments.profile] as ResourceWithProfile
        pageContext = requireArguments()[Arguments.pageContext] as PageContext
        resourceUrl = requireArguments()[Arguments.resourceUrl] as? String
    }

    open fun setupListeners() {}
    open fun setupProfileSubscriptions() {}

    abstract fun configureView()
    open fun loadItems() {}

    // Having no next page counts as loading, so no further request is made
    fun isLoading() = subscription?.isDisposed == false || nextUrl == null

    open fun refresh() {
        // Refresh can also be triggered by relay events. Without a view there is nothing to fill,
        // so it returns.
        if (view == null) return
        nextUrl = resourceUrl
        // Cancels any page still loading so isLoading lets the new load through. If resourceUrl is
        // null, isLoading stays true and no load starts.
        subscription?.dispose()
        loadItems()
    }
}
