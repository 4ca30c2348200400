package com.garnolia.android.receiver

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import com.garnolia.android.network.analytics.internal.worker.ExternalShareResultWorker

/**
 * Receives the share chooser's pick: the chosen app's package is reported for the shared url.
 */
class ExternalShareResultReceiver : BroadcastReceiver() {
    override fun onReceive(ctx: Context?, intent: Intent?) {
        val appCtx = ctx?.applicationContext ?: return
        val urlId = intent?.getStringExtra(ExternalShareResultWorker.URL_ID) ?: return
        val isAdmin = intent.getBooleanExtra(ExternalShareResultWorker.IS_ADMIN, false)
        val component: ComponentName? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT)
        }
        ExternalShareResultWorker.runNow(appCtx, urlId, component?.packageName, isAdmin)
    }
}
