package com.garnolia.android.dependencies.scope

import javax.inject.Scope

/**
 * Scope should be used for Dagger Components that should only live as the lifetime of the
 * Activity and be Singletons within it.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
