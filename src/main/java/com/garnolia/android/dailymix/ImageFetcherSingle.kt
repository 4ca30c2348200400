/*
 * Wraps a Glide bitmap load as an RxJava `SingleOnSubscribe`. On subscribe, it rewrites the image
 * URL for the requested size, swaps `f_auto` for `f_jpg`, crops to the centre and rounds the
 * corners. The Single then emits the loaded bitmap, or an error if the load fails or is cleared.
 */
package com.garnolia.android.dailymix

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.garnolia.android.dependencies.module.utils.MixGlide
import com.garnolia.android.util.extension.logError
import com.garnolia.android.util.extension.logWarn
import com.garnolia.android.util.extension.replaceThumbnailSize

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class ImageFetcherSingle(
    private val context: Context,
    private val imageUrl: String?,
    private val corners: Int,
    private val size: Int
) : SingleOnSubscribe<Bitmap> {
    override fun subscribe(emitter: SingleEmitter<Bitmap>) {
        // `override(size)` asks Glide for a bitmap of `size` by `size` pixels.
        val placeholder = RequestOptions()
            .override(size)
            .fitCenter()
            .dontTransform()

        MixGlide.with(context.applicationContext)
            .asBitmap()
            .load(imageUrl?.replaceThumbnailSize(size)?.replace("f_auto", "f_jpg"))
            .apply(placeholder)
            .transform(CenterCrop(), RoundedCorners(corners))
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    emitter.onSuccess(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    // `tryOnError` is used because a clear can arrive after the Single has already
                    // succeeded or failed. In that case the error is simply dropped rather than
                    // raised as undeliverable.
                    emitter.tryOnError(Error("Load cleared"))
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    logWarn("imageUrl - $imageUrl")
                    logError("Failed to load daily-mix notification image")
                    // A failed load is logged with its URL and ends the Single with an error, so
                    // callers can fall back to an alternative.
                    emitter.tryOnError(Error("Load Failed"))
                }
            })
    }

}
