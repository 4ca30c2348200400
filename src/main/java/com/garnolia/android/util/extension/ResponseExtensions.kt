/*
 * Turns Retrofit Response streams into body streams on ioThreaded(). A successful response passes
 * its body on; anything else becomes an APIError thrown inside map, which reaches subscribers as
 * onError.
 */
package com.garnolia.android.util.extension

import com.garnolia.android.model.api.error.APIError
import io.reactivex.Observable
import retrofit2.Response

fun <T> Observable<Response<T>>.handleApiResponse() = ioThreaded().map {

    if (it.isSuccessful) {
        // A successful response with a null body is reported as parsingError instead of being
        // emitted.
        it.body() ?: throw APIError.parsingError
    } else {
        throw APIError.from(it)
    }
}

fun <T> Observable<Response<T>>.handleApiResponseIgnoringBody() = ioThreaded().map {

    if (!it.isSuccessful) {
        throw APIError.from(it)
    }
}

fun <T> Observable<Response<T>>.handleFollowApiResponse() = ioThreaded().map {

    if (it.isSuccessful) {
        it.body() ?: throw APIError.parsingError
    } else {
        // Only this error path differs from handleApiResponse: it builds the error with
        // fromFollow.
        throw APIError.fromFollow(it)
    }
}

/** The function form of handleApiResponse, for callers that pass the response stream in. */
@JvmName("handleApiResponseOf")
fun <T> handleApiResponse(response: Observable<Response<T>>) = response.handleApiResponse()
