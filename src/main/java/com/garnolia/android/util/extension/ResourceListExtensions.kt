/*
 * Helpers for paged resource lists: dropping resources already seen, by key, recording like state
 * as pages arrive, padding a list with placeholders, and reading Parcelable state. The caller
 * keeps one ids set across pages, and it grows with each call.
 */
package com.garnolia.android.util.extension

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.DummyResource
import com.garnolia.android.model.core.model.ResourceType
import com.garnolia.android.model.core.model.Url
import com.garnolia.android.service.ResourcesService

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
    // Runs only for resources kept after filtering, so a repeated url's state is not written
    // again.
    if (it is Url) resourcesService.updateRateUrlStatus(it.key, it.meta.isInto, it.meta.isDisliked)
}

/**
 * Java form that takes the list as its first argument.
 */
@JvmName("removeDuplicatesAndProcessLikesOf")
fun <T : APIResource> removeDuplicatesAndProcessLikes(
    list: List<T>,
    ids: MutableSet<String>,
    resourcesService: ResourcesService
): List<T> = list.removeDuplicatesAndProcessLikes(ids, resourcesService)

/**
 * Appends count placeholder resources for shimmer lists.
 */
fun MutableList<APIResource>.addDummyList(count: Int) {
    // Keys run dummy_0, dummy_1 and on; a second call repeats them, and a count of 0 or less adds
    // nothing.
    repeat(count) { add(DummyResource(ResourceType.dummy.name, "${ResourceType.dummy.name}_$it")) }
}

@JvmName("addDummyListTo")
fun addDummyList(list: MutableList<APIResource>, count: Int) = list.addDummyList(count)

/**
 * The saved value when there is one, else the argument, else the default.
 */
inline fun <reified T : Parcelable> Fragment.getParcelable(savedInstanceState: Bundle?, key: String, default: T): T =
    savedInstanceState?.parcelable<T>(key) ?: arguments?.parcelable<T>(key) ?: default

