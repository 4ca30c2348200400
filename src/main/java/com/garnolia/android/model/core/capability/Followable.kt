package com.garnolia.android.model.core.capability

import com.garnolia.android.R

interface Followable : Resource {

    val isFollowing: Boolean
    /**
     * Placeholders are filled by plain string replace, so resourceType must not itself contain
     * "{id}".
     */
    val followUrl: String get() = "api/v0.1/{resource}/{id}/follow/"
        .replace("{resource}", resourceType).replace("{id}", "$resourceIdentifier")
    val unfollowUrl: String get() = "api/v0.1/{resource}/{id}/unfollow/"
        .replace("{resource}",resourceType).replace("{id}", "$resourceIdentifier")
    /**
     * Unlike the follow and unfollow paths, this has no trailing slash and is fixed to page 1.
     */
    val followersUrl: String get() = "api/v0.1/{resource}/{id}/followers/{page}"
        .replace("{resource}", resourceType).replace("{id}", "$resourceIdentifier")
        .replace("{page}", "1")

    /**
     * The messages shown once a follow or an unfollow of this resource succeeds; each takes the
     * resource's title.
     */
    val followSuccessResId: Int get() = R.string.follow_success
    val unfollowSuccessResId: Int get() = R.string.unfollow_success
}
