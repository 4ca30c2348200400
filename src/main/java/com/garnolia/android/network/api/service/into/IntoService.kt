/*
 * Exposes the IntoApi endpoints as one-line methods. Each method builds a request object from its
 * arguments (a URL id, user id, slug, search text or page, usually with a CommandContext). It then
 * passes the API call through handleApiResponse, handleApiResponseIgnoringBody or
 * handleFollowApiResponse. The toggle methods choose between an add and a remove endpoint from a
 * flag that describes the current state. Apart from the injected IntoApi the class holds no
 * fields, so its methods can be called in any order.
 */
package com.garnolia.android.network.api.service.into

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
import com.garnolia.android.network.api.api.into.IntoApi
import com.garnolia.android.util.extension.handleApiResponse
import com.garnolia.android.util.extension.handleApiResponseIgnoringBody
import com.garnolia.android.util.extension.handleFollowApiResponse

import javax.inject.Inject

import mix.data.commands.Common.CommandContext

/**
 * One instance per AppScope. The injected IntoApi is its only state, so concurrent callers share
 * nothing mutable here.
 */
@AppScope
class IntoService @Inject constructor(private val intoApi: IntoApi) {

    /**
     * The caller builds the RecommendRequest, while most other methods assemble their request from
     * loose arguments.
     */
    fun recommendForSlug(params: RecommendRequest) =
        intoApi.recommendForSlug(params).handleApiResponse()

    /**
     * Calls whose reply payload is not used, such as seen, save and the notification marks, go
     * through handleApiResponseIgnoringBody.
     */
    fun urlSeen(urlId: String, context: CommandContext) = intoApi.urlSeen(UrlIdRequest(urlId, context)).handleApiResponseIgnoringBody()

    /**
     * Adding an "into" returns the handled response body, while removing it below ignores the
     * body; both wrap the id in UrlIntoRequest.
     */
    fun postUrlInto(urlId: String, context: CommandContext) =
        intoApi.postUrlInto(UrlIntoRequest(urlId, context)).handleApiResponse()

    fun deleteUrlInto(urlId: String, context: CommandContext) =
        intoApi.deleteUrlInto(UrlIntoRequest(urlId)).handleApiResponseIgnoringBody()

    fun postUrlSave(urlId: String, context: CommandContext) =
        intoApi.postUrlSave(UrlIdRequest(urlId, context)).handleApiResponseIgnoringBody()

    fun deleteUrlSave(urlId: String, context: CommandContext) =
        intoApi.deleteUrlSave(UrlIdRequest(urlId)).handleApiResponseIgnoringBody()

    fun urlUsers(urlId: String, context: CommandContext) =
        intoApi.urlUsers(UrlIdRequest(urlId, context)).handleApiResponse()

    fun urlDetails(params: UrlShareDeeplinkMeta) =
        intoApi.urlDetails(params).handleApiResponse()

    fun urlById(urlId: String) =
        intoApi.urlById(UrlIdRequest(urlId)).handleApiResponse()

    fun urlCounts(urlId: String) =
        intoApi.urlCounts(urlId).handleApiResponse()

    /**
     * The four user list calls share UserIdWithPageRequest and default to page 1. The page value
     * is forwarded as given, with no range check.
     */
    fun userUrls(userId: Int, context: CommandContext, page: Int = 1) =
        intoApi.userUrls(UserIdWithPageRequest(userId, page, context)).handleApiResponse()

    fun userCurated(userId: Int, context: CommandContext, page: Int = 1) =
        intoApi.userCurated(UserIdWithPageRequest(userId, page, context)).handleApiResponse()

    fun userLikes(userId: Int, context: CommandContext, page: Int = 1) =
        intoApi.userLikes(UserIdWithPageRequest(userId, page, context)).handleApiResponse()

    fun userLikers(userId: Int, context: CommandContext, page: Int = 1) =
        intoApi.userLikers(UserIdWithPageRequest(userId, page, context)).handleApiResponse()

    /**
     * isLiked is the current state, so the call reverses it: isLiked = true sends deleteUserLike,
     * and false sends postUserLike with the context. Both branches use handleFollowApiResponse, so
     * the if-expression yields one result type.
     */
    fun toggleUserLike(userId: Int, isLiked: Boolean, context: CommandContext) =
        if (isLiked) {
            intoApi.deleteUserLike(UserIdRequest(userId)).handleFollowApiResponse()
        } else {
            intoApi.postUserLike(UserIdRequest(userId, context)).handleFollowApiResponse()
        }

    fun recommendedLikers(urlId: String, context: CommandContext) =
        intoApi.recommendedLikers(RecommendLikersRequest(urlId, context)).handleApiResponse()

    /**
     * userName may be null and context defaults to null; both go into UserNameRequest unchanged.
     */
    fun userDetails(userName: String?, context: CommandContext? = null) =
        intoApi.userDetails(UserNameRequest(userName, context)).handleApiResponse()

    /**
     * Same pattern as toggleUserLike: isFollowing = true removes the follow through a context-less
     * SlugRequest, and false posts a follow that carries the context.
     */
    fun toggleNodeFollow(slug: String, isFollowing: Boolean, context: CommandContext) =
        if (isFollowing) {
            intoApi.deleteNodeFollow(SlugRequest(slug)).handleFollowApiResponse()
        } else {
            intoApi.postNodeFollow(SlugRequest(slug, context)).handleFollowApiResponse()
        }

    /**
     * Here a true flag posts the block and false deletes it. Both paths send the context in
     * NodeBlockRequest and use plain handleApiResponse.
     */
    fun toggleNodeBlock(slug: String, isBlocked: Boolean, context: CommandContext) =
        if (isBlocked) {
            intoApi.postNodeBlock(NodeBlockRequest(slug, context)).handleApiResponse()
        } else {
            intoApi.deleteNodeBlock(NodeBlockRequest(slug, context)).handleApiResponse()
        }

    fun nodeFollowers(slug: String, context: CommandContext) =
        intoApi.nodeFollowers(SlugRequest(slug, context)).handleApiResponse()

    fun nodeDetails(slug: String) =
        intoApi.nodeDetails(SlugRequest(slug)).handleApiResponse()

    fun nodeBlocks() =
        intoApi.nodeBlocks().handleApiResponse()

    fun discover(context: CommandContext) =
        intoApi.discover(context).handleApiResponse()

    fun nodesSearch(searchText: String, context: CommandContext) =
        intoApi.nodesSearch(SearchRequest(searchText, context)).handleApiResponse()

    fun usersSearch(searchText: String, context: CommandContext) =
        intoApi.usersSearch(SearchRequest(searchText, context)).handleApiResponse()

    fun connections(context: CommandContext) =
        intoApi.connections(context).handleApiResponse()

    /**
     * The request comes from FriendSuggestionsRequest.create rather than a constructor call.
     */
    fun friendSuggestions(context: CommandContext) =
        intoApi.friendSuggestions(FriendSuggestionsRequest.create(context)).handleApiResponse()

    /**
     * Unlike the user list calls, page has no default, so every caller must supply one.
     */
    fun notifications(page: Int) =
        intoApi.notifications(page).handleApiResponse()

    fun markNotificationRead(id: String) =
        intoApi.markNotificationRead(id).handleApiResponseIgnoringBody()

    fun markAllNotificationsAsRead() =
        intoApi.markAllNotificationsAsRead().handleApiResponseIgnoringBody()

    fun unreadMeta() =
        intoApi.unreadMeta().handleApiResponse()
}
