/*
 * Both fields have defaults, so a page built without them has no users and a null meta.
 */
package com.garnolia.android.model.api.response.profile

import com.garnolia.android.model.core.model.MixUser

/**
 * One page of a user list (followers, friends); meta.nextUrl is null on the last page.
 */
data class UsersResponse(

    val users: List<MixUser> = emptyList(),

    val meta: Meta? = null

) {

    data class Meta(
        val nextUrl: String?
    )
}
