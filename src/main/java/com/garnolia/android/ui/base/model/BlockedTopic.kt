package com.garnolia.android.ui.base.model

import com.garnolia.android.model.core.model.Node

/**
 * A topic shown in the blocked topics list: its name and slug, whether it is blocked now, and the
 * node it was made from. [isBlocked] is flipped in place when the user toggles the topic.
 */
class BlockedTopic(
    val name: String,
    val slug: String,
    var isBlocked: Boolean,
    val node: Node
)
