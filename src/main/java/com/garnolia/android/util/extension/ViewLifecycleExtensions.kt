/*
 * Callbacks are launched in the coroutine scope of the lifecycle owner found in the view tree, so
 * they are cancelled when that lifecycle is destroyed. When no owner is attached, nothing is
 * launched and null is returned.
 */
package com.garnolia.android.util.extension

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 延迟一段时间后执行 callback, 但是它的生命周期是由 view 控制的
 * 在 view 的生命周期结束时, 就会被结束
 */
fun View.lifecycleAwarePostDelayed(
    timeMillis: Long,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    callback: () -> Unit
): Job? = findViewTreeLifecycleOwner()?.lifecycleScope?.launch(dispatcher) {
    // delay suspends, so if the lifecycle ends during the wait the callback never runs.
    delay(timeMillis)
    callback()
}

/**
 * 在 view 的生命周期中, 异步地执行 callback
 */
fun View.lifecycleAwarePost(
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    callback: () -> Unit
): Job? = findViewTreeLifecycleOwner()?.lifecycleScope?.launch(dispatcher) {
    callback()
}
