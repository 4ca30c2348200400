/*
 * A thread-safe, in-memory map from URL id to an up or down rating. It is filled by single
 * ratings, bulk lists or status flags, and read by id.
 */
package com.garnolia.android.service.likes

import com.garnolia.android.dependencies.scope.AppScope
import com.garnolia.android.model.core.model.Url
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Singleton
import mix.data.globals.Constants.RateUrlType
import mix.data.globals.Constants.RateUrlType.RATE_URL_DOWN
import mix.data.globals.Constants.RateUrlType.RATE_URL_UP

@Singleton
@AppScope
/**
 * Track whether the user has liked or disliked a particular URL.
 */
class UrlLikesService {
    private val urlLikesMap = ConcurrentHashMap<String, RateUrlType>()

    fun getUrlRateType(urlId: String?): RateUrlType? {
        // A null id returns null without a lookup, as does an id that was never rated or was
        // removed.
        return urlId?.let { urlLikesMap[it] }
    }

    fun rateUrl(urlId: String, type: RateUrlType) {
        urlLikesMap[urlId] = type
    }

    fun addUrlList(list: List<Url>) {
        // Every URL in the list is marked up, replacing any earlier down rating.
        list.forEach { rateUrl(it.urlId, RATE_URL_UP) }
    }

    fun updateRateUrlStatus(urlId: String, isInto: Boolean, isDisliked: Boolean) {
        // isInto takes priority: (true, true) stores up, and (false, false) removes the entry, so
        // reads then return null.
        if (isInto) {
            urlLikesMap[urlId] = RATE_URL_UP
        } else if (isDisliked) {
            urlLikesMap[urlId] = RATE_URL_DOWN
        } else {
            urlLikesMap.remove(urlId)
        }
    }

    fun clearCache() = urlLikesMap.clear()
}
