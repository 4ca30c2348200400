/*
 * Moshi qualifier selecting CommandContextAdapter, which bridges generic JSON maps and protobuf
 * CommandContext.
 */
package com.garnolia.android.network.json.annotations

import com.squareup.moshi.JsonQualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class JsonCommandContext
