package com.garnolia.android.ui.base.bottomsheet

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.garnolia.android.R
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.service.ResourcesService
import com.garnolia.android.ui.base.FragmentPage
import com.garnolia.android.ui.base.model.ContentDwellParameters
import com.garnolia.android.ui.base.model.ToolbarParameters
import javax.inject.Inject

/**
 * Bottom sheet that also acts as a root FragmentPage, with toolbar and page hooks set to no-op
 * defaults.
 */
abstract class BaseFragmentPageBottomDialog<BINDING : ViewDataBinding>(
    layoutResource: Int
) : BaseBottomSheet<BINDING>(layoutResource), FragmentPage {

    @Inject
    lateinit var resourcesService: ResourcesService

    /**
     * Reports itself as a root bottom sheet so page handling treats it differently from a pushed
     * fragment page.
     */
    override val isBottomSheet: Boolean = true

    override val isRoot: Boolean = true

    override fun getToolbarParameters(): ToolbarParameters =
        ToolbarParameters(
            isShareNeeded = false,
            backgroundColor = R.color.background_bottom_sheet
        )

    override fun getContentDwellParameters(): ContentDwellParameters? = null

    override val fragment: Fragment get() = this

    override fun handleFollowStatus(item: APIResource) {}

    override fun handleKeyboardVisibility(isVisible: Boolean) {}

    override fun handleBackPressed(): Boolean = false

    override fun handlePageChange(isForeground: Boolean, isFragmentPage: Boolean) {}

    /**
     * Page context and analytics run on every resume, including returning from another screen, not
     * just the first show.
     */
    override fun onResume() {
        super.onResume()
        changePageContext()
        sendAnalyticsIfAny()
    }

    /**
     * Never matches any key, so the page is never treated as a duplicate of one already open.
     */
    override fun isSameKey(key: String) = false

    open fun changePageContext() {}

    open fun sendAnalyticsIfAny() {}
}
