/*
 * Holds a resolved stream URL and the mutable prefetch writer attached to it.
 */
package com.garnolia.android.service.video

import androidx.media3.datasource.cache.CacheWriter

data class VideoResult(
    val streamURL: String,
    var cacheWriterRequest: CacheWriter? = null
)
