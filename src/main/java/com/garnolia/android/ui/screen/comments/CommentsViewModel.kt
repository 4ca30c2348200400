/*
 * Holds the state of a comments screen and passes comment actions on to CommentsService. Posting,
 * removing and finding a comment need urlId to be set first. A separate user search reads the
 * strings pushed into filterText and publishes the matching users into users.
 */
package com.garnolia.android.ui.screen.comments

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jakewharton.rxrelay2.PublishRelay
import com.garnolia.android.model.core.model.Comment
import com.garnolia.android.model.core.model.User
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.network.api.service.UserService
import com.garnolia.android.network.api.service.into.IntoService
import com.garnolia.android.service.ResourcesService
import com.garnolia.android.service.comments.CommentsService
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemCheckedEvent
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemEvent
import com.garnolia.android.ui.base.state.ViewState
import com.garnolia.android.ui.base.viewmodel.BaseViewModel
import com.garnolia.android.ui.screen.comments.constants.CommentsExtraOption
import com.garnolia.android.util.extension.subscribeWithErrorToast
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class CommentsViewModel @Inject constructor(
        val repository: IntoService,
        val sessionService: SessionService,
        val resourcesService: ResourcesService,
        val userService: UserService,
        private val commentsService: CommentsService
) : BaseViewModel() {


    var comments = MutableLiveData<ArrayList<Comment>>()
    var comment = MutableLiveData<String>("")

    var commentsExtraButton = MutableLiveData<CommentsExtraOption>()

    var hint = MutableLiveData<String>("")

    val viewState = MutableLiveData<ViewState>(ViewState.INITIAL)
    /**
     * Handed to the service inside a WeakReference by postComment, so the service can update it
     * without holding this view model.
     */
    val postViewState = MutableLiveData<ViewState>(ViewState.INITIAL)

    /**
     * Key passed to CommentsService; while it is null, postComment and removeComment do nothing
     * and findComment returns null.
     */
    var urlId: String? = null

    var commentsCount: Int = 0

    /**
     * When set, its comment id is sent along with a new post; when null, null is sent.
     */
    var selectedItem: BaseViewHolderItemEvent<Comment>? = null
    var removeSelectedItem: BaseViewHolderItemCheckedEvent<Comment>? = null

    var users = MutableLiveData<List<User>>()
    val emptyStr = MutableLiveData<String>()
    /**
     * Emits search text but does nothing until configureUsersSearch subscribes to it.
     */
    val filterText = PublishRelay.create<String>()

    val showProgress = MutableLiveData<Boolean>(true)

    //comments
    fun postComment(adapterPosition: Int) {

        val text = comment.value ?: return

        // Only null or zero-length text is skipped; text made of spaces is still posted.
        if (text.isEmpty()) return

        val urlId = urlId ?: return

        commentsService.postComment(
                urlId,
                text,
                selectedItem?.item?.id,
                adapterPosition,
                WeakReference(postViewState)
        )
    }

    fun reportComment(commentId: String, reason: String) {
        commentsService.reportComment(commentId, reason)
    }


    fun removeComment(commentId: String, adapterPosition: Int) {

        val urlId = urlId ?: return

        commentsService.removeComment(urlId, commentId, adapterPosition)
    }


    fun findComment(commentId: String?): Comment? {

        val urlId = urlId ?: return null

        // A null id gives null without asking the service.
        if (commentId == null) {
            return null
        }

        return commentsService.comment(urlId, commentId)
    }


    fun configureUsersSearch(context: Context) {

        // Waits until input has paused for 300 ms and drops a value equal to the previous one;
        // switchMap then drops an older search once a newer one starts. For example, typing "an"
        // and then "ann" within 300 ms sends one search, for "ann".
        val disposable = filterText
                .debounce(300, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .switchMap { repository.usersSearch(it, resourcesService.getCurrentPageContext()) }
                .observeOn(AndroidSchedulers.mainThread())

        // Filtering runs in a coroutine on the IO dispatcher, so users is updated with postValue,
        // because setValue may only be called on the main thread.
        disposable
                .subscribeWithErrorToast(context) { (items) ->
                    viewModelScope.launch(Dispatchers.IO) {
                        // only users, without the signed-in one
                        users.postValue(items
                                .filterIsInstance<User>()
                                .filter { item -> item.key != SessionService.currentUserId?.toString() })
                    }
                }


    }

}
