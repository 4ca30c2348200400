/*
 * Checks that AppTimer accepts a new countdown started from the finish callback of the one before.
 * Two chained 1000 ms countdowns need 2000 ms, and the main looper is advanced 2500 ms.
 */
package com.garnolia.android.util

import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppTimerTest {

    @Test
    fun aCountdownStartedFromTheFinishCallbackFires() {
        val timer = AppTimer()
        var fired = false
        timer.startCountDownTimer(1000) { timer.startCountDownTimer(1000) { fired = true } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
        assertTrue(fired)
    }
}
