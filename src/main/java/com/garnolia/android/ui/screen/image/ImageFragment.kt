/*
 * Shows one user's photo as a zoomable, pannable page, arriving with a shared-element move
 * transition. newInstance puts the User in the arguments, initialSetup reads it back and hands it
 * to the view model, and setupViews later reads it there to load photoUrl or to hide the page when
 * there is no user. The enter transition is postponed in initialSetup and resumed by the Glide
 * listener on both success and failure. doCleanUp clears the loaded image from the view.
 */
package com.garnolia.android.ui.screen.image

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.view.Gravity
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.transition.TransitionInflater
import com.alexvasilkov.gestures.Settings
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.garnolia.android.R
import com.garnolia.android.databinding.FragmentImageBinding
import com.garnolia.android.model.core.model.User
import com.garnolia.android.ui.base.fragment.BasePageFragment
import com.garnolia.android.ui.base.model.ToolbarParameters
import com.garnolia.android.util.extension.getComponent
import com.garnolia.android.util.extension.withArguments
import com.garnolia.android.util.extension.loadImageWithPostponedAnimation
import com.garnolia.android.util.extension.clear
import com.garnolia.android.util.extension.logDebug
import javax.inject.Inject

class ImageFragment :
    BasePageFragment<FragmentImageBinding, ImageViewModel>(R.layout.fragment_image) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override val pageName = "ImageFragment"

    /**
     * The factory is only set by injection in onAttach, so this delegate must not be read before
     * onAttach has run.
     */
    override val viewModel: ImageViewModel by viewModels { viewModelFactory }

    companion object {
        private object Arguments {
            const val user = "user"
        }

        /**
         * The User is stored as a Parcelable under the "user" key, and initialSetup reads it back
         * from that same key.
         */
        fun newInstance(resource: User) =
            ImageFragment().withArguments(
                Pair(Arguments.user, resource)
            )
    }

    /**
     * With no user, the toolbar title falls back to an empty string.
     */
    override fun getToolbarParameters(): ToolbarParameters =
        super.getToolbarParameters().copy(
            displayName = viewModel.user?.name ?: ""
        )

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Injection runs here so viewModelFactory is set before any later lifecycle step reads
        // viewModel.
        context.getComponent().inject(this)
    }

    override fun initialSetup() {
        super.initialSetup()

        // The enter transition waits for the image load, because the listener's callbacks are what
        // start it again.
        postponeEnterTransition()

        context?.let {
            sharedElementEnterTransition = TransitionInflater.from(it).inflateTransition(
                android.R.transition.move
            )
            sharedElementReturnTransition = TransitionInflater.from(it).inflateTransition(
                android.R.transition.move
            )
        }

        val arguments = requireArguments()
        // The class-typed getParcelable is only available from API 33
        val user = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getParcelable(Arguments.user, User::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelable<User>(Arguments.user)
        }
        // A missing user is only logged. The view model keeps a null user, and setupViews then
        // hides the whole page.
        if (user == null) {
            arguments.logDebug("$pageName without User")
        }

        user?.let {
            viewModel.initialSetup(
                user = it
            )
        }
    }

    override fun setupViews() {
        if (viewModel.user == null) {
            binding.root.visibility = View.GONE
        } else {
            // Passing listener here means the postponed transition resumes once this load succeeds
            // or fails.
            binding.image.loadImageWithPostponedAnimation(
                imageUrl = viewModel.user?.photoUrl,
                listener = listener
            )

            configureGestures()
        }
    }

    override fun doCleanUp() {
        binding.image.clear()
    }

    /** Once shown, the page sets the toolbar up from its parameters, its title with them. */
    override fun handlePageChange(isForeground: Boolean, isFragmentPage: Boolean) {
        super.handlePageChange(isForeground, isFragmentPage)
        if (isForeground) updateNavigation()
    }

    /**
     * Zoom goes up to 3x and rotation is off. Fit.INSIDE with center gravity keeps the whole image
     * visible, and zero overscroll stops panning past the image edges.
     */
    private fun configureGestures() {
        binding.image.controller.settings
            .setMaxZoom(3f)
            .setDoubleTapZoom(-1f)
            .setPanEnabled(true)
            .setZoomEnabled(true)
            .setDoubleTapEnabled(true)
            .setRotationEnabled(false)
            .setRestrictRotation(false)
            .setOverscrollDistance(0f, 0f)
            .setOverzoomFactor(3f)
            .setFillViewport(false)
            .setFitMethod(Settings.Fit.INSIDE)
            .setGravity(Gravity.CENTER)
    }

    val listener = object : RequestListener<Bitmap> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Bitmap>,
            isFirstResource: Boolean
        ): Boolean {
            // Resuming on failure too keeps the transition from staying postponed when the photo
            // cannot load.
            startPostponedEnterTransition()

            // Returning false leaves Glide to finish its usual handling of the target.
            return false
        }

        override fun onResourceReady(
            resource: Bitmap,
            model: Any,
            target: Target<Bitmap>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            startPostponedEnterTransition()

            return false
        }
    }
}
