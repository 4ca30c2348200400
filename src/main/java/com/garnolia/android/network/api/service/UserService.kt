package com.garnolia.android.network.api.service

import com.garnolia.android.dependencies.scope.AppScope
import com.garnolia.android.model.api.request.UpdateSettingsRequest
import com.garnolia.android.model.api.request.UpdateUserRequest
import com.garnolia.android.model.api.request.pageContext.PageContext
import com.garnolia.android.model.api.request.pageContext.PageName
import com.garnolia.android.model.api.request.pageContext.asRequestBody
import com.garnolia.android.model.api.response.profile.UploadPhotoResponse
import com.garnolia.android.model.api.response.profile.UsersResponse
import com.garnolia.android.model.api.response.user.CurrentUserResponse
import com.garnolia.android.model.core.model.MixUser
import com.garnolia.android.network.analytics.base.AnalyticsService
import com.garnolia.android.network.analytics.base.model.AnalyticsEvent
import com.garnolia.android.network.api.api.UserApi
import com.garnolia.android.network.api.capability.FollowableApi
import com.garnolia.android.util.extension.handleApiResponse
import com.garnolia.android.util.extension.handleApiResponseIgnoringBody
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.MultipartBody

/**
 * Reads and updates the signed-in user's account.
 */
@AppScope
class UserService @Inject constructor(
    private val userApi: UserApi,
    private val followableApi: FollowableApi,
    private val analyticsService: AnalyticsService,
) {

    /**
     * Fetched with an unknown page name because the call is not tied to any screen.
     */
    fun currentUser(): Observable<CurrentUserResponse> =
        userApi.currentUser(PageName.UNKNOWN_PAGE).handleApiResponse()

    /**
     * A user's profile by id, as the page the context names asks for it.
     */
    fun details(id: Int, pageContext: PageContext): Observable<MixUser> =
        userApi.details("$id", pageContext.pageName).handleApiResponse()

    /**
     * One page of a user list, by the list's url (a profile's followers or friends url, or a
     * page's nextUrl).
     */
    fun users(usersUrl: String, pageContext: PageContext): Observable<UsersResponse> =
        userApi.users(usersUrl, pageContext.pageName).handleApiResponse()

    /**
     * As for topics, the analytics event is sent when the call is made, before the request.
     */
    fun follow(user: MixUser, pageContext: PageContext): Observable<Unit> {
        analyticsService.track(AnalyticsEvent.FOLLOW_PERSON, pageContext, user)
        return followableApi.follow(user.resourceType, user.resourceIdentifier.toString(), pageContext.asRequestBody)
            .handleApiResponseIgnoringBody()
    }

    fun unfollow(user: MixUser, pageContext: PageContext): Observable<Unit> {
        analyticsService.track(AnalyticsEvent.UNFOLLOW_PERSON, pageContext, user)
        return followableApi.unfollow(user.resourceType, user.resourceIdentifier.toString(), pageContext.asRequestBody)
            .handleApiResponseIgnoringBody()
    }

    /**
     * The current user for the given page, stored in the session first (token, then the user
     * details), as a sign-in does.
     */
    fun currentUser(pageContext: PageContext, sessionService: SessionService): Observable<MixUser> =
        userApi.currentUser(pageContext.pageName).handleApiResponse()
            .flatMap {
                sessionService.updateCurrentMixUser(it)
                sessionService.refreshCurrentUser(it.user)
            }

    /**
     * The rollouts (feature switches by name) that the backend gives a signed-out visitor.
     */
    fun visitorUserRollouts(): Observable<Map<String, Boolean>> =
        userApi.visitorDetails().handleApiResponse().map { it.rollouts.orEmpty() }

    /**
     * Saves the onboarding form (the fields of [info], such as username and email); the updated
     * user comes back.
     */
    fun updateForSetup(info: Map<String, Any?>, pageContext: PageContext): Observable<MixUser> =
        userApi.updateForSetup(mapOf("user" to info), pageContext.pageName).handleApiResponse()

    /**
     * The people suggested to follow at the end of onboarding.
     */
    fun setupFriends(pageContext: PageContext): Observable<List<MixUser>> =
        userApi.setupPeople(pageContext.pageName).handleApiResponse()

    /**
     * Follows all the given users in one request.
     */
    fun followMultiple(userIds: List<Int>, pageContext: PageContext): Observable<Any> =
        userApi.followMultiple(mapOf("userIds" to userIds, "page_context" to pageContext), pageContext.pageName)
            .handleApiResponse()

    /**
     * A user's details by username.
     */
    fun details(username: String, pageContext: PageContext): Observable<MixUser> =
        userApi.detailsByUsername(username, pageContext.pageName).handleApiResponse()

    fun delete(): Observable<Any> =
        userApi.delete().handleApiResponse()

    fun verifyEmail(): Observable<Any> =
        userApi.verifyEmail().handleApiResponse()

    fun updateUser(obj: UpdateUserRequest): Observable<MixUser> =
        userApi.updateUser(obj).handleApiResponse()

    /**
     * Settings are wrapped in a request built by its create method; the updated user comes back.
     */
    fun updateSettings(settings: MixUser.Settings): Observable<MixUser> =
        userApi.updateSettings(UpdateSettingsRequest.create(settings)).handleApiResponse()

    /**
     * Uploads a new profile photo as a multipart part.
     */
    fun update(photo: MultipartBody.Part): Observable<UploadPhotoResponse> =
        userApi.update(photo).handleApiResponse()

}
