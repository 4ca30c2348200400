/*
 * Holds the observable text, image and stream fields for one intro screen item and fills them from
 * onboarding data. setup copies a single slide, while handleConfig copies the intro section of a
 * full config. Both write title and subTitle, so whichever runs later wins. Fields that neither
 * method touches keep their initial values, such as keepScreenOn false and viewState READY.
 */
package com.garnolia.android.ui.screen.intro.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garnolia.android.model.core.model.OnboardingConfig
import com.garnolia.android.network.api.service.AuthService
import com.garnolia.android.network.api.service.into.OnboardingService
import com.garnolia.android.ui.base.state.ViewState
import com.garnolia.android.ui.base.viewmodel.BaseViewModel
import javax.inject.Inject

class IntroItemViewModel @Inject constructor(val onboardingService: OnboardingService,
                                             val authService: AuthService) : BaseViewModel() {
    val image = MutableLiveData<String>()
    val title = MutableLiveData<String>()
    val subTitle = MutableLiveData<String>()
    val txtInviting = MutableLiveData<String>("")
    val urlStream = MutableLiveData<String>()
    val urlStreamPoster = MutableLiveData<String>()
    val urlImage = MutableLiveData<String>()
    val getStartedText = MutableLiveData<String>()
    val signInText = MutableLiveData<String>()
    val keepScreenOn = MutableLiveData(false)
    var isVideoReady = MutableLiveData<Boolean>()
    val showImage = MutableLiveData(true)
    val showRetry = MutableLiveData<Boolean>().apply { value = false }
    val viewState = MutableLiveData(ViewState.READY)

    /**
     * A null slide leaves every field unchanged. The title is copied even when it is null, whereas
     * a null image URL or subtitle keeps the previous value.
     */
    fun setup(item: OnboardingConfig.Slide?) {
        if (item == null) return
        val img = item.imageURL
        if (img != null) this.image.value = img
        this.title.value = item.title
        val subTitle = item.subtitle
        if (subTitle != null) this.subTitle.value = subTitle
    }

    fun handleConfig(config: OnboardingConfig) {
        val intro = config.intro

        this.title.value = intro.title

        intro.subtitle?.let {
            subTitle.value = it
        }

        intro.invitingText?.let { txtInviting.value = it }

        intro.imageURL?.let {
            // Setting a LiveData value notifies observers even when the new value is equal to the
            // old one. The media URLs are therefore only written when they differ, so observers
            // are not told about the same image or stream again.
            if (urlImage.value != it) {
                urlImage.value = it
            }
        }

        intro.streamURL?.let {
            if (urlStream.value != it) {
                urlStream.value = it
            }
        }

        intro.streamPosterURL?.let {
            if (urlStreamPoster.value != it) {
                urlStreamPoster.value = it
            }
        }

        intro.anonymousAuthText?.let {
            getStartedText.value = it
        }

        // This runs after the anonymousAuthText block, so when both texts are present
        // getStartedText ends up holding the sign-up title.
        intro.signUpTitle?.let {
            getStartedText.value = it
        }

        intro.signInTitle?.let {
            signInText.value = it
        }

    }
}
