/*
 * Names the profile tabs; mixesFollowing and following both carry the label "Following".
 */
package com.garnolia.android.model.viewmodel

/**
 * The tabs of a profile page; title is the tab's label.
 */
enum class TabId(val title: String) {
    posts("Posts"),
    mixes("Mixes"),
    mixesCreated("Created"),
    mixesFollowing("Following"),
    subscribers("Subscribers"),
    followers("Followers"),
    following("Following")
}
