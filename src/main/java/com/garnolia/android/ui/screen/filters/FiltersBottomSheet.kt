/*
 * Lets the user choose media type filters in a bottom sheet and writes the choice back to the
 * activity-scoped HomeViewModel. The offered options arrive in the fragment arguments and are read
 * in initialSetup before setupViews builds the list. The adapter and FiltersViewModel share the
 * selection, which starts from the activity's current media types. Apply copies that selection
 * into the activity list, asks the feed to refresh, then closes the sheet.
 */
package com.garnolia.android.ui.screen.filters

import android.content.Context
import android.os.Build
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.garnolia.android.R
import com.garnolia.android.model.api.response.into.ConfigResponse.MediaType
import com.garnolia.android.ui.base.bottomsheet.BaseBottomDialog
import com.garnolia.android.databinding.BottomSheetFiltersBinding
import com.garnolia.android.ui.screen.feedinfo.FeedInfoFragment
import com.garnolia.android.ui.screen.filters.adapter.FiltersAdapter
import com.garnolia.android.ui.screen.home.HomeViewModel
import com.garnolia.android.util.extension.component
import com.garnolia.android.util.extension.withArguments

class FiltersBottomSheet : BaseBottomDialog<BottomSheetFiltersBinding, FiltersViewModel>(R.layout.bottom_sheet_filters) {
    override val pageName: String = "FiltersBottomSheet"
    override var isFullScreen = false

    override val viewModel: FiltersViewModel by viewModels { viewModelFactory }

    /**
     * Set in initialSetup from the arguments and falls back to an empty list when the argument is
     * missing.
     */
    private lateinit var mediaTypes: ArrayList<MediaType>

    /**
     * Scoped to the host activity, so its mediaTypes list outlives this sheet and is shared with
     * the feed.
     */
    private val activityViewModel by activityViewModels<HomeViewModel> { viewModelFactory }

    companion object {
        private object Arguments {
            const val mediaTypes = "mediaTypes"
        }

        /**
         * Stores the options in the arguments bundle, which Android keeps when it re-creates the
         * fragment.
         */
        fun newInstance(mediaTypes: List<MediaType>) =
            FiltersBottomSheet().withArguments(Arguments.mediaTypes to mediaTypes)
    }

    override fun initialSetup() {
        super.initialSetup()
        val args = requireArguments()
        // Android 13 and later use the typed overload, and older versions use the untyped one.
        mediaTypes = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelableArrayList(Arguments.mediaTypes, MediaType::class.java)
        } else {
            args.getParcelableArrayList<MediaType>(Arguments.mediaTypes)
        }) ?: arrayListOf()
    }

    override fun setupObservers() {}
    override fun setupViews() {
        setupList()
        // Filters are written back before the sheet is dismissed.
        binding.apply.setOnClickListener {
            applyFilters()
            dismissDialog()
        }
    }

    private fun setupList() = binding.run {
        val adapter = FiltersAdapter(mediaTypes, this@FiltersBottomSheet.viewModel)
        // Seeds the selection with the filters already in effect, so the sheet opens on the
        // current state.
        this@FiltersBottomSheet.viewModel.applyMediaTypes(activityViewModel.mediaTypes)
        list.adapter = adapter
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection here lets viewModelFactory be set before either lazy view model is first read.
        context.component
            .inject(this)
    }

    override fun recyclerViews() = arrayListOf(binding.list)
    override fun changePageContext() {
        viewModel.changePageContext()
    }

    private fun applyFilters() {
        // The shared list is refilled in place, and its new order follows the hash set's
        // iteration.
        activityViewModel.mediaTypes.clear()
        viewModel.selectedSet.forEach {
            activityViewModel.mediaTypes.add(it)
        }

        // Signals the feed screen to reload with the new filters, and the second value carries no
        // data.
        FeedInfoFragment.feedRelay.accept("refreshList" to null)
    }
}
