/*
 * Binds ViewModelFactory as the ViewModelProvider.Factory, so injecting the interface yields that
 * class.
 */
package com.garnolia.android.dependencies.module

import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module

@Module
abstract class ViewModelFactoryModule {

    @Binds
    abstract fun bindViewModelFactory(viewModelFactory: ViewModelFactory): ViewModelProvider.Factory
}
