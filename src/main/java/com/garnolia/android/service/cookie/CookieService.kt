/*
 * Exposes the WebView cookie store's token cookie as an OkHttp Cookie and reports whether that
 * cookie exists for the base URL; a null manager yields null and false.
 */
package com.garnolia.android.service.cookie

import android.webkit.CookieManager
import com.garnolia.android.dependencies.scope.AppScope
import com.garnolia.android.ui.base.model.AppConstants
import com.garnolia.android.util.extension.getMixToken
import com.garnolia.android.util.extension.hasCookie
import com.garnolia.android.util.extension.tryOptional
import javax.inject.Singleton
import okhttp3.Cookie

@AppScope
@Singleton
class CookieService {

    val cookieManager: CookieManager? = tryOptional { CookieManager.getInstance() }

    val cookie: Cookie?
        get() = cookieManager?.getMixToken()

    fun getHasCookie(): Boolean = cookieManager?.hasCookie("token", AppConstants.mixBaseUrl) ?: false

    /** The property form of getHasCookie, as callers read it. */
    val hasCookie: Boolean
        /**
         * JvmName renames this getter, because its default JVM name getHasCookie would clash with
         * the function above.
         */
        @JvmName("hasCookieValue") get() = getHasCookie()
}
