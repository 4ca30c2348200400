package com.garnolia.android.ui.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.ui.base.source.BaseKeyedAPISource
import com.garnolia.android.ui.base.state.ViewState

import kotlin.Pair

/**
 * Scroll positions are kept as mutable properties so they can be saved and read back across calls.
 */
interface GridViewModel {
    /** LiveData that contains the current state of list fetching*/
    var networkState: LiveData<ViewState>

    /**
     * LiveData that contains the current state of initial fetching.
     */
    var initialState: LiveData<ViewState>

    /** LiveData that contains the data source that is used for the feed adapter */
    var list: MutableLiveData<BaseKeyedAPISource<APIResource>>

    /**
     * LiveData that contains a string with information that is shown at the bottom of the feed.
     */
    val infoTxt: MutableLiveData<String>

    /**
     * The last visible position to use before any has been recorded.
     */
    val defaultVisibleLastPosition: Int

    /**
     * Flag for the initial scroll; its setters and readers decide its lifetime.
     */
    var onInitialScroll: Boolean

    /**
     * Refreshes the list data
     */
    fun refresh()

    /** Tracks the grid cells shown between [from] and [to] */
    fun trackGridViews(list: List<Pair<Long, Int>>, from: Int, to: Int)

    /**
     * The maximum last visible position reached.
     */
    var maxLastVisiblePosition: Int

    /**
     * Save the FirstVisiblePosition
     */
    var firstVisiblePosition: Int

    /**
     * Save the LastVisiblePosition
     */
    var lastVisiblePosition: Int

    /**
     * Whether this grid is shown as a tab.
     */
    val isTab: Boolean

    /**
     * Override this to indicate whether the screen is showing information for the logged in user.
     */
    val isCurrentUser: Boolean
}
