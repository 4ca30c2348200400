/*
 * Declares a documented, runtime-retained javax.inject qualifier for telling apart same-typed
 * bindings.
 */
package com.garnolia.android.dependencies.qualifiers

import javax.inject.Qualifier

import kotlin.annotation.MustBeDocumented

@MustBeDocumented
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AnyOkHttp
