package com.garnolia.android.twittercore

import retrofit2.Response

/**
 * The outcome of a successful call: the parsed [data] and the raw [response] it came from, which
 * is null when the data was not read from a response.
 */
class TwitterResult<T>(val data: T, val response: Response<*>?)
