/*
 * Backs the settings screen: it reports the page for analytics, deletes the account or one linked
 * provider, and switches suggestive content and email or push notifications on or off through the
 * user service. Each network action is an Rx subscription kept in a disposable field, which lets a
 * new call of the same kind dispose the one still running. Results reach the UI through LiveData
 * posts. Settings that save successfully are pushed to the shared current-user relay. The three
 * toggles do nothing unless mixUser and its settings have been set first.
 */
package com.garnolia.android.ui.screen.settings

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.garnolia.android.R
import com.garnolia.android.model.core.model.MixUser
import com.garnolia.android.network.analytics.client.AnalyticsScreen
import com.garnolia.android.network.api.service.AuthService
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.network.api.service.UserService
import com.garnolia.android.network.api.service.into.IntoService
import com.garnolia.android.service.ResourcesService
import com.garnolia.android.ui.base.state.ViewState
import com.garnolia.android.ui.base.viewmodel.BaseViewModel
import com.garnolia.android.util.extension.toast
import io.reactivex.disposables.Disposable
import mix.data.globals.Types
import javax.inject.Inject

class SettingsViewModel @Inject constructor(
  val resourcesService: ResourcesService,
  val authService: AuthService,
  val userService: UserService,
  val repository: IntoService,
  val sessionService: SessionService
) :
  BaseViewModel() {

  /**
   * Each field is disposed in doOnSubscribe, before the new subscription is assigned, so starting
   * an action cancels the earlier request that uses the same field.
   */
  private var pushDisposable: Disposable? = null
  private var emailDisposable: Disposable? = null
  private var nsfwDisposable: Disposable? = null
  /**
   * Both deletion methods share this field, so starting either one disposes the other if it is
   * still running.
   */
  private var deleteAccountDisposable: Disposable? = null

  /**
   * Tracks deletion of the whole account, while viewState tracks unlinking a provider.
   */
  val accountDeletionState = MutableLiveData(ViewState.INITIAL)
  val viewState = MutableLiveData(ViewState.INITIAL)

  /**
   * Set to true on failure and never reset here.
   */
  val pushFailure = MutableLiveData(false)
  val emailFailure = MutableLiveData(false)
  val nsfwFailure = MutableLiveData(false)

  /**
   * Must be assigned by the screen before the toggles are used; while it is null they return
   * without a request.
   */
  var mixUser: MixUser? = null

  fun changePageContext() {
    resourcesService.onPageChange(Types.PageContext.PageType.USER_PROFILE_SETTINGS, null)
    resourcesService.pageViewEvent(AnalyticsScreen.page, null, null, Types.PageContext.PageType.USER_PROFILE_SETTINGS)
  }

  fun deleteAccount(ctx: Context) {
    accountDeletionState.postValue(ViewState.LOADING)
    // postValue is used because the callbacks may run off the main thread.
    deleteAccountDisposable = userService.delete()
      .doOnSubscribe { deleteAccountDisposable?.dispose() }
      .doFinally { deleteAccountDisposable?.dispose() }
      .subscribe({
        accountDeletionState.postValue(ViewState.READY)
        // The cache is cleared only after the server confirms the deletion.
        resourcesService.clearCache()
      }, {
        accountDeletionState.postValue(ViewState.ERROR)
        ctx.toast(it.message ?: ctx.getString(R.string.error__generic))
      })
  }

  fun deleteLinkedAccount(ctx: Context, info: MixUser.ProviderInfo) {
    viewState.postValue(ViewState.LOADING)
    deleteAccountDisposable = authService.deleteLinkedAccount(info.id)
      .flatMap {
        sessionService.refreshCurrentMixUser()
      }
      .doOnSubscribe { deleteAccountDisposable?.dispose() }
      .doFinally { deleteAccountDisposable?.dispose() }
      .subscribe({
        viewState.postValue(ViewState.READY)
      }, {
        viewState.postValue(ViewState.ERROR)
        ctx.toast(it.message ?: ctx.getString(R.string.error__generic))
      })
  }

  fun updateSuggestiveContent(ctx: Context, isChecked: Boolean) {
    mixUser?.let {
      it.settings?.let { settings ->
        settings.nsfwEnabled = isChecked
        nsfwDisposable = userService.updateSettings(settings)
          .doOnSubscribe { nsfwDisposable?.dispose() }
          .doFinally { nsfwDisposable?.dispose() }
          .subscribe({
            // Publishes the returned user so every observer of the relay sees the new settings.
            SessionService.Relays.currentMixUser.accept(it)
          }, {
            nsfwFailure.postValue(true)
            ctx.toast(it.message ?: ctx.getString(R.string.error__generic))
          })
      }
    }
  }

  fun updateEmailNotifications(ctx: Context, isChecked: Boolean) {
    mixUser?.let {
      it.settings?.let { settings ->
        var email = HashMap<String, Boolean>()
        // Keeps the existing keys and sets every one to isChecked, so {a:false, b:true} with true
        // becomes {a:true, b:true}. If notifications or email is null, the safe calls skip both
        // the copy and the assignment.
        settings.notifications?.email?.forEach { (key, _) -> email[key] = isChecked }
        settings.notifications?.email = email
        emailDisposable = userService.updateSettings(settings)
          .doOnSubscribe { emailDisposable?.dispose() }
          .doFinally { emailDisposable?.dispose() }
          .subscribe({
            SessionService.Relays.currentMixUser.accept(it)
          }, {
            emailFailure.postValue(true)
            ctx.toast(it.message ?: ctx.getString(R.string.error__generic))
          })
      }
    }
  }

  fun updatePushNotifications(ctx: Context, isChecked: Boolean) {
    mixUser?.let {
      it.settings?.let { settings ->
        var sns = HashMap<String, Boolean>()
        // Works like the email rebuild but on the push (sns) map, and failures set pushFailure
        // instead.
        settings.notifications?.sns?.forEach { (key, _) -> sns[key] = isChecked }
        settings.notifications?.sns = sns
        pushDisposable = userService.updateSettings(settings)
          .doOnSubscribe { pushDisposable?.dispose() }
          .doFinally { pushDisposable?.dispose() }
          .subscribe({
            SessionService.Relays.currentMixUser.accept(it)
          }, {
            pushFailure.postValue(true)
            ctx.toast(it.message ?: ctx.getString(R.string.error__generic))
          })
      }
    }
  }
}
