/*
 * Turns an incoming broadcast into an immediate run of DailyMixNotificationWorker, whatever action
 * the intent carries. A missing intent or application context is logged and the broadcast is
 * dropped, while the work itself is handed to launchIOWorker.
 */
package com.garnolia.android.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.garnolia.android.dailymix.DailyMixNotificationWorker
import com.garnolia.android.model.api.response.into.DailyMix
import com.garnolia.android.util.extension.launchIOWorker
import com.garnolia.android.util.extension.logVerbose

class DailyMixReceiver : BroadcastReceiver() {
    override fun onReceive(ctx: Context?, intent: Intent?) {
        logVerbose("Daily-mix - DailyMixReceiver", DailyMix.LOGTAG)

        // Only checks that an intent exists; its action and extras are never read.
        if (intent == null) {
            logVerbose("Daily-mix - DailyMixReceiver – NO INTENT", DailyMix.LOGTAG)
            return
        }

        val appCtx = ctx?.applicationContext
        if (appCtx == null) {
            logVerbose("Daily-mix - DailyMixReceiver – NO APP CONTEXT", DailyMix.LOGTAG)
            return
        }

        // The same application context is passed both to launchIOWorker and into the lambda.
        launchIOWorker(appCtx)  { DailyMixNotificationWorker.runNow(appCtx) }
    }
}
