/*
 * Turns an incoming deep-link Uri into an app response. Each link is first announced on a shared
 * replaying relay. Handled links are then sorted by the meta type of a DeeplinkInfo and either
 * answered directly or resolved through an IntoService lookup. Results and failures both go to a
 * second relay, with FallbackToExternal carrying the original Uri when no in-app target is found.
 * The three lookups share one disposable field, so starting a new one disposes the previous
 * subscription.
 */
package com.garnolia.android.deeplink

import android.content.Context
import android.net.Uri
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import com.garnolia.android.deeplink.model.DeeplinkInfo
import com.garnolia.android.deeplink.model.FallbackToExternal
import com.garnolia.android.deeplink.model.meta.ContactDeeplinkMeta
import com.garnolia.android.deeplink.model.meta.InterestDeeplinkMeta
import com.garnolia.android.deeplink.model.meta.SettingsDeeplinkMeta
import com.garnolia.android.deeplink.model.meta.UrlShareDeeplinkMeta
import com.garnolia.android.deeplink.model.meta.UserDeeplinkMeta
import com.garnolia.android.dependencies.scope.AppScope
import com.garnolia.android.network.api.service.into.IntoService
import com.garnolia.android.util.extension.contactSupport
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AppScope
class LinkHandlingService constructor(
    private val context: Context,
    private val intoService: IntoService
) {

    data class DeeplinkSubject(
        val url: Uri,
        val handled: Boolean = false,
        val extraInfo: Map<String, String> = mapOf()
    )

    object Relays {
        /**
         * A BehaviorRelay keeps the latest subject, so a late subscriber still receives it; being
         * in an object, both relays are shared by every instance.
         */
        val deeplink: Relay<DeeplinkSubject> = BehaviorRelay.create()
        /**
         * A PublishRelay replays nothing, so responses emitted before a subscriber attaches never
         * reach it.
         */
        val deeplinkResponse: Relay<Any> = PublishRelay.create()
    }

    private var disposable: Disposable? = null

    /**
     * Announces the link with handled false and starts no lookup.
     */
    fun broadcast(deeplink: Uri) {
        Relays.deeplink.accept(DeeplinkSubject(deeplink, false))
    }

    fun handle(deeplink: Uri, extraInfo: Map<String, String> = mapOf()) {
        Relays.deeplink.accept(DeeplinkSubject(deeplink, true, extraInfo))
        // The subject is emitted synchronously before the lookup starts in a fresh IO-dispatcher
        // scope.
        CoroutineScope(Dispatchers.IO).launch(block = {
            handleDeeplink(deeplink, extraInfo)
        })
    }

    private fun handleDeeplink(deeplinkUrl: Uri, extraInfo: Map<String, String> = mapOf()) {
        val linkInfo = DeeplinkInfo(deeplinkUrl, extraInfo)
        // Settings meta is forwarded unchanged, contact links only open support and emit nothing,
        // and any other meta falls back to the external Uri.
        when (val meta = linkInfo.meta) {
            is InterestDeeplinkMeta -> getDeeplinkTopic(deeplinkUrl, meta)
            is UrlShareDeeplinkMeta -> getDeeplinkUrls(deeplinkUrl, meta)
            is SettingsDeeplinkMeta -> Relays.deeplinkResponse.accept(meta)
            is UserDeeplinkMeta -> getDeeplinkUser(deeplinkUrl, meta)
            is ContactDeeplinkMeta -> context.contactSupport()
            else -> Relays.deeplinkResponse.accept(FallbackToExternal(deeplinkUrl))
        }
    }

    private fun getDeeplinkUrls(deeplinkUrl: Uri, meta: UrlShareDeeplinkMeta) {
        // A new lookup cancels whichever request is still in flight
        disposable = intoService.urlDetails(meta)
            .doOnSubscribe { disposable?.dispose() }
            .doFinally { disposable?.dispose() }
            .subscribe({
                // An empty url list emits nothing, neither a result nor a fallback.
                if (it.url.isNotEmpty()) {
                    // Only the first entry gets the originating link attached.
                    it.url[0].deeplink = deeplinkUrl
                    Relays.deeplinkResponse.accept(it)
                }
            }, {
                Relays.deeplinkResponse.accept(FallbackToExternal(deeplinkUrl))
            })
    }

    private fun getDeeplinkUser(deeplinkUrl: Uri, meta: UserDeeplinkMeta) {
        disposable = intoService.userDetails(meta.username)
            .doOnSubscribe { disposable?.dispose() }
            .doFinally { disposable?.dispose() }
            .subscribe({
                // The user result is stamped with the Uri before emission so subscribers know
                // which link produced it.
                it.deeplink = deeplinkUrl
                Relays.deeplinkResponse.accept(it)
            }, {
                Relays.deeplinkResponse.accept(FallbackToExternal(deeplinkUrl))
            })
    }

    private fun getDeeplinkTopic(deeplinkUrl: Uri, meta: InterestDeeplinkMeta) {
        disposable = intoService.nodeDetails(meta.slug)
            .doOnSubscribe { disposable?.dispose() }
            .doFinally { disposable?.dispose() }
            .subscribe({
                it.deeplink = deeplinkUrl
                Relays.deeplinkResponse.accept(it)
            }, {
                // Any lookup error, here or in the other two lookups, ends in FallbackToExternal
                // with the same Uri.
                Relays.deeplinkResponse.accept(FallbackToExternal(deeplinkUrl))
            })
    }
}
