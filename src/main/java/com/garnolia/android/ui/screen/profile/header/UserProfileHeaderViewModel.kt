/*
 * Holds the observable profile fields the header binds to. They are filled from a User passed to
 * setup or fetched again by getUserDetails. setUI is the one place that copies a User into these
 * fields. Follow state is always read from ResourcesService by key, not from the User. Follow
 * clicks and status refreshes go through the BaseProfileViewModel members and ResourcesService.
 */
package com.garnolia.android.ui.screen.profile.header

import android.content.Context
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.garnolia.android.model.core.model.User
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.network.api.service.into.IntoService
import com.garnolia.android.service.ResourcesService
import com.garnolia.android.ui.base.viewmodel.BaseProfileViewModel
import com.garnolia.android.util.extension.subscribeWithSuccessCallback
import com.garnolia.android.util.extension.homeActivityWeakReference
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class UserProfileHeaderViewModel @Inject constructor(repository: IntoService, sessionService: SessionService,
                                                     resourcesService: ResourcesService) : BaseProfileViewModel(repository, sessionService, resourcesService) {

    /**
     * Holds the one in-flight details request so a newer call can cancel it.
     */
    var disposable: Disposable? = null

    val bio = ObservableField<String>()
    var image = ObservableField<String>()
    val userName = ObservableField<String>()
    val following = ObservableField<Boolean>()
    var countsObject = MutableLiveData<User.Meta>()

    override fun setup(user: User?) {
        super.setup(user)
        user?.let {
            setUI(user)
        }
    }

    private fun setUI(resource: User) {
        userName.set(resource.displayName)
        image.set(resource.photoUrl)
        // A null bio leaves the previous bio in place instead of clearing it.
        resource.bio?.let {
            bio.set(it)
        }
        countsObject.value = resource.meta
        // Follow state comes from ResourcesService by the user's key, not from the fetched User.
        following.set(resourcesService.isFollowing(resource.key))
    }

    fun onFollowClick(view: View) {
        // Does nothing until a user has been set.
        user?.let { onFollowClick(view.homeActivityWeakReference(), it) }
    }

    /**
     * Fetches the details of [user] from the backend and updates the UI with them. If that user is the current
     * user, the result is also published to [SessionService.Relays.currentUser].
     *
     * @param context Nothing is fetched when this is null.
     */
    fun getUserDetails(context: Context?) {
        context?.let {
            user?.let { user ->
                val pageContext = resourcesService.getCurrentPageContext()
                // doOnSubscribe runs before the new subscription is stored in disposable, so it
                // disposes the earlier request; calling twice cancels the first fetch.
                val source = repository
                        .userDetails(user.username, pageContext)
                        .doOnSubscribe { disposable?.dispose() }
                        .doFinally { disposable?.dispose() }

                disposable = source.subscribeWithSuccessCallback(context) { user ->
                    this.user = user
                    setUI(user)

                    val id = SessionService.currentUserId
                    // With no session id nothing is published; a match re-feeds headers listening
                    // on the relay, which call setup with this user.
                    if (id != null && id == user.userId) {
                        SessionService.Relays.currentUser.accept(user)
                    }
                }
            }
        }
    }

    override fun updateFollowStatus(context: Context, key: String) {
        // The context is unused; only the local follow state for key is re-read.
        following.set(resourcesService.isFollowing(key))
    }

    fun editPhotoClick() = Unit
}
