/*
 * Drives a share sheet for one Url: it loads users to share with, tracks which ones are picked,
 * sends an internal share and toggles the saved state. initialSetup must run first, because every
 * action returns early while url is null. For signed-in sessions, createSource posts filtered
 * recommended users plus a Find Friends entry to listSource. handleSelectedUsers keeps
 * shareableUsers and selectedUsersSet in step, and shareWith sends and then resets that list.
 * shareWith and save report back to the sheet through ShareBottomSheet.shareRelay.
 */
package com.garnolia.android.ui.screen.share

import android.content.Context
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garnolia.android.R
import com.garnolia.android.model.api.error.APIError
import com.garnolia.android.model.api.request.pageContext.PageContext
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.FeedParent
import com.garnolia.android.model.core.model.Url
import com.garnolia.android.model.core.model.User
import com.garnolia.android.network.analytics.client.AnalyticsButton
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.network.api.service.ShareService
import com.garnolia.android.network.api.service.into.IntoService
import com.garnolia.android.service.ResourcesService
import com.garnolia.android.service.share.ShareUrlService
import com.garnolia.android.ui.base.state.ViewState
import com.garnolia.android.ui.screen.home.HomeActivity
import com.garnolia.android.ui.screen.share.model.ActionShareItem
import com.garnolia.android.util.extension.subscribeWithSuccessCallback
import com.garnolia.android.util.extension.toast

import io.reactivex.disposables.Disposable

import javax.inject.Inject

class ShareViewModel @Inject constructor(
    private val repository: IntoService,
    private val shareService: ShareService,
    val shareUrlService: ShareUrlService,
    val resourcesService: ResourcesService
) : ViewModel() {

    /**
     * One handle per request kind, so that starting a new request of that kind disposes the
     * previous one in doOnSubscribe.
     */
    private var saveDisposable: Disposable? = null
    private var shareDisposable: Disposable? = null

    private var disposable: Disposable? = null

    var url: Url? = null

    var feedParent: FeedParent? = null

    /**
     * Users picked to receive the share, in tap order; shareWith swaps in a fresh empty list when
     * it starts.
     */
    var shareableUsers: MutableList<User> = mutableListOf()
    // Used to determine if a user is selected/present in the shareableUsers list.
    var selectedUsersSet: MutableSet<String> = mutableSetOf()

    val listSource = MutableLiveData<List<APIResource>>()
    val initialState = MutableLiveData<ViewState>()

    val showSend = MutableLiveData(false)
    val privateMessage = MutableLiveData("")

    var canShareExternal: MutableLiveData<Boolean> = MutableLiveData(false)

    val keyboardActive = MutableLiveData<Int>()
    /**
     * Turns the keyboard's shown or hidden state into View.VISIBLE or View.GONE for
     * keyboardActive.
     */
    val keyboardCallback: ((Boolean) -> Unit) = { keyboardActiveState ->
        keyboardActive.value = if (keyboardActiveState) View.VISIBLE else View.GONE
    }

    /**
     * A null url leaves all state untouched; anonymous sessions store the url but never load
     * recommended users.
     */
    fun initialSetup(url: Url?, feedParent: FeedParent?) {
        if (url == null) return

        this.url = url
        this.feedParent = feedParent

        if (!SessionService.isAnonymousUser()) {
            createSource(url.key)
        }
    }

    /**
     * Holds only the Find Friends entry, with no recommended users.
     */
    fun getSharersList(): List<APIResource> {
        val list = mutableListOf<APIResource>()

        addFindFriends(list)

        return list
    }

    /**
     * Undoes the per-user share records for every currently picked user; does nothing when no url
     * is set.
     */
    fun removeSharedUsersIfAny() {
        val url = url ?: return

        shareableUsers.forEach { sharableUser ->
            shareUrlService.removeUrl(url.urlId, sharableUser.userId)
        }
    }

    private fun addFindFriends(list: MutableList<in APIResource>) {
        val ic_follow = R.drawable.ic_follow

        val item = ActionShareItem(7, "Find Friends", ic_follow, url = url)
        list.add(item)
    }

    /**
     * Fetches recommended likers, keeps only User resources not already shared with for this url,
     * appends Find Friends last, and posts the list with postValue, since the callback may not be
     * on the main thread.
     */
    fun createSource(urlId: String) {
        repository.recommendedLikers(urlId, resourcesService.currentPageContext)
            .doOnSubscribe { disposable?.dispose() }
            .doFinally { disposable?.dispose() }
            .subscribeWithSuccessCallback(null) {
                val list = mutableListOf<APIResource>()
                // A local copy lets the null check smart-cast inside the lambda.
                val url = url
                it.component1()
                    .forEach { resource ->
                        if (resource is User && url != null && !shareUrlService.isSharedWithUser(url.urlId, resource.userId)) {
                            list.add(resource)
                        }
                    }

                addFindFriends(list)

                listSource.postValue(list)
            }
            .apply {
                disposable = this
            }
    }

    fun shareWith(ctx: Context) {
        val url = url ?: return

        val option = ShareBottomSheet.ShareOption("share", -1)
        // The picked users are captured before the property is reset, so the request and both
        // callbacks act on the users chosen at call time while new picks start empty.
        val shareableUsers = shareableUsers

        this.shareableUsers = mutableListOf()

        shareService.shareWith(url, shareableUsers, privateMessage.value ?: "", PageContext.unknown).doOnSubscribe { shareDisposable?.dispose() }
            .doFinally { shareDisposable?.dispose() }
            .subscribe({
                shareableUsers.forEach { sharableUser ->
                    shareUrlService.sharedUrlWithUser(url.urlId, sharableUser.userId)
                }
                ctx.toast(R.string.message_success_internal_share)

                // Log internal share event
                resourcesService.internalShareEvent(url)
            }, {
                // Falls back to the generic error text when the throwable has no message.
                val errorMessage = it.message ?: ctx.getString(R.string.error__generic)
                ctx.toast(errorMessage)

                // Update service as internal share request failed
                shareableUsers.forEach { sharableUser ->
                    shareUrlService.removeUrl(url.urlId, sharableUser.userId)
                }
                // Tells the sheet the share failed, with position -1 because no list row is
                // involved.
                ShareBottomSheet.shareRelay.accept(option)
            }).apply {
                shareDisposable = this
            }
    }

    /**
     * The saved flag is flipped optimistically before the request. Example: with isSaved true,
     * saveUrl(false) runs and deleteUrlSave is sent; on error saveUrl(true) restores the flag and
     * the sheet is notified again.
     */
    fun save(ctx: Context?, position: Int) {
        ctx ?: return
        val url = url ?: return

        val type = "save"
        val option = ShareBottomSheet.ShareOption(type, position)
        val isSaved = resourcesService.isSaved(url.key)

        resourcesService.saveUrl(url.urlId, !isSaved)
        ShareBottomSheet.shareRelay.accept(option)

        val pageContext = resourcesService.currentPageContext

        val disposable = if (isSaved) {
            repository.deleteUrlSave(url.key, pageContext)
                .doOnSubscribe { saveDisposable?.dispose() }
                .doFinally { saveDisposable?.dispose() }
                .subscribe({}, {
                    // Rollback changes
                    resourcesService.saveUrl(url.urlId, isSaved)
                    ShareBottomSheet.shareRelay.accept(option)
                })
        } else {
            repository.postUrlSave(url.key, pageContext)
                .doOnSubscribe { saveDisposable?.dispose() }
                .doFinally { saveDisposable?.dispose() }
                .subscribe({}, {
                    // Rollback changes
                    resourcesService.saveUrl(url.urlId, isSaved)
                    ShareBottomSheet.shareRelay.accept(option)

                    // Only an APIError carries a status; any other error gives null and takes the
                    // else branch.
                    val errorStatus = (it as? APIError)?.httpStatusCode

                    // In case of UNAUTHORISED or FORBIDDEN, Close the save share sheet
                    if (errorStatus == 401 || errorStatus == 403) {
                        // On 401 or 403, the sheet is told to close and the home screen is asked
                        // to show auth.
                        ShareBottomSheet.shareRelay.accept(
                            ShareBottomSheet.ShareOption(
                                "share_close",
                                position
                            )
                        )
                        HomeActivity.homeRelay.accept(Pair("showAuth", null))
                    } else {
                        ShareBottomSheet.shareRelay.accept(option)
                    }
                })
        }
        // Stored after subscribing, so the next save call can dispose this request.
        saveDisposable = disposable

        // The analytics button follows the state before the toggle: removing a save logs
        // urlRemoveSaved.
        resourcesService.buttonEvent(
            if (isSaved) AnalyticsButton.urlRemoveSaved else AnalyticsButton.urlSave,
                url.anyFeedItem(),
            null,
            url.analyticsExtra()
        )
    }

    /**
     * Toggles selection by user key. Example: the first tap on a user adds them to both
     * collections, and a second tap removes them from both. The list removal relies on User
     * equality.
     */
    fun handleSelectedUsers(user: User) {
        if (selectedUsersSet.contains(user.key)) {
            shareableUsers.remove(user)

            selectedUsersSet.remove(user.key)
        } else {
            shareableUsers.add(user)

            selectedUsersSet.add(user.key)
        }
    }

    companion object {
        const val TAG = "ShareViewModel"
    }
}
