/*
 * Pages notification responses from IntoService and keeps two views of the same data: the inbox
 * notifications themselves and the distinct urls they point to. processList records each page in
 * both forms and hands the base class only the form that matches the current mode. The two convert
 * methods swap the base class's resourceList and ids with whichever stored pair fits the new mode,
 * under the base lock. refresh empties the stored lists before reloading, and canAddToList rejects
 * pages whose element type does not match the mode.
 */
package com.garnolia.android.ui.screen.notifications.source

import com.garnolia.android.model.api.response.into.RecommendResponse
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.Url
import com.garnolia.android.model.core.model.notification.InboxNotification
import com.garnolia.android.network.api.service.into.IntoService
import com.garnolia.android.service.ResourcesService
import com.garnolia.android.service.notifications.NotificationsService
import com.garnolia.android.ui.base.source.BaseKeyedAPISource
import io.reactivex.Observable
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

class NotificationsSource(
    private val repository: IntoService,
    resourcesService: ResourcesService,
    private val notificationsService: NotificationsService
) : BaseKeyedAPISource<APIResource>(resourcesService) {

    /**
     * Read by processList outside the lock but written under it by the convert methods, so it is
     * volatile to make a switch visible across threads.
     */
    @Volatile
    private var isConvertedToUrlSource = false

    private var urlIds: MutableSet<String> = Collections.newSetFromMap(ConcurrentHashMap())
    private var notificationIds: MutableSet<String> = Collections.newSetFromMap(ConcurrentHashMap())

    private var urlList: MutableList<APIResource> = Collections.synchronizedList(mutableListOf())
    /**
     * Maps each url key to the order in which it was first seen since the last refresh; the third
     * distinct key gets 2.
     */
    private val urlPositions = mutableMapOf<String, Int>()

    private var notificationsList: MutableList<APIResource> =
        Collections.synchronizedList(mutableListOf())

    override fun getResponseObservable(currentPage: Int): Observable<RecommendResponse<APIResource>> =
        repository.notifications(currentPage)

    // Collects the unique urls of the notifications and returns the list matching the current mode
    override fun List<APIResource>.processList(currentPage: Int): List<APIResource> {
        val localList = filterIsInstance<InboxNotification>()
        val newList = mutableListOf<APIResource>()
        localList.forEach {
            val url = it.url
            if (url != null) {
                // Keys a, b, a give a=0 and b=1, and the second a is skipped because its key is
                // already in urlIds.
                if (!urlIds.contains(url.key)) {
                    newList.add(url)
                    urlIds.add(url.key)
                    urlPositions[url.key] = urlIds.size - 1
                }
                // Only notifications that carry a url are recorded here.
                notificationIds.add(it.id)
            }
            // additional processing of notifications
            notificationsService.processNotification(it)
        }

        // In url mode the base list receives only the page's new urls and the notifications are
        // stored for a later switch back; in notification mode it is the other way round.
        if (isConvertedToUrlSource) {
            notificationsList.addAll(localList)
            return newList
        }

        urlList.addAll(newList)
        return localList
    }

    /**
     * Clears the stored lists and positions before the base reload, so positions start again at 0.
     */
    override fun refresh(distance: Int, isQuiet: Boolean) {
        synchronized(lock) {
            urlList.clear()
            urlIds.clear()
            urlPositions.clear()
            notificationsList.clear()

            super.refresh(distance, isQuiet)
        }
    }

    /**
     * An empty page is rejected, and so is a page where even one element is of the other mode's
     * type.
     */
    override fun canAddToList(list: List<APIResource>): Boolean {
        if (list.isEmpty())
            return false

        if (isConvertedToUrlSource) {
            if (list.filterIsInstance<Url>().size != list.size)
                return false
        } else {
            if (list.filterIsInstance<InboxNotification>().size != list.size)
                return false
        }

        return true
    }

    /**
     * Returns null for a key not seen since the last refresh.
     */
    fun urlPosition(key: String): Int? {
        return urlPositions[key]
    }

    /*
      * Converted from Notifications Source to Url Source
      * */
    fun convertToUrlSource() {
        synchronized(lock) {
            isSharedSource = true

            convertToFeedSource(true)

            isConvertedToUrlSource = true

            // Only the first element is checked to decide that the list still holds notifications.
            // The current list and ids are then stored as the notification side, and the stored
            // url list and ids are put in their place.
            if (resourceList.isNotEmpty() && resourceList[0] is InboxNotification) {
                notificationsList = resourceList
                resourceList = urlList
                notificationIds = ids
                ids = urlIds
            } else if (resourceList.isEmpty() && isCallComplete) {
                resourceList = Collections.synchronizedList(mutableListOf())
                ids = Collections.newSetFromMap(ConcurrentHashMap())
                refresh(10)
            }
        }
    }

    /*
     * Converted from Url Source to Notifications Source
     * */
    fun convertToNotificationsSource() {
        synchronized(lock) {
            isSharedSource = false

            convertToFeedSource(false)

            isConvertedToUrlSource = false

            // Mirror of convertToUrlSource: if the list still holds urls, they are stored and the
            // notification list and ids are put back.
            if (resourceList.isNotEmpty() && resourceList[0] is Url) {
                urlList = resourceList
                resourceList = notificationsList
                urlIds = ids
                ids = notificationIds
            } else if (resourceList.isEmpty() && isCallComplete) {
                resourceList = Collections.synchronizedList(mutableListOf())
                ids = Collections.newSetFromMap(ConcurrentHashMap())
                refresh(10)
            }
        }
    }
}
