/*
 * Wraps PostsApi and unwraps each Retrofit response into its body. It also holds a process-wide
 * relay of Article values.
 */
package com.garnolia.android.network.api.service

import com.jakewharton.rxrelay2.PublishRelay
import com.garnolia.android.dependencies.scope.AppScope
import com.garnolia.android.model.api.request.pageContext.PageContext
import com.garnolia.android.model.api.response.profile.PostDetailResponse
import com.garnolia.android.model.api.response.profile.PostsResponse
import com.garnolia.android.model.core.model.Article
import com.garnolia.android.network.api.api.PostsApi
import com.garnolia.android.util.extension.handleApiResponse
import io.reactivex.Observable
import javax.inject.Inject

@AppScope
class PostsService @Inject constructor(
    private val postsApi: PostsApi
) {

    fun details(urlHash: String, pageContext: PageContext): Observable<PostDetailResponse> {
        return postsApi.details(urlHash, pageContext.pageName).handleApiResponse()
    }

    fun posts(postsUrl: String, pageContext: PageContext): Observable<PostsResponse> {
        return postsApi.getPosts(postsUrl, pageContext.pageName)
            .handleApiResponse()
            .map {
                // a response without posts gets its next page cleared
                if (it.posts.isEmpty()) {
                    it.copy(meta = it.meta.copy(nextUrl = null))
                } else {
                    it
                }
            }
    }

    object Relays {
        /**
         * A PublishRelay replays nothing and never terminates, so only subscribers present at the
         * time of emission receive each Article.
         */
        val articleUpdates = PublishRelay.create<Article>()
    }
}
