/*
 * Builds the StreamContext that describes a resource's article stream.
 */
package com.garnolia.android.model.api.request.pageContext.extensions

import com.garnolia.android.model.api.request.pageContext.StreamContext
import com.garnolia.android.model.core.capability.ResourceWithArticles
import com.garnolia.android.model.core.model.Mix

/**
 * The runtime type of resourceIdentifier decides whether it fills the Int slot or the String slot,
 * and the other slot stays null; only a Mix supplies its userId.
 */
val ResourceWithArticles.articleStreamContext: StreamContext
    get() = StreamContext(
            streamType,
            resourceIdentifier as? Int,
            resourceIdentifier as? String,
            when (this) {
                is Mix -> userId
                else -> null
            },
            null
    )

/**
 * The function form of articleStreamContext.
 */
@JvmName("articleStreamContextOf")
fun ResourceWithArticles.getArticleStreamContext(): StreamContext = articleStreamContext
