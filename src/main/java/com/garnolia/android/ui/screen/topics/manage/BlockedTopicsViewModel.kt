package com.garnolia.android.ui.screen.topics.manage

import androidx.lifecycle.ViewModel
import com.garnolia.android.model.core.model.Node
import com.garnolia.android.service.topics.BlockedTopicsService
import com.garnolia.android.ui.base.model.BlockedTopic
import javax.inject.Inject

/**
 * Holds the topics to show across configuration changes and forwards toggles to the service.
 */
class BlockedTopicsViewModel @Inject constructor(
    val blockedTopicsService: BlockedTopicsService
) : ViewModel() {

    var topics: List<Node>? = null // If populated, these topics are listed.
                                              // If null, the blocked topics list is observed instead.

    fun toggleBlockedTopic(blockedTopic: BlockedTopic, errorCallback: (() -> Unit)? = null) {
        // The optional callback is passed straight to the service, which decides when to call it.
        blockedTopicsService.toggleBlockedTopic(blockedTopic, errorCallback = errorCallback)
    }
}
