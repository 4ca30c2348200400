/*
 * Runs the OAuth 1.0a sign-in against the API host: requestTempToken posts a signed request for a
 * temporary token, getAuthorizeUrl builds the browser URL for that token, and requestAccessToken
 * trades the token and the returned verifier for an access token. Both POSTs go through the
 * Retrofit OAuthApi built on the base class's retrofit and return a raw body. getCallbackWrapper
 * reads that body into a string, and parseAuthResponse turns it into an OAuthResponse. The access
 * request is signed with the temporary token, so it has to follow requestTempToken.
 */
package com.garnolia.android.twittercore.internal.oauth

import android.net.Uri
import com.garnolia.android.twittercore.TwitterAuthConfig
import com.garnolia.android.twittercore.TwitterAuthException
import com.garnolia.android.twittercore.TwitterAuthToken
import com.garnolia.android.twittercore.TwitterCallback
import com.garnolia.android.twittercore.TwitterCore
import com.garnolia.android.twittercore.TwitterException
import com.garnolia.android.twittercore.TwitterResult
import com.garnolia.android.twittercore.internal.TwitterApi
import com.garnolia.android.twittercore.internal.network.UrlUtils
import com.garnolia.android.ui.base.Destroy
import com.garnolia.android.util.extension.logVerbose
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

/**
 * Twitter Util class for OAuth1a
 */
internal class OAuth1aService(twitterCore: TwitterCore, api: TwitterApi) :
    OAuthService(twitterCore, api), Destroy {
    companion object {

        // AUTH PARAMS

        private const val RESOURCE_OAUTH = "oauth"
        private const val PARAM_SCREEN_NAME = "screen_name"
        private const val PARAM_USER_ID = "user_id"

        const val MIX_CALLBACK_URL = "mix://garnolia.com/auth/twitter/callback"
        const val CALLBACK_URL = MIX_CALLBACK_URL

        // PARSE AUTH RESPONSE

        fun parseAuthResponse(response: String): OAuthResponse? {
            // The body is read as query-string pairs, for example
            // "oauth_token=a&oauth_token_secret=b&screen_name=c".
            val responseParams = UrlUtils.getQueryParams(response, false)
            val token = responseParams["oauth_token"]
            val secret = responseParams["oauth_token_secret"]
            val screenName = responseParams[PARAM_SCREEN_NAME]
            // A missing user_id becomes 0, but a value that is present and not numeric makes
            // toLong throw NumberFormatException.
            val userId =
                if (responseParams.containsKey(PARAM_USER_ID))
                    responseParams[PARAM_USER_ID]!!.toLong()
                else
                    0L

            // Token and secret are both required, so "oauth_token=a&screen_name=b" returns null,
            // which the wrapper reports as a failure; a missing screen name becomes "".
            return if (token != null && secret != null) {
                OAuthResponse(
                    TwitterAuthToken(token, secret),
                    screenName ?: "",
                    userId
                )
            } else null
        }
    }

    /**
     * This initializer runs after the OAuthService init block, so retrofit is already built here.
     */
    private var oauthApi: OAuthApi = retrofit.create(OAuthApi::class.java)
    private val tempTokenUrl: String
    private val accessTokenUrl: String

    override fun tearDown(isDestroying: Boolean) {

    }

    init {
        val basePath = api.baseHostUrl
        tempTokenUrl = "$basePath/$RESOURCE_OAUTH/request_token"
        accessTokenUrl = "$basePath/$RESOURCE_OAUTH/access_token"
    }

    /**
     * Asynchronous request for a temporary request token.
     *
     * @param callback Receives the parsed auth response or the failure
     */
    fun requestTempToken(callback: TwitterCallback<OAuthResponse>) {
        val config: TwitterAuthConfig = twitterCore.authConfig
        val url = tempTokenUrl
        // The temporary-token request is signed with no token (null) and with the callback URL
        // that carries the app parameter.
        oauthApi.getTempToken(
            OAuth1aHeaders().getAuthorizationHeader(
                config, null, buildCallbackUrl(config, MIX_CALLBACK_URL),
                "POST", url, null
            )
        ).enqueue(getCallbackWrapper(callback))
    }

    /**
     * Appends the consumer key as the "app" query parameter to the callback URL.
     * @param config
     * @param callbackUrl
     * @return
     */
    private fun buildCallbackUrl(config: TwitterAuthConfig?, callbackUrl: String): String {
        val builder = Uri.parse(callbackUrl).buildUpon()
        builder.appendQueryParameter("app", config?.consumerKey)
        return builder.build().toString()
    }

    fun requestAccessToken(
        callback: TwitterCallback<OAuthResponse>, requestToken: TwitterAuthToken?,
        verifier: String
    ) {
        logVerbose("mix-Twitter OAuth1aService requestAccessToken")
        val url = accessTokenUrl
        // requestToken is the token from requestTempToken, and the verifier is the value the
        // authorize step sends back.
        val authHeader: String? = OAuth1aHeaders().getAuthorizationHeader(
            twitterCore.authConfig,
            requestToken,
            buildCallbackUrl(twitterCore.authConfig, MIX_CALLBACK_URL),
            "POST",
            url,
            null
        )
        // The verifier is sent as the oauth_verifier query parameter of the call and is not passed
        // into the header builder.
        oauthApi.getAccessToken(authHeader, verifier).enqueue(getCallbackWrapper(callback))
    }

    fun getAuthorizeUrl(requestToken: TwitterAuthToken?): Uri {
        // callbackUrl already carries the app parameter, and redirect_uri runs it through
        // buildCallbackUrl once more.
        val callbackUrl: String = buildCallbackUrl(twitterCore.authConfig, CALLBACK_URL)
        val builder: Uri.Builder = api.buildUponBaseHostUrl(RESOURCE_OAUTH,"authorize")
            .appendQueryParameter("oauth_token", requestToken?.token)
            .appendQueryParameter("oauth_callback", callbackUrl)
            .appendQueryParameter("response_type", "code")
            .appendQueryParameter("response_mode", "form_post")
            .appendQueryParameter("client_id", twitterCore.authConfig.consumerKey)
            .appendQueryParameter("redirect_uri", buildCallbackUrl(twitterCore.authConfig, callbackUrl))
        return builder.build()
    }


    /**
     * Turns the raw-body callback into one that delivers a parsed OAuthResponse, so both requests
     * share one parsing path.
     */
    private fun getCallbackWrapper(callback: TwitterCallback<OAuthResponse>): TwitterCallback<ResponseBody> {
        return object : TwitterCallback<ResponseBody>() {
            override fun success(result: TwitterResult<ResponseBody>) {
                val sb = StringBuilder()
                try {

                    val inputStream = result.data.byteStream()
                    BufferedReader(InputStreamReader(inputStream)).use { br ->
                        var line: String? = null
                        // readLine drops line breaks, so the lines of a multi-line body are joined
                        // with no separator.
                        while (br.readLine().also { line = it } != null) {
                            sb.append(line)
                        }
                    }

                    val response = sb.toString()

                    val authResponse = parseAuthResponse(response)
                    authResponse?.let {
                        callback.success(TwitterResult(authResponse, null))
                    } ?: run {
                        callback.failure(TwitterAuthException("Failed to parse auth response: $response"))
                    }

                } catch (e: IOException) {
                    callback.failure(TwitterAuthException(e.message ?: "", e))
                }
            }

            override fun failure(exception: TwitterException?) {
                callback.failure(exception)
            }
        }
    }

    /**
     * The paths are absolute and resolve against the retrofit base URL, and they must stay in step
     * with tempTokenUrl and accessTokenUrl, which are used to sign.
     */
    interface OAuthApi {
        @POST("/$RESOURCE_OAUTH/request_token")
        fun getTempToken(@Header("Authorization") authHeader: String?): Call<ResponseBody>

        @POST("/$RESOURCE_OAUTH/access_token")
        fun getAccessToken(
            @Header("Authorization") authHeader: String?,
            @Query("oauth_verifier") verifier: String
        ): Call<ResponseBody>
    }
}
