package com.garnolia.android.ui.base.model

import com.garnolia.android.R

/**
 * Model created for Setting[ToolbarParameters.isToolbarNeeded]parameter
 * Setting[ToolbarParameters.conteMenuIcon]parameter
 * Setting[ToolbarParameters.isTitleNeeded]parameter
 * Setting[ToolbarParameters.isContextMenuNeeded]
 *         Setting[ToolbarParameters.onContextMenuClick]
 *         Setting[ToolbarParameters.isFilterable]
 *         Setting[ToolbarParameters.showAddToMix]
 */
data class ToolbarParameters(
        val showAddToMix: Boolean = false,
        val isTitleNeeded: Boolean = true,
        val isFilterable: Boolean = true,
        val isToolbarNeeded: Boolean = true,
        val isContextMenuNeeded: Boolean = false,
        val isToolbarBackgroundNeeded: Boolean = true,
        val conteMenuIcon: Int = R.drawable.ic_more,
        val navigationColorRes: Int = R.color.background_app_transparent,
        val statusBarColorRes: Int = R.color.background_app_transparent,
        val title: String = "",
        var onContextMenuClick: (() -> Unit)? = null,
        var isFooterNeeded: Boolean = false,
        var isLoginPrompt: Boolean = false,
        // The names below are the forms that screens written for other versions of this class
        // pass; the ones with a counterpart above are folded into it by the getters at the end.
        val toolbarTitle: String? = null,
        val pageTitle: String? = null,
        val displayName: String? = null,
        val showTitle: Boolean? = null,
        val titleVisibility: Boolean = true,
        val isToolbarTitleNeeded: Boolean = true,
        val hasToolbarTitleBackground: Boolean = false,
        val isToolbarVisible: Boolean = true,
        val shouldHideToolbar: Boolean = false,
        val isAppBarVisible: Boolean = true,
        val isActionBarVisible: Boolean = true,
        val hasToolbarBackground: Boolean = true,
        val statusBarColor: Int? = null,
        val backgroundColor: Int? = null,
        val backgroundColorRes: Int? = null,
        val statusBarLight: Boolean = true,
        val darkToolBar: Boolean = false,
        val expandAppbarOnResume: Boolean = false,
        val hideBack: Boolean = false,
        val backArrowVisible: Boolean = true,
        val backIconDisplay: Boolean = true,
        val closeIconVisible: Boolean = true,
        val hideDivider: Boolean = true,
        val showDivider: Boolean = false,
        val withAction: Boolean = false,
        val actionIcon: Int? = null,
        val trailingImageDisplay: Boolean = false,
        val actionButtonIcon: Int? = null,
        val actionButtonText: String? = null,
        val rightActionButtonDisplay: Boolean = false,
        var rightButtonClickListener: (() -> Unit)? = null,
        val isShareNeeded: Boolean = false,
        val showShare: Boolean = false,
        val showShareButton: Boolean = false,
        val shareIcon: Int? = null,
        var onShareClick: (() -> Unit)? = null,
        val check: Boolean = false,
        val checkEnabled: Boolean = false,
        val checkVisible: Boolean = false,
        val checkDrawable: Int? = null,
        var checkPressListener: (() -> Unit)? = null,
        val showQrScanner: Boolean = false,
        val isSearchVisible: Boolean = false,
        val hasWalletChip: Boolean = true,
        val hasResetFeed: Boolean = false,
        val showSideTooltips: Boolean = true,
        val showSideNavigation: Boolean = false) {

    /** The title to show: the first of the title names that a screen set. */
    val shownTitle: String
        get() = toolbarTitle ?: pageTitle ?: displayName ?: title

    /** Whether the title shows, whichever of the title switches a screen set. */
    val isShownTitleNeeded: Boolean
        get() = isTitleNeeded && isToolbarTitleNeeded && titleVisibility && showTitle != false

    /** Whether the toolbar shows, whichever of the visibility switches a screen set. */
    val isShownToolbarNeeded: Boolean
        get() = isToolbarNeeded && isToolbarVisible && !shouldHideToolbar && isAppBarVisible &&
                isActionBarVisible

    /** Whether the toolbar has its background, whichever of the two switches a screen set. */
    val isShownToolbarBackgroundNeeded: Boolean
        get() = isToolbarBackgroundNeeded && hasToolbarBackground

    /** The status bar colour, from either of its two names. */
    val shownStatusBarColorRes: Int
        get() = statusBarColor ?: statusBarColorRes

    /** Whether the toolbar's action shows, from either of its two names. */
    val isShownContextMenuNeeded: Boolean
        get() = isContextMenuNeeded || withAction

    /** The toolbar action's icon, from either of its two names. */
    val shownContextMenuIcon: Int
        get() = actionIcon ?: conteMenuIcon
}
