/*
 * Final onboarding page that signs the user in anonymously through the shared intro view model and
 * then ends onboarding. It watches the parent's auth result to toggle a retry button, starts auth
 * on its own when the intro config asks to skip, and lets the retry button start it again.
 * Completion is signalled on the home relay, either from the observer while resumed or from
 * onResume.
 */
package com.garnolia.android.ui.screen.intro.fragment

import android.content.Context
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.garnolia.android.R
import com.garnolia.android.databinding.ViewIntroTailBinding
import com.garnolia.android.model.core.model.OnboardingConfig
import com.garnolia.android.ui.base.fragment.BaseFragment
import com.garnolia.android.ui.screen.home.HomeActivity
import com.garnolia.android.ui.screen.intro.viewmodel.IntroItemViewModel
import com.garnolia.android.ui.screen.intro.viewmodel.IntroViewModel
import com.garnolia.android.util.extension.component
import com.garnolia.android.util.extension.setDebounceListener
import com.garnolia.android.util.extension.withArguments
import javax.inject.Inject

class IntroTailFragment : BaseFragment<ViewIntroTailBinding, IntroItemViewModel>(R.layout.view_intro_tail) {
    companion object {
        const val TAG = "IntoTailFragment"

        object Arguments {
            const val slide = "slide"
        }

        fun newInstance(slide: OnboardingConfig.Slide) = IntroTailFragment()
            .withArguments(Arguments.slide to slide)
    }

    override var showTransitions: Boolean = false

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override val viewModel: IntroItemViewModel by viewModels { viewModelFactory }
    /**
     * Scoped to the parent fragment, so this page reads the same auth state and config as the host
     * intro screen.
     */
    private val parentViewModel: IntroViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before viewModel is first read, because its lazy factory uses the injected
        // viewModelFactory.
        context.component.inject(this)
    }

    override fun setupObservers() {
        super.setupObservers()
        parentViewModel.anonymousAuth.observe(this) {
            viewModel.showRetry.value = !it
            // When auth succeeds while this page is paused, onResume sends the event instead.
            if (it && isResumed) {
                // Signed in while visible: finish onboarding right away
                HomeActivity.homeRelay.accept("endOnBoarding" to true)
            }
        }

        parentViewModel.introConfig.observe(this) { introConfig ->
            if (introConfig.intro.skip) {
                parentViewModel.anonymousAuth(binding.root.context)
            }
        }
    }

    override fun setupViews() {
        binding.retryButton.setDebounceListener { view ->
            viewModel.showRetry.value = false
            parentViewModel.anonymousAuth(view.context)
        }
    }

    override fun onResume() {
        super.onResume()
        if (parentViewModel.anonymousAuth.value == true) {
            HomeActivity.homeRelay.accept("endOnBoarding" to true)
        }
    }

    override fun removeObservers() {
        parentViewModel.anonymousAuth.removeObservers(this)
    }
}
