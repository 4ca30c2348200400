/*
 * Lets implementers update a follow status from an APIResource that may be null.
 */
package com.garnolia.android.ui.base

import com.garnolia.android.model.core.model.APIResource

interface FollowStatus {
    fun updateFollowStatus(res: APIResource?)
}
