/*
 * Reports a content zoom with its current and referrer page contexts. It returns silently when the
 * zoom parameters or their key are absent, and logs when no user is signed in.
 */
package com.garnolia.android.service.tracking

import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.ui.base.model.ZoomParameters
import com.garnolia.android.util.extension.logError
import com.garnolia.android.util.extension.logWarn
import kotlinx.coroutines.CoroutineScope
import mix.data.globals.Types

suspend fun CoroutineScope.trackZoomSuspend(
    zoomParameters: ZoomParameters?,
    service: TrackingService,
    current: Types.PageContext,
    referrer: Types.PageContext
) {
    if (zoomParameters == null || (zoomParameters.toString() == null)) return
    // Without a key nothing is sent; the non-null key is passed alongside the full parameters
    // below.
    val key = zoomParameters.key ?: return
    val userId = SessionService.getCurrentUserId()
    // A zero id counts as missing, just like a null one.
    if (userId == null || SessionService.getCurrentUserIdOrZero() == 0L) {
        logWarn("Skipped trackContentZoom - Missing userID")
        logError("Skipped trackContentZoom - Missing userID")
        return
    }
    service.commandsService.trackContentZoom(
        key,
        zoomParameters,
        current,
        referrer
    )
}
