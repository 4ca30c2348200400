/*
 * Shared helpers: pixel conversion, local-day arithmetic on epoch millis, an order-free list
 * comparison, visibility flags, reads of fragment arguments and state, activity result forwarding
 * and bitmap saving. The @JvmName functions give Java callers static names of their own, such as
 * dpOf and showIf.
 */
package com.garnolia.android.util.extension

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.garnolia.android.ui.base.ActivityResultBroadcaster
import com.garnolia.android.ui.screen.home.HomeActivity
import com.garnolia.android.util.rx.disposedWith
import com.google.android.material.button.MaterialButtonToggleGroup
import io.reactivex.Observable
import java.io.File
import java.io.FileOutputStream
import java.lang.ref.WeakReference
import java.util.Calendar
import kotlin.math.roundToInt

/**
 * Density-independent pixels to pixels, e.g. 56.dp on an xhdpi screen is 112.
 */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density).roundToInt()

/**
 * Rounds to the nearest pixel: 1.dp at density 1.5 is 2, not 1.
 */
@JvmName("dpOf")
fun getDp(value: Int): Int = value.dp

/** The receiver form, as in 50.getDp(). */
@JvmName("dpOfReceiver")
fun Int.getDp(): Int = dp

/**
 * Start of the local day that holds these millis.
 */
fun Long.convertMillsToZeroHour(): Long = Calendar.getInstance().apply {
    // Uses the default time zone, so the same millis can give different midnights on devices set
    // to different zones.
    timeInMillis = this@convertMillsToZeroHour
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}.timeInMillis

/**
 * True once today has started after the local day of these millis.
 */
fun Long.isNextDay(): Boolean =
    System.currentTimeMillis().convertMillsToZeroHour() > convertMillsToZeroHour()

/**
 * Same elements with the same counts, in any order. A null other list only equals nothing.
 */
fun <T> List<T>?.equalsIgnoreOrder(other: List<T>?): Boolean {
    if (this == null || other == null) return this == null && other == null
    // Example: [a, b, a] and [a, a, b] both count {a=2, b=1}, so the result is true; [a, b] and
    // [a, a] pass the size test but differ in counts.
    return size == other.size && groupingBy { it }.eachCount() == other.groupingBy { it }.eachCount()
}

@JvmName("equalsIgnoringOrder")
fun <T> equalsIgnoreOrder(first: List<T>?, second: List<T>?): Boolean = first.equalsIgnoreOrder(second)

/**
 * Runs block only when the receiver is null; inline, so the block may return from the caller.
 */
inline fun Any?.isNull(block: () -> Unit) {
    if (this == null) block()
}

/**
 * An INVISIBLE view reads false here and also from isHidden; setting false gives GONE, not
 * INVISIBLE.
 */
var View.isVisible: Boolean
    get() = visibility == View.VISIBLE
    set(value) { visibility = if (value) View.VISIBLE else View.GONE }

var View.isHidden: Boolean
    get() = visibility == View.GONE
    set(value) { visibility = if (value) View.GONE else View.VISIBLE }

/**
 * From Java: GeneralExtensionsKt.showIf(view, true).
 */
@JvmName("showIf")
fun View.setVisible(visible: Boolean) { isVisible = visible }

@JvmName("hideIf")
fun View.setHidden(hidden: Boolean) { isHidden = hidden }

/**
 * Checked changes of the toggle group's buttons, on the main thread.
 */
fun MaterialButtonToggleGroup.buttonChecks(): Observable<CheckChangeEvent> = ViewClickObservable(this)

/**
 * Replaces any existing arguments and returns the same fragment, so it chains after a constructor;
 * bundleOf throws for value types a Bundle cannot hold.
 */
fun <T : Fragment> T.withArguments(vararg arguments: Pair<String, Any?>): T =
    apply { this.arguments = bundleOf(*arguments) }

fun Fragment.getBoolean(savedInstanceState: Bundle?, key: String, default: Boolean = false): Boolean = when {
    // Saved state wins only when it holds the key; a saved bundle without the key falls back to
    // the arguments, then to default.
    savedInstanceState?.containsKey(key) == true -> savedInstanceState.getBoolean(key, default)
    else -> arguments?.getBoolean(key, default) ?: default
}

/** The default shared preferences, read through the fragment's context. */
val Fragment.defaultSharedPreferences: SharedPreferences
    get() = requireContext().defaultSharedPreferences

/** The hosting activity when it is the HomeActivity, else null. */
fun Fragment.homeActivity(): HomeActivity? = activity as? HomeActivity

/**
 * Passes the results that the host activity publishes to this fragment's onActivityResult until
 * the fragment is destroyed.
 */
@Suppress("DEPRECATION")
fun Fragment.listenForActivityResult() {
    // Does nothing when the fragment is detached or its activity is not a broadcaster; each call
    // adds another subscription, so calling twice delivers each result twice.
    val broadcaster = activity as? ActivityResultBroadcaster ?: return
    broadcaster.activityResultsRelay
        .subscribe { (requestCode, resultCode, data) -> onActivityResult(requestCode, resultCode, data) }
        .disposedWith(this)
}

@JvmName("listenForActivityResultOf")
fun listenForActivityResult(fragment: Fragment) = fragment.listenForActivityResult()

/**
 * Writes the bitmap as JPEG into file and returns its file Uri (whose path is the file's, as the
 * upload reads it), or null when there is no file, no context or the write fails.
 */
fun convertToFileUri(bitmap: Bitmap, context: Context?, file: File?): Uri? {
    if (context == null || file == null) return null
    return tryOptional {
        // FileOutputStream replaces any existing content, and use closes the stream even when
        // compress throws.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        Uri.fromFile(file)
    }
}

/**
 * The referent, or null once it has been collected.
 */
val <T> WeakReference<T>.value: T?
    get() = get()
