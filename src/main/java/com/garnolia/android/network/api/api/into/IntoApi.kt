/*
 * Declares the Retrofit endpoints on the IntoAPIRoutes paths: following and blocking nodes, user
 * and URL details, likes, saves, search, notifications and discovery feeds. Most calls send their
 * arguments as a JSON body and return an Observable of a Retrofit Response, so callers check the
 * status themselves. Each add call for follows, blocks, URL into, saves and likes has a remove
 * call on the same route. The remove call uses DELETE with the same request type as its body.
 * Lists come back wrapped in RecommendResponse.
 */
package com.garnolia.android.network.api.api.into

import com.garnolia.android.deeplink.model.meta.UrlShareDeeplinkMeta
import com.garnolia.android.dependencies.scope.AppScope
import com.garnolia.android.model.api.request.FriendSuggestionsRequest
import com.garnolia.android.model.api.request.NodeBlockRequest
import com.garnolia.android.model.api.request.RecommendLikersRequest
import com.garnolia.android.model.api.request.RecommendRequest
import com.garnolia.android.model.api.request.SearchRequest
import com.garnolia.android.model.api.request.SlugRequest
import com.garnolia.android.model.api.request.UrlIdRequest
import com.garnolia.android.model.api.request.UrlIntoRequest
import com.garnolia.android.model.api.request.UserIdRequest
import com.garnolia.android.model.api.request.UserIdWithPageRequest
import com.garnolia.android.model.api.request.UserNameRequest
import com.garnolia.android.model.api.response.Counts
import com.garnolia.android.model.api.response.into.ContextUrlsResponse
import com.garnolia.android.model.api.response.into.RecommendResponse
import com.garnolia.android.model.api.response.into.UnreadMetaResponse
import com.garnolia.android.model.api.response.url.UrlDetailResponse
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.Node
import com.garnolia.android.model.core.model.User
import com.garnolia.android.network.api.constant.IntoAPIRoutes
import com.garnolia.android.network.json.annotations.JsonCommandContext
import io.reactivex.Observable
import mix.data.commands.Common
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

@AppScope
interface IntoApi {
    @POST(IntoAPIRoutes.Node.follow)
    fun postNodeFollow(@Body params: SlugRequest): Observable<Response<Any>>

    @HTTP(method = "DELETE", path = IntoAPIRoutes.Node.follow, hasBody = true)
    fun deleteNodeFollow(@Body params: SlugRequest): Observable<Response<Any>>

    @POST(IntoAPIRoutes.Node.block)
    fun postNodeBlock(@Body params: NodeBlockRequest): Observable<Response<Any>>

    /**
     * Mirrors postNodeBlock with the same body type on the same route, using DELETE with a body.
     */
    @HTTP(method = "DELETE", path = IntoAPIRoutes.Node.block, hasBody = true)
    fun deleteNodeBlock(@Body params: NodeBlockRequest): Observable<Response<Any>>

    @GET(IntoAPIRoutes.Node.blocks)
    fun nodeBlocks(): Observable<Response<RecommendResponse<APIResource>>>

    @POST(IntoAPIRoutes.Node.followers)
    fun nodeFollowers(@Body params: SlugRequest): Observable<Response<RecommendResponse<APIResource>>>

    @POST(IntoAPIRoutes.Node.details)
    fun nodeDetails(@Body params: SlugRequest): Observable<Response<Node>>

    /**
     * The curated, likes, likers and urls calls all take the same UserIdWithPageRequest body,
     * unlike notifications, which pages through a query parameter.
     */
    @POST(IntoAPIRoutes.User.curated)
    fun userCurated(@Body params: UserIdWithPageRequest): Observable<Response<RecommendResponse<APIResource>>>

    @POST(IntoAPIRoutes.User.details)
    fun userDetails(@Body params: UserNameRequest): Observable<Response<User>>

    @POST(IntoAPIRoutes.Discover.usersSearch)
    fun usersSearch(@Body params: SearchRequest): Observable<Response<RecommendResponse<APIResource>>>

    @POST(IntoAPIRoutes.Discover.nodesSearch)
    fun nodesSearch(@Body params: SearchRequest): Observable<Response<RecommendResponse<APIResource>>>

    @POST(IntoAPIRoutes.User.recommendedLikers)
    fun recommendedLikers(@Body params: RecommendLikersRequest): Observable<Response<RecommendResponse<APIResource>>>

    /**
     * Its route constant holds the same path as IntoAPIRoutes.Recommend.recommend. Unlike most
     * lists here, it returns User items rather than APIResource.
     */
    @POST(IntoAPIRoutes.Discover.friendSuggestions)
    fun friendSuggestions(@Body params: FriendSuggestionsRequest): Observable<Response<RecommendResponse<User>>>

    /**
     * The page is appended as a query parameter, so page 2 requests api/notifications?page=2.
     */
    @GET(IntoAPIRoutes.Notifications.notifications)
    fun notifications(@Query("page") page: Int): Observable<Response<RecommendResponse<APIResource>>>

    @GET(IntoAPIRoutes.Notifications.unreadMeta)
    fun unreadMeta(): Observable<Response<UnreadMetaResponse>>

    /**
     * Posts with no body and returns an UnreadMetaResponse, the same type that unreadMeta fetches.
     */
    @POST(IntoAPIRoutes.Notifications.readAll)
    fun markAllNotificationsAsRead(): Observable<Response<UnreadMetaResponse>>

    @PUT(IntoAPIRoutes.Notifications.readNotification)
    fun markNotificationRead(@Path("notificationID") id: String): Observable<Response<Any>>

    /**
     * Adding returns a ContextUrlsResponse, while the matching DELETE below returns only Any.
     */
    @POST(IntoAPIRoutes.Url.into)
    fun postUrlInto(@Body params: UrlIntoRequest): Observable<Response<ContextUrlsResponse>>

    @HTTP(method = "DELETE", path = IntoAPIRoutes.Url.into, hasBody = true)
    fun deleteUrlInto(@Body params: UrlIntoRequest): Observable<Response<Any>>

    @POST(IntoAPIRoutes.Url.save)
    fun postUrlSave(@Body params: UrlIdRequest): Observable<Response<Any>>

    @HTTP(method = "DELETE", path = IntoAPIRoutes.Url.save, hasBody = true)
    fun deleteUrlSave(@Body params: UrlIdRequest): Observable<Response<Any>>

    /**
     * The urlId argument replaces {urlId} in api/url/{urlId}/counts. It is the only call on the
     * Url routes here that puts its ID in the path instead of the body.
     */
    @GET(IntoAPIRoutes.Url.counts)
    fun urlCounts(@Path("urlId") urlId: String): Observable<Response<Counts>>

    @POST(IntoAPIRoutes.User.like)
    fun postUserLike(@Body params: UserIdRequest): Observable<Response<Any>>

    @HTTP(method = "DELETE", path = IntoAPIRoutes.User.like, hasBody = true)
    fun deleteUserLike(@Body params: UserIdRequest): Observable<Response<Any>>

    @POST(IntoAPIRoutes.User.likes)
    fun userLikes(@Body params: UserIdWithPageRequest): Observable<Response<RecommendResponse<APIResource>>>

    @POST(IntoAPIRoutes.User.likers)
    fun userLikers(@Body params: UserIdWithPageRequest): Observable<Response<RecommendResponse<APIResource>>>

    @POST(IntoAPIRoutes.User.urls)
    fun userUrls(@Body params: UserIdWithPageRequest): Observable<Response<RecommendResponse<APIResource>>>

    @POST(IntoAPIRoutes.Url.seen)
    fun urlSeen(@Body params: UrlIdRequest): Observable<Response<Any>>

    /**
     * urlById and urlDetails post to the same details route and read the same UrlDetailResponse.
     * They differ only in the body: a UrlIdRequest here and a UrlShareDeeplinkMeta in urlDetails.
     */
    @POST(com.garnolia.android.network.api.constant.IntoAPIRoutes.Url.details)
    fun urlById(@Body params: UrlIdRequest): Observable<Response<UrlDetailResponse>>

    // Share URL Details Deeplink
    @POST(com.garnolia.android.network.api.constant.IntoAPIRoutes.Url.details)
    fun urlDetails(
        @Body params: UrlShareDeeplinkMeta
    ): Observable<Response<UrlDetailResponse>>

    /**
     * Returns a bare list of User rather than a RecommendResponse wrapper.
     */
    @POST(com.garnolia.android.network.api.constant.IntoAPIRoutes.Url.intoUsers)
    fun urlUsers(@Body params: UrlIdRequest): Observable<Response<List<User>>>

    // Discover
    @POST(IntoAPIRoutes.Discover.discover)
    fun discover(@JsonCommandContext @Body context: Common.CommandContext): Observable<Response<RecommendResponse<APIResource>>>

    @POST(IntoAPIRoutes.Discover.connections)
    fun connections(@JsonCommandContext @Body context: Common.CommandContext): Observable<Response<RecommendResponse<User>>>

    @POST(IntoAPIRoutes.Recommend.recommendForSlug)
    fun recommendForSlug(@Body params: RecommendRequest): Observable<Response<RecommendResponse<APIResource>>>
}
