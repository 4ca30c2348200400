package com.garnolia.android.dependencies.scope

import javax.inject.Scope

/**
 * Scope should be used for Dagger Components that should only live in the Application.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AppScope
