/*
 * Hosts a media container that the view model's preload service fills with a requested resource,
 * and destroys any WebView children left in that container during cleanup. Injection in onAttach
 * must happen before viewModel is first read, because the lazy delegate reads the lateinit
 * factory.
 */
package com.garnolia.android.ui.screen.home.extraction

import android.content.Context
import android.view.Gravity
import android.webkit.WebView
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.transition.Slide
import com.garnolia.android.R
import com.garnolia.android.databinding.FragmentVideoExtractionBinding
import com.garnolia.android.model.core.model.Url
import com.garnolia.android.ui.base.fragment.BaseFragment
import com.garnolia.android.util.extension.component
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Fragment for video data extraction.
 */

class VideoExtractionFragment
    : BaseFragment<FragmentVideoExtractionBinding, VideoExtractionViewModel>(
        R.layout.fragment_video_extraction, Slide(Gravity.BOTTOM), Slide(Gravity.TOP)) {

    // Members injection

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    override val viewModel by viewModels<VideoExtractionViewModel> { viewModelFactory }

    override fun setupViews() = Unit

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills viewModelFactory; reading viewModel before this line would throw on the
        // uninitialized lateinit.
        context.component.inject(this)
    }

    // Web View

    override fun doCleanUp() {
        for (child in binding.mediaLayout.children) {
            if (child is WebView) {
                // A WebView's native resources are released only by destroy, not by removing the
                // view.
                child.destroy()
            }
        }
    }

    fun extract(resource: Url) {
        // The service gets only a weak reference, so holding it does not keep the layout from
        // being garbage collected.
        viewModel.preLoadMediaService.preLoadMedia(resource, WeakReference(binding.mediaLayout))
    }
}
