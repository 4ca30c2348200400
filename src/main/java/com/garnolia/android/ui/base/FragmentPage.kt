package com.garnolia.android.ui.base

import androidx.fragment.app.Fragment

import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.ui.base.model.ContentDwellParameters
import com.garnolia.android.ui.base.model.ToolbarParameters

interface FragmentPage {

    /**
     * Nullable, so callers must handle a page that has no Fragment to return.
     */
    val fragment: Fragment
    fun handlePageChange(isForeground: Boolean, isFragmentPage: Boolean)

    /**
     * Whether this page is the root page.
     */
    val isRoot: Boolean

    /**
     * A null result means the page supplies no toolbar parameters.
     */
    fun getToolbarParameters(): ToolbarParameters?

    val pageName: String

    /**
     * Handles a back press; returns true if the page consumed it.
     */
    fun handleBackPressed(): Boolean

    /**
     * Called when the keyboard visibility changes.
     */
    fun handleKeyboardVisibility(isVisible: Boolean)

    /**
     * A null result means the page supplies no content dwell parameters.
     */
    fun getContentDwellParameters(): ContentDwellParameters?

    val isBottomSheet: Boolean

    /**
     * Returns true if the key of this page is the same as [key]
     */
    fun isSameKey(key: String): Boolean

    /**
     * Receives the resource whose follow status has changed.
     */
    fun handleFollowStatus(item: APIResource)
}
