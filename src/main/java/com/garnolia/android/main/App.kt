/*
 * Starts the application process. It builds the Dagger AppComponent, injects the service fields
 * below and exposes the component to the rest of the app. After injection it initializes Branch,
 * installs the RxJava error handler and registers a process-wide lifecycle observer. Whenever the
 * app returns to the foreground, the observer recomputes the daily mix read status from the stored
 * last-seen time and refreshes session, user and config. When the app goes to the background, it
 * releases the YouTube web player and Twitter resources.
 */
package com.garnolia.android.main

import android.app.Application
import android.net.ConnectivityManager

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner

import com.garnolia.android.deeplink.branch.BranchService
import com.garnolia.android.dependencies.component.AppComponent
import com.garnolia.android.dependencies.component.DaggerAppComponent
import com.garnolia.android.dependencies.module.AndroidModule
import com.garnolia.android.model.core.model.notification.InAppDailyMix
import com.garnolia.android.model.core.model.notification.NotificationReadStatus
import com.garnolia.android.network.analytics.base.AnalyticsService
import com.garnolia.android.network.analytics.external.firebase.FirebaseAnalyticsService
import com.garnolia.android.network.analytics.external.segment.SegmentAnalyticsService
import com.garnolia.android.network.analytics.internal.InternalAnalyticsService
import com.garnolia.android.network.api.service.ConfigService
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.network.api.service.into.IntoConfigService
import com.garnolia.android.player.ui.views.WebViewYouTubePlayer
import com.garnolia.android.service.notifications.NotificationsService
import com.garnolia.android.twittercore.Twitter
import com.garnolia.android.util.extension.getDefaultSharedPreferences
import com.garnolia.android.util.extension.handleRxJavaError
import com.garnolia.android.util.extension.isNextDay
import com.garnolia.android.util.preferences.getDailyMixLastSeenAt

import io.branch.referral.Branch

import javax.inject.Inject

open class App : Application() {

    /**
     * Filled by _component.inject(this) in onCreate; reading any of these lateinit fields before
     * that throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var analyticsService: AnalyticsService
    @Inject lateinit var branchService: BranchService
    @Inject lateinit var configService: ConfigService
    @Inject lateinit var firebaseAnalyticsService: FirebaseAnalyticsService
    @Inject lateinit var internalAnalyticsService: InternalAnalyticsService
    @Inject lateinit var intoConfigService: IntoConfigService
    @Inject lateinit var notificationsService: NotificationsService
    @Inject lateinit var segmentAnalyticsService: SegmentAnalyticsService
    @Inject lateinit var sessionService: SessionService

    /**
     * Assigned once in onCreate, so reading component before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _component: AppComponent
    val component: AppComponent
        get() = _component

    override fun onCreate() {
        super.onCreate()

        createDebug()
        // Forces the dark theme for every activity, whatever the system setting, and runs before
        // any activity is created.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)

        // Init injection
        _component = DaggerAppComponent.builder()
            .androidModule(AndroidModule(this))
            .build()
        _component.inject(this)

        // These steps come after injection because the lifecycle observer calls the injected
        // services.
        configureBranch()
        configureConnectivityManager()
        configureProcessLifecycle()
        handleRxJavaError(this)
    }

    private fun configureBranch() {
        // START - Branch Auto Init
        Branch.getAutoInstance(this)
        // END - Branch Auto Init
    }

    private fun configureInAppDailyMix() {
        val inAppDailyMix: InAppDailyMix = notificationsService.inAppDailyMix

        // Resolves to the private isNextDay member below rather than the Long extension, because
        // members take precedence over extensions.
        if (this.isNextDay()) {
            inAppDailyMix.content.status = NotificationReadStatus.unread.value
        } else {
            inAppDailyMix.content.status = NotificationReadStatus.read.value
        }
    }

    private fun configureConnectivityManager() {
        val connectivityManager: ConnectivityManager = (applicationContext.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager)
    }

    private fun configureProcessLifecycle() {
        ProcessLifecycleOwner
            .get()
            .lifecycle
            .addObserver(LifecycleEventObserver { _, event ->
                when (event) {
                    // START triggered when App comes to the foreground only
                    Lifecycle.Event.ON_START -> {
                        // Runs on every return to the foreground, not just at launch, so the
                        // unread flag is recomputed each time.
                        this.configureInAppDailyMix()
                        internalAnalyticsService.trackSessionUpdate()
                        sessionService.updateUser()
                        configService.update()
                    }
                    // STOP triggered when App goes to the background
                    Lifecycle.Event.ON_STOP -> {
                        // ProcessLifecycleOwner dispatches ON_STOP only after a short delay once
                        // the last activity stops, so a quick rotation does not tear these down.
                        WebViewYouTubePlayer.destroyPlayer()
                        Twitter.tearDown()
                    }
                    else -> Unit
                }
            })
    }

    private fun createDebug() {}

    private fun isNextDay(): Boolean {
        val dailyMixLastSeenAt: Long = getDefaultSharedPreferences(this).getDailyMixLastSeenAt()

        // 0 means no last-seen time has been stored, as on a first launch, so the mix counts as
        // new and is marked unread.
        if (dailyMixLastSeenAt == 0L) {
            return true
        }

        // Any stored time is judged by the Long.isNextDay extension from util.extension.
        return dailyMixLastSeenAt.isNextDay()
    }
}
