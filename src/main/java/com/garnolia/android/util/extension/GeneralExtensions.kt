package com.garnolia.android.util.extension

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.DummyResource
import com.garnolia.android.model.core.model.ResourceType
import com.garnolia.android.model.core.model.Url
import com.garnolia.android.service.ResourcesService
import com.garnolia.android.ui.base.ActivityResultBroadcaster
import com.garnolia.android.util.rx.disposedWith
import com.google.android.material.button.MaterialButtonToggleGroup
import io.reactivex.Observable
import java.io.File
import java.io.FileOutputStream
import java.util.Calendar
import kotlin.math.roundToInt

/**
 * Density-independent pixels to pixels, e.g. 56.dp on an xhdpi screen is 112.
 */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density).roundToInt()

fun getDp(value: Int): Int = value.dp

/**
 * Start of the local day that holds these millis.
 */
fun Long.convertMillsToZeroHour(): Long = Calendar.getInstance().apply {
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
    return size == other.size && groupingBy { it }.eachCount() == other.groupingBy { it }.eachCount()
}

fun <T> equalsIgnoreOrder(first: List<T>?, second: List<T>?): Boolean = first.equalsIgnoreOrder(second)

/**
 * Keeps the first resource of each key that is not yet in ids, adding the kept keys to ids.
 */
fun <T : APIResource> List<T>.removeDuplicates(ids: MutableSet<String>): List<T> =
    filter { ids.add(it.key) }

/**
 * Drops resources whose keys are already in ids and records the like state of every kept url,
 * so later screens read it from ResourcesService.
 */
fun <T : APIResource> List<T>.removeDuplicatesAndProcessLikes(
    ids: MutableSet<String>,
    resourcesService: ResourcesService
): List<T> = removeDuplicates(ids).onEach {
    if (it is Url) resourcesService.updateRateUrlStatus(it.key, it.meta.isInto, it.meta.isDisliked)
}

fun <T : APIResource> removeDuplicatesAndProcessLikes(
    list: List<T>,
    ids: MutableSet<String>,
    resourcesService: ResourcesService
): List<T> = list.removeDuplicatesAndProcessLikes(ids, resourcesService)

/**
 * Appends count placeholder resources for shimmer lists.
 */
fun MutableList<APIResource>.addDummyList(count: Int) {
    repeat(count) { add(DummyResource(ResourceType.dummy.name, "${ResourceType.dummy.name}_$it")) }
}

fun addDummyList(list: MutableList<APIResource>, count: Int) = list.addDummyList(count)

var View.isVisible: Boolean
    get() = visibility == View.VISIBLE
    set(value) { visibility = if (value) View.VISIBLE else View.GONE }

var View.isHidden: Boolean
    get() = visibility == View.GONE
    set(value) { visibility = if (value) View.GONE else View.VISIBLE }

fun View.setVisible(visible: Boolean) { isVisible = visible }

fun View.setHidden(hidden: Boolean) { isHidden = hidden }

/**
 * Checked changes of the toggle group's buttons, on the main thread.
 */
fun MaterialButtonToggleGroup.buttonChecks(): Observable<CheckChangeEvent> = ViewClickObservable(this)

fun <T : Fragment> T.withArguments(vararg arguments: Pair<String, Any?>): T =
    apply { this.arguments = bundleOf(*arguments) }

/**
 * The saved value when there is one, else the argument, else the default.
 */
inline fun <reified T : Parcelable> Fragment.getParcelable(savedInstanceState: Bundle?, key: String, default: T): T =
    savedInstanceState?.parcelable<T>(key) ?: arguments?.parcelable<T>(key) ?: default

fun Fragment.getBoolean(savedInstanceState: Bundle?, key: String, default: Boolean = false): Boolean = when {
    savedInstanceState?.containsKey(key) == true -> savedInstanceState.getBoolean(key, default)
    else -> arguments?.getBoolean(key, default) ?: default
}

/**
 * Passes the results that the host activity publishes to this fragment's onActivityResult until
 * the fragment is destroyed.
 */
@Suppress("DEPRECATION")
fun Fragment.listenForActivityResult() {
    val broadcaster = activity as? ActivityResultBroadcaster ?: return
    broadcaster.activityResultsRelay
        .subscribe { (requestCode, resultCode, data) -> onActivityResult(requestCode, resultCode, data) }
        .disposedWith(this)
}

/**
 * Writes the bitmap as JPEG into file and returns its shareable Uri, or null when there is no
 * file, no context or the write fails.
 */
fun convertToFileUri(bitmap: Bitmap, context: Context?, file: File?): Uri? {
    if (context == null || file == null) return null
    return tryOptional {
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        file.getPhotoUri(context)
    }
}
