/*
 * Backs a node feed header by mirroring the current node's follow state and name into observable
 * fields and loading the node's followers. Setting currentItem seeds these fields from the node
 * and from resourcesService. checkFollowing and the follow callbacks from BaseFollowViewModel keep
 * the flag in step, and they reload followers when it changes or a follow succeeds. getFollowers
 * tracks its request in disposable, which onCleared disposes.
 */
package com.garnolia.android.ui.screen.feed.header

import android.content.Context
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.garnolia.android.R
import com.garnolia.android.model.core.model.Node
import com.garnolia.android.model.core.model.User
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.network.api.service.into.IntoService
import com.garnolia.android.service.ResourcesService
import com.garnolia.android.ui.base.AppBarState
import com.garnolia.android.ui.base.viewmodel.BaseFollowViewModel
import com.garnolia.android.util.extension.homeActivityWeakReference
import com.garnolia.android.util.extension.toast
import io.reactivex.disposables.Disposable
import kotlin.properties.Delegates
import javax.inject.Inject
import mix.data.commands.Common

class FeedHeaderViewModel @Inject constructor(
  repository: IntoService,
  sessionService: SessionService,
  resourcesService: ResourcesService) : BaseFollowViewModel(repository, sessionService, resourcesService) {

  var disposable: Disposable? = null
  val following: ObservableField<Boolean> = ObservableField(false)
  val nodeName = ObservableField("")
  val hideUsers = ObservableField(false)
  val usersSize = ObservableField(0)
  var appBarState = MutableLiveData<AppBarState>().apply { value = AppBarState.IDLE }
  val nodeFollowers = MutableLiveData<List<User>>()

  // Syncs the follow state and the displayed name whenever a new node is set
  var currentItem: Node? by Delegates.observable(null) { _, _, node ->
    node?.run {
      // A node marked as followed is registered in resourcesService first, so the flag below is
      // always read back from that shared store.
      if (isFollowing) resourcesService.follow(key)
      following.set(resourcesService.isFollowing(key))
      nodeName.set(name.trim())
    }
  }

  fun checkFollowing(context: Context) {
    // Only a mismatch with the shared store triggers an update and a forced follower reload.
    if (currentItem != null && following.get() != resourcesService.isFollowing(currentItem!!.key)) {
      following.set(resourcesService.isFollowing(currentItem!!.key))
      getFollowers(context, refresh = true)
    }
  }

  override fun updateFollowStatus(context: Context, key: String) {
    // Events for any key other than the current node's are ignored.
    if (currentItem?.key != key) return
    following.set(resourcesService.isFollowing(key))
  }

  override fun handleFollowSuccess(context: Context, key: String) {
    if (currentItem?.key != key) return
    getFollowers(context, refresh = true)
  }

  fun onFollowClick(view: View) {
    currentItem?.run { onFollowClick(view.homeActivityWeakReference(), this) }
  }

  fun getFollowers(context: Context, refresh: Boolean = false) {
    if (currentItem?.isFollowable == false) return
    // Results are cached by count: after a load of 3 users, a call without refresh returns early,
    // but a call after 0 users or an error fetches again.
    if (!refresh && usersSize.get() != 0) return
    val commandContext = resourcesService.currentPageContext
    currentItem?.run {
      // Any previous request is cancelled before a new one starts
      with(repository
          .nodeFollowers(key, commandContext)
          .doOnSubscribe { disposable?.dispose() }
          .doFinally { disposable?.dispose() }) {
        disposable = subscribe(
            { (response) ->
              val users = response.filterIsInstance<User>()
              nodeFollowers.value = users
              hideUsers.set(users.isEmpty())
              usersSize.set(users.size)
            },
            {
              hideUsers.set(true)
              usersSize.set(0)
              context.toast(it.message ?: context.getString(R.string.error__generic))
            }
        )
      }
    }
  }

  override fun onCleared() {
    super.onCleared()
    disposable?.dispose()
  }
}
