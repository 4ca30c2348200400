/*
 * Reacts only to the boot-completed broadcast by asking DailyMixScheduler to run; other actions, a
 * null context or a null intent are ignored.
 */
package com.garnolia.android.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.garnolia.android.dailymix.DailyMixScheduler
import com.garnolia.android.util.extension.logVerbose

class BootCompleteReceiver : BroadcastReceiver() {
    override fun onReceive(ctx: Context?, intent: Intent?) {
        if (ctx == null) return
        val action = intent?.action ?: return
        if (action != Intent.ACTION_BOOT_COMPLETED) return

        logVerbose("BootCompleteReceiver: $action")

        // Uses the application context so the scheduler is not handed the context passed to this
        // receiver.
        DailyMixScheduler.runNow(ctx.applicationContext, 60L)
    }
}
