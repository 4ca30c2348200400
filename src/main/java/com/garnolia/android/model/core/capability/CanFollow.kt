/*
 * Adds a follows-you flag and a first-page friends path built from the resource type and id.
 */
package com.garnolia.android.model.core.capability

interface CanFollow : Resource {

    val isFollowingYou: Boolean
    val friendsUrl: String get() = "api/v0.1/{resource}/{id}/friends/{page}"
        .replace("{resource}",resourceType)
        .replace("{id}","$resourceIdentifier")
        .replace("{page}", "1")
}
