/*
 * View model for the notifications screen that builds a paged notifications source, reports page
 * views, marks everything read and switches push notification settings on or off. createSource
 * replaces the observable loading states with the source's own, so observers must attach after it
 * runs. Each of the two server requests keeps its subscription in a field, and a new request
 * disposes the previous one. After marking all notifications read, the view model refreshes
 * whichever source is held in listSource.
 */
package com.garnolia.android.ui.screen.notifications

import androidx.lifecycle.MutableLiveData

import com.garnolia.android.R
import com.garnolia.android.model.core.model.Node
import com.garnolia.android.model.core.model.notification.NotificationReadStatus
import com.garnolia.android.network.analytics.client.AnalyticsScreen
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.network.api.service.UserService
import com.garnolia.android.network.api.service.into.IntoService
import com.garnolia.android.service.ResourcesService
import com.garnolia.android.service.notifications.NotificationsService
import com.garnolia.android.ui.base.state.ViewState
import com.garnolia.android.ui.base.viewmodel.BaseViewModel
import com.garnolia.android.ui.screen.notifications.source.NotificationsSource
import com.garnolia.android.util.extension.convertMillsToZeroHour
import com.garnolia.android.util.extension.defaultSharedPreferences
import com.garnolia.android.util.extension.subscribeWithErrorLogging
import com.garnolia.android.util.extension.toast
import com.garnolia.android.util.preferences.setDailyMixLastSeenAt

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import mix.data.globals.Types

class NotificationsViewModel @Inject constructor(

        val repository: IntoService,
        val resourcesService: ResourcesService,
        val notificationsService: NotificationsService,
        val userService: UserService)
    : BaseViewModel() {
    
    /**
     * Holds the mark-all-read subscription. It is disposed when a new request subscribes and again
     * when the request ends.
     */
    var disposable: Disposable? = null
    /**
     * Holds the push settings update subscription, handled the same way as disposable.
     */
    private var pushDisposable: Disposable? = null
    
    var launchPosition = 0
    
    /**
     * Both state fields are swapped for the source's LiveData objects in createSource. Observers
     * attached to the earlier instances receive no updates from the source.
     */
    var initialState = MutableLiveData<ViewState>()
    var networkState = MutableLiveData<ViewState>()
    var dailyMixLoadingState = MutableLiveData(false)
    var listSource = MutableLiveData<NotificationsSource>()
    
    fun createSource() = NotificationsSource(
            repository,
            resourcesService,
            notificationsService)
            .also {
                initialState = it.initial
                networkState = it.network
                
                // Pagination runs on the IO dispatcher, so the source is returned before any page
                // loads.
                CoroutineScope(Dispatchers.IO).launch {
                    it.paginateIfNecessary()
                }
            }
    
    fun changePageContext() {
        // Reports the inbox page context with a fixed "notifications" label, then logs a page view
        // that has null extra fields and an empty property map.
        resourcesService.onPageChange(
                Types.PageContext.PageType.SHARE_INBOX,
                "notifications",
                Node.inbox)
        resourcesService.clientAnalyticsService.pageView(
                AnalyticsScreen.page,
                null,
                null,
                Types.PageContext.PageType.SHARE_INBOX,
                mutableMapOf())
    }
    
    fun postReadAll() {
        // The daily mix last-seen time and its in-app read status are updated locally before the
        // server request, so they change even if that request fails.
        resourcesService.trackingService.androidContext.defaultSharedPreferences.setDailyMixLastSeenAt(
                System.currentTimeMillis().convertMillsToZeroHour())
        notificationsService.updateInAppDailyMix(NotificationReadStatus.read.value)
        
        // doOnSubscribe runs before the new subscription is stored, so it disposes the previous
        // request. Repeated calls therefore leave only the newest request running.
        repository.markAllNotificationsAsRead()
                .doOnSubscribe { disposable?.dispose() }
                .doFinally { disposable?.dispose() }
                .subscribeWithErrorLogging {
                    resourcesService.trackingService.androidContext.toast(R.string.notifications__marked_everything_read)
                    // Does nothing if listSource holds no source.
                    listSource.value?.refresh(10)
                    notificationsService.getUnreadMeta()
                }
                .also { disposable = it }
    }
    
    fun updatePushNotifications(isChecked: Boolean) {
        // Does nothing when there is no current user or the user has no settings.
        SessionService.Relays.currentMixUser.value
                ?.settings
                ?.also { settings ->
                    
                    // Every push notification type gets the same checked state
                    val sns = hashMapOf<String, Boolean>().apply {
                        
                        settings.notifications?.sns?.forEach { (key) ->
                            put(key, isChecked)
                        }
                    }
                    
                    // When notifications is null, the safe call skips this assignment.
                    settings.notifications?.sns = sns
                    
                    userService.updateSettings(settings)
                            .doOnSubscribe { pushDisposable?.dispose() }
                            .doFinally { pushDisposable?.dispose() }
                            .subscribeWithErrorLogging { user ->
                                SessionService.Relays.currentMixUser.accept(user)
                            }
                            .also { pushDisposable = it }
                }
    }
}
