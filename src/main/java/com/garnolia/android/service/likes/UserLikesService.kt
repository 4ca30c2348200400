/*
 * Keeps a concurrent set of the keys the user follows. toggleFollow reads membership, flips the
 * follow flag on a User or Node model, then writes the new state back through updateFollowStatus.
 */
package com.garnolia.android.service.likes

import com.garnolia.android.dependencies.scope.AppScope
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.Node
import com.garnolia.android.model.core.model.User
import com.garnolia.android.util.extension.logError
import java.util.concurrent.ConcurrentHashMap
import java.util.Collections
import javax.inject.Singleton

@Singleton
@AppScope
/**
 * Follow status for Nodes and Users.
 */
class UserLikesService {
    /**
     * The set is backed by ConcurrentHashMap, so add, remove and contains can be called from
     * several threads without extra locking.
     */
    private val followingSet = Collections.newSetFromMap(ConcurrentHashMap<String, Boolean>())

    fun isFollowing(key: String) = followingSet.contains(key)

    fun unFollow(key: String) {
        followingSet.remove(key)
    }

    fun follow(key: String) {
        followingSet.add(key)
    }
    fun toggleFollow(item: APIResource) {
        // The new state is the inverse of set membership, not of the model's own flag. If the key
        // is absent, both the model flag and the set become true, whatever the model held before.
        val following = isFollowing(item.key)
        when(item) {
            is User -> {
                item.meta.isLiked = !following
            }
            is Node -> {
                item.isFollowing = !following
            }
            else -> {
                // For any other resource type, neither the model nor the set is changed.
                logError("Invalid attempt to toggleFollow on ${item.type}")
                return
            }
        }
        updateFollowStatus(item.key, !following)
    }

    fun updateFollowStatus(key: String, isFollowing: Boolean) {
        if (isFollowing) {
            followingSet.add(key)
        } else {
            followingSet.remove(key)
        }
    }

    fun clearCache() = followingSet.clear()
}
