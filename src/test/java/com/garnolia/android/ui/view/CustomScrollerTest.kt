/*
 * Checks that a CustomScroller built with a duration of 700 reports 700 both when startScroll is
 * given its own duration (50) and when it is given none, so a duration passed per scroll is not
 * the one used.
 */
package com.garnolia.android.ui.view

import android.app.Application
import android.view.animation.LinearInterpolator
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomScrollerTest {

    @Test
    fun everyScrollRunsForTheFixedDuration() {
        val scroller = CustomScroller(RuntimeEnvironment.getApplication(), LinearInterpolator(), 700)
        scroller.startScroll(0, 0, 300, 0, 50)
        assertEquals(700, scroller.duration)
        scroller.startScroll(0, 0, 300, 0)
        assertEquals(700, scroller.duration)
    }
}
