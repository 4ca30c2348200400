/*
 * Subscribes to buttonChecks on a new background thread and expects the stream to end with
 * IllegalStateException, rather than a listener being registered off the main thread.
 */
package com.garnolia.android.util.rx

import com.google.android.material.button.MaterialButtonToggleGroup
import com.garnolia.android.util.extension.buttonChecks
import io.reactivex.observers.TestObserver
import io.reactivex.schedulers.Schedulers
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MainThreadTest {

    @Test
    fun checksSubscribedOffTheMainThreadFailWithoutRegistering() {
        val context = RuntimeEnvironment.getApplication()
        // Material components check their theme when built, so the application context needs a
        // MaterialComponents theme before the toggle group is created.
        context.setTheme(com.google.android.material.R.style.Theme_MaterialComponents)
        val group = MaterialButtonToggleGroup(context)
        val observer = TestObserver<Any>()
        group.buttonChecks().subscribeOn(Schedulers.newThread()).subscribe(observer)
        // awaitTerminalEvent blocks the test thread until the background subscription ends,
        // whether with an error or by completing.
        observer.awaitTerminalEvent()
        observer.assertError(IllegalStateException::class.java)
    }
}
