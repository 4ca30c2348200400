/*
 * Fills in the FragmentPage contract with defaults, so a page subclass only overrides what
 * differs; every member here is a constant answer or an empty callback.
 */
package com.garnolia.android.ui.base.fragment

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.transition.Transition
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.ui.base.FragmentPage
import com.garnolia.android.ui.base.model.ContentDwellParameters
import com.garnolia.android.ui.base.model.ToolbarParameters
import com.garnolia.android.ui.base.viewmodel.BaseViewModel

/**
 * A [BaseFragment] that is a page of the activities' page stack ([FragmentPage]): pushed pages
 * by default, with the default toolbar, no content dwell tracking and no back handling of their
 * own. Subclasses name the page and override what differs.
 */
abstract class BasePageFragment<BINDING : ViewDataBinding, VIEW_MODEL : BaseViewModel>(
    layoutResource: Int,
    enterTransition: Transition? = null,
    exitTransition: Transition? = null
) : BaseFragment<BINDING, VIEW_MODEL>(layoutResource, enterTransition, exitTransition), FragmentPage {

    /**
     * The page stack reaches the fragment itself through this.
     */
    override val fragment: Fragment get() = this

    /**
     * Pages are pushed above a root; a root page overrides this with true.
     */
    override val isRoot: Boolean get() = false

    /**
     * A page from this base counts as a full page, not a bottom sheet, unless it is overridden.
     */
    override val isBottomSheet: Boolean get() = false

    /**
     * A new ToolbarParameters with its default values on each call.
     */
    override fun getToolbarParameters(): ToolbarParameters = ToolbarParameters()

    override fun getContentDwellParameters(): ContentDwellParameters? = null

    /** Back presses are left to the activity unless a page consumes them. */
    override fun handleBackPressed(): Boolean = false

    /**
     * Keyboard changes and follow status updates are ignored by default.
     */
    override fun handleKeyboardVisibility(isVisible: Boolean) {}

    /** A page is never taken for another one already open unless it says so. */
    override fun isSameKey(key: String): Boolean = false

    override fun handleFollowStatus(item: APIResource) {}

    /**
     * Called by the home screen when the daily mix status changes, with the pair it relays
     * (a text or user and the LoadingState of the call); pages that show it override this.
     */
    open fun handleViewsForDailyMix(pair: Pair<*, *>) {}
}
