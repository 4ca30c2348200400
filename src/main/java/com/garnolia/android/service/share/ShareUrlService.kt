/*
 * Records in memory, for each url id, the set of user ids it was shared with. An unknown url id
 * reads as not shared with anyone.
 */
package com.garnolia.android.service.share

import com.garnolia.android.dependencies.scope.AppScope
import java.util.HashSet
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Singleton

@AppScope
@Singleton
class ShareUrlService {
    private val urlSet: ConcurrentHashMap<String, MutableSet<Int>> = ConcurrentHashMap()

    fun sharedUrlWithUser(urlId: String, userId: Int) {
        urlSet.getOrPut(urlId) { HashSet() }.add(userId)
    }

    fun isSharedWithUser(urlId: String, userId: Int): Boolean =
        urlSet[urlId]?.contains(userId) ?: false

    fun removeUrl(urlId: String, userId: Int) {
        // getOrPut leaves an empty set behind for an unknown url id, and that id still reads as
        // not shared.
        urlSet.getOrPut(urlId) { HashSet() }.remove(userId)
    }
}
