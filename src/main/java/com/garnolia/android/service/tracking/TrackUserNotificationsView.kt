/*
 * Guards notification-view tracking on a signed-in user; if none is found, it logs a warning and
 * an error, then returns.
 */
package com.garnolia.android.service.tracking

import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.util.extension.logError
import com.garnolia.android.util.extension.logWarn
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.trackUserNotificationsViewSuspend() {
    val userId = SessionService.getCurrentUserId()
    // Null and zero ids are both treated as missing.
    if (userId == null || SessionService.getCurrentUserIdOrZero() == 0L) {
        logWarn("trackUserProfileView - Missing userID")
        logError("Skipped trackUserProfileView - Missing userID")
        return
    }
}
