/*
 * One helper makes a request show a spinning circular progress drawable as its placeholder. The
 * other fetches an image as a bitmap without displaying it, and does nothing for a null context.
 */
package com.garnolia.android.util.extension

import android.content.Context
import androidx.core.content.res.ResourcesCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.garnolia.android.R
import com.garnolia.android.dependencies.module.utils.GlideRequest
import com.garnolia.android.dependencies.module.utils.MixGlide

fun <TranscodeType : Any> GlideRequest<TranscodeType>.showProgress(context: Context): GlideRequest<TranscodeType> =
    placeholder(
        CircularProgressDrawable(context).apply {
            setColorSchemeColors(
                ResourcesCompat.getColor(
                    context.resources,
                    R.color.icon_lighter,
                    null
                )
            )
            strokeWidth = 5f
            centerRadius = 50f
            // The drawable animates only once started, so it already spins when first shown as the
            // placeholder.
            start()
        }
    )

fun loadImage(context: Context?, imageUrl: String) {
    context?.let {
        // The future from submit is dropped, so this load only fills Glide's caches; ALL keeps
        // both source and decoded data on disk.
        MixGlide.with(it)
            .asBitmap()
            .load(imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .submit()
    }
}
