/*
 * Hosts an ExploreFragment, built from the PageContext in its arguments, inside a layout with its
 * own toolbar. onCreate reads that argument before any view work, so pageContext is already set
 * when onViewCreated embeds the child. The toolbar's navigation icon forwards to the activity's
 * back handling, and the profile button asks an enclosing FeedFragment to open the profile. The
 * options menu is emptied, and backStackTopFragment exposes the embedded child for back-stack
 * handling.
 */
package com.garnolia.android.ui.screen.feed.viewpager.pages.end

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.garnolia.android.R
import com.garnolia.android.model.api.request.pageContext.PageContext
import com.garnolia.android.ui.screen.explore.ExploreFragment
import com.garnolia.android.ui.screen.feed.phone.FeedFragment
import com.garnolia.android.util.extension.FragmentWithCustomBackStack
import com.garnolia.android.util.extension.withArguments

/**
 * Fragment shown at the end of the feed; embeds an ExploreFragment
 *
 */
class EndOfFeedFragment : Fragment(), FragmentWithCustomBackStack {

    lateinit var pageContext: PageContext

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        processArguments()

        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_end_of_feed, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Removes every item already in the menu passed in, so none are shown while this fragment
        // contributes to the options menu.
        menu.clear()
    }

    private fun processArguments() {
        // Throws if there are no arguments or the key holds no PageContext; newInstance is what
        // stores it under Arguments.pageContext.
        pageContext = requireArguments().getParcelable(Arguments.pageContext)!!
    }

    private fun configureView() {
        embedChildFragment()
        configureToolbar()
    }

    private fun embedChildFragment() {
        // replace swaps out any fragment already in R.id.container instead of stacking a second
        // one there.
        childFragmentManager.beginTransaction()
        .replace(R.id.container, ExploreFragment.newInstance(pageContext, true))
        .commit()
    }

    private fun configureToolbar() {
        view!!.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        view!!.findViewById<ImageButton>(R.id.profileButton).setOnClickListener {
            // If there is no parent or it is not a FeedFragment, the tap does nothing.
            val fragment = parentFragment as? FeedFragment
            fragment?.launchProfile()
        }
    }

    /**
     * Returns null until the transaction from embedChildFragment has been executed.
     */
    override val backStackTopFragment: Fragment?
        get() = childFragmentManager.findFragmentById(R.id.container)

    private object Arguments {
        const val pageContext = "pageContext"
    }

    companion object {

        fun newInstance(pageContext: PageContext): EndOfFeedFragment {
            return EndOfFeedFragment().withArguments(EndOfFeedFragment.Arguments.pageContext to pageContext)
        }
    }
}
