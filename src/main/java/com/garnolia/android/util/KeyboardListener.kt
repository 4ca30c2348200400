/*
 * Reports soft keyboard visibility for a view's window through keyboardCallback.
 * addKeyboardListener picks a path by API level. On Android R and later it reads IME visibility
 * from WindowInsets; below that it infers visibility from how much of the root view the visible
 * display frame leaves uncovered. Either path registers a global layout listener, waiting for the
 * first layout if the view isn't laid out yet. removeKeyboardListener unregisters the listener
 * that matches the same API level.
 */
package com.garnolia.android.util

import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowInsets
import androidx.core.view.ViewCompat

class KeyboardListener(val view: View, val keyboardCallback: (isOpened: Boolean) -> Unit) {
    private var keyboardVisible = false

    private val listener = ViewTreeObserver.OnGlobalLayoutListener {
        // Only changes are reported, and keyboardVisible starts false, so a first hidden reading
        // is not sent from here.
        val isKeyboardVisible = view.rootWindowInsets?.isVisible(WindowInsets.Type.ime()) ?: false
        if (isKeyboardVisible != keyboardVisible) {
            keyboardCallback(isKeyboardVisible)
            keyboardVisible = isKeyboardVisible
        }
    }

    private val listenerOld = ViewTreeObserver.OnGlobalLayoutListener {
        val rect = Rect()
        view.getWindowVisibleDisplayFrame(rect)
        val screenHeight = view.rootView.height
        // For example, root height 2000 and a frame from 0 to 1200 give 800, which is above 500,
        // so the keyboard counts as open. Unlike the insets path, this listener reports on every
        // layout, even when nothing changed.
        val keypadHeight = screenHeight - (rect.bottom - rect.top)

        keyboardCallback(keypadHeight > 500)
    }

    private fun addKeyboardListener(target: View) {
        // Once the view is laid out, the current state is reported immediately before listening
        // for changes; otherwise the same happens after the next layout.
        if (ViewCompat.isLaidOut(target) && !target.isLayoutRequested) {
            val isVisible = target.rootWindowInsets?.isVisible(WindowInsets.Type.ime()) ?: false
            keyboardCallback(isVisible)

            target.viewTreeObserver.addOnGlobalLayoutListener(listener)
        } else {
            target.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    view.removeOnLayoutChangeListener(this)

                    val isVisible = target.rootWindowInsets?.isVisible(WindowInsets.Type.ime()) ?: false
                    keyboardCallback(isVisible)

                    target.viewTreeObserver.addOnGlobalLayoutListener(listener)
                }
            })
        }
    }

    private fun addKeyboardListenerOld(target: View) {
        if (ViewCompat.isLaidOut(target) && !target.isLayoutRequested) {
            target.viewTreeObserver.addOnGlobalLayoutListener(listenerOld)
        } else {
            target.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    view.removeOnLayoutChangeListener(this)

                    target.viewTreeObserver.addOnGlobalLayoutListener(listenerOld)
                }
            })
        }
    }

    fun addKeyboardListener() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            addKeyboardListener(view)
        } else {
            addKeyboardListenerOld(view)
        }
    }

    fun removeKeyboardListener() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        } else {
            view.viewTreeObserver.removeOnGlobalLayoutListener(listenerOld)
        }
    }
}
