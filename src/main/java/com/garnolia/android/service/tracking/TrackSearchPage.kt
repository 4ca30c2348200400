/*
 * Guards search-page tracking on a signed-in user, logging a warning and an error when none is
 * found.
 */
package com.garnolia.android.service.tracking

import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.util.extension.logError
import com.garnolia.android.util.extension.logWarn
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.trackSearchPageSuspend() {
    val userId = SessionService.getCurrentUserId()
    // A null id and an id of zero both count as missing.
    if (userId == null || SessionService.getCurrentUserIdOrZero() == 0L) {
        logWarn("trackUserProfileView - Missing userID")
        logError("Skipped trackUserProfileView - Missing userID")
        return
    }
}
