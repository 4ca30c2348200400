/*
 * Adds the profile user, a loading flag and an owner flag to the inherited follow handling, with
 * owner set from whether that user is the signed-in one.
 */
package com.garnolia.android.ui.base.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.garnolia.android.model.core.model.User
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.network.api.service.into.IntoService
import com.garnolia.android.service.ResourcesService

abstract class BaseProfileViewModel(
    repository: IntoService,
    sessionService: SessionService,
    resourcesService: ResourcesService,
) : BaseFollowViewModel(repository, sessionService, resourcesService) {
    internal var user: User? = null
    var loading: MutableLiveData<Boolean> = MutableLiveData()
    var owner: ObservableField<Boolean> = ObservableField()

    /**
     * Owner is copied once here, so setting user directly later leaves owner stale.
     */
    open fun setup(user: User?) {
        this.user = user
        owner.set(isCurrentUser)
    }

    /**
     * False when no user is set.
     */
    val isCurrentUser: Boolean
        get() = user?.isCurrentUser() ?: false
}
