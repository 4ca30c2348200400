/*
 * Names the avatar image sources and builds analytics properties pairing one with an edit mode.
 */
package com.garnolia.android.network.analytics.client.model

import java.util.LinkedHashMap

enum class UserAvatarSource {
    camera,
    photoLibrary;

    fun combineProperties(mode: UserAvatarEditMode): Map<String, Any> {
        // LinkedHashMap keeps source ahead of mode when iterated.
        val extra = LinkedHashMap<String, Any>()

        extra["source"] = "$this"
        extra["mode"] = "$mode"

        return extra
    }
}
