package com.garnolia.android.ui.base

import com.garnolia.android.model.core.model.FeedParent

import mix.data.globals.Types

/**
 * Interface used to provide methods to build a [Types.PageContext] proto.
 */
interface PageContextInterface {

    /**
     * Returns the proto with the type of PageContext and the parent.
     */
    fun buildPageContext(page: Types.PageContext.PageType, parent: FeedParent?): Types.PageContext

}
