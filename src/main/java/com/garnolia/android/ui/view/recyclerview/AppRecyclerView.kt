/*
 * Vertical RecyclerView that pages one item at a time through a PagerSnapHelper and can report the
 * snapped item while scrolling. Callers register an OnSnapPositionChangeListener and step forward
 * with moveToNextItem, which reads the public snapPosition.
 */
package com.garnolia.android.ui.view.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

class AppRecyclerView @JvmOverloads constructor(context: Context,
                                                attrs: AttributeSet? = null,
                                                defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var snapOnScrollListener: SnapOnScrollListener? = null

    private var snapHelper: SnapHelper = PagerSnapHelper()
    var snapPosition = RecyclerView.NO_POSITION


    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        snapHelper.attachToRecyclerView(this)
    }


    fun setSnapPositionListener(listener: OnSnapPositionChangeListener) {
        snapOnScrollListener = SnapOnScrollListener(
            snapHelper,
            SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL,
            listener
        )
        snapOnScrollListener?.let {
            addOnScrollListener(it)
            // With the tracked position at NO_POSITION, the next onScrolled reports whatever item
            // is snapped, with the delta measured from -1.
            it.smoothScrollStarted()   // reset the tracked snap position
        }
    }

    fun moveToNextItem(adapterSize: Int) {
        // snapPosition is not assigned in this class. For example, adapterSize 5 with snapPosition
        // 4 returns, and snapPosition 2 scrolls to 3. An empty adapter with NO_POSITION (-1) also
        // returns, because -1 == -1.
        if (snapPosition == adapterSize - 1) return
        val newPosition = snapPosition + 1
        smoothScrollToPosition(newPosition)
    }
}
