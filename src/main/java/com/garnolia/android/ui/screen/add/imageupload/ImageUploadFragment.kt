/*
 * Opens the system content picker for images as soon as the page is first created, and turns its
 * result into a cached file path through [ImageUploadViewModel]. Whatever the outcome, the page
 * then returns to the previous one, and only a readable pick opens the add link sheet with that
 * path. The [FragmentPage] members mark it as a plain, non-root page with no toolbar and no
 * handling of its own.
 */
package com.garnolia.android.ui.screen.add.imageupload

import android.content.Context
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.ui.base.FragmentPage
import com.garnolia.android.ui.base.model.ContentDwellParameters
import com.garnolia.android.ui.base.model.ToolbarParameters
import com.garnolia.android.ui.screen.add.addlink.AddLinkSheet
import com.garnolia.android.util.extension.baseActivity
import com.garnolia.android.util.extension.getComponent
import javax.inject.Inject

/**
 * Page that adds an image from the gallery: it opens the system image picker at once, and hands
 * the picked image to the add link sheet, which uploads it; either way the page then leaves.
 */
class ImageUploadFragment : Fragment(), FragmentPage {

    companion object {
        /**
         * MIME filter passed to GetContent, so the picker offers files of any image subtype.
         */
        private const val IMAGE_MIME_TYPE = "image/*"

        fun newInstance() = ImageUploadFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily on first read. [viewModelFactory] must be injected by then, and onAttach does
     * this before any picker result can arrive.
     */
    private val viewModel: ImageUploadViewModel by viewModels { viewModelFactory }

    /**
     * Registered in a property initializer so the launcher exists before the fragment is created,
     * as the result API requires. A cancelled pick gives a null uri, which skips the copy, and a
     * failed copy also gives a null path.
     */
    private val pickImage: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            val path = uri?.let { viewModel.imagePath(it) }
            val activity = baseActivity()
            // Both outcomes leave this page, and the sheet is added only afterwards, over the page
            // below.
            activity?.showPreviousPage()
            if (path != null) {
                activity?.showBottomSheet(AddLinkSheet.newInstance(path))
            }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills [viewModelFactory] for the lazy [viewModel] before onCreate launches the picker.
        context.getComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on the first creation: a page recreated while the picker is open keeps waiting for
        // its result.
        if (savedInstanceState == null) {
            pickImage.launch(IMAGE_MIME_TYPE)
        }
    }

    override val fragment: Fragment get() = this

    override val isRoot: Boolean get() = false

    override val pageName: String = "ImageUpload"

    override val isBottomSheet: Boolean get() = false

    override fun getToolbarParameters(): ToolbarParameters = ToolbarParameters(isToolbarNeeded = false)

    override fun getContentDwellParameters(): ContentDwellParameters? = null

    override fun handlePageChange(isForeground: Boolean, isFragmentPage: Boolean) {}

    /**
     * Returning false leaves the back press to the activity.
     */
    override fun handleBackPressed(): Boolean = false

    override fun handleKeyboardVisibility(isVisible: Boolean) {}

    /**
     * No key ever matches, so this page is never treated as the same as another.
     */
    override fun isSameKey(key: String): Boolean = false

    override fun handleFollowStatus(item: APIResource) {}
}
