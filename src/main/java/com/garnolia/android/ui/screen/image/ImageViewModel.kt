/*
 * Holds the user that ImageFragment shows, which its initialSetup sets once from the fragment's
 * arguments.
 */
package com.garnolia.android.ui.screen.image

import com.garnolia.android.model.core.model.User
import com.garnolia.android.network.api.service.AuthService
import com.garnolia.android.ui.base.viewmodel.BaseViewModel
import javax.inject.Inject

class ImageViewModel @Inject constructor(
    val authService: AuthService
) : BaseViewModel() {

    /**
     * Null until initialSetup runs, or when no user was passed.
     */
    var user: User? = null

    fun initialSetup(user: User?) {
        this.user = user
    }
}
