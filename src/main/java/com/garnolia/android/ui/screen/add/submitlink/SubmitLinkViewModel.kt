/*
 * Fetches preview metadata for a typed link and exposes it to the UI through LiveData fields. Each
 * extractMeta call cancels the previous job and subscription, waits briefly, then subscribes to
 * the service's observable. The subscription resets the preview and posts LOADING; success posts
 * READY with the metadata, and failure posts ERROR and the error message. onCleared stops whatever
 * is still pending.
 */
package com.garnolia.android.ui.screen.add.submitlink

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.garnolia.android.R
import com.garnolia.android.model.api.response.add.ExtractMeta
import com.garnolia.android.service.add.AddLinkService
import com.garnolia.android.ui.base.state.ViewState

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SubmitLinkViewModel @Inject constructor(
    val app: Application,
    val addLinkService: AddLinkService
) : ViewModel() {

    /**
     * Pending debounce coroutine; cancelling it before the delay ends means no request is made at
     * all.
     */
    private var extractionJob: Job? = null
    /**
     * Subscription of the latest request, kept so a newer call or onCleared can drop its result.
     */
    private var linkDisposable: Disposable? = null

    val imageUrl: MutableLiveData<String> = MutableLiveData()
    val title: MutableLiveData<String> = MutableLiveData()
    val description: MutableLiveData<String> = MutableLiveData()
    val linkText: MutableLiveData<String> = MutableLiveData("")
    val submitEnabled: MutableLiveData<Boolean> = MutableLiveData(false)
    val pasteEnabled: MutableLiveData<Boolean> = MutableLiveData(false)
    val extractMetaState: MutableLiveData<ViewState> = MutableLiveData(ViewState.INITIAL)
    /**
     * Starts with a generic message; an error with a null message leaves the last posted text in
     * place.
     */
    val errorMsg: MutableLiveData<String> =
        MutableLiveData(app.getString(R.string.submit_link__unable_to_submit_link))

    fun extractMeta(urlString: String) {
        // Both are stopped so that an older, slower response cannot overwrite the preview for a
        // newer URL.
        extractionJob?.cancel()
        linkDisposable?.dispose()
        extractionJob = viewModelScope.launch {
            // Short pause so rapid successive calls only trigger one request
            delay(300)
            // Resetting in doOnSubscribe clears the old preview only once the request starts, not
            // during the pause.
            val extractMetaObservable = addLinkService.extractMeta(urlString)
                .doOnSubscribe {
                    // postValue can be called from any thread, so these updates do not depend on
                    // which scheduler the observable uses.
                    imageUrl.postValue(null)
                    title.postValue("")
                    description.postValue("")
                    extractMetaState.postValue(ViewState.LOADING)
                }

            linkDisposable = extractMetaObservable.subscribe(
                {
                    updateUI(it)
                },
                {
                    extractMetaState.postValue(ViewState.ERROR)
                    it.message?.let { message ->
                        errorMsg.postValue(message)
                    }
                }
            )
        }
    }

    /**
     * Posts READY together with the thumbnail, title and description taken from the response.
     */
    private fun updateUI(meta: ExtractMeta) {
        extractMetaState.postValue(ViewState.READY)
        imageUrl.postValue(meta.thumbnailURL)
        title.postValue(meta.title)
        description.postValue(meta.description)
    }

    override fun onCleared() {
        super.onCleared()
        linkDisposable?.dispose()
        extractionJob?.cancel()
    }
}
