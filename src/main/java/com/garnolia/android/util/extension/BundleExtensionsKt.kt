/*
 * Helpers read typed Parcelable values out of a Bundle, using the class-checked getParcelable
 * overload on Android 13 (TIRAMISU) and later and the deprecated untyped overload with a cast
 * below it. The forms that take a page name log at debug level when the value is missing; their
 * ctx parameter is not read. bundleToString formats any bundle as a brace-wrapped key: value list
 * for logs.
 */
package com.garnolia.android.util.extension

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import com.garnolia.android.model.core.model.FeedParent
import com.garnolia.android.model.core.model.Url

inline fun <reified T: Any> Bundle.parcelable(key: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this.getParcelable(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        this.getParcelable(key) as T?
    }
}

inline fun <reified T: Parcelable> Bundle.parcelableArrayList(key: String): ArrayList<T>? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this.getParcelableArrayList(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        this.getParcelableArrayList(key)
    }
}

inline fun <reified T: Any> Bundle.parcelable(ctx: Context, key: String, pageName: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this.getParcelable(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        this.getParcelable(key) as T?
    }.also {
        // also returns the value unchanged and only adds a log naming T's simple class name when
        // it is null.
        if (it == null) logDebug("${pageName} without ${T::class.java.simpleName}")
    }
}

/**
 * A null bundle gives {}. A bundle holding a=1 and b=x gives {a: 1, b: x}, with keys in keySet
 * iteration order.
 */
fun Any.bundleToString(bundle: Bundle?): String {
    val sb = StringBuilder()
    sb.append("{")
    if (bundle != null) {
        var firstKey = true
        for (key in bundle!!.keySet()) {
            if (!firstKey) {
                sb.append(", ")
            }
            sb.append(key).append(": ").append(bundle!![key])
            firstKey = false
        }
    }
    sb.append("}")
    return sb.toString()
}

fun Bundle.feedParent(ctx: Context?, key: String, pageName: String): FeedParent? {
    val feedParent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this.getParcelable(key, FeedParent::class.java)
    } else {
        @Suppress("DEPRECATION")
        this.getParcelable<Parcelable>(key) as FeedParent?
    }
    if (feedParent == null) logDebug("${pageName} without FeedParent")
    return feedParent
}

/** The form that takes the bundle as its argument; a missing bundle gives null. */
@JvmName("feedParentOf")
fun feedParent(bundle: Bundle?, ctx: Context?, key: String, pageName: String): FeedParent? =
    bundle?.feedParent(ctx, key, pageName)

fun Bundle.url(ctx: Context?, key: String, pageName: String): Url? {
    val url = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this.getParcelable(key, Url::class.java)
    } else {
        @Suppress("DEPRECATION")
        this.getParcelable<Parcelable>(key) as Url?
    }
    if (url == null) logDebug("${pageName} without Url")
    return url
}
