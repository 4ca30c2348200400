/*
 * Shows one onboarding slide: newInstance stores the slide as a parcelable argument, onAttach
 * injects the view model factory, and initialSetup reads the slide back and passes it to the view
 * model.
 */
package com.garnolia.android.ui.screen.intro.fragment

import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.garnolia.android.R
import com.garnolia.android.databinding.ViewIntroItemBinding
import com.garnolia.android.model.core.model.OnboardingConfig
import com.garnolia.android.ui.base.fragment.BaseFragment
import com.garnolia.android.ui.screen.intro.viewmodel.IntroItemViewModel
import com.garnolia.android.util.extension.component
import com.garnolia.android.util.extension.withArguments
import javax.inject.Inject

class IntroItemFragment : BaseFragment<ViewIntroItemBinding, IntroItemViewModel>(R.layout.view_intro_item) {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The viewModels delegate is lazy, so the factory is read only when viewModel is first
     * accessed, which must come after injection.
     */
    override val viewModel: IntroItemViewModel by viewModels { viewModelFactory }

    override var showTransitions: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Reading viewModel before this call would hit the uninitialised lateinit factory and
        // throw.
        context.component.inject(this)
    }

    override fun setupViews() {

    }

    override fun initialSetup() {
        super.initialSetup()
        // requireArguments throws if the fragment was created without arguments, such as by
        // bypassing newInstance.
        requireArguments().run {
            viewModel.setup(
                when {
                    // API 33 and later use the typed lookup, while older versions fall back to the
                    // deprecated untyped overload.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                        getParcelable(Arguments.slide, OnboardingConfig.Slide::class.java)
                    }
                    else -> {
                        @Suppress("DEPRECATION")
                        getParcelable(Arguments.slide)
                    }
                }
            )
        }
    }

    companion object {
        const val TAG = "IntroItemFragment"

        object Arguments {
            const val slide = "slide"
        }

        fun newInstance(slide: OnboardingConfig.Slide) = IntroItemFragment().withArguments(
            Arguments.slide to slide
        )
    }
}
