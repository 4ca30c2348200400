/*
 * Sends a link or photo to the server for extraction, then records the user's interaction with the
 * returned item. Both submission paths wait one second after the extraction result, call the
 * rate-up and content-view commands, and run the post-into and seen requests in parallel before
 * emitting the extracted item. extractInfoAndDetails adds a fixed in-app share context, looks up
 * the URL record by its id, shows a toast and passes the URL to the home screen. All of its errors
 * go to handleError.
 */
package com.garnolia.android.service.add

import android.app.Application
import android.net.Uri
import com.google.protobuf.StringValue
import com.garnolia.android.R
import com.garnolia.android.model.api.error.APIError
import com.garnolia.android.model.api.response.add.ExtractInfo
import com.garnolia.android.model.api.response.add.ExtractMeta
import com.garnolia.android.model.api.response.add.UploadAndExtract
import com.garnolia.android.network.analytics.internal.CommandsService
import com.garnolia.android.network.api.service.UrlService
import com.garnolia.android.network.api.service.into.IntoService
import com.garnolia.android.ui.screen.home.HomeActivity
import com.garnolia.android.util.extension.buildWith
import com.garnolia.android.util.extension.showErrorNotification
import com.garnolia.android.util.extension.toast
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.Pair
import mix.data.commands.Common
import mix.data.commands.Url.RateUrl
import mix.data.globals.Constants.ContentViewType
import mix.data.globals.Constants.RateUrlType
import mix.data.globals.Types.PageContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class AddLinkService(
  val app: Application,
  val urlService: UrlService,
  val repository: IntoService,
  val commandsService: CommandsService
) {

  /**
   * Holds the subscription of the most recent extractInfoAndDetails call and is replaced on each
   * call.
   */
  private var disposable: Disposable? = null

  fun extractMeta(urlString: String): Observable<ExtractMeta> {
    return urlService.extractMeta(urlString)
  }

  fun extractInfoAndDetails(uri: Uri) {
      // The context is built once per call and is shared by every command and request in the
      // chain.
      val commandContext = buildShareCommandContext()

        disposable = infoPostSeen(uri, commandContext)
            .flatMap { (urlId) ->
                repository.urlById(urlId)
            }
            // A new request cancels the one still running
            .doOnSubscribe { disposable?.dispose() }
            .doFinally { disposable?.dispose() }.subscribe({
          app.toast(app.getString(R.string.submit_link__added_to_mix))

                // The toast is shown for every success, but the home screen is told only when the
                // record has a non-empty url.
                if (it.url.isNotEmpty()) {
                    HomeActivity.homeRelay.accept(Pair("urlDetails", it.url))
                }
        }, this@AddLinkService::handleError)
  }

  fun infoPostSeen(
    uri: Uri,
    context: Common.CommandContext
  ): Observable<ExtractInfo> {
    return urlService.extractInfo(uri)
        .delay(1, TimeUnit.SECONDS)
      .flatMap {
        commandsService.rateUrl(it.urlId, RateUrlType.RATE_URL_UP, context.currentContext, context.referrerContext)
        commandsService.trackContentView(it.urlId, ContentViewType.CONTENT_VIEW, context.currentContext, context.referrerContext)

        val postUrlInto = repository.postUrlInto(it.urlId, context)
          .subscribeOn(Schedulers.io())
        val seen = repository.urlSeen(it.urlId, context)
          .subscribeOn(Schedulers.io())

        // Both requests use the io scheduler, so they run at the same time. zip waits for one
        // value from each, discards them and re-emits the extraction result. An error from either
        // request fails the whole chain.
        Observable.zip(postUrlInto, seen, { _, _ -> it })
      }
  }

  fun extractAndUpload(file: File,
                       title: String,
                       description: String,
                       context: Common.CommandContext): Observable<UploadAndExtract> {
    // The photo part is always sent as image/jpeg, whatever the file holds. The title and
    // description travel as separate text bodies.
    val fileToUpload = MultipartBody.Part.createFormData("user_photo", file.name, file.asRequestBody("image/jpeg".toMediaType()))
    val requestLink = title.toRequestBody("multipart/form-data".toMediaType())
    val requestCaption = description.toRequestBody("multipart/form-data".toMediaType())

    return urlService.extractAndUpload(fileToUpload, requestLink, requestCaption)
      .delay(1, TimeUnit.SECONDS)
      .flatMap {
        commandsService.rateUrl(it.urlId, RateUrlType.RATE_URL_UP, context.currentContext, context.referrerContext)
        commandsService.trackContentView(it.urlId, ContentViewType.CONTENT_VIEW, context.currentContext, context.referrerContext)

        val postUrlInto = repository.postUrlInto(it.urlId, context)
          .subscribeOn(Schedulers.io())
        val seen = repository.urlSeen(it.urlId, context)
          .subscribeOn(Schedulers.io())

        Observable.zip(postUrlInto, seen, { _, _ -> it })
      }
  }

  private fun buildShareCommandContext(): Common.CommandContext {
    // A RateUrl builder is used only to fill in a CommandContext, which is then read back. The
    // second page context, built with no fields, is empty.
    val rateUrlCommand = RateUrl.newBuilder()

    rateUrlCommand.contextBuilder.buildWith(
      app.applicationContext,
      PageContext.newBuilder().apply {
        page = PageContext.PageType.ADD_URL_PAGE
        node = StringValue.of("android-in-app-submit")
        categorySlugKey = StringValue.of("android-in-app-submit")
      }.build(),
      PageContext.newBuilder().build()
    )

    return rateUrlCommand.build().context
  }

  fun handleError(error: Throwable) {
    // A login error gets the login-required text. Any other error shows its own message, or the
    // generic text when that message is null.
    if (error is APIError && error.needsLogin) {
      app.applicationContext.showErrorNotification(app.getString(R.string.error__login_required))
    } else {
      app.applicationContext.showErrorNotification(error.message ?: app.getString(R.string.error__generic))
    }
  }

}
