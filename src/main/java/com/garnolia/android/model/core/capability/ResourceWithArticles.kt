/*
 * Whether a resource has a profile follows from whether its posts path is non-empty.
 */
package com.garnolia.android.model.core.capability

interface ResourceWithArticles : ResourceWithStreamType, Resource {

    val postsUrl: String
    val hasProfile: Boolean get() = postsUrl.isNotEmpty()
}
