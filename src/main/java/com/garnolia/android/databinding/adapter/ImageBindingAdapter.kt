/*
 * Data-binding setters for ImageView that either load images through Glide or set drawables and
 * resource ids directly. Each URL attribute has a String overload that converts the text to an
 * absolute Uri with getAbsoluteUriValue and hands it to the Uri overload, so request options live
 * in one place. The Uri overloads differ in placeholder, error image, cropping, progress and
 * sizing. The remaining adapters set values directly or delegate to project ImageView extensions.
 */
package com.garnolia.android.databinding.adapter

import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.request.RequestOptions
import com.garnolia.android.R
import com.garnolia.android.dependencies.module.utils.MixGlide
import com.garnolia.android.util.extension.getAbsoluteUriValue
import com.garnolia.android.util.extension.loadImage
import com.garnolia.android.util.extension.loadRoundedCornersImage
import com.garnolia.android.util.extension.loadSvgImage
import com.garnolia.android.util.extension.showProgress
import kotlin.jvm.JvmStatic

object ImageBindingAdapter {

    /**
     * [imageUrlNoFallback] sets [String] image url
     */
    @BindingAdapter("imageUrlNoFallback")
    @JvmStatic
    fun setImageUrlNoFallback(view: ImageView, url: String?) {
        // A null url skips the conversion and is passed on as null, so the Uri overload decides
        // what a missing url shows. The other String overloads below work the same way.
        return setImageUrlNoFallback(view, url?.getAbsoluteUriValue())
    }

    @BindingAdapter("imageUrlNoFallback")
    @JvmStatic
    fun setImageUrlNoFallback(view: ImageView, uri: Uri?) {
        // Unlike setImageUrl, this chain sets no error or placeholder drawable.
        MixGlide.with(view)
            .load(uri)
            .into(view)
    }

    @BindingAdapter("imageUrl")
    @JvmStatic
    fun setImageUrl(view: ImageView, url: String?) {
        return setImageUrl(view, url?.getAbsoluteUriValue())
    }

    @BindingAdapter("imageUrl")
    @JvmStatic
    fun setImageUrl(view: ImageView, uri: Uri?) {
        // If the load fails, the dark logo drawable is shown instead.
        MixGlide.with(view)
            .load(uri)
            .error(R.drawable.ic_mix_logo_dark)
            .into(view)
    }

    @BindingAdapter("imageUrlCenterCrop")
    @JvmStatic
    fun setImageUrlCenterCrop(view: ImageView, url: String?) {
        return setImageUrlCenterCrop(view, url?.getAbsoluteUriValue())
    }

    @BindingAdapter("imageUrlCenterCrop")
    @JvmStatic
    fun setImageUrlCenterCrop(view: ImageView, uri: Uri?) {
        // centerCrop fills the view and trims the overflow. The same background drawable covers
        // both the loading state and the failed state.
        MixGlide.with(view)
            .load(uri)
            .apply(
                RequestOptions()
                    .centerCrop()
            )
            .placeholder(R.drawable.fallback_background)
            .error(R.drawable.fallback_background)
            .into(view)
    }

    @BindingAdapter("imageUrlWithProgressView")
    @JvmStatic
    fun setImageUrlWithProgressView(view: ImageView, url: String?) {
        return setImageUrlWithProgressView(view, url?.getAbsoluteUriValue())
    }

    @BindingAdapter("imageUrlWithProgressView")
    @JvmStatic
    fun setImageUrlWithProgressView(view: ImageView, uri: Uri?) {
        // The override size is read from the view's current width and height when binding runs.
        // The progress indicator comes from the project's showProgress extension, using the view's
        // context.
        MixGlide.with(view)
            .load(uri)
            .placeholder(R.drawable.fallback_background)
            .error(R.drawable.fallback_background)
            .showProgress(view.context)
            .override(view.width, view.height)
            .apply(
                RequestOptions()
                    .centerCrop()
            )
            .into(view)
    }

    /**
     * [imageDrawable] sets [Drawable] drawable
     */
    @BindingAdapter("imageDrawable")
    @JvmStatic
    fun setImageDrawable(view: ImageView, drawable: Drawable) {
        view.setImageDrawable(drawable)
    }

    /**
     * [imageSrc] sets [Int] drawable
     */
    @BindingAdapter("imageSrc")
    @JvmStatic
    fun setImageResource(imageView: ImageView, resource: Int?) {
        // A null id falls back to the dark logo, so this attribute never leaves the view without
        // an image.
        if (resource != null) {
            imageView.setImageResource(resource)
        } else {
            imageView.setImageResource(R.drawable.ic_mix_logo_dark)
        }
    }

    /**
     * [setImageResource] sets [Int] drawable
     */
    @BindingAdapter("android:src")
    @JvmStatic
    fun setImageResource(imageView: ImageView, resource: Int) {
        // Passes a bound Int id for android:src straight through, with no fallback because the id
        // can't be null.
        imageView.setImageResource(resource)
    }

    /**
     * [loadImage] sets [String] image url
     */
    @BindingAdapter("loadImage")
    @JvmStatic
    fun loadImage(view: ImageView, url: String?) {
        // Loading and any null handling happen in the ImageView extension of the same name.
        view.loadImage(url)
    }

    /**
     * [loadSvgImage] sets [String] vector image url
     *
     */
    @BindingAdapter("loadSvgImage")
    @JvmStatic
    fun loadSvgImage(view: ImageView, url: String?) {
        // Delegates to the project's SVG loading extension.
        view.loadSvgImage(url)
    }

    /**
     * [loadRoundedCornersImage] sets [String] rounded corners image url
     *
     */
    @BindingAdapter("loadRoundedCornersImage")
    @JvmStatic
    fun loadRoundedCornersImage(view: ImageView, url: String?) {
        // Delegates to the project's rounded-corner loading extension.
        view.loadRoundedCornersImage(url)
    }

}
