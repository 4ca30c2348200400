/*
 * Counts weighted attempts toward a prompt whose state is kept in preferences, and shows an alert
 * dialog once that prompt's threshold is reached. A call to attempt first adds the weight and then
 * checks shouldAttempt. The dialog's three buttons record accept, snooze or reject on the prompt.
 * The caller's callback runs right away when no dialog is shown, or otherwise once the dialog is
 * answered or cancelled.
 */
package com.garnolia.android.util.permissions

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.garnolia.android.R
import com.garnolia.android.dependencies.scope.AppScope
import com.garnolia.android.util.Constants
import com.garnolia.android.util.extension.open
import javax.inject.Inject

/**
 * A helper that allows requesting various [UserPermission]s
 */
@AppScope
class PermissionHelper @Inject constructor(val context: Context) {
    /**
     * Review prompt with the default threshold and growth; accepting it opens the store URI, and
     * its identifier keeps its counters apart from other prompts.
     */
    val playStore = UserPermission(
        context = context,
        dialogConfig = UserPermission.DialogConfig(
            title = R.string.dialog_title_play_store,
            body = R.string.dialog_body_play_store
        ),
        identifier = "${UserPermission.PREFS_ID}.PLAY_REVIEW",
        actionHandler = { it.open(Constants.playStoreUri) }
    )

    fun attempt(
        permission: UserPermission,
        weight: Int = 1,
        activity: Activity,
        anyActionCallback: () -> Unit
    ) {
        // Incrementing before the check lets the call that reaches the threshold show the dialog;
        // with the default nextAttempt of 10, the tenth call with weight 1 shows it.
        incrementAttempts(permission, weight)
        if (permission.shouldAttempt) {
            showDialog(permission, activity, anyActionCallback)
        } else {
            // Without a dialog the callback runs synchronously, so the caller carries on in either
            // case.
            anyActionCallback()
        }
    }

    private fun incrementAttempts(permission: UserPermission, weight: Int = 1) =
        permission.incrementAttempts(weight)

    private fun showDialog(
        permission: UserPermission,
        activity: Activity,
        anyCallback: () -> Unit
    ) {
        val dialogConfig = permission.dialogConfig
        AlertDialog.Builder(activity, R.style.AppTheme_AlertDialog)
            .setTitle(dialogConfig.title)
            .setMessage(dialogConfig.body)
            .setPositiveButton(dialogConfig.yes) { _, _ ->
                permission.accept()
                anyCallback()
            }
            .setNegativeButton(dialogConfig.later) { _, _ ->
                permission.snooze()
                // Later only raises the threshold, so the prompt can appear again.
                anyCallback()
            }
            .setNeutralButton(dialogConfig.never) { _, _ ->
                permission.reject()
                anyCallback()
            }
            .setOnCancelListener { anyCallback() }
            .show()
    }
}
