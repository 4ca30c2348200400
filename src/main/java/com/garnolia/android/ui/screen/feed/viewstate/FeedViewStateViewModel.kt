/*
 * Holds the parent and state given to the feed state screen, plus the current ViewState as
 * LiveData starting at READY. setup fills feedParent, resource and slug together.
 */
package com.garnolia.android.ui.screen.feed.viewstate

import androidx.lifecycle.MutableLiveData
import com.garnolia.android.model.core.model.FeedParent
import com.garnolia.android.model.core.model.FeedViewState
import com.garnolia.android.service.ResourcesService
import com.garnolia.android.ui.base.state.ViewState
import com.garnolia.android.ui.base.viewmodel.BaseViewModel
import javax.inject.Inject

/**
 *  ViewModel для работы с состоянием новостной ленты
 */
class FeedViewStateViewModel @Inject constructor(
    resourcesService: ResourcesService
): BaseViewModel() {

    /**
     * This stays null until setup runs. The fragment checks it for null to decide whether setup is
     * still needed.
     */
    var feedParent: FeedParent? = null
    var resource: FeedViewState? = null
    var slug: String = ""
    var viewState = MutableLiveData<ViewState>().apply { value = ViewState.READY }

//------------------------------------------------------------------------------------------------//

    fun setup(
        feedParent: FeedParent,
        resource: FeedViewState,
    ) {
        this.feedParent = feedParent
        this.resource = resource
        this.slug = feedParent.name
    }

}
