/*
 * Backs a screen that adds links and gallery images to a user's collection, reporting progress and
 * results through LiveData fields. extractInfo sends a URI to AddLinkService under a
 * share-extension command context and stores the returned ExtractInfo. uploadImage copies the
 * picked file, uploads it with the entered title and description under an add-to-mix context, then
 * broadcasts the resulting URL. Both flows post LOADING and then READY or ERROR to viewState, and
 * each keeps its own Disposable.
 */
package com.garnolia.android.ui.screen.add.addlink

import android.app.Application
import android.content.Context
import android.net.Uri

import androidx.lifecycle.MutableLiveData

import com.google.protobuf.StringValue
import com.garnolia.android.R
import com.garnolia.android.deeplink.LinkHandlingService
import com.garnolia.android.model.api.error.APIError
import com.garnolia.android.model.api.response.add.ExtractInfo
import com.garnolia.android.network.analytics.internal.CommandsService
import com.garnolia.android.service.add.AddLinkService
import com.garnolia.android.ui.base.state.ViewState
import com.garnolia.android.ui.base.viewmodel.BaseViewModel
import com.garnolia.android.util.extension.buildWith
import com.garnolia.android.util.extension.deleteIfExists
import com.garnolia.android.util.extension.toast

import io.reactivex.disposables.Disposable

import java.io.File

import javax.inject.Inject

import kotlin.io.copyTo

import mix.data.commands.Common
import mix.data.commands.Url
import mix.data.globals.Types

class AddLinkViewModel @Inject constructor(
    val app: Application,
    val commandsService: CommandsService,
    val addLinkService: AddLinkService,
    val linkHandlingService: LinkHandlingService
) : BaseViewModel() {
    val viewState = MutableLiveData<ViewState>()

    val statusMsg = MutableLiveData<String>()
    val title = MutableLiveData<String>()
    val description = MutableLiveData<String>()
    val path = MutableLiveData<String>()
    val doneEnabled = MutableLiveData<Boolean>()
    /**
     * Holds the result of the last extractInfo call; it is set on success and reset to null on
     * failure.
     */
    var urlInfo: ExtractInfo? = null

    private var disposable: Disposable? = null
    private var addLinkDisposable: Disposable? = null

    fun extractInfo(uri: Uri) {
        val context = buildShareCommandContext()
        disposable = addLinkService.infoPostSeen(uri, context)
            .doOnSubscribe {
                // The field still holds the previous subscription here, because the assignment on
                // the outer line happens only after subscribe returns, so an earlier request is
                // dropped.
                disposable?.dispose()
                viewState.postValue(ViewState.LOADING)
            }
            .doFinally { disposable?.dispose() }
            .subscribe({
                    urlInfo = it
                    statusMsg.postValue(app.getString(R.string.minimal_mix__liked))
                    viewState.postValue(ViewState.READY)
            }) {
                    urlInfo = null
                    // A login-required APIError gets its own message; any other error shows its
                    // message, or the generic text when the message is null.
                    statusMsg.postValue(if (it is APIError && it.needsLogin) app.getString(R.string.error__login_required)
                                        else it.message ?: app.getString(R.string.error__generic))
                    viewState.postValue(ViewState.ERROR)
            }
    }

    fun uploadImage(deps: Context?) {
        val title = this.title.value
        if (title == null)
            deps?.toast(R.string.error__image_upload__title)
        else {
            // With no picked path, the user sees a toast and the whole method returns.
            val origFile = File(path.value ?: run { deps?.toast(R.string.error__image_upload__image); return })
            // For a path such as /cache/a.png, the name a.png is replaced and the copy goes to
            // /cache/photo.jpeg.
            var imageFile = File(origFile.path.replace(origFile.name, "photo.jpeg"))
            // copyTo without overwrite throws if the target already exists, so any leftover copy
            // is removed first.
            imageFile.deleteIfExists()
            try {
                imageFile = origFile.copyTo(imageFile)
            }catch (e: Exception){
                deps?.toast(R.string.error__generic)
                return
            }

            val context = buildAddToMixCommandContext()
            addLinkDisposable = addLinkService.extractAndUpload(imageFile, title, description.value ?: "", context)
                .doOnSubscribe {
                    addLinkDisposable?.dispose()
                    viewState.postValue(ViewState.LOADING)
                    // Passing LOADING makes enabledDisableDone post false, so Done stays disabled
                    // while the upload runs.
                    enabledDisableDone(true, ViewState.LOADING)
                }
                .doFinally {
                    addLinkDisposable?.dispose()
                    // Passing READY posts true, which enables Done again after either outcome.
                    enabledDisableDone(true, ViewState.READY)
                    // The copy is removed once the upload ends, whether it succeeds or fails; the
                    // original picked file stays until an upload succeeds, so Done can try again.
                    imageFile.deleteIfExists()
                }
                .subscribe({
                    // The original file is deleted only on success, so a failed upload can be
                    // retried with the same pick.
                    origFile.deleteIfExists()
                    viewState.postValue(ViewState.READY)
                    // Hands the uploaded item's URL to the link handler, which routes it like any
                    // incoming link.
                    linkHandlingService.broadcast(Uri.parse(it.url))
                }) {
                    viewState.postValue(ViewState.ERROR)
                    addLinkService.handleError(it)
                }
        }
    }

    private fun buildShareCommandContext() =
        buildCommandContext(Types.PageContext.PageType.SHARE_EXTENSION, "android-share-extension")

    private fun buildAddToMixCommandContext() =
        buildCommandContext(Types.PageContext.PageType.ADD_URL_PAGE, "add-to-mix-from-gallery")

    /**
     * The RateUrl builder is used only to fill its context builder; the page context is built
     * twice, and only the first copy carries the node label.
     */
    private fun buildCommandContext(page: Types.PageContext.PageType, node: String): Common.CommandContext {
        val command = Url.RateUrl.newBuilder()
        command.contextBuilder.buildWith(
            app.applicationContext,
            Types.PageContext.newBuilder()
            .apply {
                this.page = page
                this.node = StringValue.of(node)
            }
            .build(),
            Types.PageContext.newBuilder().apply { this.page = page }.build()
        )
        return command.build().context
    }

    /**
     * Done is enabled only when enabled is true and the state is not LOADING, for example (true,
     * READY) gives true and (true, LOADING) gives false.
     */
    fun enabledDisableDone(enabled: Boolean, vs: ViewState? = viewState.value) {
        doneEnabled.postValue(enabled && vs != ViewState.LOADING)
    }
}
