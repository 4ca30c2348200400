/*
 * Sends admin blacklist actions (hide, reingest, unban) for a URL id through AdminService and
 * opens the URL's admin web page. Each action builds a BlackListRequest from its action constant,
 * subscribes to the call and stores the subscription in one shared disposable field, so a new
 * request disposes of whichever earlier one is still held. Hiding offers an undo snackbar whose
 * action sends an unban for the same id.
 */
package com.garnolia.android.service.admin

import android.content.Context
import android.net.Uri
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.garnolia.android.R
import com.garnolia.android.dependencies.scope.AppScope
import com.garnolia.android.model.api.request.BlackListRequest
import com.garnolia.android.network.api.service.AdminService
import com.garnolia.android.util.extension.open
import com.garnolia.android.util.extension.subscribeWithSuccessCallback
import com.garnolia.android.util.extension.subscribeWithToast
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import javax.inject.Singleton

@AppScope
@Singleton
class UrlAdminService constructor(
        private val context: Context,
        private val adminService: AdminService
) {

    companion object {
        const val ACTION_HIDE_THIS_URL = "Android App: Hide this URL"
        const val ACTION_REINGEST = "REINGEST"
        const val ACTION_UNBAN = "UNBAN"
        const val NSFW_REASON_UNKNOWN = "UNKNOWN_NSFW_REASON"
        const val SPAM_REASON_UNKNOWN = "UNKNOWN_SPAM_REASON"
        const val ADDITIONAL_COMMENTS = "No comment, performed from app admin action"
    }

    /**
     * Holds only the latest request; doOnSubscribe runs before the assignment, so at that moment
     * it still refers to the previous call and disposing it cancels that call.
     */
    var disposable: Disposable? = null

    fun sendHideUrl(urlId: String, view: WeakReference<View>?) {
        disposable = adminService.sendBlackList(urlId, createBlackListRequest(ACTION_HIDE_THIS_URL))
                .doOnSubscribe { disposable?.dispose() }
                .doFinally { disposable?.dispose() }
                .subscribeWithSuccessCallback(context) {
                    // The view is held weakly; if the reference is null or cleared, the hide
                    // request still runs but no snackbar or undo is offered.
                    view?.get()?.let {
                        Snackbar.make(it, it.context.getString(R.string.black_list__hide), Snackbar.LENGTH_LONG)
                                .setAction(R.string.undo) { sendUnBanUrl(urlId) }
                                .show()
                    }
                }
    }

    fun sendReIngest(urlId: String) {
        disposable = adminService.sendBlackList(urlId, createBlackListRequest(ACTION_REINGEST))
                .doOnSubscribe { disposable?.dispose() }
                .doFinally { disposable?.dispose() }
                .subscribeWithToast(context, R.string.black_list__re_ingest)
    }

    fun openUrl(urlId: String) {
        context.open(Uri.parse("https://app.example/admin/url/$urlId"))
    }

    /**
     * Fills the optional fields by action: HIDE sets the comment and both unknown reasons, UNBAN
     * sets only the comment, and REINGEST leaves all three null.
     */
    private fun createBlackListRequest(action: String): BlackListRequest {
        return BlackListRequest(
                action,
                ADDITIONAL_COMMENTS.takeUnless { action == ACTION_REINGEST },
                NSFW_REASON_UNKNOWN.takeIf { action == ACTION_HIDE_THIS_URL },
                SPAM_REASON_UNKNOWN.takeIf { action == ACTION_HIDE_THIS_URL }
        )
    }

    private fun sendUnBanUrl(urlId: String) {
        disposable = adminService.sendBlackList(urlId, createBlackListRequest(ACTION_UNBAN))
                .doOnSubscribe { disposable?.dispose() }
                .doFinally { disposable?.dispose() }
                .subscribeWithToast(context, R.string.black_list__un_banned)
    }
}
