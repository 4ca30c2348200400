/*
 * Caches comment counts per URL id, filled from intoService or from local edits, and announces
 * each load or change by pushing (COUNTS_READY, urlId) on the shared companion relay. Subscribers
 * then read the number through commentsCount. Being a BehaviorRelay, it replays the latest pair to
 * new subscribers.
 */
package com.garnolia.android.service.counts

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.Relay
import com.garnolia.android.dependencies.scope.AppScope
import com.garnolia.android.model.api.response.Counts
import com.garnolia.android.network.api.service.into.IntoService
import com.garnolia.android.util.extension.subscribeWithErrorLogging
import io.reactivex.disposables.Disposable
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Singleton

@AppScope
@Singleton
class CountsService(private val intoService: IntoService) {

    companion object {
        const val COUNTS_READY = "countsReady"
        val countsRelay: Relay<Pair<String, Any>> = BehaviorRelay.create()
    }

    private val disposableMap = ConcurrentHashMap<String, Disposable>()
    private val countMap = ConcurrentHashMap<String, Counts>()

    fun loadCounts(urlId: String, forceGet: Boolean = false) {
        // A cached entry skips the request but still emits, unless forceGet asks for a refetch.
        if (countMap.containsKey(urlId) && !forceGet) {
            countsRelay.accept(Pair(COUNTS_READY, urlId))
            return
        }
        // doOnSubscribe runs before this assignment, so it disposes the earlier request still
        // stored for the same id.
        disposableMap[urlId] = intoService.urlCounts(urlId)
                .doOnSubscribe { disposableMap[urlId]?.dispose() }
                .doFinally { disposableMap[urlId]?.dispose() }
                .subscribeWithErrorLogging {
                    countMap[urlId] = it
                    countsRelay.accept(Pair(COUNTS_READY, urlId))
                }
    }

    fun commentsCount(urlId: String) = countMap[urlId]?.comments ?: 0

    fun updateCount(urlId: String, count: Int) {
        if (countMap.containsKey(urlId)) {
            countMap[urlId]?.comments = count
        } else {
            countMap[urlId] = Counts(count)
        }
        countsRelay.accept(Pair(COUNTS_READY, urlId))
    }

    fun increaseCount(urlId: String, count: Int) {
        // Adds only to an existing entry, so 5 plus 2 gives 7; with no entry nothing is stored,
        // yet the relay still emits.
        countMap[urlId]?.run {
            if (countMap.containsKey(urlId)) {
                comments += count
            } else {
                countMap[urlId] = Counts(count)
            }
        }
        countsRelay.accept(Pair(COUNTS_READY, urlId))
    }

    fun decreaseCount(urlId: String, count: Int) {
        // Works like increaseCount: 1 minus 3 leaves -2, and a missing entry stays missing.
        countMap[urlId]?.run {
            if (countMap.containsKey(urlId)) {
                comments -= count
            } else {
                countMap[urlId] = Counts(0)
            }
        }
        countsRelay.accept(Pair(COUNTS_READY, urlId))
    }
}
