/*
 * Builds an ExternalShareObject that shares the current user's invite link. Its titles, subject
 * and body come from string resources, and the link is built from the session username.
 */
package com.garnolia.android.util

import android.content.Context
import com.garnolia.android.R
import com.garnolia.android.model.core.model.share.ExternalShareObject
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.util.extension.getAbsoluteUriValue

object ShareUtils {

    /**
     * When currentUserUsername is null, the invite path is omitted and only the base URL is
     * returned.
     */
    private fun getCurrentUserInviteUrl(): String =
        "https://app.example${SessionService.currentUserUsername?.let {
            "/invite/$it"
        } ?: ""}"

    fun currentUserInviteObject(context: Context): ExternalShareObject {
        val inviteUrl = getCurrentUserInviteUrl()
        val absoluteUri = inviteUrl.getAbsoluteUriValue()
        val title: String = context.getString(R.string.user_invite_title)
        val chooserTitle = context.getString(R.string.share_invite_chooser_title)
        val subject = context.getString(R.string.user_invite_subject)
        // The body embeds the raw URL string, while the share object's URI is the converted form
        // from getAbsoluteUriValue.
        val body = context.getString(R.string.user_invite_body, inviteUrl)

        return ExternalShareObject(absoluteUri, title, chooserTitle, subject, body)
    }
}
