package com.garnolia.android.util

import android.os.CountDownTimer

class AppTimer {

    private var timer: CountDownTimer? = null

    /**
     * Starts countdown timer with specified duration. When timer finish callback function will be executed.
     * @param duration timer duration in millis
     * @param callback function that will be executed when timer finish
     */
    @Synchronized
    fun startCountDownTimer(duration: Long, callback: () -> Unit) {
        // Only one countdown runs at a time. Starting a new one discards a pending one without
        // calling its callback.
        cancelCountDownTimer()

        // The tick interval equals the duration, so ticks carry nothing and only onFinish matters.
        timer = object : CountDownTimer(duration, duration) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                callback()
                // Drops the reference to the timer that has just finished, unless the callback
                // started a new one.
                if (timer === this) cancelCountDownTimer()
            }
        }
        timer?.start()
    }

    /** Cancel timer and release resources */
    fun cancelCountDownTimer() {
        timer?.cancel()
        timer = null
    }
}
