package com.garnolia.android.model.api.error

import com.google.gson.Gson
import com.garnolia.android.model.core.model.LoginPrompt
import com.garnolia.android.util.extension.tryOptional

import org.json.JSONObject

import retrofit2.Response

/**
 * Wrapper class for exceptions that occur in the Mix API. This contains details from the
 * server about the request failure and can be used to display notices to the user.
 * @property message Message detailing the failure
 * @property httpStatusCode Status code of the failed request
 */
class APIError(
    val httpStatusCode: Int,
    message: String,
    val errorObj: Any? = null
) : Exception(message) {
    /**
     * Both 401 and 403 are treated as needing login.
     */
    val needsLogin: Boolean
        get() = httpStatusCode == 401 || httpStatusCode == 403

    companion object {
        /**
         * Prefers err.friendlyMessage from the JSON body, then its top-level message, then the
         * HTTP reason phrase, then a fixed text.
         */
        fun from(response: Response<*>): APIError {
            var apiMessage = response.errorBody()?.let {
                tryOptional {
                    val res = JSONObject(it.string())
                    // optString returns an empty string, not null, for a missing key, so empty
                    // results are mapped to null to let the next source be used.
                    res.optJSONObject("err")?.optString("friendlyMessage")?.takeIf { it.isNotEmpty() }
                        ?: res.optString("message").takeIf { it.isNotEmpty() }
                }
            }
            if (apiMessage == null) {
                apiMessage = response.message().let {
                    if (it.isBlank()) null else it
                } ?: "There was a problem with this request."
            }
            return APIError(
                response.code(),
                apiMessage
            )
        }
        /**
         * A body message overrides the reason phrase only when "prompt" is present; getJSONObject
         * throws without it, so parsing stops before message is read.
         */
        fun fromFollow(response: Response<*>): APIError {
            var apiMessage = response.message().let {
                if (it.isBlank()) null else it
            } ?: "There was a problem with this request."
            val loginPromptJson = response.errorBody()?.run {
                tryOptional {
                    val res = JSONObject(string())

                    val loginPromptObj = res.getJSONObject("prompt")
                    if (res.has("message")) {
                        apiMessage = res.getString("message")
                    }
                    Gson().fromJson(loginPromptObj.toString(), LoginPrompt::class.java)
                }
            }
            return APIError(
                response.code(),
                apiMessage,
                loginPromptJson
            )
        }
        /**
         * Negative codes never clash with real HTTP status codes and mark failures with no server
         * response.
         */
        val networkError = APIError(-1, "Network Connection Error")
        val parsingError = APIError(-2, "There was a problem with this request")
    }
}
