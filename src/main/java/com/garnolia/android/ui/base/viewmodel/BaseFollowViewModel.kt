/*
 * Toggles follow state for a user or node optimistically: local state flips and listeners are told
 * before the request runs, and the flip is undone if the request fails. Analytics and the request
 * both read the pre-click following state, so both must run before the local toggle. Requests are
 * tracked per resource key in disposableMap, and subclasses react through two hook methods.
 */
package com.garnolia.android.ui.base.viewmodel

import android.content.Context

import com.garnolia.android.model.api.error.APIError
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.LoginPrompt
import com.garnolia.android.model.core.model.Node
import com.garnolia.android.model.core.model.User
import com.garnolia.android.network.analytics.client.AnalyticsButton
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.network.api.service.into.IntoService
import com.garnolia.android.service.ResourcesService
import com.garnolia.android.ui.screen.home.HomeActivity
import com.garnolia.android.util.extension.clearDisposable
import com.garnolia.android.util.extension.logError

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

abstract class BaseFollowViewModel(
    val repository: IntoService,
    val sessionService: SessionService,
    val resourcesService: ResourcesService,
) : BaseViewModel() {
    /**
     * Keyed by resource key, so a new click on the same resource replaces the earlier entry.
     */
    private val disposableMap = ConcurrentHashMap<String, Disposable>()

    open fun onFollowClick(act: WeakReference<HomeActivity>?, resource: APIResource) {
        // A missing or cleared activity reference ends the click with no analytics, request or
        // local change.
        val ctx = act?.get()?.applicationContext ?: return
        val card = resourcesService.currentPageContext
        var observable: Observable<*>
        // Sent before toggleFollow so the event matches the pre-click state: a followed user
        // yields userUnfollow.
        sendFollowAnalytics(resource)
        if (resource is User) {
            // The current state is read before the local flip, so a followed user passes true
            // here.
            observable = repository.toggleUserLike(
                resource.userId,
                resourcesService.isFollowing(resource.key),
                card
            )
        } else if (resource is Node) {
            observable = repository.toggleNodeFollow(
                resource.key,
                resourcesService.isFollowing(resource.key),
                card
            )
        } else {
            // No local change for other types, and analyticsButton returned null for them, so no
            // event was sent.
            logError("Invalid attempt to toggleFollow on ${resource.type}")
            return
        }


        resourcesService.toggleFollow(resource)
        updateFollowStatus(ctx, resource.key)
        HomeActivity.homeRelay.accept(Pair("followStatus", resource))
        // doOnSubscribe runs inside subscribe, before this assignment, so it clears any earlier
        // entry for the key before the new disposable is stored; doFinally clears it again on
        // completion, error or disposal.
        disposableMap[resource.key] = observable
            .doOnSubscribe { disposableMap.clearDisposable(resource.key) }
            .doFinally { disposableMap.clearDisposable(resource.key) }
            .subscribe({
                // Runs once per emitted item, so a request that completes without emitting never
                // reaches this hook.
                handleFollowSuccess(ctx, resource.key)
            }) { t ->
                // Revert the optimistic toggle and prompt for login when the API asks for it
                resourcesService.toggleFollow(resource)
                // Login is shown only for an APIError whose errorObj is a LoginPrompt; other
                // failures just revert.
                updateFollowStatus(ctx, resource.key)
                HomeActivity.homeRelay.accept(Pair("followStatus", resource))
                (t as? APIError
                    ?: return@subscribe).errorObj.let { it as? LoginPrompt }?.showLogin(ctx)
            }
    }

    private fun sendFollowAnalytics(resource: APIResource) {
        val eventButton = analyticsButton(resource)
        if (eventButton != null) {
            resourcesService.buttonEvent(
                eventButton,
                resource.anyFeedItem(),
                null,
                resource.analyticsExtra()
            )
        }
    }

    private fun analyticsButton(resource: APIResource): AnalyticsButton? {
        return when (resource) {
            is User -> {
                when (resourcesService.isFollowing(resource.key)) {
                    true -> {
                        AnalyticsButton.userUnfollow
                    }
                    false -> {
                        AnalyticsButton.userFollow
                    }
                }
            }
            is Node -> {
                when (resourcesService.isFollowing(resource.key)) {
                    true -> {
                        AnalyticsButton.nodeUnFollow
                    }
                    false -> {
                        AnalyticsButton.nodeFollow
                    }
                }
            }
            else -> {
                null
            }
        }
    }

    /**
     * No-op by default; called after both the optimistic toggle and its revert.
     */
    open fun updateFollowStatus(context: Context, key: String) {}

    /**
     * No-op by default; called only when the request emits.
     */
    open fun handleFollowSuccess(context: Context, key: String) {}
}
