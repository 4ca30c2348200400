/*
 * Extension functions that load remote images into ImageView instances through MixGlide: each one
 * builds a request, calls showProgress with the context, and ends with into(this) or a custom
 * BitmapImageViewTarget. Some paths request raw Bitmaps so the result can be post-processed,
 * either for a Palette callback or for rounded corners. The nullable-URL loadImage routes by file
 * suffix, and applyFavIcon picks a favicon URL from Url metadata before handing it to that
 * function. clear cancels a view's request and empties it.
 */
package com.garnolia.android.util.extension

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.widget.ImageView

import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.core.widget.ImageViewCompat
import androidx.palette.graphics.Palette

import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.garnolia.android.R
import com.garnolia.android.dependencies.module.utils.MixGlide
import com.garnolia.android.model.core.model.Url

fun ImageView.loadImage(imageUrl: String, paletteReady: ((palette: Palette?) -> Unit)? = null) {
    val requestOptions = context.glideRequestOptions(width, height, false)

    MixGlide.with(this).asBitmap().load(imageUrl)
        .apply(requestOptions)
        .showProgress(context)
        .into(object : BitmapImageViewTarget(this) {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                // The super call shows the bitmap first. The palette is then built from that same
                // bitmap and delivered through the listener form of generate. The callback only
                // runs when a load succeeds.
                super.onResourceReady(resource, transition)
                paletteReady?.let {
                    Palette.Builder(resource).generate(paletteReady)
                }
            }
        })
}

fun ImageView.loadImage(imageUrl: String?, defaultImage: Int = R.drawable.ic_broken_image) {
    // A null URL empties the view instead of keeping a stale image. For a non-null URL, the suffix
    // check is case-sensitive, so "x.SVG" takes the bitmap path.
    if (imageUrl != null) {
        // In the else branch imageUrl is smart-cast to String, so the call binds to the more
        // specific palette overload rather than back to this function.
        if (imageUrl.endsWith(".svg")) { loadSvgImage(imageUrl, defaultImage) }
        else            { loadImage(imageUrl)               }
    } else              { this.setImageDrawable(null)       }
}

fun ImageView.loadSvgImage(imageUrl: String?, defaultImage: Int = R.drawable.ic_discover) {
    // defaultImage serves as both the fallback for a null URL and the error drawable.
    MixGlide.with(this).load(imageUrl)
        .fallback(defaultImage)
        .showProgress(context)
        .error(defaultImage)
        .into(this)
}

fun ImageView.loadRoundedCornersImage(url: String?) {
    val requestOptions = RequestOptions()
    // The size comes from the view's current width and height, and the memory cache is skipped on
    // every call.
    requestOptions.override(width, height)
        .fallback(R.drawable.ic_broken_image)
        .error(R.drawable.ic_broken_image)
        .skipMemoryCache(true)
        .centerCrop()
        .dontTransform()
        .dontAnimate()


    MixGlide.with(this).asBitmap()
        .load(url)
        .apply(requestOptions)
        .showProgress(context)
        .into(object : BitmapImageViewTarget(this) {
            // Overriding setResource wraps each bitmap in a RoundedBitmapDrawable with a 32 pixel
            // corner radius, replacing plain display.
            override fun setResource(resource: Bitmap?) {
                val circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.resources, resource)
                circularBitmapDrawable.cornerRadius = 32F
                view.setImageDrawable(circularBitmapDrawable)
            }
        })
}

fun ImageView.loadThumbnailAndImage(
    thumbUrl: String?,
    imageUrl: String?,
    staggered: Boolean = false,
) {
    val requestOptions = context.glideRequestOptions(width, height, staggered)
    val thumbnailRequest = context.thumbRequest(thumbUrl, requestOptions)

    context.imageUrlRequest(imageUrl, requestOptions, thumbnailRequest, false, staggered)
        .into(this)
}

fun ImageView.clear() {
    // When the context is not available, the function does nothing, leaving both the request and
    // the drawable in place.
    if (context.isAvailable) {
        MixGlide.with(context).clear(this)
        setImageDrawable(null)
    }
}

fun ImageView.loadImageWithPostponedAnimation(
    imageUrl: String?,
    listener: RequestListener<Bitmap>
) {
    val requestOptions = context.glideRequestOptions(width, height, false)
    // The caller's listener receives the result, so it can resume a postponed transition.
    context.imageUrlRequest(imageUrl, requestOptions, null)
        .listener(listener)
        .into(this)
}

fun AppCompatImageView.imageTint(@ColorRes id: Int) {
    // The color is resolved with no theme, and the tint list has that one color for every state.
    val vectorTint = ResourcesCompat.getColor(this.resources, id, null)
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(vectorTint))
}

fun AppCompatImageView.applyFavIcon(
    url: Url?,
    isUrlInfo: Boolean = false
) {

    // A non-info URL only gets an icon when its meta marks it as a website.
    if (url == null || (!isUrlInfo && !url.meta.isWebsite)) {
        return
    }

    var iconUrl: String?  = null
    if (isUrlInfo) {
        iconUrl = url.meta.provider?.faviconURL
    } else {
        // The source favicon is preferred, falling back to the provider favicon. If both are null,
        // loadImage clears the view.
        iconUrl = url.meta.provider?.sourceFaviconURL ?: url.meta.provider?.faviconURL
    }

    loadImage(iconUrl, R.drawable.ic_discover)
}
