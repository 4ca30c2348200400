/*
 * Shows one image, loaded from a URL, inside a view that handles pan and zoom gestures.
 * newInstance stores the URL in the arguments, initialSetup reads it back, and setupViews loads it
 * into the image. The view model belongs to the parent fragment, so every page under that parent
 * shares it, including the onTouch flag that each tap flips.
 */
package com.garnolia.android.ui.screen.urlpage

import android.content.Context
import androidx.fragment.app.viewModels
import com.alexvasilkov.gestures.State
import com.garnolia.android.R
import com.garnolia.android.databinding.FragmentMediaImageBinding
import com.garnolia.android.util.extension.component
import com.garnolia.android.util.extension.loadImage
import com.garnolia.android.util.extension.withArguments

class MediaImageFragment : BaseGestureFragment<FragmentMediaImageBinding, UrlPageViewModel>(R.layout.fragment_media_image) {

    companion object {
        fun newInstance(imageUrl: String): MediaImageFragment = MediaImageFragment().withArguments(
            Arguments.imageUrl to imageUrl
        )

        object Arguments {
            const val imageUrl = "imageUrl"
        }
    }

    /**
     * The factory comes from injection in onAttach, so the view model must not be read before the
     * fragment is attached.
     */
    override val viewModel: UrlPageViewModel by viewModels(ownerProducer = { requireParentFragment() }, factoryProducer = { viewModelFactory })

    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.component.inject(this)
    }

    var imageUrl: String? = null

    override fun initialSetup() {
        requireArguments().run {
            // Stays null if the fragment was built without the URL argument.
            imageUrl = getString(Arguments.imageUrl)
        }
    }

    override fun setupViews() {

        with(binding) {
            gestureView.configureGestures()
            image.loadImage(imageUrl)
        }
    }

    /**
     * Releases the gesture view's resources after the base cleanup has run.
     */
    override fun doCleanUp() {
        super.doCleanUp()
        binding.run {
            gestureView.cleanUp()
        }
    }

    override fun animateStateTo(state: State) {
        binding.gestureView.controller.animateStateTo(state)
    }

    /**
     * Flips the shared flag: null becomes true, true becomes false, and false becomes true.
     */
    override fun onTouch() {
        viewModel.onTouch.value?.let {
            viewModel.onTouch.value = !it
        } ?: run {
            viewModel.onTouch.value = true
        }
    }
}
