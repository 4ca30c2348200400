/*
 * Dagger module built around one Application that exposes it, its application Context and the
 * default SharedPreferences, each held once per AppScope component.
 */
package com.garnolia.android.dependencies.module

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

import com.garnolia.android.dependencies.scope.AppScope

import dagger.Module
import dagger.Provides

/**
 * Android bindings of the app graph: the Application it was built with, its Context and the
 * default SharedPreferences.
 */
@Module
class AndroidModule(private val application: Application) {

    @AppScope
    @Provides
    fun provideApplication(): Application = application

    @AppScope
    @Provides
    fun provideApplicationContext(): Context = application.applicationContext

    @AppScope
    @Provides
    fun provideSharedPreferences(context: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)
}
