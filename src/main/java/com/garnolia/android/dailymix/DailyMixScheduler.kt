/*
 * A WorkManager `RxWorker` that turns the daily mix configuration into a repeating alarm. It takes
 * the configuration from the static cache in `IntoConfigService` if one is present, and otherwise
 * fetches it through the injected service. It then prefers the user's stored schedule over the
 * configuration's default and computes the first trigger time and the repeat interval from that
 * schedule. Finally it registers an inexact repeating `RTC_WAKEUP` alarm that broadcasts to
 * `DailyMixReceiver`. `runNow` enqueues this worker as unique work, and `cancelWork` removes the
 * alarm by rebuilding a matching `PendingIntent` through the same `createPendingIntent`.
 */
package com.garnolia.android.dailymix

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.RxWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import com.garnolia.android.model.api.response.into.DailyMix
import com.garnolia.android.model.api.response.into.DailyMix.ScheduleType.CUSTOM
import com.garnolia.android.model.api.response.into.DailyMix.ScheduleType.DEFAULT
import com.garnolia.android.model.api.response.into.DailyMix.ScheduleType.HOUR
import com.garnolia.android.model.api.response.into.DailyMix.ScheduleType.MINUTE
import com.garnolia.android.model.api.response.into.DailyMix.ScheduleType.MINUTES_15
import com.garnolia.android.model.api.response.into.DailyMix.ScheduleType.TEN_SECONDS
import com.garnolia.android.model.api.response.into.DailyMixResponse
import com.garnolia.android.network.api.service.into.IntoConfigService
import com.garnolia.android.receiver.DailyMixReceiver
import com.garnolia.android.util.extension.getComponent
import com.garnolia.android.util.extension.getDefaultSharedPreferences
import com.garnolia.android.util.extension.getPendingFlags
import com.garnolia.android.util.extension.logError
import com.garnolia.android.util.extension.logVerbose
import com.garnolia.android.util.extension.logWarn
import com.garnolia.android.util.preferences.getDailyMixScheduleJson

import io.reactivex.Observable
import io.reactivex.Single

import java.util.Calendar
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Scheduler for Daily mix.
 * Also considers the Daily Mix "Schedule" customizations from the remote config.
 */
class DailyMixScheduler(
    private val context: Context,
    workerParams: WorkerParameters
) : RxWorker(context, workerParams) {
    /**
     * Set by the component injection in `init`. Being `lateinit`, reading it before injection
     * would throw.
     */
    @Inject
    lateinit var intoConfigService: IntoConfigService
    /**
     * Source of the user's stored schedule, which `createWork` reads before falling back to the
     * remote default.
     */
    private val prefs = context.applicationContext.getDefaultSharedPreferences()

    init {
        // Injection runs in the constructor, so `intoConfigService` is already set when
        // WorkManager later calls `createWork`.
        context.getComponent().inject(this)
    }

    override fun createWork(): Single<Result> {
        val pendingIntent = createPendingIntent(context)
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager
        if (alarmManager == null) {
            logWarn("Failed to get AlarmManager", DailyMix.LOGTAG)
            // Without an AlarmManager there is nothing to schedule, and the run ends as a success
            // with no alarm set.
            return Single.just(Result.success())
        } else {
            logVerbose("DailyMixScheduler - createWork", DailyMix.LOGTAG)
            // `range(0, 1)` emits a single item, so the config lookup inside `flatMap` runs once,
            // and only when WorkManager subscribes. `toList` then gathers the emissions into a
            // `Single` list.
            return Observable
                .range(0, 1)
                .flatMap {
                    // A cached config is wrapped in a `DailyMixResponse`, so both branches yield
                    // the same type. Only when the cache returns null does the network service get
                    // called.
                    IntoConfigService.getDailyConfig()?.let {
                        Observable.just(DailyMixResponse(it))
                    } ?: run {
                        intoConfigService.getDailyMixConfig()
                    }
                }
                .toList()
                .map {
                    // This is the single response produced above. If no response was emitted,
                    // indexing fails and `onErrorReturn` turns that into `Result.failure()`.
                    val schedule = it[0].dailyMix
                    // load the daily mix preference for the user
                    val prefs1 = prefs.getDailyMixScheduleJson()
                    // if the preference is null, use the default schedule
                    val chosenSchedule = prefs1 ?: run {
                        this@DailyMixScheduler.logVerbose("prefs is null. Using the default schedule", DailyMix.LOGTAG)
                        schedule.defaultSchedule
                    }
                    // A null result means the schedule id matched none of the branches in
                    // `getNextMillis`. In that case no alarm is set and the run fails.
                    val nextMillis = getNextMillis(chosenSchedule)
                    if (nextMillis != null) {
                        this@DailyMixScheduler.logVerbose(
                            "Running DailyMix in: ${(nextMillis - System.currentTimeMillis()) / 1000}s",
                            DailyMix.LOGTAG
                        )
                        // The alarm first fires at `nextMillis` and then repeats every interval,
                        // with the system free to shift delivery. It uses the same `PendingIntent`
                        // each time, so scheduling again replaces the earlier alarm instead of
                        // adding a second one.
                        alarmManager.setInexactRepeating(
                            AlarmManager.RTC_WAKEUP,
                            nextMillis,
                            getIntervalMillis(chosenSchedule),
                            pendingIntent
                        )
                        Result.success()
                    } else {
                        this@DailyMixScheduler.logVerbose("no nextMillis. NOOP", DailyMix.LOGTAG)
                        Result.failure()
                    }
                }
                .onErrorReturn { error ->
                    this@DailyMixScheduler.logWarn("DailyMixScheduler error")
                    error.message?.let {
                        this@DailyMixScheduler.logError(it)
                    } ?: run {
                        this@DailyMixScheduler.logError("DailyMixScheduler error")
                    }
                    Result.failure()
                }
        }

    }

    /**
     * Get the timestamp in milliseconds for the next execution of the daily Mix
     */
    private fun getNextMillis(schedule: DailyMix.Schedule): Long? {
        // The four fixed ids schedule relative to the current time. For example, `TEN_SECONDS`
        // yields now + 10,000 ms.
        return when (schedule.id) {
            TEN_SECONDS -> {
                System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(10)
            }

            MINUTE -> {
                System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(1)
            }

            HOUR -> {
                System.currentTimeMillis() + TimeUnit.HOURS.toMillis(1)
            }

            MINUTES_15 -> {
                System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(15)
            }

            CUSTOM,
            DEFAULT -> {
                // The time of day comes from the schedule config. Example: with a config of
                // 09:30:00 and a current time of 08:00, the result is today at 09:30. At 20:00,
                // today's 09:30 has already passed, so one day is added and the result is tomorrow
                // at 09:30. An exact match also counts as passed.
                val calendar = Calendar.getInstance()
                val currentMillis = calendar.timeInMillis
                calendar.apply {
                    set(Calendar.HOUR_OF_DAY, schedule.config.hour)
                    set(Calendar.MINUTE, schedule.config.minute)
                    set(Calendar.SECOND, schedule.config.second)
                    set(Calendar.MILLISECOND, 0)
                }
                // if the scheduled time has already passed today, push the work to tomorrow.
                if (calendar.timeInMillis <= currentMillis) {
                    schedule.logVerbose(
                        "Daily-mix: setting nextMillis to tomorrow because we are ${(currentMillis - calendar.timeInMillis) / 1000}s ahead of the scheduled time",
                        DailyMix.LOGTAG
                    )
                    calendar.add(Calendar.DATE, 1)
                }
                calendar.timeInMillis
            }

            else -> {
                // Schedule ids not listed above yield no time at all.
                null
            }
        }
    }

    /**
     * The first four ids repeat at the same period as the offset `getNextMillis` gives them.
     * `CUSTOM`, `DEFAULT` and any other id repeat daily, every 86,400,000 ms.
     */
    private fun getIntervalMillis(schedule: DailyMix.Schedule): Long {
        return when (schedule.id) {
            TEN_SECONDS -> {
                TimeUnit.SECONDS.toMillis(10)
            }

            MINUTE -> {
                TimeUnit.MINUTES.toMillis(1)
            }

            HOUR -> {
                TimeUnit.HOURS.toMillis(1)
            }

            MINUTES_15 -> {
                TimeUnit.MINUTES.toMillis(15)
            }

            else -> {
                TimeUnit.DAYS.toMillis(1)
            }
        }
    }

    companion object {
        /**
         * This request code is part of the `PendingIntent`'s identity. Scheduling and cancelling
         * only match because both go through `createPendingIntent` with this same value.
         */
        private const val REQUEST_CODE_DAILY_MIX = 55
        /**
         * With `REPLACE`, enqueuing under this name discards any pending or running scheduler work
         * with the same name, so at most one run is kept.
         */
        private const val WORK_SCHEDULER = "dailyMixScheduler"
        fun runNow(ctx: Context, delaySeconds: Long = 5) {
            logVerbose("DailyMixScheduler - runNow", DailyMix.LOGTAG)
            // Enqueuing happens on an IO coroutine without waiting for it to finish. The worker
            // needs a connected network, since the config may be fetched remotely, and it starts
            // after `delaySeconds` (5 by default).
            CoroutineScope(Dispatchers.IO).launch {
                // Create work request and enqueue it.
                val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
                val workRequest = OneTimeWorkRequestBuilder<DailyMixScheduler>()
                    .setConstraints(constraints)
                    .setInitialDelay(delaySeconds, TimeUnit.SECONDS)
                    .build()
                WorkManager.getInstance(ctx)
                    .enqueueUniqueWork(
                        WORK_SCHEDULER,
                        ExistingWorkPolicy.REPLACE,
                        workRequest
                    )
            }
        }

        private fun createPendingIntent(context: Context): PendingIntent {
            // Every call builds an intent with the same context, request code and target receiver,
            // so the `PendingIntent`s it returns match one another.
            return PendingIntent.getBroadcast(
                context,
                REQUEST_CODE_DAILY_MIX,
                Intent(
                    context,
                    DailyMixReceiver::class.java
                ),
                getPendingFlags(Build.VERSION.SDK_INT)
            )
        }

        fun cancelWork(context: Context) {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager
            // Only the alarm is cancelled here. Work already enqueued by `runNow` is not touched
            // by this call.
            alarmManager?.cancel(createPendingIntent(context))
        }

        fun onNotificationSettingsToggle(ctx: Context, isEnabled: Boolean) {
            // Turning notifications on reschedules through the worker, and turning them off
            // removes the alarm.
            if (isEnabled) {
                runNow(ctx.applicationContext)
            } else {
                cancelWork(ctx)
            }
        }
    }
}
