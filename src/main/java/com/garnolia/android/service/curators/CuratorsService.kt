/*
 * Loads one page of a curator's URLs, keeps only the Url items in the profile's list, caches the
 * profile by user key and publishes it on the companion relay. On failure the profile is still
 * cached and published, with an empty list. A pending request per key blocks duplicate fetches.
 * Late subscribers miss PublishRelay emissions and can read the cached profile through
 * getCuratorProfile.
 */
package com.garnolia.android.service.curators

import android.content.Context
import com.jakewharton.rxrelay2.PublishRelay
import com.garnolia.android.model.core.model.CuratorProfile
import com.garnolia.android.model.core.model.Url
import com.garnolia.android.network.api.service.into.IntoService
import com.garnolia.android.service.ResourcesService
import com.garnolia.android.util.extension.clearDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.ConcurrentHashMap

class CuratorsService(
        private val context: Context,
        private val repository: IntoService,
        private val resourcesService: ResourcesService) {

    companion object {
        val curatorListRelay: PublishRelay<CuratorProfile> = PublishRelay.create<CuratorProfile>()
    }

    private var disposableMap = ConcurrentHashMap<String, Disposable>()

    internal var userUrlList = ConcurrentHashMap<String, CuratorProfile>()

    fun getCuratorProfile(profile: CuratorProfile): CuratorProfile? {
        // Looks up by user key only, so it returns null until a fetch for that key has finished,
        // and again after clearCache.
        return userUrlList[profile.user.key]
    }

    fun fetchUrlLikes(profile: CuratorProfile) {

        val nextLikePageContext = resourcesService.currentPageContext

        // A key still in disposableMap means a request is pending, so this call returns without
        // fetching.
        if (disposableMap.containsKey(profile.user.key)) {
            return
        }

        disposableMap[profile.user.key] =
                repository.userUrls(profile.user.userId, nextLikePageContext, 1)
                        .doOnSubscribe { clearDisposable(disposableMap, profile.user.key) }
                        .doFinally { clearDisposable(disposableMap, profile.user.key) }
                        .doOnError { e ->
                            profile.list = mutableListOf()
                            userUrlList[profile.user.key] = profile
                            curatorListRelay.accept(profile)
                        }
                        .subscribe(
                                { (list) ->
                                    profile.list = list.filterIsInstance<Url>()
                                    // filterIsInstance drops non-Url items; the profile passed in
                                    // is itself changed and stored.
                                    userUrlList[profile.user.key] = profile
                                    curatorListRelay.accept(profile)
                                },
                                {
                                    profile.list = mutableListOf()
                                    userUrlList[profile.user.key] = profile
                                    curatorListRelay.accept(profile)
                                }
                        )
    }

    fun clearCache() {
        // Only cached profiles are cleared; pending requests stay and can store their profile
        // again.
        userUrlList.clear()
    }
}
