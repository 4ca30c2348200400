/*
 * Shows the result of adding a link: a path passed in as an argument is scanned for a URL, and the
 * view model looks that URL up. `initialSetup` stores the URL in `viewModel.path`, and the `path`
 * observer turns each value into an `extractInfo` call. A `READY` view state plays a rating
 * animation with vibration, which ends by fading in the icon. An `ERROR` state fades the icon in
 * directly, and a path with no URL posts that error itself. Injection in `onAttach` must come
 * before any access to `viewModel`, because the lazy delegate reads `viewModelFactory` on first
 * use.
 */
package com.garnolia.android.ui.screen.add.addlink

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.view.Gravity
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.transition.Slide
import com.garnolia.android.R
import com.garnolia.android.databinding.FragmentAddLinkBinding
import com.garnolia.android.network.analytics.client.AnalyticsScreen
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.ui.base.fragment.BasePageFragment
import com.garnolia.android.ui.base.model.ToolbarParameters
import com.garnolia.android.ui.base.state.ViewState
import com.garnolia.android.ui.screen.splash.SplashActivity
import com.garnolia.android.util.extension.applyFooterMargin
import com.garnolia.android.util.extension.applyToolbarMargin
import com.garnolia.android.util.extension.baseActivity
import com.garnolia.android.util.extension.component
import com.garnolia.android.util.extension.fadeIn
import com.garnolia.android.util.extension.fadeOut
import com.garnolia.android.util.extension.findUrl
import com.garnolia.android.util.extension.onAnimationFinished
import com.garnolia.android.util.extension.setDebounceListener
import com.garnolia.android.util.extension.vibrate
import com.garnolia.android.util.extension.withArguments
import mix.data.globals.Types
import javax.inject.Inject

class AddLinkFragment : BasePageFragment<FragmentAddLinkBinding, AddLinkViewModel>(
    layoutResource = R.layout.fragment_add_link,
    enterTransition = Slide(Gravity.END),
    exitTransition = Slide(Gravity.START)
) {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The factory lambda runs only on first access, so `viewModelFactory` must already be injected
     * by then.
     */
    private val viewModelDelegate: AddLinkViewModel by viewModels { viewModelFactory }
    /**
     * Null until `configureRatingAnimation` runs and again after `doCleanUp`, so every use goes
     * through a safe call.
     */
    private var ratingAnimation: AnimationDrawable? = null
    override val viewModel: AddLinkViewModel
        get() = viewModelDelegate
    override val pageName = "AddLinkFragment"
    override fun getToolbarParameters(): ToolbarParameters {
        return super.getToolbarParameters().copy(
            hasWalletChip = false
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.component.inject(this)
    }

    override fun initialSetup() {
        super.initialSetup()
        // If the argument is missing or `findUrl` yields null, the error state is posted instead.
        // `LiveData` hands the stored path to the observer added later in `setupObservers`.
        requireArguments().getString(Arguments.path)?.findUrl?.let {
            viewModel.path.value = it.toString()
        } ?: showInvalidUriError()
    }

    override fun doCleanUp() {
        ratingAnimation = null
    }

    override fun setupViews() {
        configureRatingAnimation()
        binding.logo.applyToolbarMargin()
        binding.btnDone.applyFooterMargin()
        binding.btnDone
            .setDebounceListener { baseActivity()?.goToPreviousPage() }
        binding.btnOpenMix
            .setDebounceListener { button ->
                viewModel.urlInfo?.let {
                    startActivity(SplashActivity.deepLinkIntent(button.context, it.hash))
                } ?: baseActivity()?.goToPreviousPage()
            }

        val paramsMap = mutableMapOf<String, String>()
        // The current user id, as a string, is the only extra analytics parameter.
        paramsMap["user"] = SessionService.currentUserIdOrZero.toString()
        resourcesService.pageViewEvent(
            AnalyticsScreen.page,
            null,
            null,
            Types.PageContext.PageType.ADD_URL_PAGE,
            paramsMap
        )
    }

    override fun setupObservers() {
        viewModel.viewState.observe(this) {
            when (it) {
                ViewState.READY -> playRatingAnimation()
                ViewState.ERROR -> binding.iconView.fadeIn(50)
                else -> Unit
            }
        }

        // The stored string is parsed back into a `Uri`, and every new value starts another
        // lookup.
        viewModel.path.observe(this) {
            viewModel.extractInfo(Uri.parse(it))
        }
    }

    private fun configureRatingAnimation() {
        binding.ratingAnimation.apply {
            setBackgroundResource(R.drawable.ic_rating_animation)
            // The cast assumes the resource is frame-animation drawable; any other drawable type
            // throws here.
            ratingAnimation = background as AnimationDrawable
        }
    }

    private fun playRatingAnimation() {
        binding.ratingAnimation.run {
            // The view is set visible and fully opaque before the frames start, so the animation
            // is seen.
            visibility = View.VISIBLE
            alpha = 1f
        }

        ratingAnimation?.start()
        context?.vibrate(longArrayOf(100, 50, 100, 50))
        // Once the rating animation ends, swap it out for the link icon
        ratingAnimation?.onAnimationFinished {
            ratingAnimation?.stop()
            binding.ratingAnimation.fadeOut(50)
            binding.iconView.fadeIn(50)
        }
    }

    private fun showInvalidUriError() {
        // `postValue` delivers on the main thread later, and the `ERROR` branch in
        // `setupObservers` then fades in the icon.
        viewModel.viewState.postValue(ViewState.ERROR)
        viewModel.statusMsg.postValue(getString(R.string.error__link_not_found))
    }

    companion object {
        private object Arguments {
            const val path = "path"
        }

        /**
         * Stores `path` under the same key that `initialSetup` reads back.
         */
        fun newInstance(path: String): AddLinkFragment =
            AddLinkFragment().withArguments(
                Arguments.path to path
            )
    }
}
