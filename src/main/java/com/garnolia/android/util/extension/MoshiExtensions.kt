/*
 * Reified shortcuts that fetch a Moshi adapter for T's Java class and convert objects to and from
 * JSON strings or value trees.
 */
package com.garnolia.android.util.extension

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.io.IOException

/**
 * Only T's raw class reaches the adapter, so generic type arguments are dropped.
 */
@Throws(IOException::class)
inline fun <reified T> Moshi.fromJson(string: String): T? = adapter(T::class.java).fromJson(string)

inline fun <reified T> Moshi.toJson(obj: T): String = jsonAdapter<T>().toJson(obj)

inline fun <reified T> Moshi.jsonAdapter(): JsonAdapter<T> = adapter(T::class.java)

inline fun <reified T> Moshi.fromJsonValue(any: Any): T? = adapter(T::class.java).fromJsonValue(any)

inline fun <reified T> Moshi.toJsonValue(obj: T): Any? = adapter(T::class.java).toJsonValue(obj)
