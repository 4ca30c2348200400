/*
 * Shows a URL's media as a horizontally paged gallery, with a tab strip that marks the current
 * page, appears on touch or resume, and hides again after a quiet period. The base page supplies
 * the view model, the binding and the lifecycle hooks that this class fills in. Once
 * handleMediaGallery installs the adapter and creates the TabLayoutMediator, attachTabLayout and
 * detachTabLayout switch the mediator and the strip's visibility together. Attaching, page
 * selection and a new gallery each start the shared AppTimer countdown that ends in
 * detachTabLayout. onResume and onPause pair the registering of the page-change callback, and
 * doCleanUp drops the adapter and cancels the timer.
 */
package com.garnolia.android.ui.screen.urlpage

import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alexvasilkov.gestures.State
import com.google.android.material.tabs.TabLayoutMediator
import com.garnolia.android.R
import com.garnolia.android.databinding.FragmentMediaGalleryBinding
import com.garnolia.android.model.core.model.FeedParent
import com.garnolia.android.model.core.model.Url
import com.garnolia.android.ui.screen.urlpage.adapter.MediaGalleryAdapter
import com.garnolia.android.util.AppTimer
import com.garnolia.android.util.extension.applyFavIcon
import com.garnolia.android.util.extension.component
import com.garnolia.android.util.extension.enforceSingleScrollDirection
import com.garnolia.android.util.extension.findCurrentFragment
import com.garnolia.android.util.extension.recyclerView
import com.garnolia.android.util.extension.withArguments

class MediaGalleryPage : BaseUrlPage<FragmentMediaGalleryBinding, UrlPageViewModel>(
    R.layout.fragment_media_gallery
) {
    companion object {
        /**
         * Arguments go under the keys "feedParent" and "url"; setupViews hides the whole page when
         * the view model's url or feedParent is null.
         */
        fun newInstance(feedParent: FeedParent, url: Url) =
            MediaGalleryPage().withArguments(
                "feedParent" to feedParent,
                "url" to url
            )
    }

    override val pageName: String
        get() = "MediaGalleryFragment"

    override val viewModel: UrlPageViewModel by viewModels { viewModelFactory }

    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * One timer serves every hide countdown; its finish callback calls detachTabLayout.
     */
    private var timer = AppTimer()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.component.inject(this)
    }

    /**
     * Selecting a page only starts the hide countdown; it does not show the strip by itself.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            startTimerForDetachTabLayout()
        }
    }

    override fun setupViews() {
        super.setupViews()
        // With either value missing, the root view is gone and neither the bottom view nor the
        // pager is configured.
        if (viewModel.url == null || viewModel.feedParent == null) {
            binding.root.visibility = View.GONE
            return
        }
        binding.bottomView.hostFavIcon.applyFavIcon(viewModel.url)
        binding.bottomView.hostnameLayout.configureHostNameLayout()
        binding.bottomView.likerNodeList.configureLikerNodeList()
        binding.bottomView.empStatusIcon.configureRecReasonIconForEmployees()
        binding.bottomView.reply.configureReply()
        setupViewPager()
    }

    private fun setupViewPager() {
        binding.mediaPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // recyclerView may be null, in which case the scroll restriction is skipped.
        binding.mediaPager.recyclerView?.enforceSingleScrollDirection()
    }

    override fun setupObservers() {
        super.setupObservers()
        observeImageUrls()
        observeOnTouch()
        viewModel.url?.let { it.checkForWebsite() }
    }

    private fun observeOnTouch() {
        viewModel.onTouch.observe(this) {
            // A touch while the strip is already visible does nothing, so it does not start a new
            // countdown.
            if (!binding.tabLayout.isVisible) {
                attachTabLayout()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (!binding.tabLayout.isVisible) {
            attachTabLayout()
        }
        binding.mediaPager.registerOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * The state is forwarded only when the current page's fragment is a MediaImageFragment;
     * otherwise it is ignored.
     */
    override fun animateStateTo(state: State) {
        (binding.mediaPager.findCurrentFragment(childFragmentManager) as? MediaImageFragment)?.animateStateTo(
            state
        )
    }

    override fun handleMediaGallery(list: List<Pair<String, String?>>) {
        binding.mediaPager.adapter =
            MediaGalleryAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, list)
        // Each call builds a new mediator over the new adapter; the empty configuration lambda
        // sets no text or icon on the tabs.
        tabLayoutMediator = TabLayoutMediator(
            binding.tabLayout,
            binding.mediaPager
        ) { _, _ -> }
        // A freshly built mediator is not attached yet, so this attaches it and the tabs match the
        // pages.
        if (tabLayoutMediator?.isAttached == false) {
            tabLayoutMediator?.attach()
        }
        startTimerForDetachTabLayout()
    }

    private fun attachTabLayout() {
        // Before any gallery arrives the mediator is null, so only the strip's visibility changes.
        if (tabLayoutMediator != null && tabLayoutMediator?.isAttached == false) {
            tabLayoutMediator?.attach()
        }
        binding.tabLayout.isVisible = true
        startTimerForDetachTabLayout()
    }

    private fun detachTabLayout() {
        if (tabLayoutMediator != null && tabLayoutMediator?.isAttached == true) {
            tabLayoutMediator?.detach()
        }
        binding.tabLayout.isVisible = false
    }

    // Hides the tab indicator again after three seconds without paging or touch
    private fun startTimerForDetachTabLayout() {
        // 3000 ms after the last start, the strip is detached and hidden.
        timer.startCountDownTimer(3000L) {
            detachTabLayout()
        }
    }

    override fun imagesView(): View = binding.mediaPager

    override fun bottomView() = binding.bottomView

    override fun showTabLayout(bool: Boolean) {
        // Only visibility changes here; the mediator and the timer are left as they are.
        binding.tabLayout.isVisible = bool
    }


    override fun recyclerViews(): List<RecyclerView> {
        return arrayListOf(binding.bottomView.likerNodeList)
    }

    override fun onPause() {
        super.onPause()
        // Detaching on pause leaves the strip hidden, so onResume attaches it again and starts a
        // fresh countdown.
        if (binding.tabLayout.isVisible) {
            detachTabLayout()
        }
        binding.mediaPager.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    override fun doCleanUp() {
        super.doCleanUp()
        binding.mediaPager.adapter = null
        // Cancelling keeps a pending countdown from calling detachTabLayout after cleanup.
        timer.cancelCountDownTimer()
    }
}
