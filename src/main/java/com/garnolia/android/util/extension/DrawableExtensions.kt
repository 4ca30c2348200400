/*
 * Turns a drawable into a bitmap. A BitmapDrawable yields its own bitmap, and any other drawable
 * is drawn onto a new ARGB_8888 bitmap of its intrinsic size.
 */
package com.garnolia.android.util.extension

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

fun Drawable.toBitmap(): Bitmap {
    val bitmap: Bitmap
    if (this is BitmapDrawable) {
        bitmap = this.bitmap
    } else {
        bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        this.setBounds(0, 0, canvas.width, canvas.height)
        this.draw(canvas)
    }
    return bitmap
}
