/*
 * Remembers in memory which url ids are marked saved. Marking one unsaved deletes its entry, so
 * presence in the map alone means saved.
 */
package com.garnolia.android.service.save

import com.garnolia.android.dependencies.scope.AppScope
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Singleton

@AppScope
@Singleton
class UrlSaveService {
    private val urlSet: ConcurrentHashMap<String, Boolean> = ConcurrentHashMap()

    fun saveUrl(urlId: String, isSaved: Boolean) {
        if (isSaved) {
            urlSet[urlId] = isSaved
        } else {
            urlSet.remove(urlId)
        }
    }

    fun isSaved(urlId: String): Boolean = urlSet.containsKey(urlId)

    /**
     * Empties the map, so every id then reads as unsaved.
     */
    fun clearCache() = urlSet.clear()
}
