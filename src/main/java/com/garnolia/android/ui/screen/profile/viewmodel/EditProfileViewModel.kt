/*
 * Holds the editable profile fields of an edit-profile screen as LiveData, seeds them once from a
 * User and sends them to the user service when Done is tapped. onDoneClick checks doneEnabled,
 * which nothing here changes from false, and only then runs updateUser. uploadPhoto copies the
 * picked image to photo.jpeg in the same folder and uploads it alongside a details update. When
 * that finishes it shows the returned photo URL and deletes both files. imageViewState and
 * updateUserState go from LOADING back to READY around each request, and isUploadingImage decides
 * which toast appears while Done is disabled.
 */
package com.garnolia.android.ui.screen.profile.viewmodel

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.garnolia.android.R
import com.garnolia.android.model.api.request.UpdateUserRequest
import com.garnolia.android.model.api.request.pageContext.PageContext
import com.garnolia.android.model.core.model.MixUser
import com.garnolia.android.model.core.model.User
import com.garnolia.android.network.analytics.base.AnalyticsService
import com.garnolia.android.network.analytics.base.model.AnalyticsEvent
import com.garnolia.android.network.analytics.client.model.UserAvatarEditMode
import com.garnolia.android.network.analytics.client.model.UserAvatarSource
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.network.api.service.UserService
import com.garnolia.android.service.ResourcesService
import com.garnolia.android.ui.base.state.ViewState
import com.garnolia.android.ui.base.viewmodel.BaseViewModel
import com.garnolia.android.util.extension.deleteIfExists
import com.garnolia.android.util.extension.subscribeWithErrorLogging
import com.garnolia.android.util.extension.subscribeWithErrorToast
import com.garnolia.android.util.extension.toast
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject
import kotlin.io.copyTo
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class EditProfileViewModel @Inject constructor(
    val sessionService: SessionService,
    val userService: UserService,
    val analyticsService: AnalyticsService,
    val resourcesService: ResourcesService
) : BaseViewModel() {
    val displayName = MutableLiveData<String>()
    val userName = MutableLiveData<String>()
    val bio = MutableLiveData<String>()
    val imageUrl = MutableLiveData<String>()
    val imageViewState = MutableLiveData<ViewState>().apply { value = ViewState.READY }
    val updateUserState = MutableLiveData<ViewState>().apply { value = ViewState.READY }
    val usernameError = MutableLiveData<Boolean>().apply { value = true }
    val endOnboarding = MutableLiveData<Boolean>()

    var isOnboarding = MutableLiveData(false)
    var isNameValid : Boolean = false
    var isUserNameValid : Boolean = false
    var doneEnabled = MutableLiveData<Boolean>().apply { value = false }

    private var disposable: Disposable? = null
    private var imgDisposable: Disposable? = null
    /**
     * Last known server photo URL, set from the user in setupValues and from the upload response.
     * It is posted to imageUrl whenever an upload ends, so after a failed upload the preview falls
     * back to it.
     */
    private var photoUrl: String? = null

    /**
     * Volatile so that the flag written inside the upload chain is seen by onDoneClick on the main
     * thread.
     */
    @Volatile
    private var isUploadingImage: Boolean = false

    /**
     * Each field is filled only while it is still null, so calling this again keeps what the user
     * has typed. The preview stays empty for a default photo, but photoUrl is refreshed on every
     * call.
     */
    fun setupValues(user: User) {
        if (displayName.value == null) {
            displayName.value = user.displayName
        }
        if (userName.value == null) {
            // A default username is shown as empty
            userName.value = if (user.meta.isDefaultUserName) "" else user.username
        }
        if (!user.meta.isDefaultPhoto && imageUrl.value == null) {
            imageUrl.value = user.photoUrl
        }
        if (bio.value == null) {
            user.bio?.let { bio.value = it }
        }
        photoUrl = user.photoUrl
    }

    fun onDoneClick(view: View) {
        // An unset flag means Done does nothing at all, not even a toast.
        if (doneEnabled.value == null) {
            return
        }
        // While disabled, an upload in progress gets its own message; otherwise the generic "done
        // disabled" message is shown.
        if (doneEnabled.value == false) {
            view.context.toast(
                if (isUploadingImage)
                    R.string.edit_profile__image_upload_going_on
                else R.string.edit_profile__done_disabled
            )
        } else {
            updateUser(view)
        }
    }

    fun uploadPhoto(context: Context?, uri: Uri, source: UserAvatarSource?, mode: UserAvatarEditMode) {
        // A Uri without a path aborts with a toast before any file is touched.
        val file = File(uri.path ?: run {
            context?.toast(R.string.error__generic)
            return
        })
        // For example, /cache/img_1.jpg gives /cache/photo.jpeg.
        val path = file.path.replace(file.name, "photo.jpeg")
        var promoFile = File(path)

        // Delete any previous copy, then upload a fresh copy of the picked file
        promoFile.deleteIfExists()
        // copyTo without overwrite fails if the target exists, hence the delete above. Any copy
        // error toasts and returns before an upload starts.
        try {
            promoFile = file.copyTo(promoFile)
        } catch (e: Exception) {
            context?.toast(R.string.error__generic)
            return
        }
        // The local file is shown right away as the preview until the upload finishes.
        imageUrl.postValue(file.path)

        val part = MultipartBody.Part.createFormData(
            "user_photo",
            promoFile.name, promoFile.asRequestBody("image/jpeg".toMediaType())
        )

        val uploadPhotoObservable = userService.update(part)
            .subscribeOn(Schedulers.io())
        val updateAvatarObservable = updateUserObservable().subscribeOn(Schedulers.io())
        // zip emits only after both the photo upload and the details update succeed, and each runs
        // on the io scheduler. The combiner keeps the response msg as the new photoUrl and
        // refreshes the session user.
        val photoObservable = Observable.zip(uploadPhotoObservable, updateAvatarObservable, BiFunction { response, user ->
            photoUrl = response.msg
            sessionService.updateUser()
            Pair(response, user)
        })
            .doOnSubscribe {
                isUploadingImage = true
                imageViewState.setValue(ViewState.LOADING)
                // This runs during subscribe, before imgDisposable is reassigned below, so it
                // cancels the previous upload rather than this one.
                imgDisposable?.dispose()
            }
            .doFinally {
                // Runs after success, error or disposal, so the preview and state are reset and
                // the temporary copy and picked file are removed in every case.
                imageUrl.postValue(photoUrl)
                isUploadingImage = false
                imageViewState.setValue(ViewState.READY)
                imgDisposable?.dispose()
                promoFile.deleteIfExists()
                file.deleteIfExists()
            }
            .observeOn(AndroidSchedulers.mainThread())

        imgDisposable = photoObservable.subscribeWithErrorLogging {
            // The analytics event is sent only when a source was given.
            if (source != null) {
                resourcesService.profilePicEvent(source, mode)
            }
        }

    }


    /**
     * Follows the same pattern as the upload: doOnSubscribe disposes the previous request, because
     * disposable is only reassigned after subscribe returns. On success it refreshes the session,
     * tracks SIGNUP_COMPLETE and ends onboarding.
     */
    private fun updateUser(view: View?) {
        updateUserState.setValue(ViewState.LOADING)
        disposable = updateUserObservable()
            .doOnSubscribe {
                disposable?.dispose()
            }
            .doFinally {
                updateUserState.setValue(ViewState.READY)
                disposable?.dispose()
            }
            .subscribeWithErrorToast(view?.context) {
                sessionService.updateUser()
                analyticsService.track(AnalyticsEvent.SIGNUP_COMPLETE, PageContext.unknown, null)
                // A null or false isOnboarding gives false.
                endOnboarding.value = isOnboarding.value == true
            }
    }

    /**
     * Null fields are sent as empty strings. For example, a default username that setupValues
     * turned into "" is sent as "".
     */
    private fun updateUserObservable(): Observable<MixUser> {
        return userService.updateUser(UpdateUserRequest(UpdateUserRequest.UserDetails(
            displayName.value ?: "", userName.value ?: "", bio.value ?: ""
        )))
    }

}
