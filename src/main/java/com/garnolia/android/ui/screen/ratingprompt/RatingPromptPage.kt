/*
 * Shows a rating prompt card inside a feed and lets the user rate it up, rate it down or skip it.
 * newInstance stores the feed parent and the prompt in the arguments. onAttach injects the
 * factory, and initialSetup reads both arguments back and hands them to RatingPromptViewModel and
 * LikeDislikeViewModel, unless the prompt view model already holds a prompt. Taps send ratings
 * through LikeDislikeViewModel, and the up and skip taps also post a moveToNext message on
 * FeedInfoFragment's relay. The card image comes from the first value of the imageUrls pair.
 */
package com.garnolia.android.ui.screen.ratingprompt

import android.content.Context
import android.os.Build
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.garnolia.android.R
import com.garnolia.android.databinding.ViewRatingPromptPageBinding
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.FeedParent
import com.garnolia.android.model.core.model.RatingPrompt
import com.garnolia.android.ui.base.fragment.BaseFragment
import com.garnolia.android.ui.base.model.AppMessage
import com.garnolia.android.ui.screen.feedinfo.FeedInfoFragment
import com.garnolia.android.ui.screen.urlpage.likedislike.LikeDislikeViewModel
import com.garnolia.android.util.extension.appNotification
import com.garnolia.android.util.extension.applyToolbarMargin
import com.garnolia.android.util.extension.component
import com.garnolia.android.util.extension.feedParent
import com.garnolia.android.util.extension.loadRoundedCornersImage
import com.garnolia.android.util.extension.logDebug
import com.garnolia.android.util.extension.setDebounceListener
import com.garnolia.android.util.extension.withArguments
import javax.inject.Inject

class RatingPromptPage : BaseFragment<ViewRatingPromptPageBinding, RatingPromptViewModel>(R.layout.view_rating_prompt_page) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override val viewModel: RatingPromptViewModel by viewModels { viewModelFactory }

    /**
     * Built lazily by the same injected factory as the main view model, so it cannot be touched
     * before onAttach has run.
     */
    private val likeDislikeViewModel by viewModels<LikeDislikeViewModel> { viewModelFactory }

    val pageName = "RatingPromptPage"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This must run before either view model is first read, because viewModelFactory is
        // lateinit.
        context.component.inject(this)
    }

    override fun initialSetup() {
        super.initialSetup()

        requireArguments().apply {
            // If no feed parent can be read from the arguments, setup stops and neither view model
            // is set up.
            val fp = feedParent(requireContext(), Arguments.feedParent, "RatingPrompt") ?: return

            // From API 33 the typed getParcelable is used; older versions fall back to the untyped
            // call.
            val resource = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(Arguments.resource, RatingPrompt::class.java)
            } else {
                getParcelable(Arguments.resource)
            } ?: run {
                logDebug("RatingPrompt without RatingPrompt")
                null
            } ?: return

            // Arguments stay in the bundle so a restored page can read them again; view models that
            // already hold the prompt keep their values.
            if (viewModel.ratingPrompt != null) return
            viewModel.initialSetup(fp, resource)
            likeDislikeViewModel.initialSetup(fp, resource.url as APIResource)
        }
    }

    override fun setupViews() {
        binding.topLayout.applyToolbarMargin()

        binding.ratingUp.setDebounceListener {
            likeDislikeViewModel.thumbUpClick()
            // Passing true asks the feed to drop this card after moving on.
            moveToNextAndRemove(true)

            context?.appNotification(AppMessage(getString(R.string.rating_prompt__your_feed_improves_the_more_you_rate)))
        }

        binding.ratingDown.setDebounceListener {
            // Unlike thumbs up, this handler does not post moveToNext itself.
            likeDislikeViewModel.thumbDownClick(true)

            context?.appNotification(AppMessage(getString(R.string.rating_prompt__your_feed_improves_the_more_you_rate)))
        }

        binding.skip.setDebounceListener {
            moveToNextAndRemove(true)
        }
    }

    override fun changePageContext() {
        viewModel.changePageContext()
    }

    override fun setupObservers() {
        super.setupObservers()

        // Only the first URL of the pair is shown; observing with the fragment as owner ties
        // updates to its lifecycle.
        viewModel.imageUrls.observe(this) {
            binding.imageView.loadRoundedCornersImage(it.first)
        }
    }

    private fun moveToNextAndRemove(removeCurrentItem: Boolean) {
        // The message is a tag and flag pair on a shared static relay; every caller here passes
        // true.
        FeedInfoFragment.feedRelay.accept(Pair("moveToNext", removeCurrentItem))
    }

    companion object {
        /**
         * The keys used here must match the ones that initialSetup reads back.
         */
        fun newInstance(feedParent: FeedParent, resource: RatingPrompt): RatingPromptPage = RatingPromptPage().withArguments(
            Arguments.feedParent to feedParent,
            Arguments.resource to resource
        )
    }

    object Arguments {
        const val resource = "resource"
        const val feedParent = "feedParent"
    }
}
