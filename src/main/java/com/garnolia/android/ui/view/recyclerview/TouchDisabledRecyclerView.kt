/*
 * RecyclerView whose onTouchEvent always returns false, so it never consumes touch gestures
 * itself; scrolling from code does not go through this method.
 */
package com.garnolia.android.ui.view.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class TouchDisabledRecyclerView @JvmOverloads constructor(context: Context,
                                                          attrs: AttributeSet? = null,
                                                          defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {


    override fun onTouchEvent(e: MotionEvent): Boolean = false
}
