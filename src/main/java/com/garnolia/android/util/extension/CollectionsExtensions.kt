/*
 * Helpers for taking bounded slices of lists and for disposing RxJava Disposables kept in a
 * ConcurrentHashMap under keys of any type; each map helper disposes an entry before it removes
 * it.
 */
package com.garnolia.android.util.extension

import io.reactivex.disposables.Disposable

import java.util.concurrent.ConcurrentHashMap

import kotlin.math.max
import kotlin.math.min

fun <E> List<E>.subListUpTo(max: Int) = subList(0, min(max, size))

/**
 * The end index is exclusive and both ends are clamped, so size 10, position 5, window 2 gives
 * indices 3 to 6.
 */
fun <E> List<E>.subListAround(position: Int, window: Int) =
    subList(max(0, position - window), min(position + window, size))

@Suppress("unused")
fun <T> Collection<T>.forEachIterable(block: (T) -> Unit) {
    val iterator = this.iterator()
    while (iterator.hasNext()) {
        block(iterator.next())
    }
}

fun <T> ConcurrentHashMap<T, Disposable>.clearDisposable(key: T?) {
    // A null key is ignored, so nothing is disposed or removed.
    key ?: return
    this[key]?.dispose()
    remove(key)
}

fun <T> ConcurrentHashMap<T, Disposable>.clearAll() {
    val iterator = this.iterator()
    while (iterator.hasNext()) {
        val entry = iterator.next()
        entry.value.dispose()
        iterator.remove()
    }
}

/** The forms that take the map as their first argument, as in clearDisposable(disposableMap, key). */
@JvmName("clearDisposableOf")
fun <T> clearDisposable(map: ConcurrentHashMap<T, Disposable>, key: T?) = map.clearDisposable(key)

@JvmName("clearAllOf")
fun <T> clearAll(map: ConcurrentHashMap<T, Disposable>) = map.clearAll()
