/*
 * Wraps a MaterialButtonToggleGroup as an RxJava Observable that emits a CheckChangeEvent whenever
 * a button in the group is checked or unchecked. Each subscription creates a Listener that is both
 * the observer's Disposable and the group's listener, and disposing it unregisters that listener.
 */
package com.garnolia.android.util.extension

import com.google.android.material.button.MaterialButtonToggleGroup
import com.garnolia.android.util.rx.checkMainThread
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

internal class ViewClickObservable(
    private val view: MaterialButtonToggleGroup
) : Observable<CheckChangeEvent>() {
    override fun subscribeActual(observer: Observer<in CheckChangeEvent>) {
        // When checkMainThread returns false, the subscription ends here and no listener is added.
        if (!checkMainThread(observer)) {
            return
        }
        val listener = Listener(view, observer)
        // The observer gets its Disposable before registration, so it holds it before any event
        // arrives.
        observer.onSubscribe(listener)
        view.addOnButtonCheckedListener(listener)
    }

    private class Listener(
        private val view: MaterialButtonToggleGroup,
        private val observer: Observer<in CheckChangeEvent>
    ) : MainThreadDisposable(), MaterialButtonToggleGroup.OnButtonCheckedListener {

        override fun onDispose() {
            view.removeOnButtonCheckedListener(this)
        }

        override fun onButtonChecked(group: MaterialButtonToggleGroup?, checkedId: Int, isChecked: Boolean) {
            observer.onNext(CheckChangeEvent(group, checkedId, isChecked))
        }
    }
}
