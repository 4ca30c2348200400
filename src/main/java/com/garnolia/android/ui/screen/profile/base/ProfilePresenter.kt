/*
 * Picks the profile fragment for a Resource by its runtime type: Mix, Interest or MixUser,
 * imported under the name User. Each one is built with the referrer, and
 * ProfileActivity.embedFragment is the caller.
 */
package com.garnolia.android.ui.screen.profile.base

import androidx.fragment.app.Fragment

import com.garnolia.android.model.api.request.pageContext.PageContext
import com.garnolia.android.model.core.capability.Resource
import com.garnolia.android.model.core.model.Interest
import com.garnolia.android.model.core.model.Mix
import com.garnolia.android.model.core.model.MixUser as User
import com.garnolia.android.ui.screen.profile.resource.interest.InterestProfileFragment
import com.garnolia.android.ui.screen.profile.resource.mix.MixProfileFragment
import com.garnolia.android.ui.screen.profile.resource.user.UserProfileFragment

class ProfilePresenter {

    companion object {
        fun newInstance(resource: Resource, referrer: PageContext): Fragment {
            // Checks run top to bottom, so the first matching type decides. Any other Resource
            // throws IllegalStateException out to the caller.
            return when (resource) {
                is Mix -> MixProfileFragment.newInstance(resource, referrer)
                is Interest -> InterestProfileFragment.newInstance(resource, referrer)
                is User -> UserProfileFragment.newInstance(resource, referrer)
                else -> throw IllegalStateException("Unknown resource")
            }
        }
    }

}
