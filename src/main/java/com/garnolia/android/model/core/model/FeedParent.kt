/*
 * APIResource usable as a feed parent, plus a followable flag.
 */
package com.garnolia.android.model.core.model

interface FeedParent : APIResource {
    val isFollowable: Boolean
}
