/*
 * Measures the window size in pixels and keeps it in a shared field. On Android R and later it
 * uses the current window metrics. Before R it uses the real metrics of the default display.
 */
package com.garnolia.android.util.extension

import android.content.Context
import android.content.Context.WINDOW_SERVICE
import android.os.Build
import android.util.DisplayMetrics
import android.util.Size
import android.view.WindowManager
import androidx.annotation.RequiresApi

object DisplayUtils {

    /**
     * This cache is never cleared, so every later call returns the first size even if the window
     * changes. A 0x0 result from a missing WindowManager is cached too.
     */
    private var size: Size? = null

    @Synchronized
    fun metrics(context: Context): Size {
        return size ?: if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            sizeRAndAbove(context)
        } else {
            sizeBelowR(context)
        }.also {
            size = it
        }

    }

    @RequiresApi(Build.VERSION_CODES.R)
    private fun sizeRAndAbove(context: Context): Size {
        val wm = context.getSystemService(WINDOW_SERVICE) as? WindowManager
        val windowMetrics = wm?.currentWindowMetrics?.bounds ?: return Size(0, 0)

        return Size(
            windowMetrics.width(),
            windowMetrics.height(),
        )
    }

    @Suppress("DEPRECATION")
    private fun sizeBelowR(context: Context): Size {
        val wm = context.applicationContext
            .getSystemService(WINDOW_SERVICE) as? WindowManager
        return if (wm != null) {
            val metrics = DisplayMetrics()
            val display = wm.defaultDisplay
            display.getRealMetrics(metrics)

            Size(metrics.widthPixels, metrics.heightPixels)
        } else {
            Size(0, 0)
        }
    }
}
