/*
 * Holds the node followers sheet's state on top of the shared follow view model: the node and the
 * followers LiveData, both set by the sheet in initialSetup.
 */
package com.garnolia.android.ui.screen.nodefollowers

import androidx.lifecycle.MutableLiveData
import com.garnolia.android.model.core.model.Node
import com.garnolia.android.model.core.model.User
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.network.api.service.into.IntoService
import com.garnolia.android.service.ResourcesService
import com.garnolia.android.ui.base.viewmodel.BaseFollowViewModel
import javax.inject.Inject

class NodeFollowersViewModel @Inject constructor(
    repository: IntoService,
    sessionService: SessionService,
    resourcesService: ResourcesService
) : BaseFollowViewModel(repository, sessionService, resourcesService) {
    /**
     * Stays null unless the activity supplied a list, in which case the sheet registers no
     * observer.
     */
    var list: MutableLiveData<List<User>>? = null
    var node: Node? = null
}
