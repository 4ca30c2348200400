/*
 * Holds the state that ShareCommentView reads when opening comments. initialSetup stores the feed
 * parent and the API resource, and the view uses the resource's url key. The comments live data
 * supplies the list passed to the activity.
 */
package com.garnolia.android.ui.screen.urlpage.sharecomment

import androidx.lifecycle.MutableLiveData
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.Comment
import com.garnolia.android.model.core.model.FeedParent
import com.garnolia.android.network.api.service.CommentsApiService
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.network.api.service.into.IntoService
import com.garnolia.android.service.ResourcesService
import com.garnolia.android.ui.base.viewmodel.BaseViewModel
import javax.inject.Inject

class ShareCommentViewModel @Inject constructor(
    val repository: IntoService,
    val sessionService: SessionService,
    val resourcesService: ResourcesService,
    private val commentsService: CommentsApiService
) : BaseViewModel() {
    var feedParent: FeedParent? = null
    var resource: APIResource? = null
    /**
     * The list has no value until one is posted, so readers get null before that.
     */
    var comments = MutableLiveData<ArrayList<Comment>>()
    fun initialSetup(feedParent: FeedParent?, item: APIResource?) {
        this.feedParent = feedParent
        // Both fields are replaced on every call, and nulls are stored as given.
        resource = item
    }
}
