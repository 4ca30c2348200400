/*
 * Sends follow and unfollow calls to the user, mix or interest service, chosen by the resource's
 * runtime type. toggle picks the direction from a checked flag, builds the matching success
 * message from the resource's string ids and title, and subscribes at once. Context is kept only
 * for reading strings and for the toast subscription. The caller gets back a Disposable and owns
 * the running call.
 */
package com.garnolia.android.network.api.service.capability

import android.content.Context

import com.garnolia.android.dependencies.scope.AppScope
import com.garnolia.android.model.api.request.pageContext.PageContext
import com.garnolia.android.model.core.capability.Followable
import com.garnolia.android.model.core.capability.Resource
import com.garnolia.android.model.core.model.Interest
import com.garnolia.android.model.core.model.Mix
import com.garnolia.android.model.core.model.MixUser
import com.garnolia.android.network.api.service.InterestsService
import com.garnolia.android.network.api.service.MixesService
import com.garnolia.android.network.api.service.UserService
import com.garnolia.android.util.extension.subscribeWithToast

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import javax.inject.Inject

@AppScope
class FollowableService @Inject constructor(
        private val context: Context,
        private val userService: UserService,
        private val mixesService: MixesService,
        private val interestsService: InterestsService
) {
    /**
     * The when checks MixUser, then Mix, then Interest. Any other resource throws
     * IllegalStateException right away, before any Observable exists.
     */
    fun <T : Resource> follow(resource: T, pageContext: PageContext): Observable<Unit> {
        return when (resource) {
            is MixUser -> {
                userService.follow(resource, pageContext)
            }
            is Mix -> {
                mixesService.follow(resource, pageContext)
            }
            is Interest -> {
                interestsService.follow(resource, pageContext)
            }
            else -> error("Unknown followable Resource")
        }
    }

    /**
     * Uses the same dispatch as follow, so an unknown type fails the same way.
     */
    fun <T : Resource> unfollow(resource: T, pageContext: PageContext): Observable<Unit> {
        return when (resource) {
            is MixUser -> {
                userService.unfollow(resource, pageContext)
            }
            is Mix -> {
                mixesService.unfollow(resource, pageContext)
            }
            is Interest -> {
                interestsService.unfollow(resource, pageContext)
            }
            else -> error("Unknown followable Resource")
        }
    }

    /**
     * T only has to be Followable, but follow and unfollow need a Resource. A Followable that is
     * not a Resource fails the cast with a ClassCastException.
     */
    fun <T : Followable> toggle(resource: T, checked: Boolean, pageContext: PageContext): Disposable {
        // With checked true, followSuccessResId is formatted with resourceTitle and paired with
        // the follow call; with false, the unfollow pair is used.
        val (message, observable) = if (checked) {
            context.getString(resource.followSuccessResId, resource.resourceTitle) to follow(resource as Resource, pageContext)
        } else {
            context.getString(resource.unfollowSuccessResId, resource.resourceTitle) to unfollow(resource as Resource, pageContext)
        }
        // The message is built before subscribing, so it is fixed even if the resource changes
        // later.
        return observable.subscribeWithToast(context, message)
    }
}
