package com.garnolia.android.ui.base

/**
 * Base interface for view
 */
interface BaseView<in T> {

    /**
     * The type parameter is contravariant, so a view typed for a presenter supertype accepts any
     * subtype presenter.
     */
    fun setPresenter(presenter: T)
}
