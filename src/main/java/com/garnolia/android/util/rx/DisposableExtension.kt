/*
 * Ties an RxJava Disposable to an Android lifecycle: an anonymous observer waits for one chosen
 * event, which defaults to ON_DESTROY, then unregisters itself and disposes the subscription.
 */
package com.garnolia.android.util.rx

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Lifecycle.Event
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.Disposable

fun Disposable.disposedWith(
  owner: LifecycleOwner,
  event: Lifecycle.Event = Lifecycle.Event.ON_DESTROY
) {
  owner.lifecycle.addObserver(object : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, lifecycleEvent: Event) {
      if (event != lifecycleEvent) return
      // Even a matching event disposes only for ON_PAUSE, ON_STOP or ON_DESTROY; any other
      // requested event leaves the observer registered without acting.
      when (lifecycleEvent) {
        Event.ON_PAUSE -> removeObserverAndDispose(owner)
        Event.ON_STOP -> removeObserverAndDispose(owner)
        Event.ON_DESTROY -> removeObserverAndDispose(owner)
        else -> Unit
      }
    }

    fun removeObserverAndDispose(owner: LifecycleOwner) {
      // Removing the observer before disposing means it acts at most once per disposedWith call.
      owner.lifecycle.removeObserver(this)
      this@disposedWith.dispose()
    }
  })
}
