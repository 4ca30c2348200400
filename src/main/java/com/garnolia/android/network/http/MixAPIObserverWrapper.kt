package com.garnolia.android.network.http

import com.garnolia.android.ui.base.BaseErrorHandlerView
import io.reactivex.observers.DisposableObserver
import java.io.IOException
import java.net.SocketTimeoutException
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

/**
 * Routes errors to the view by type: HTTP errors show the server's message, timeouts and other IO
 * failures get their own callbacks.
 */
abstract class MixAPIObserverWrapper<T : Any>(private val view: BaseErrorHandlerView) : DisposableObserver<T>() {

    override fun onNext(response: T) {
        onSuccess(response)
    }

    override fun onError(error: Throwable) {
        // SocketTimeoutException must be checked before IOException, since it is a subclass and
        // would otherwise land in the network-error branch.
        when (error) {
            is HttpException -> {
                val responseBody = error.response()?.errorBody()
                val message = getErrorMessage(responseBody)

                view.onUnknownError(message)
            }
            is SocketTimeoutException -> view.onTimeout()

            is IOException -> view.onNetworkError()

            else -> view.onUnknownError(error.message ?: "Unknown Error")
        }
    }

    override fun onComplete() {}

    protected abstract fun onSuccess(response: T)

    /**
     * Expects a body like {"err":{"friendlyMessage":"..."}}, the envelope MixAPIResponseInterceptor
     * writes for a failing plain-text reply; a null body or null result falls
     * back to "Unknown Error".
     */
    private fun getErrorMessage(responseBody: ResponseBody?): String {
        var bodyText: String? = null
        return try {
            responseBody?.string()?.let {
                bodyText = it
                val jsonObject = JSONObject(it)
                jsonObject.getJSONObject("err").getString("friendlyMessage")
            }
        } catch (e: JSONException) {
            // The body was already consumed by string(), so the text read there is used.
            bodyText
        } catch (e: Exception) {
            e.message
        }
                ?: "Unknown Error"
    }
}
