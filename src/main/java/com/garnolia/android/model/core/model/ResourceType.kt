/*
 * Enumerates resource kinds, each constant named in lowercase snake case.
 */
package com.garnolia.android.model.core.model

enum class ResourceType {
    user,
    url,
    node,
    feed_pivot,
    login,
    feed_view_state,
    dummy,
    url_info,
    curator_profile
}
