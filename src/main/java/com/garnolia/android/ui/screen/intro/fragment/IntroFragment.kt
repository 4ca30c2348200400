/*
 * Shows an intro as a vertical pager whose pages come from a config that IntroViewModel loads.
 * Setup asks the view model for the config, and each config it emits builds a new adapter and
 * configures the pager. The page-selection callback sets the swipe and Get Started flags and locks
 * swiping on the first and last pages. It also records currentPosition, which the showNext
 * observer uses to move forward one page. Custom tab results reach the pages through this
 * fragment.
 */
package com.garnolia.android.ui.screen.intro.fragment

import android.content.Context
import android.content.Intent
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.garnolia.android.R
import com.garnolia.android.databinding.FragmentIntroBinding
import com.garnolia.android.ui.base.fragment.BasePageFragment
import com.garnolia.android.ui.base.model.ToolbarParameters
import com.garnolia.android.ui.screen.auth.CustomTabsCallback
import com.garnolia.android.ui.screen.home.HomeViewModel
import com.garnolia.android.ui.screen.intro.adapter.IntroPagerAdapter
import com.garnolia.android.ui.screen.intro.viewmodel.IntroViewModel
import com.garnolia.android.util.extension.addIntroPageTransformer
import com.garnolia.android.util.extension.applyNavigationBarHeight
import com.garnolia.android.util.extension.applyStatusBarHeight
import com.garnolia.android.util.extension.component
import com.garnolia.android.util.extension.setDebounceListener
import com.garnolia.android.util.extension.withArguments
import javax.inject.Inject

class IntroFragment : BasePageFragment<FragmentIntroBinding, IntroViewModel>(R.layout.fragment_intro, null, null), CustomTabsCallback {

    override var showTransitions: Boolean = false

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override val viewModel: IntroViewModel by viewModels { viewModelFactory }
    private val homeViewModel: HomeViewModel by activityViewModels { viewModelFactory}

    private var introAdapter: IntroPagerAdapter? = null

    /**
     * Stays -1 until a page is first selected, then always holds the last selected position.
     */
    private var currentPosition: Int = -1

    override val pageName: String = "Intro"

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // With four pages, position 0 hides the swipe hint and disables swiping. Position 3 hides
        // both the hint and Get Started and also disables swiping. Positions 1 and 2 show the hint
        // and allow swiping.
        override fun onPageSelected(position: Int) {
            // With no adapter the count is 0, so the last-page test compares against -1 and never
            // matches.
            val itemCount = introAdapter?.itemCount ?: 0
            if (position == 0) {
                viewModel.showSwipe.value = false
                // True only when skip is exactly false. A missing config or a missing intro gives
                // null, which is not equal to false.
                viewModel.showGetStarted.value = viewModel.introConfig.value?.intro?.skip == false
                binding.viewPager.isUserInputEnabled = false
            } else if (position == itemCount - 1) {
                viewModel.showSwipe.value = false
                viewModel.showGetStarted.value = false
                binding.viewPager.isUserInputEnabled = false
            } else {
                viewModel.showSwipe.value = true
                viewModel.showGetStarted.value = false
                binding.viewPager.isUserInputEnabled = true
            }

            this@IntroFragment.currentPosition = position
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before viewModel or homeViewModel is first read, since both lazy delegates
        // build through viewModelFactory.
        context.component.inject(this)
    }

    override fun initialSetup() {
        super.initialSetup()
        requireArguments().getBoolean(Arguments.useDefaultConfig)
        viewModel.getConfig()
    }

    override fun setupViews() {
        binding.apply {
            rootView.applyNavigationBarHeight()
            rootView.applyStatusBarHeight()
            // Retrying repeats the same load, so a successful result flows through
            // observeIntroConfig like the first one.
            retryButton.setDebounceListener { this@IntroFragment.viewModel.getConfig() }
        }
    }

    override fun setupObservers() {
        super.setupObservers()
        observeIntroConfig()
        observeShowNext()
        observeWindowInsetsUpdated()
    }

    override fun removeObservers() {
        super.removeObservers()
        viewModel.introConfig.removeObservers(this)
    }

    override fun doCleanUp() {
        binding.viewPager.adapter = null
        introAdapter = null
    }

    private fun observeIntroConfig() {
        // Every emitted config replaces the adapter with a fresh one tied to the child fragment
        // manager and the view lifecycle.
        viewModel.introConfig.observe(this) { config ->
            introAdapter =
                IntroPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, config)
            configureViewPager()
        }
    }

    private fun observeShowNext() {
        viewModel.showNext.observe(this) { showNext ->
            if (!showNext) return@observe

            introAdapter?.apply {
                // The adapter decides whether a page follows the recorded position. The move
                // itself starts from the pager's own current item.
                if (isNextAvailable(currentPosition)) {
                    binding.viewPager.currentItem = binding.viewPager.currentItem + 1
                }
            }

            // Resetting consumes the event so the same page advance does not repeat on
            // re-observation.
            viewModel.showNext.value = false
        }
    }

    private fun observeWindowInsetsUpdated() {
        // Padding for the system bars is re-applied whenever the activity reports new insets.
        homeViewModel.windowInsetsUpdated.observe(this) {
            binding.rootView.applyNavigationBarHeight()
            binding.rootView.applyStatusBarHeight()
        }
    }

    /**
     * The sign-in runs in a page of the pager (IntroHeaderFragment), so the custom tab's return
     * that reaches this page is handed on to its pages.
     */
    override fun handleCustomTabsCallback(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only child fragments that implement the callback get the result; the rest are skipped.
        childFragmentManager.fragments.filterIsInstance<CustomTabsCallback>()
            .forEach { it.handleCustomTabsCallback(requestCode, resultCode, data) }
    }

    override fun getToolbarParameters(): ToolbarParameters = super.getToolbarParameters().copy(
        titleVisibility = false,
        backArrowVisible = false,
        closeIconVisible = false,
        backgroundColorRes = R.color.background_pure_zero,
        statusBarLight = false
    )

    private fun configureViewPager() {
        binding.viewPager.apply {
            adapter = introAdapter
            orientation = ViewPager2.ORIENTATION_VERTICAL
            registerOnPageChangeCallback(pageChangeCallback)
            clipToPadding = false
            clipChildren = false
            // Keeps two pages on each side alive. With clipping off, the page transformer can draw
            // neighbouring pages outside their bounds.
            offscreenPageLimit = PAGE_LIMIT
            addIntroPageTransformer()
        }
    }

    companion object {
        fun newInstance(useDefaultConfig: Boolean = false): IntroFragment {
            return IntroFragment().withArguments(
                Arguments.useDefaultConfig to false
            )
        }

        private object Arguments {
            const val useDefaultConfig = "useDefaultConfig"
        }

        private const val PAGE_LIMIT = 2
    }

}
