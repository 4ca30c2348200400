/*
 * Inflates the search header layout and connects its search box, tab strip and find-friends row to
 * a SearchViewModel. Call applyViewModel before the view reacts to input, because every listener
 * reads the lateinit viewModel. Typed text is trimmed, pushed into filterText and remembered as
 * prevText. Tab changes re-run the search with that remembered text. The tab listener is added on
 * attach and removed on detach.
 */
package com.garnolia.android.ui.screen.search.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.google.android.material.tabs.TabLayout
import com.garnolia.android.R
import com.garnolia.android.databinding.ViewSearchHeaderBinding
import com.garnolia.android.ui.screen.home.HomeActivity
import com.garnolia.android.ui.screen.search.SearchViewModel
import com.garnolia.android.util.extension.setEditorActionListener
import com.garnolia.android.util.extension.setDebounceListener

class SearchHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var _binding: ViewSearchHeaderBinding? = null
    // Kept from inflation so the views stay reachable after _binding is cleared on detach
    private val binding: ViewSearchHeaderBinding

    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {

            // An empty prevText means nothing is typed, so a tab change alone starts no search.
            if (viewModel.prevText != "") {
                viewModel.handleTabSelection(tab.position, viewModel.prevText)
            }
        }
        override fun onTabReselected(tab: TabLayout.Tab) {}
        override fun onTabUnselected(tab: TabLayout.Tab) {}
    }

    lateinit var viewModel: SearchViewModel

    init {
        _binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_search_header, this, true)
        // binding is a val, so it must be set here; the non-null assertion holds because inflate
        // has just returned.
        binding = _binding!!
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener)
    }

    override fun onDetachedFromWindow() {
        binding.tabLayout.removeOnTabSelectedListener(tabSelectedListener)

        _binding = null
        super.onDetachedFromWindow()
    }

    private fun configureSearchView(view: View) {

        viewModel.configureSearch(context)

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

            override fun onQueryTextSubmit(query: String?): Boolean { return false }

            override fun onQueryTextChange(newText: String?): Boolean {

                // handleSearch runs only when the previous filter was empty, e.g. the first letter
                // typed into a cleared box, and it gets the untrimmed text.
                if (viewModel.prevText ==  "") viewModel.handleSearch(newText)

                // Null text becomes empty, and text of only spaces trims to empty, which hides the
                // tabs below.
                val filter = newText?.trim() ?: ""
                viewModel.filterText.accept(filter)

                viewModel.prevText = filter

                if (filter == "") {

                    binding.tabLayout.visibility = View.GONE
                    // prevText is already empty here, so if this fires onTabSelected, no tab
                    // search runs.
                    binding.tabLayout.getTabAt(0)?.select()
                }

                return true
            }
        })

        binding.searchView.setEditorActionListener(view)
    }

    private fun configureTabs() {

        // Only value 1 selects the second tab; any other value leaves the default selection.
        if (viewModel.discoverService.selectedTab == 1) {
            binding.tabLayout.getTabAt(1)?.select()
        }
    }

    private fun configureFindFriends() {

        binding.findFriendsLayout.setDebounceListener {

            HomeActivity.homeRelay.accept(Pair("findFriends", null))
        }
    }

    /**
     * The view model is stored first because all three configure steps read it.
     */
    fun applyViewModel(searchViewModel: SearchViewModel, view: View) {

        this.viewModel = searchViewModel

        configureSearchView(view)
        configureTabs()
        configureFindFriends()
    }

    fun clearSearchViewFocus() {

        binding.searchView.clearFocus()
    }

    /**
     * Tabs and the find-friends row are shown one at a time, never together.
     */
    fun showTabs(show: Boolean) {

        binding.tabLayout.visibility = if (show) View.VISIBLE else View.GONE
        binding.findFriendsLayout.visibility = if (show) View.GONE else View.VISIBLE
    }
}
