/*
 * Appends a plain-text footer block to a StringBuilder: a dashed separator, the current user's
 * name and id from SessionService, optional context, the analytics session id and an app version
 * line, each ending in a newline.
 */
package com.garnolia.android.util.extension

import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.network.analytics.internal.model.AnalyticsSession
import com.garnolia.android.network.api.service.SessionService

fun StringBuilder.createFooterForUrl(urlId: String?, resource: APIResource?): StringBuilder {
    this.append("\n")
    this.append("------------\n")
    this.append("Mix User: " + SessionService.getCurrentUserUsername() + " (" + SessionService.getCurrentUserId() + ")")
    this.append("\n")
    // The context line appears only when both the id and the resource are present.
    if (urlId != null && resource != null) {
        this.append("Context: " + urlId + " on " + resource.type + " (" + resource.key + ")")
        this.append("\n")
    }
    this.append("Session: " + AnalyticsSession.getSessionID())
    this.append("\n")
    this.append("App Version: v3.1.3(523)")
    this.append("\n")
    return this
}
