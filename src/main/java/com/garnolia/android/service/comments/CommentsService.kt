/*
 * Keeps an in-memory cache of comments per url id and loads, posts, reports and deletes comments
 * through the comments API. Changes are broadcast on one shared relay as pairs of an event name
 * and a payload. Loading replaces the cached list and emits COMMENTS_READY. A successful post or
 * delete edits the cached list in place, emits ADD_COMMENT or REMOVE_COMMENT with a CommentUpdate,
 * and adjusts the count held by the counts service. COMMENTS_READY carries only the url id, so
 * listeners read the list back through comments or comment.
 */
package com.garnolia.android.service.comments

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import com.garnolia.android.R
import com.garnolia.android.dependencies.scope.AppScope
import com.garnolia.android.model.api.request.PostCommentRequest
import com.garnolia.android.model.api.request.ReportCommentRequest
import com.garnolia.android.model.api.response.into.RecommendResponse
import com.garnolia.android.model.core.model.Comment
import com.garnolia.android.network.api.service.CommentsApiService
import com.garnolia.android.service.ResourcesService
import com.garnolia.android.service.counts.CountsService
import com.garnolia.android.ui.base.state.ViewState
import com.garnolia.android.util.extension.isOnline
import com.garnolia.android.util.extension.subscribeWithErrorToast
import com.garnolia.android.util.extension.toast
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Singleton

@AppScope
@Singleton
class CommentsService(
        val context: Context,
        private val commentsApiService: CommentsApiService,
        private val countsService: CountsService,
        private val resourcesService: ResourcesService
) {

    companion object {

        const val ADD_COMMENT = "addComment"
        const val REMOVE_COMMENT = "removeComment"
        const val COMMENTS_READY = "commentsReady"

        /**
         * Lives in the companion, so every instance shares it. The payload is the url id for
         * COMMENTS_READY and a CommentUpdate for ADD_COMMENT and REMOVE_COMMENT.
         */
        val commentsRelay: Relay<Pair<String, Any>> = PublishRelay.create()
    }

    /**
     * Holds one load subscription per url id. When a new load subscribes, the previous load for
     * that id is disposed, because the new disposable is not stored until subscribe returns.
     */
    private val disposableMap: ConcurrentHashMap<String, Disposable> = ConcurrentHashMap()
    /**
     * Each list holds top-level comments only; replies sit one level down in each comment's
     * replies.
     */
    private val commentsMap: ConcurrentHashMap<String, ArrayList<Comment>> = ConcurrentHashMap()

    fun loadComments(urlId: String) {
        // When offline, COMMENTS_READY is still emitted so waiting listeners stop waiting, and the
        // cache is left as it was.
        if (context.isOnline().not()) {
            context.toast(R.string.error__network_connection)
            commentsRelay.accept(Pair(COMMENTS_READY, urlId))
            return
        }

        commentsApiService.comments(urlId)
                .doOnSubscribe { disposableMap[urlId]?.dispose() }
                .doFinally { disposableMap[urlId]?.dispose() }
                .subscribe(
                        { response ->
                            handleComments(urlId, response)
                        },
                        {
                            // On a failed load, listeners get the same signal as on success and
                            // see whatever list was cached before, or null.
                            commentsRelay.accept(Pair(COMMENTS_READY, urlId))
                        }
                ).let { disposableMap[urlId] = it }
    }

    /**
     * Returns null until a load has succeeded for this url id. The list returned is the cached one
     * itself.
     */
    fun comments(urlId: String) = commentsMap[urlId]

    fun comment(urlId: String, commentId: String): Comment? {
        // Searches top-level comments only, so a reply's id yields null.
        return commentsMap[urlId]?.firstOrNull { it.id == commentId }
    }

    /**
     * adapterPosition is not used for lookup; it is passed through into the CommentUpdate. The
     * view state is posted only if its holder has not been collected.
     */
    fun postComment(urlId: String, comment: String, parentId: String?, adapterPosition: Int, postViewState: WeakReference<MutableLiveData<ViewState>>) {
        val request = PostCommentRequest(urlId, parentId, comment)

        // The lambdas capture this variable so the stream can dispose its own subscription; during
        // doOnSubscribe it is still null.
        var disposable: Disposable? = null
        disposable = commentsApiService.postComment(request)
                .doOnSubscribe { disposable?.dispose() }
                .doFinally { disposable?.dispose() }
                .subscribe(
                        { c ->
                            insertCommentInComments(urlId, c, adapterPosition)
                            // The local count was already raised by one during the insert; the
                            // counts are then reloaded from the server.
                            countsService.loadCounts(urlId)
                            postViewState.get()?.postValue(ViewState.READY)
                        },
                        { e ->
                            e.message?.let { context.toast(it) }
                            postViewState.get()?.postValue(ViewState.ERROR)
                        }
                )
    }

    /**
     * The response is ignored; failures surface only as a toast.
     */
    fun reportComment(commentId: String, reason: String = "spam") {

        val currentPageContext = resourcesService.getCurrentPageContext()
        val request = ReportCommentRequest(commentId, currentPageContext, reason)
        var disposable: Disposable? = null
        disposable = commentsApiService.reportComment(request)
                .doOnSubscribe { disposable?.dispose() }
                .doFinally { disposable?.dispose() }
                .subscribeWithErrorToast(context) {
                }
    }

    fun removeComment(urlId: String, commentId: String, adapterPosition: Int) {
        var disposable: Disposable? = null
        disposable = commentsApiService.deleteComment(commentId)
                .doOnSubscribe { disposable?.dispose() }
                .doFinally { disposable?.dispose() }
                .subscribeWithErrorToast(context) {
                    // The cache changes only after the server confirms the delete.
                    removeCommentInComments(urlId, commentId, adapterPosition)
                }
    }

    private fun handleComments(urlId: String, response: RecommendResponse<Comment>) {
        // Items that are not Comment are dropped, and the cached list is replaced rather than
        // merged.
        val list = response.items.filterIsInstance<Comment>()
        commentsMap[urlId] = ArrayList(list)
        commentsRelay.accept(Pair(COMMENTS_READY, urlId))
        // With no meta, the count is set to 0.
        val total = response.meta?.total ?: 0
        countsService.updateCount(urlId, total)
    }

    private fun insertCommentInComments(urlId: String, comment: Comment, adapterPosition: Int) {
        // A list created here is stored at the end of the method.
        val list = commentsMap[urlId] ?: ArrayList()
        var (parent, reply) = when {
            // With an empty list the comment is added at the top level even if it has a parentID.
            list.size == 0 -> {
                list.add(comment)
                Pair(comment, null)
            }
            comment.parentID != null -> {
                // A reply whose parent isn't loaded is dropped
                var parent: Pair<Comment, Comment?>? = null
                for (iComment in list) {
                    if (iComment.id == comment.parentID) {
                        val oldReplies = iComment.replies as? ArrayList<Comment> ?: ArrayList()
                        oldReplies.add(comment)
                        iComment.replies = oldReplies
                        // The loop does not break, so if several comments share the id, each gets
                        // the reply and the pair names the last one.
                        parent = Pair(iComment, comment)
                    }
                }
                parent
            }
            else -> {
                list.add(comment)
                Pair(comment, null)
            }
        } ?: return

        commentsMap[urlId] = list
        // reply is null for a top-level comment; otherwise parent is the comment that received the
        // reply.
        val commentUpdate = CommentUpdate(parent, adapterPosition, reply)
        commentsRelay.accept(Pair(ADD_COMMENT, commentUpdate))
        countsService.increaseCount(urlId, 1)
    }

    private fun removeCommentInComments(urlId: String, commentId: String, adapterPosition: Int) {
        val list = commentsMap[urlId] ?: ArrayList()
        // Finds the target either as a top-level comment (reply null) or as a reply one level
        // down.
        var (parent, reply) = when {
            list.size == 0 -> {
                null
            }
            else -> {
                var parent: Pair<Comment, Comment?>? = null
                for (iComment in list) {
                    if (iComment.id == commentId) {
                        parent = Pair(iComment, null)
                        break
                    } else {
                        val replies = iComment.replies
                        if (replies != null) {
                            val reply = replies.firstOrNull { it.id == commentId }
                            if (reply != null) {
                                parent = Pair(iComment, reply)
                                break
                            }
                        }
                    }
                }
                parent
            }
        } ?: return

        // Amount to subtract from the count. Example: deleting a top-level comment with 3 replies
        // gives 1 + 3 = 4.
        var increase = 1
        val replies = parent.replies as? ArrayList<Comment>
        if (reply != null && replies != null) {
            replies.remove(reply)
        } else {
            // Removing a top-level comment also removes its replies from the count
            val repliesCount = replies?.size ?: 0
            increase += repliesCount
            commentsMap[urlId]?.remove(parent)
        }

        // When the url id was cached, this is the same list that was edited above.
        commentsMap[urlId] = list
        commentsRelay.accept(Pair(REMOVE_COMMENT, CommentUpdate(parent, adapterPosition, reply)))
        countsService.decreaseCount(urlId, increase)
    }
}
