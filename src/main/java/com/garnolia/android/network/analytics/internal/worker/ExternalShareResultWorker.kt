/*
 * Records an external share of a url in the background. The runNow overloads reduce a package name
 * or code to an int share request code. They store it with the url id in WorkManager input data
 * and enqueue a one-time request that waits for a network connection. All requests use one unique
 * work name with REPLACE, so a new share replaces any work still queued or running under that
 * name. When the work runs, ResourcesService is injected in init, the inputs are read back and the
 * code is mapped to a share type for externalShareEvent.
 */
package com.garnolia.android.network.analytics.internal.worker

import android.content.Context

import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import com.garnolia.android.service.ResourcesService
import com.garnolia.android.ui.screen.share.model.ShareRequestCode
import com.garnolia.android.ui.screen.share.model.ShareRequestCode.Companion.shareRequestCode
import com.garnolia.android.ui.screen.share.model.ShareRequestCode.Companion.shareType
import com.garnolia.android.util.extension.getComponent
import com.garnolia.android.util.extension.logDebug

import javax.inject.Inject

/**
 * Every request is enqueued under this single unique name, so a later request replaces an earlier
 * one.
 */
private const val WORK_SHARE_RESULT = "externalShareResult"
private const val SHARE_REQUEST_CODE = "shareRequestCode"

class ExternalShareResultWorker(ctx: Context, workerParams: WorkerParameters) : CoroutineWorker(ctx, workerParams) {

    @Inject
    lateinit var resourcesService: ResourcesService

    init {
        ctx.getComponent().inject(this)
    }

    override suspend fun doWork(): Result {
        val urlId: String? = inputData.getString(URL_ID)
        // If the key is absent, the generic external share code is used.
        val shareRequestCode: Int =
            inputData.getInt(SHARE_REQUEST_CODE, ShareRequestCode.EXTERNAL_SHARE.value)
        // Returning success without a url id ends the work for good, so WorkManager does not retry
        // it.
        if (urlId == null) return Result.success()

        val type = shareRequestCode.shareType()

        logDebug("shareType: $type, urlId: $urlId, type: $type")
        resourcesService.externalShareEvent(urlId, type)
        return Result.success()
    }

    companion object {
        const val URL_ID = "urlId"
        const val IS_ADMIN = "isAdmin"

        fun runNow(ctx: Context, urlId: String, packageName: String?, isAdmin: Boolean) {
            // Unknown or missing packages fall back to the generic external share code
            val requestCode = packageName?.let {
                it.shareRequestCode()
            } ?: ShareRequestCode.EXTERNAL_SHARE
            runNow(ctx, urlId, requestCode.value)
        }

        /**
         * Both overloads end here, so the input keys written here must match those doWork reads.
         */
        fun runNow(ctx: Context, urlId: String, requestCode: Int) {
            val data = Data.Builder()
            data.putString(URL_ID, urlId)
            data.putInt(SHARE_REQUEST_CODE, requestCode)

            // The work waits until a connection is available before doWork runs.
            val constraints =
                Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

            val request = OneTimeWorkRequest.Builder(ExternalShareResultWorker::class.java)
                .addTag("ShareResult")
                .setInputData(data.build())
                .setConstraints(constraints)
                .build()

            WorkManager.getInstance(ctx)
                .enqueueUniqueWork(WORK_SHARE_RESULT, ExistingWorkPolicy.REPLACE, request)
        }
    }
}
