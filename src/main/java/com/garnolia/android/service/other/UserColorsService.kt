package com.garnolia.android.service.other

import android.content.Context
import android.graphics.Color
import androidx.core.content.res.ResourcesCompat
import com.garnolia.android.R
import com.garnolia.android.dependencies.scope.AppScope
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Singleton

@AppScope
@Singleton
class UserColorsService(ctx: Context) {
    private val colorsMap: ConcurrentHashMap<String, Int> = ConcurrentHashMap()
    private val defaultColor: Int = ResourcesCompat.getColor(ctx.resources, R.color.background_resource_default, ctx.theme)

    fun getDefaultColor(): Int = defaultColor

    /**
     * A null or never-stored url falls back to the default colour, so callers always get a usable
     * value.
     */
    fun getColor(url: String?): Int {
        return if (url == null) {
            defaultColor
        } else {
            if (colorsMap.containsKey(url)) {
                colorsMap[url] ?: defaultColor
            } else {
                defaultColor
            }
        }
    }

    /**
     * Muted is preferred unless whitish, then vibrant, then the default. Every path stores an
     * entry, so hasColor turns true even when both colours are null.
     */
    fun addColor(url: String, mutedColor: Int?, vibrantColor: Int?) {
        if (mutedColor != null) {
            if (isWhitish(mutedColor)) {
                if (vibrantColor != null) {
                    addColor(url, vibrantColor)
                } else {
                    addColor(url, defaultColor)
                }
            } else {
                addColor(url, mutedColor)
            }
        } else if (vibrantColor != null) {
            addColor(url, vibrantColor)
        } else {
            addColor(url, defaultColor)
        }
    }

    fun hasColor(url: String): Boolean {
        return colorsMap.containsKey(url)
    }

    private fun addColor(url: String, i: Int) {
        colorsMap[url] = i
    }

    // d is the colour's darkness, derived from its perceived luminance
    private fun isWhitish(i: Int): Boolean {
        val r = Color.red(i) * 0.299
        val g = Color.green(i) * 0.587
        val b = Color.blue(i) * 0.114

        // The weights sum to 1.0, so d runs from 0 for white (255,255,255) to 1 for black (0,0,0).
        val d = 1 - ((r + g + b) / 255)
        return d < 0.2 && d > 0.8
    }
}
