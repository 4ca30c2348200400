/*
 * Shows a tabbed search screen. onCreate reads a PageContext from the arguments. Once the view
 * exists, it links a ViewPager of result pages to a TabLayout, makes the toolbar's navigation
 * button go back, and listens to the SearchView. Typed text is trimmed and, after a 300 ms pause,
 * handed to the pager adapter, which passes it to the result pages. The order matters:
 * processArguments must run before configureView because the adapter is built with pageContext,
 * and configureView must run before configureSearchView because the listeners use pagerAdapter.
 */
package com.garnolia.android.ui.screen.search.root

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.garnolia.android.R
import com.garnolia.android.databinding.FragmentSearchBinding
import com.garnolia.android.model.api.request.pageContext.PageContext
import com.garnolia.android.util.extension.withArguments
import com.garnolia.android.util.extension.logWarn

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class SearchFragment : Fragment() {

    /**
     * Key under which newInstance stores the PageContext and processArguments reads it back.
     */
    private object Arguments { const val pageContext = "pageContext" }
    /**
     * Set in onCreate; reading it earlier throws because it is lateinit.
     */
    lateinit var pageContext: PageContext
    private lateinit var pagerAdapter: SearchPagerAdapter
    /**
     * Holds the inflated binding; it is assigned in onCreateView.
     */
    private var binding: FragmentSearchBinding? = null

    companion object {
        fun newInstance(pageContext: PageContext): SearchFragment {
            // Passing the context as an argument lets the framework restore it when the fragment
            // is recreated.
            return SearchFragment().withArguments(
                Arguments.pageContext to pageContext
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        processArguments()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
            return DataBindingUtil.inflate<FragmentSearchBinding>(
                inflater, R.layout.fragment_search, container, false
            ).apply { binding = this }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureView()
        configureToolbar()
        configureSearchView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        requireView().findViewById<SearchView>(R.id.searchView)?.clearFocus()
    }



    // region Private Methods

    private fun processArguments() {
        // If the argument is missing, getParcelable yields null and this cast throws.
        pageContext = requireArguments().getParcelable<Parcelable>(Arguments.pageContext) as PageContext
    }

    private fun configureView() {
        // The child fragment manager makes the pages children of this fragment, and updateQuery
        // walks that same manager's fragments.
        pagerAdapter = SearchPagerAdapter(childFragmentManager, pageContext)
        requireView().findViewById<TabLayout>(R.id.searchTabs)
            .setupWithViewPager(requireView().findViewById(R.id.viewPager))
        requireView().findViewById<ViewPager>(R.id.viewPager).adapter = pagerAdapter
        // With 5 pages the limit is 4, so every page stays created and in the manager, where it
        // can receive query updates.
        requireView().findViewById<ViewPager>(R.id.viewPager).offscreenPageLimit = pagerAdapter.count - 1
    }

    private fun configureToolbar() {
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun configureSearchView() {
        // Shared by both callbacks, so each new event cancels the pending delayed query and only
        // the latest text is applied.
        var searchDisposable: Disposable? = null

        requireView().findViewById<SearchView>(R.id.searchView).setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Cancels a pending debounced query so it cannot replace the submitted one later.
                searchDisposable?.dispose()
                pagerAdapter.updateQuery(query?.trim().orEmpty())
                // Returning false leaves the SearchView's default submit handling in place.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                searchDisposable?.dispose()
                if (newText.isNullOrBlank()) {
                    // Clear the query at once, without the delay, when the search text is blank
                    pagerAdapter.updateQuery("")
                    return true
                }

                // Debounce typing: the query is applied after 300 ms unless more text arrives
                searchDisposable = Single.just(newText.trim())
                    .delay(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .subscribe(pagerAdapter::updateQuery, { ex ->
                        logWarn(ex)
                    })

                return true
            }

        })
    }
    // endregion
}
