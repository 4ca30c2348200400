/*
 * Gives every user type its analytics identity and first-page API paths for its mixes, followed
 * mixes and posts, all built from the numeric id. Because the id is also the resource identifier,
 * the follow and friends paths from the capability interfaces use it too.
 */
package com.garnolia.android.model.core.base

import com.garnolia.android.model.core.capability.AnalyticsObject
import com.garnolia.android.model.core.capability.CanFollow
import com.garnolia.android.model.core.capability.Followable
import com.garnolia.android.model.core.capability.ResourceWithMixes
import com.garnolia.android.model.core.capability.ResourceWithProfile
import com.garnolia.android.model.core.capability.ShareableObject
import com.garnolia.android.network.analytics.internal.model.trackingproperties.AnalyticsObjectType

/** Shared logic between user types. */
interface UserResource : ResourceWithProfile, ResourceWithMixes, Followable, CanFollow, ShareableObject, AnalyticsObject {

    val id: Int

    override val resourceIdentifier: Any get() = id

    override val analyticsObjectId: Any get() = resourceIdentifier

    override val analyticsObjectType: AnalyticsObjectType get() = AnalyticsObjectType.USER

    /**
     * For id 42 this yields api/v0.1/user/42/mixes/1, because the page is fixed at 1.
     */
    override val mixesUrl: String
        get() = "api/v0.1/user/{id}/mixes/{page}".replace("{id}", "$id").replace("{page}", "1")

    /**
     * The mixes this user follows, first page, as mixesUrl gives the ones the user made.
     */
    val followingMixesUrl: String
        get() = "api/v0.1/user/{id}/mixes/following/{page}".replace("{id}", "$id").replace("{page}", "1")

    /**
     * This path is never empty, so hasProfile is true for every user.
     */
    override val postsUrl: String
        get() = "api/v0.1/user/{id}/posts/{page}".replace("{id}","$id").replace("{page}", "1")
}
