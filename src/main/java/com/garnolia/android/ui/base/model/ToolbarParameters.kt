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
        var isLoginPrompt: Boolean = false)
