/*
 * Checks ViewModelFactory, which maps a ViewModel class to a javax.inject Provider.
 * ViewModelProvider asks it for a bound class and gets the provider's instance, and a request for
 * an unbound class is rejected.
 */
package com.garnolia.android.dependencies.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import javax.inject.Provider

/**
 * Robolectric supplies the Android runtime that ViewModel and ViewModelStore need.
 */
@RunWith(RobolectricTestRunner::class)
class ViewModelFactoryTest {

    open class CountViewModel : ViewModel()
    class OtherViewModel : ViewModel()

    private val model = CountViewModel()
    /**
     * The map binds only CountViewModel, and its provider always hands back the same model, so
     * identity can be asserted.
     */
    private val factory = ViewModelFactory(mapOf(CountViewModel::class.java to Provider<ViewModel> { model }))

    @Test
    fun givesTheViewModelBoundToTheRequestedClass() {
        val provider = ViewModelProvider(ViewModelStore(), factory)
        // ViewModelProvider's get calls the factory's create for a store with no entry, then
        // returns that result.
        assertSame(model, provider[CountViewModel::class.java])
    }

    @Test(expected = IllegalArgumentException::class)
    fun rejectsAClassWithNoBinding() {
        // Calling create directly for an unbound class must throw IllegalArgumentException.
        factory.create(OtherViewModel::class.java)
    }
}
