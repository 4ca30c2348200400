/*
 * Builds a background job that, for a logged-in user with daily mix enabled, refreshes the
 * session, reads the daily-mix config, fetches recommendations when prefetch is allowed, loads up
 * to three thumbnails and posts one notification. runNow schedules the job as unique one-time work
 * that needs a network connection. createWork runs as one RxJava chain in which each step replaces
 * the value with the next service call's result. The companion's dailyMixUrls holds the URLs from
 * the last recommendation reply. Any error in the chain still ends in a plain notification and a
 * success result.
 */
package com.garnolia.android.dailymix

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.RxWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import com.garnolia.android.R
import com.garnolia.android.model.api.request.RecommendRequest
import com.garnolia.android.model.api.response.into.DailyMix
import com.garnolia.android.model.api.response.into.RecommendResponse
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.Node
import com.garnolia.android.model.core.model.Url
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.network.api.service.into.IntoConfigService
import com.garnolia.android.network.api.service.into.IntoService
import com.garnolia.android.util.extension.buildWith
import com.garnolia.android.util.extension.dailyMixNotification
import com.garnolia.android.util.extension.getComponent
import com.garnolia.android.util.extension.isDailyMixEnabled
import com.garnolia.android.util.extension.logVerbose

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import mix.data.commands.Common
import mix.data.globals.Types

class DailyMixNotificationWorker(private val context: Context, workerParams: WorkerParameters) :
        RxWorker(context, workerParams) {

    companion object {
        /**
         * Unique-work name that runNow cancels and replaces, so at most one daily-mix request is
         * pending at a time.
         */
        private const val WORK_DAILY_MIX = "dailyMix"
        /**
         * Fixed id, so each post replaces the previous daily-mix notification instead of adding
         * another.
         */
        const val NOTIFICATION_ID = 5445
        const val CHANNEL_ID_DAILY_MIX = "dailyMix"

        /**
         * Lists with this many URLs or more show exactly three thumbnails, each one third of the
         * screen width.
         */
        const val MAX_IMAGES_ON_NOTIFICATION = 3

        /**
         * Set to the flagged Url list when a recommendation reply arrives and to null when that
         * step is skipped; it lives in the companion, so it outlasts the worker instance.
         */
        var dailyMixUrls: List<APIResource>? = null

        /**
         * Runs on an IO coroutine, so callers do not wait for WorkManager.
         */
        fun runNow(ctx: Context, delayMillis: Long = 0) {
            CoroutineScope(Dispatchers.IO).launch {
                val workManager = WorkManager.getInstance(ctx)
                workManager.cancelUniqueWork(WORK_DAILY_MIX)

                val constraints = Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()

                // Integer division truncates, so 1500 ms becomes 1 s and anything under 1000 ms
                // runs with no delay.
                val seconds = delayMillis / 1000
                logVerbose(this, "Run Daily-mix notification in: $seconds secs", DailyMix.LOGTAG)

                val request = OneTimeWorkRequest.Builder(DailyMixNotificationWorker::class.java)
                        .setConstraints(constraints)
                        .setInitialDelay(seconds, TimeUnit.SECONDS)
                        .build()

                // REPLACE drops any request still pending from an earlier call, so only the newest
                // delay counts.
                workManager.enqueueUniqueWork(WORK_DAILY_MIX, ExistingWorkPolicy.REPLACE, request)
            }
        }
    }

    @Inject
    lateinit var intoConfigService: IntoConfigService
    @Inject
    lateinit var sessionService: SessionService
    @Inject
    lateinit var intoService: IntoService

    init {
        // Injection must finish here, before createWork reads the lateinit services.
        context.getComponent().inject(this)
    }

    override fun createWork(): Single<Result> {

        // App not logged in, do not display the notification
        if (!sessionService.isUserLoggedIn()) {
            // Success rather than failure, so WorkManager treats the run as finished and does not
            // retry it.
            return Single.just(Result.success())
        }

        if (!isDailyMixEnabled(context)) {
            logVerbose(this, "Daily-mix is not enabled", DailyMix.LOGTAG)
            return Single.just(Result.success())
        }

        logVerbose(this, "Daily-mix - DailyMixNotificationWorker", DailyMix.LOGTAG)

        // Asks for page 1 of the daily for-you slug with no explicit ids.
        val filter = RecommendRequest.Filter(ids = emptyList(), context = "node-feed", slug = Node.SLUG_FOR_YOU_DAILY, page = 1)

        // range(0, 1) emits a single value that only starts the chain.
        return Observable.range(0, 1)
                .flatMap {
                    sessionService.refreshCurrentMixUser()
                }
                .flatMap { userResource ->
                    sessionService.refreshCurrentUser(userResource.user)
                }
                .flatMap {
                    intoConfigService.getDailyMixConfig()
                }
                .flatMap {(mix) ->
                    // Prefetch is only skipped when explicitly disabled
                    if (mix.isPrefetchEnabled != false)
                        // The request marks the current page as a push notification with an empty
                        // referrer. Without prefetch, the config object itself flows on and is
                        // handled by the next step's else branch.
                        intoService.recommendForSlug(RecommendRequest(filter, context = Common.CommandContext.newBuilder().apply { buildWith(applicationContext, currentContext = Types.PageContext.newBuilder().setPage(Types.PageContext.PageType.PUSH_NOTIFICATION).build(), referrerContext = Types.PageContext.newBuilder().build()) }.build()))
                    else
                        Observable.just(mix)
                }
                .flatMap {
                    // Only a RecommendResponse yields URLs. Any other value gives null URLs and an
                    // empty bitmap list, which leads to a notification with no URLs.
                    when (it) {
                        is RecommendResponse<*> -> {
                            // Keeps only items that are Url and flags each as daily mix; for
                            // example, items [Url, other, Url] give two Urls.
                            val urls = it.items.mapNotNull { it ->
                                var url: Url? = null

                                if (it is Url) {
                                    url = it
                                    url.meta.isDailyMix = true

                                }
                                url
                            }
                            dailyMixUrls = urls
                            loadImages(urls)
                        }
                        else -> {
                            dailyMixUrls = null
                            Observable.just(Pair<List<Url>?, List<Bitmap>?>(null, arrayListOf()))
                        }
                    }
                }
                .toList()
                .map {
                    // toList gathers every emission and only the first is used. If image loading
                    // emitted nothing, the list is empty, the index throws, and onErrorReturn
                    // posts the plain notification.
                    val urls = it[0]
                    // With URLs present, both lists are passed on. Null URLs fall back to the
                    // defaults, which post with null URLs and null bitmaps.
                    urls.first?.run {
                        triggerNotification(urls.first, urls.second)
                    } ?: run {
                        triggerNotification()
                    }

                    Result.success()
                }.onErrorReturn {
                    // Errors from any step also end in a notification and success, so a failed run
                    // is never retried.
                    triggerNotification()
                    Result.success()
                }
    }

    private fun triggerNotification(urls: List<Url>? = null, bitmapList: List<Bitmap>? = null) {
        logVerbose(this, "Daily-mix triggerNotification", DailyMix.LOGTAG)

        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android O; calling this on every post is allowed because the
        // platform updates an existing channel with the same id.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O)
            setupChannels(manager, context)

        // Non-empty bitmaps go to createCustomNotification. Empty or null lists go to
        // triggerDailyMix. Both build the notification through the same dailyMixNotification call.
        bitmapList?.run {
            if (bitmapList.isNotEmpty()) {
                createCustomNotification(context, manager, urls, bitmapList)
            } else {
                triggerDailyMix(manager, urls, bitmapList)
            }
        } ?: run {
            triggerDailyMix(manager, urls, bitmapList)
        }
    }

    private fun triggerDailyMix(manager: NotificationManager, urls: List<Url>?, bitmapList: List<Bitmap>?) {
        context.dailyMixNotification(urls, bitmapList) { notification ->
            manager.notify(NOTIFICATION_ID, notification.build())
        }
    }

    @RequiresApi(android.os.Build.VERSION_CODES.O)
    private fun setupChannels(manager: NotificationManager, context: Context) {
        val name = context.getString(R.string.daily_mix__notification_name)
        val channel = NotificationChannel(CHANNEL_ID_DAILY_MIX, name, NotificationManager.IMPORTANCE_HIGH)
        channel.description = context.getString(R.string.daily_mix__title)
        channel.enableLights(true)
        channel.lightColor = ContextCompat.getColor(context, R.color.colorPrimary)
        channel.enableVibration(true)

        manager.createNotificationChannel(channel)
    }

    private fun createCustomNotification(context: Context, manager: NotificationManager, urls: List<Url>?, bitmapList: List<Bitmap>?) {
        context.dailyMixNotification(urls, bitmapList) { notification ->
            manager.notify(NOTIFICATION_ID, notification.build())
        }
    }

    /**
     * A failed fetch turns into an empty stream, so one bad image emits nothing instead of failing
     * the chain.
     */
    private fun loadImageAndIgnoreError(context: Context, url: String?, requestDimensionPx: Int, imageSize: Int): Observable<Bitmap> {
        return Single.create(ImageFetcherSingle(context, url, requestDimensionPx, imageSize))
                .toObservable()
                .onErrorResumeNext(Observable.empty())
    }

    private fun loadImages(urls: List<Url>): Observable<Pair<List<Url>?, List<Bitmap>?>> {
        val cornerRadius = context.resources.getDimensionPixelSize(R.dimen.into__grid_item__corner_radius)
        val width = context.resources.displayMetrics.widthPixels
        return when {
            // One or two URLs both show a single full-width image taken from the first URL.
            urls.size == 1 -> loadSingleImage(urls, width, cornerRadius)
            urls.size == 2 -> loadSingleImage(urls, width, cornerRadius)
            // For example, a 1080 px wide screen gives three 360 px images. The else branch is
            // reached only for an empty list, which keeps the URLs with no bitmaps.
            urls.size >= MAX_IMAGES_ON_NOTIFICATION -> loadThreeImages(urls, (width.toDouble() / MAX_IMAGES_ON_NOTIFICATION).toInt(), cornerRadius)
            else -> Observable.just(Pair<List<Url>?, List<Bitmap>?>(urls, arrayListOf()))
        }
    }

    /**
     * Emits once if the image loads and nothing if it fails.
     */
    private fun loadSingleImage(urls: List<Url>, imageSize: Int, cornerRadius: Int): Observable<Pair<List<Url>?, List<Bitmap>?>> {
        return loadImageAndIgnoreError(context, urls[0].thumbnail, cornerRadius, imageSize)
                .map {
                    val l = arrayListOf(it)
                    Pair<List<Url>?, List<Bitmap>?>(urls, l)
                }
    }

    /**
     * Each load subscribes on the io scheduler, so the three fetches run concurrently. zip emits
     * one Pair only after all three return a bitmap; if any load fails, its empty stream makes zip
     * emit nothing.
     */
    private fun loadThreeImages(urls: List<Url>, imageSize: Int, cornerRadius: Int): Observable<Pair<List<Url>?, List<Bitmap>?>> {
        val bitmap1 = loadImageAndIgnoreError(context, urls[0].thumbnail, cornerRadius, imageSize)
                .subscribeOn(Schedulers.io())
        val bitmap2 = loadImageAndIgnoreError(context, urls[1].thumbnail, cornerRadius, imageSize)
                .subscribeOn(Schedulers.io())
        val bitmap3 = loadImageAndIgnoreError(context, urls[2].thumbnail, cornerRadius, imageSize)
                .subscribeOn(Schedulers.io())

        return Observable.zip(bitmap1, bitmap2, bitmap3,
                Function3<Bitmap, Bitmap, Bitmap, Pair<List<Url>?, List<Bitmap>?>> { first, second, third ->
                    val l = arrayListOf(first, second, third)
                    Pair(urls, l)
                })
    }
}
