/*
 * Builds a CountDownTimer that ignores ticks and runs the callback when it finishes; the caller
 * must call start().
 */
package com.garnolia.android.util.extension

import android.content.Context
import android.os.CountDownTimer

fun Context.createTimer(millis: Long , countDownInterval: Long, callback: () -> Unit): CountDownTimer {
    return object : CountDownTimer(millis, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {}
        override fun onFinish() { callback() }
    }
}
