/*
 * Shows a bottom sheet that lists report actions for a link. newInstance packs the link and its
 * parent feed into the fragment arguments, and initialSetup reads them back and hands them to
 * ReportViewModel. setupViews checks the view model's fields before it builds the list. A tapped
 * item is routed by its id: the ownership claim opens a support contact, the other ids submit a
 * report through the view model, and the sheet closes in both cases.
 */
package com.garnolia.android.ui.screen.report

import android.content.Context
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import com.garnolia.android.R
import com.garnolia.android.databinding.BottomSheetReportBinding
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.Url
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.ui.base.bottomsheet.BaseBottomDialog
import com.garnolia.android.ui.screen.report.model.ReportItem
import com.garnolia.android.util.extension.contactSupport
import com.garnolia.android.util.extension.feedParent
import com.garnolia.android.util.extension.getComponent
import com.garnolia.android.util.extension.showListWithClickItem
import com.garnolia.android.util.extension.url
import com.garnolia.android.util.extension.withArguments
import javax.inject.Inject

class ReportBottomSheet : BaseBottomDialog<BottomSheetReportBinding, ReportViewModel>(R.layout.bottom_sheet_report) {

    companion object {
        private object Arguments {
            const val feedParent = "feedParent"
            const val url = "url"
        }

        fun newInstance(feedParent: APIResource, url: Url): ReportBottomSheet {
            return ReportBottomSheet().withArguments(
                Arguments.feedParent to feedParent,
                Arguments.url to url
            )
        }

    }

    override var isFullScreen: Boolean = false
    override val pageName: String = "ReportBottomSheet"

    @Inject
    lateinit var sessionService: SessionService
    override val viewModel by viewModels<ReportViewModel> { viewModelFactory }

    override fun initialSetup() {
        super.initialSetup()
        requireArguments().let { bundle ->
            val url = bundle.url(requireContext(), Arguments.url, pageName) ?: return
            val feedParent = bundle.feedParent(requireContext(), Arguments.feedParent, pageName) ?: return
            viewModel.setup(url, feedParent)
        }
    }

    override fun setupViews() {
        if (viewModel.url == null || viewModel.feedParent == null) {
            binding.root.visibility = View.GONE
            return
        }
        setupActionsList()
    }

    override fun setupObservers() {}


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens in onAttach because it runs before onCreate and the view setup, so
        // injected fields are filled before those steps read them.
        context.getComponent().inject(this)
    }

    private fun createActionShareItem(id: String, name: String, drawableId: Int): ReportItem =
        ReportItem(id, name, ResourcesCompat.getDrawable(resources, drawableId, context?.theme))

    private fun ArrayList<ReportItem>.addReportItem(id: String, name: String, drawableId: Int) =
        add(createActionShareItem(id, name, drawableId))

    private fun setupActionsList() {
        createReportItemsList().showListWithClickItem(R.layout.view_list_item_report, binding.list) {

            (it.item as? ReportItem)?.let { item -> handleAction(item.id) }
        }
    }

    /**
     * Each id is also the value passed to reportArticle as the report reason. Insertion order is
     * the order shown in the list.
     */
    private fun createReportItemsList(): ArrayList<ReportItem> = ArrayList<ReportItem>().also {
        it.addReportItem("spam", getString(R.string.this_is_spam), R.drawable.ic_alert)
        it.addReportItem("dead", getString(R.string.this_link_is_broken), R.drawable.ic_link_broken)
        it.addReportItem("nsfw", getString(R.string.this_shows_sensitive_content), R.drawable.ic_sensitive_content)
        it.addReportItem("ip", getString(R.string.this_is_my_ip), R.drawable.ic_copyright)
    }

    private fun handleAction(id: String) {
        when (id) {
            "ip" -> {
                viewModel.url?.key?.let { key ->
                    context?.contactSupport(key, viewModel.feedParent)
                }
            } else -> {
                // The application context is passed because the toast appears when the request
                // finishes, and by then dismissDialog below has already closed the sheet.
                context?.let { viewModel.reportUrl(it.applicationContext, id) }
            }
        }
        dismissDialog()
    }
}
