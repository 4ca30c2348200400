/*
 * Resolves a stream URL by loading a page in an off-screen message-passing WebView and reading a
 * JavaScript result. A WebView is created for each subscription and destroyed after the first
 * callback or on disposal. The raw string observable is wrapped as loading states: Loading first,
 * then Success or Error.
 */
package com.garnolia.android.service.video

import android.content.Context
import com.garnolia.android.dependencies.scope.AppScope
import com.garnolia.android.model.core.capability.LoadingState
import com.garnolia.android.service.video.utils.JavascriptValueCallback
import com.garnolia.android.service.video.utils.MessagePassingWebView
import com.garnolia.android.service.video.utils.WebViewExtractionConfig
import com.garnolia.android.util.extension.getAbsoluteUriValue
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import java.lang.ref.WeakReference

@AppScope
class WebViewExtractionService(
    private val context: Context
) {
    private fun extractVideo(
        config: WebViewExtractionConfig
    ): Observable<String> {

        // The create block reaches the context only through this weak reference.
        val contextReference = WeakReference(context)

        return Observable.create<String> { emitter ->

            var webView: MessagePassingWebView? = null

            // Nulls the field after destroying, so a second call (callback then cancel) does
            // nothing.
            val destroyWebView = {
                webView?.destroy()
                webView = null
            }

            // If the context is already gone, the source returns without emitting or terminating.
            contextReference
                .get()
                ?.let {
                    webView = MessagePassingWebView(it, null, 0)
                }
                ?: return@create

            webView?.extractResult(
                config,
                JavascriptValueCallback { result ->
                    if (result.getAbsoluteUriValue() != null)
                        emitter.onNext(result)
                    else
                        emitter.onError(VideoExtractionError(config.streamUrl))

                    // The WebView is destroyed after the first callback whatever its outcome;
                    // success emits without completing.
                    destroyWebView()
                }
            )

            // Disposing the subscription before the callback fires destroys the WebView.
            emitter.setCancellable {
                destroyWebView()
            }
        }

    }

    fun extractStream(
        config: WebViewExtractionConfig
    ): Observable<LoadingState> {

        return extractVideo(
            config
        )
            .map<LoadingState> {
                LoadingState.Success(
                    VideoResult(
                        it
                    )
                )
            }
            .startWith(LoadingState.Loading)
            .onErrorResumeNext(Function<Throwable, ObservableSource<out LoadingState>> {
                // Any error, including VideoExtractionError, becomes a single Error state followed
                // by completion.
                Observable.just(LoadingState.Error(it))
            })
    }
}
