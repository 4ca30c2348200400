/*
 * Runs the sign-in and account calls against AuthApi. The social, Apple and anonymous flows share
 * one shape. The API result passes through handleApiResponse, the returned MixUser is handed to
 * SessionService, and the stream then becomes whatever refreshCurrentUser returns for that user.
 * emailLogin and deleteLinkedAccount return the API result without touching the session.
 */
package com.garnolia.android.network.api.service

import com.garnolia.android.dependencies.scope.AppScope
import com.garnolia.android.model.api.request.EmailLoginRequest
import com.garnolia.android.model.api.request.pageContext.PageContext
import com.garnolia.android.model.auth.AppleAuthCredentials
import com.garnolia.android.model.auth.SocialAuthCredentials
import com.garnolia.android.model.core.model.MixUser
import com.garnolia.android.network.api.api.AuthApi
import com.garnolia.android.util.extension.handleApiResponse

import io.reactivex.Observable

import javax.inject.Inject

@AppScope
class AuthService @Inject constructor(
    private val authApi: AuthApi,
    val sessionService: SessionService
) {
    fun auth(credentials: SocialAuthCredentials): Observable<MixUser> =
        authApi.auth(credentials.headersMap, credentials.service)
            .handleApiResponse()
            .flatMap {
                // Runs only after a successful API result, because an error skips flatMap. The
                // MixUser is stored first, and the refresh Observable then becomes the caller's
                // result.
                sessionService.updateCurrentMixUser(it)
                sessionService.refreshCurrentUser(it.user)
            }

    fun authApple(credentials: AppleAuthCredentials): Observable<MixUser> =
        authApi.authApple(credentials.code, credentials.user)
            .handleApiResponse()
            .flatMap {
                sessionService.updateCurrentMixUser(it)
                sessionService.refreshCurrentUser(it.user)
            }

    /**
     * Same session handling as the social and Apple flows, but the request carries no credentials.
     */
    fun authAnonymous(): Observable<MixUser> =
        authApi.anonymousLogin()
            .handleApiResponse()
            .flatMap {
                sessionService.updateCurrentMixUser(it)
                sessionService.refreshCurrentUser(it.user)
            }

    /**
     * Asks the backend to mail a sign-in link to [email]; the link's access code then signs in
     * through [auth] with email credentials.
     */
    fun emailLogin(email: String, token: String, pageContext: PageContext): Observable<Any> =
        authApi.emailLogin(EmailLoginRequest(email, token, pageContext)).handleApiResponse()

    /**
     * Passes the id straight to the API; the session is left unchanged.
     */
    fun deleteLinkedAccount(id: Int): Observable<Any> = authApi.deleteLinkedAccount(id).handleApiResponse()
}
