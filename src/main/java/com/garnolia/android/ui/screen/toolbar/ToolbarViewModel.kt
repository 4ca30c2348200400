/*
 * Holds the toolbar's observable display state for data binding. setup derives every flag from
 * ToolbarParameters and the session's anonymous state. handleResource stores the resource that
 * AppToolbar uses for analytics. The context menu click is forwarded to a callback carried inside
 * the current params.
 */
package com.garnolia.android.ui.screen.toolbar

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.garnolia.android.R
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.notification.NotificationReadStatus
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.network.api.service.into.IntoConfigService
import com.garnolia.android.service.notifications.NotificationsService
import com.garnolia.android.ui.base.model.ToolbarParameters
import javax.inject.Inject

class ToolbarViewModel @Inject constructor(
    val intoConfigService: IntoConfigService,
    val sessionService: SessionService,
    val notificationsService: NotificationsService
) : ViewModel() {

    var resource: APIResource? = null

    var params: ToolbarParameters? = null

    val isRootFragment: ObservableField<Boolean> = ObservableField(true)

    val titleNeeded: ObservableField<Boolean> = ObservableField(true)

    val isFilterable: ObservableField<Boolean> = ObservableField(false)

    val isContextMenuNeeded: ObservableField<Boolean> = ObservableField(false)

    val contextMenuIcon: ObservableField<Int> = ObservableField(R.drawable.ic_more)

    val isAnonymous: ObservableField<Boolean> = ObservableField(false)

    val title: ObservableField<String> = ObservableField("")

    val showAddToMix: ObservableField<Boolean> = ObservableField(false)

    val showNotifications: ObservableField<Boolean> = ObservableField(false)

    val showNotificationsDot: ObservableField<Boolean> = ObservableField(false)

    /**
     * Anonymous users never get the context menu or add-to-mix. A login prompt hides the title and
     * forces isAnonymous to false.
     */
    fun setup(isRootFragment: Boolean, params: ToolbarParameters) {
        this.isRootFragment.set(isRootFragment)
        titleNeeded.set(params.isShownTitleNeeded && !params.isLoginPrompt)
        isFilterable.set(params.isFilterable)
        title.set(params.shownTitle)
        isContextMenuNeeded.set(params.isShownContextMenuNeeded && !SessionService.isAnonymousUser())
        contextMenuIcon.set(params.shownContextMenuIcon)
        isAnonymous.set(SessionService.isAnonymousUser() && !params.isLoginPrompt)
        showAddToMix.set(params.showAddToMix && !SessionService.isAnonymousUser())
        updateShowNotifications(isRootFragment)
        // When a different params object arrives, the previous one's callback is detached so the
        // old screen's handler cannot fire. Passing the same object keeps its callback.
        if (this.params !== params) this.params?.onContextMenuClick = null
        this.params = params
    }

    fun handleResource(resource: APIResource?) {
        this.resource = resource
    }

    /**
     * Both flags require an anonymous user on a root fragment. The dot additionally needs the
     * daily mix notification status to equal the unread value, so a non-root screen shows neither.
     */
    fun updateShowNotifications(isRootFragment: Boolean) {
        showNotifications
            .set(SessionService.isAnonymousUser() && isRootFragment)
        showNotificationsDot
            .set(SessionService.isAnonymousUser() && isRootFragment &&
                    notificationsService.inAppDailyMix.content.status == NotificationReadStatus.unread.value)
    }

    // Called from data binding
    fun onMoreClick(view: View) {
        // Does nothing when no params or callback is set.
        params?.onContextMenuClick?.invoke()
    }

    override fun onCleared() {
        super.onCleared()
        // Drops the callback so the params object no longer holds the screen's handler after the
        // view model is cleared.
        params?.onContextMenuClick = null
    }
}
