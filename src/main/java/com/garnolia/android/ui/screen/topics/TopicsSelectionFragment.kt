/*
 * Shows a searchable grid of topics that the user can follow, and closes the screen when the view
 * model emits startFeed. parseArguments, called from initialSetup, copies the sign-up flag and the
 * NodeOnboarding config from the arguments into the view model. Text typed into the search field
 * goes to viewModel.filterText, and each topicsList emission updates both the header text and the
 * adapter. A tap and a check change on a topic both call onFollowClick. In sign-up mode, back
 * presses are consumed and finishing sends "endOnBoarding" to HomeActivity instead of going back.
 */
package com.garnolia.android.ui.screen.topics

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import androidx.appcompat.widget.SearchView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Slide
import com.google.android.material.appbar.AppBarLayout
import com.garnolia.android.R
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.OnboardingConfig
import com.garnolia.android.ui.base.fragment.BasePageFragment
import com.garnolia.android.ui.base.model.ToolbarParameters
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemCheckedEvent
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemEvent
import com.garnolia.android.databinding.FragmentTopicSelectionBinding
import com.garnolia.android.ui.screen.home.HomeActivity
import com.garnolia.android.ui.screen.topics.adapter.TopicsAdapter
import com.garnolia.android.util.extension.component
import com.garnolia.android.util.extension.applyNavigationBarHeight
import com.garnolia.android.util.extension.applyStatusBarHeight
import com.garnolia.android.util.extension.baseActivity
import com.garnolia.android.util.extension.homeActivityWeakReference
import com.garnolia.android.util.extension.hideKeyboard
import com.garnolia.android.util.extension.onAppBarChange
import com.garnolia.android.util.extension.setEditorActionListener
import com.garnolia.android.util.extension.withArguments
import javax.inject.Inject

class TopicsSelectionFragment : BasePageFragment<FragmentTopicSelectionBinding, TopicsSelectionViewModel>(
    layoutResource = R.layout.fragment_topic_selection,
    enterTransition = Slide(Gravity.END),
    exitTransition = Slide(Gravity.START)
) {

    companion object {
        object Arguments {
            const val isSignUp = "isSignUp"
            const val nodeOnboarding = "nodeOnboarding"
        }

        /**
         * Puts both values into the argument bundle under the Arguments keys, which parseArguments
         * reads back; isSignUp is false unless the caller sets it.
         */
        fun newInstance(nodeOnboarding: OnboardingConfig.NodeOnboarding, isSignUp: Boolean = false): TopicsSelectionFragment {
            return TopicsSelectionFragment().withArguments(
                Arguments.isSignUp to isSignUp,
                Arguments.nodeOnboarding to nodeOnboarding
            )
        }
    }

    // region -----Properties and View Model--------------------------------------------------------
    private var topicsAdapter: TopicsAdapter? = null
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The factory is only injected in onAttach, so the view model must not be touched before the
     * fragment is attached.
     */
    override val viewModel: TopicsSelectionViewModel by viewModels { viewModelFactory }
    // endregion-----------------------------------------------------------------------------------

    // region -----Getters--------------------------------------------------------------------------
    override val pageName: String = "Topics Selection"

    /**
     * Both bars are hidden, so the title set here only matters to whatever reads these parameters.
     */
    override fun getToolbarParameters(): ToolbarParameters = super.getToolbarParameters().copy(
        isAppBarVisible = false,
        isActionBarVisible = false,
        title = getString(R.string.title_choose_topics),
    )
    // endregion-----------------------------------------------------------------------------------

    // region -----Lifecycle Methods----------------------------------------------------------------
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills viewModelFactory; it must run before the first access to viewModel, which resolves
        // through that factory.
        context.component.inject(this)
    }

    override fun initialSetup() {
        super.initialSetup()
        parseArguments(requireArguments())
    }

    override fun setupViews() {
        // Offsets are forwarded only while the host activity is a HomeActivity; in any other host
        // they are ignored.
        binding.appBar.addOnOffsetChangedListener(this::onAppBarOffsetChange)
        configureList()
        configureSearchView()
        // Pads the search area below the status bar and the footer above the navigation bar.
        binding.searchLayout.applyStatusBarHeight()
        binding.footer.applyNavigationBarHeight()
    }

    override fun setupObservers() {
        super.setupObservers()
        // The keyboard is hidden first so it does not stay open after leaving. With sign-up it
        // asks HomeActivity to end onboarding; otherwise it behaves like a back press.
        viewModel.startFeed.observe(this@TopicsSelectionFragment) {
            this@TopicsSelectionFragment.view?.hideKeyboard()
            if (viewModel.isSignUp) HomeActivity.homeRelay.accept("endOnBoarding" to true)
            else baseActivity()?.backPressed()
        }

        // Both views follow viewModel.isCleared. When it is true the title shows and the
        // description is gone, and when it is false the reverse holds.
        fun updateFooter(list: List<APIResource>) {
            binding.title.isVisible = viewModel.isCleared
            binding.description.isGone = !viewModel.isCleared
        }

        // The header is updated before the adapter receives the new list.
        viewModel.topicsList.observe(this@TopicsSelectionFragment) {
            updateFooter(it)
            topicsAdapter?.onNewDataArrived(it)
        }

    }

    override fun onPause() {
        super.onPause()
        this@TopicsSelectionFragment.view?.hideKeyboard()
        // Removes focus from the search field together with hiding the keyboard when the screen
        // pauses.
        binding.searchView.clearFocus()
    }

    /**
     * Removes the two observers that setupObservers registered with this fragment as owner.
     */
    override fun removeObservers() {
        super.removeObservers()
        viewModel.startFeed.removeObservers(this)
        viewModel.topicsList.removeObservers(this)
    }

    override fun recyclerViews(): List<RecyclerView> = arrayListOf(binding.list)

    override fun doCleanUp() {
        // Drops the adapter reference; configureList builds a new one the next time the views are
        // set up.
        topicsAdapter = null
    }
    // endregion -----------------------------------------------------------------------------------

    // region -----Other Methods--------------------------------------------------------------------
    override fun handleBackPressed(): Boolean {
        // Returning true consumes the press, so during sign-up the user cannot leave this step
        // with back.
        return if (viewModel.isSignUp) true else super.handleBackPressed()
    }

    private fun parseArguments(args: Bundle) {
        viewModel.isSignUp = args.getBoolean(Arguments.isSignUp, false)

        // From API 33 the typed getParcelable is used; older versions fall back to the deprecated
        // untyped call. A missing entry leaves nodeOnboarding null.
        viewModel.nodeOnboarding = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            args.getParcelable(Arguments.nodeOnboarding, OnboardingConfig.NodeOnboarding::class.java)
        else
            @Suppress("DEPRECATION")
            args.getParcelable(Arguments.nodeOnboarding)
    }
    // endregion -----------------------------------------------------------------------------------

    // region -----Helper Methods-------------------------------------------------------------------
    private fun configureSearchView() {
        viewModel.configureNodesSearch(requireContext())
        binding.searchView.apply {
            setOnQueryTextListener(
                object : SearchView.OnQueryTextListener {
                    override fun onQueryTextChange(newText: String?): Boolean {
                        // A null query becomes an empty string, and whitespace is trimmed, so "
                        // art " filters as "art".
                        viewModel.filterText.accept(newText?.trim() ?: "")
                        return true
                    }

                    // Returning false leaves submit handling to the SearchView default.
                    override fun onQueryTextSubmit(query: String?): Boolean = false
                }
            )
            setEditorActionListener(this@TopicsSelectionFragment.view)
        }
    }

    private fun configureList() {
        // The adapter starts with an empty list; rows arrive later through onNewDataArrived from
        // the topicsList observer.
        topicsAdapter = TopicsAdapter(ArrayList(), viewModel, this::onClickItem, this::onItemCheckedChanged)
        binding.list.apply {
            adapter = topicsAdapter
            // The column count comes from an integer resource, so it can differ per device
            // configuration.
            layoutManager = GridLayoutManager(context, context.resources.getInteger(R.integer.topics_selection__span_count), GridLayoutManager.VERTICAL, false)
        }
        // initial configuration
        viewModel.updateDoneButtonText(binding.list.context)
    }

    /**
     * Tapping a row has the same effect as toggling its check: both pass the item and a weak
     * reference to HomeActivity, taken from the clicked view, to onFollowClick.
     */
    fun onClickItem(event: BaseViewHolderItemEvent<APIResource>) {
        viewModel.onFollowClick(event.sourceView.homeActivityWeakReference(), event.item)
    }

    fun onItemCheckedChanged(event: BaseViewHolderItemCheckedEvent<APIResource>) {
        // Same path as onClickItem, so a check change and a tap cannot lead to different follow
        // logic.
        viewModel.onFollowClick(event.sourceView.homeActivityWeakReference(), event.item)
    }

    // endregion -----------------------------------------------------------------------------------

    // region ----- Listeners -----------------------------------------------------------------
    private fun onAppBarOffsetChange(appBarLayout: AppBarLayout, verticalOffset: Int) {
        (activity as? HomeActivity)?.let { homeActivity ->
            appBarLayout.onAppBarChange(homeActivity, verticalOffset)
        }
    }
    // endregion ---------------------------------------------------------------------------------
}
