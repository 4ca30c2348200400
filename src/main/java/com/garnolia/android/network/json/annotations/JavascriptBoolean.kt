/*
 * Moshi qualifier selecting JavascriptBooleanAdapter for Boolean values that may arrive
 * non-boolean.
 */
package com.garnolia.android.network.json.annotations

import com.squareup.moshi.JsonQualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class JavascriptBoolean
