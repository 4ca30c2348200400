/*
 * Extensions that act on a RecyclerView and its currently attached children: dividers, snapped
 * smooth scrolling, teardown, visibility and follow-status updates, and touch interception by the
 * parent. Only attached children are visited, so recycled or off-screen holders are skipped.
 */
package com.garnolia.android.util.extension

import android.graphics.PointF
import android.graphics.Rect
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.garnolia.android.R
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.ui.base.Destroy
import com.garnolia.android.ui.base.FollowStatus
import com.garnolia.android.ui.view.recyclerview.SingleScrollDirectionEnforcer

fun RecyclerView.addItemDecorationMix(orientation: Int = DividerItemDecoration.VERTICAL, @DrawableRes separator: Int = R.drawable.separator) {
    addItemDecoration(DividerItemDecoration(context, orientation).apply {
        // If the drawable resource can't be resolved, the decoration doesn't receive it, and
        // logAndThrow gets the message instead.
        ContextCompat.getDrawable(context, separator)?.let {
            setDrawable(it)
        } ?: this@addItemDecorationMix.logAndThrow("Separator is not a valid Drawable")
    })
}


fun RecyclerView.customSmoothScrollTo(position: Int, snapMode: Int = LinearSmoothScroller.SNAP_TO_START) {
    object : LinearSmoothScroller(context) {
        /**
         * The vector is computed for the position passed to customSmoothScrollTo, not for
         * targetPosition. It comes back null when the layout manager is not a LinearLayoutManager.
         */
        override fun computeScrollVectorForPosition(targetPosition: Int): PointF? = (layoutManager as? LinearLayoutManager)?.computeScrollVectorForPosition(position)
        override fun getHorizontalSnapPreference(): Int = snapMode
        override fun getVerticalSnapPreference(): Int = snapMode
    }.apply { targetPosition = position }.let { layoutManager?.startSmoothScroll(it) }
}

fun RecyclerView.tearDown(isDestroying: Boolean) {
    tearDownViewHolders(isDestroying)
    adapter?.let { (it as? Destroy)?.tearDown(isDestroying) }
    adapter = null
}

fun RecyclerView.hideViewsIfHalfVisible() {
    children.forEach { childView ->
        layoutManager?.isViewPartiallyVisible(childView, true, false).run {
            // completelyVisible is true, so only fully visible children stay VISIBLE. A clipped
            // child, or a null layout manager, gives GONE.
            childView.visibility = if (this == true) View.VISIBLE else View.GONE
        }

    }
}

fun RecyclerView.tearDownViewHolders(isDestroying: Boolean = false) {
    children.forEach { childView ->
        (getChildViewHolder(childView) as? Destroy)?.tearDown(isDestroying)
    }
}

fun RecyclerView.disallowViewPagerHorizontalTouch(direction: Int) {
    when {
        // Only the sign of the argument counts, so 2 checks for room toward positive x. The parent
        // is then blocked from intercepting only if scrolling back toward negative x is also
        // possible.
        direction == 1 && canScrollHorizontally(2) -> {
            this.parent.requestDisallowInterceptTouchEvent(canScrollHorizontally(-1))
        }
        direction == 2 && canScrollHorizontally(1) -> {
            this.parent.requestDisallowInterceptTouchEvent(true)
        }
        direction == 3 || direction == 4 -> this.parent.requestDisallowInterceptTouchEvent(false)
        else -> this.parent.requestDisallowInterceptTouchEvent(true)
    }
}

fun RecyclerView.enforceSingleScrollDirection() {
    SingleScrollDirectionEnforcer().let {
        addOnItemTouchListener(it)
        addOnScrollListener(it)
    }
}

fun RecyclerView.sendFollowStatus() = handleFollow(null)

fun RecyclerView.handleFollow(item: APIResource?) {
    val drawingRect = Rect()
    getDrawingRect(drawingRect)

    children.forEach { view ->

        val viewLocation = IntArray(2)
        view.getLocationInWindow(viewLocation)

        // A child counts when its window y lies in 0..drawingRect.bottom. For example, with a
        // bottom of 1200, a child at y 1250 is skipped.
        if (viewLocation[1] in 0..drawingRect.bottom) {
            (getChildViewHolder(view) as? FollowStatus)?.updateFollowStatus(item)
        }

    }
}
