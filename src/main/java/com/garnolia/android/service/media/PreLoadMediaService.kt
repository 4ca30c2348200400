/*
 * Warms caches for a URL before it is shown. On an IO worker it preloads the thumbnails and, when
 * there is a gallery, each media image, sized to the given FrameLayout. It then starts video
 * extraction, counts loading and related-likers loading. The video subscription's Disposable is
 * held per URL key in a concurrent map, and clearDisposable is called on that key both when a new
 * subscription starts and when it finishes.
 */
package com.garnolia.android.service.media

import android.widget.FrameLayout
import com.garnolia.android.dependencies.scope.AppScope
import com.garnolia.android.model.core.model.Url
import com.garnolia.android.service.counts.CountsService
import com.garnolia.android.service.discover.UrlRelatedLikersService
import com.garnolia.android.service.video.VideoExtractionService
import com.garnolia.android.util.extension.clearDisposable
import com.garnolia.android.util.extension.launchIOWorker
import com.garnolia.android.util.extension.preLoadImage
import com.garnolia.android.util.extension.subscribeWithOnlyErrorLogging
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.ConcurrentHashMap
import java.lang.ref.WeakReference
import javax.inject.Singleton

@Singleton
@AppScope
class PreLoadMediaService(
    private val videoExtractionService: VideoExtractionService,
    private val urlRelatedFollowers: UrlRelatedLikersService,
    private val countsService: CountsService
) {


    private val preLoadDisposableMap = ConcurrentHashMap<String, Disposable>()


    fun preLoadMedia(url: Url, viewGroup: WeakReference<FrameLayout>) {
        // If the view has been collected, only image preloading is skipped. Video, counts and
        // likers loading still run below.
        viewGroup.get()?.run {
            context.launchIOWorker {
                context.preLoadImage(
                    url.tinyThumbnail,
                    url.thumbnail,
                    width = width,
                    height = height
                )
                // Without a media gallery, only the two thumbnails are preloaded.
                if (!url.hasMediaGallery()) return@launchIOWorker
                url.meta.media?.forEach {
                    it.imageUrl?.let {
                        context.preLoadImage(
                            null,
                            it,
                            width = width,
                            height = height
                        )
                    }

                }
            }
        }
        preLoadVideo(url)
        countsService.loadCounts(url.urlId)
        urlRelatedFollowers.load(url.key)

    }

    private fun preLoadVideo(url: Url) {
        val tag = url.key

        // extractVideo may return null, in which case the whole safe-call chain does nothing and
        // no map entry is stored.
        videoExtractionService.extractVideo(url, true)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnSubscribe {
                clearDisposable(this.preLoadDisposableMap, url.key)
            }
            ?.doFinally {
                clearDisposable(this.preLoadDisposableMap, url.key)
            }
            ?.subscribeWithOnlyErrorLogging()
            ?.also {
                // This runs after subscribe returns, so it stores the new Disposable under the key
                // that doOnSubscribe has just cleared.
                this.preLoadDisposableMap[tag] = it
            }
    }

}
