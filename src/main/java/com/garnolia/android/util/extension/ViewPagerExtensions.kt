/*
 * Extensions that tune ViewPager2 behaviour: replacing its scroller or touch slop through
 * reflection, running a spring-driven fake drag that nudges the pager, finding
 * FragmentStateAdapter fragments by tag, and installing page transformers for scale, fade and
 * stacking effects. Each helper acts only on the pager it is called on and shares no state with
 * the others.
 */
package com.garnolia.android.util.extension

import android.content.Context
import android.view.View
import android.view.animation.Interpolator
import androidx.dynamicanimation.animation.FloatValueHolder
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.garnolia.android.R
import com.garnolia.android.ui.view.CustomScroller
import java.lang.reflect.Field
import kotlin.math.abs
import kotlin.math.max

fun ViewPager2.setInterpolator(context: Context, interpolator: Interpolator, duration: Int) {
    // getDeclaredField looks only at the runtime class itself, not its superclasses; when no field
    // is found the pager is left unchanged.
    val scrollerField: Field? = tryOptional {
        javaClass.getDeclaredField("mScroller")
    }
    scrollerField ?: return
    scrollerField.isAccessible = true
    scrollerField.set(
        this,
        CustomScroller(
            context = context,
            interpolator = interpolator,
            duration = duration
        )
    )
}

fun ViewPager2.peekaBoo(times: Int = 3) {

    // Each spring run ends by calling this again with times - 1, so the default of 3 gives three
    // runs before this stop.
    if (times == 0) {
        return
    }

    // The spring settles at 0 from a start value of 100, and the change in the update value
    // since the last frame is fed to fakeDragBy as a drag offset.
    val spring: SpringForce = SpringForce(0f)
        .setDampingRatio(SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY)
        .setStiffness(SpringForce.STIFFNESS_LOW)

    // Holds the last spring value so that each frame drags only by the difference: a change from
    // 100 to 80 drags by -20.
    var previousValue = 100f
    SpringAnimation(FloatValueHolder(0f))
        .setSpring(spring)
        .addUpdateListener { _, value, _ ->

            tryOptional {
                this.fakeDragBy(value - previousValue)
            }
            previousValue = value

        }
        .addEndListener { _, _, _, _ ->

            tryOptional {
                this.endFakeDrag()
            }

            // The next run starts only after the current fake drag has been ended.
            peekaBoo(times = times - 1)
        }
        .setStartValue(100f)
        .start()

    // Spring updates arrive on later animation frames, so the fake drag begun here is already
    // active before the first fakeDragBy.
    this.beginFakeDrag()
}

fun ViewPager2.findCurrentFragment(fragmentManager: FragmentManager): Fragment? {
    // FragmentStateAdapter tags each fragment "f" plus its item id, so with position-based ids
    // item 2 resolves to "f2"; the result is null if no fragment has that tag.
    return fragmentManager.findFragmentByTag("f$currentItem")
}

fun ViewPager2.findCurrentFragment(fragmentManager: FragmentManager, key: String?): Fragment? {
    if (key != null) {
        // A fragment matching the key wins; a null key or no fragment under "f" plus key falls
        // back to the current item.
        fragmentManager.findFragmentByTag("f$key")?.let {
            return it
        }
    }
    return findCurrentFragment(fragmentManager = fragmentManager)
}

/**
 * 找到某个位置对应的fragment
 *
 * @param fragmentManager
 * @param position 位置
 */
fun ViewPager2.findFragmentAtPosition(fragmentManager: FragmentManager, position: Int): Fragment? =
    fragmentManager.findFragmentByTag("f$position")

/**
 * 找到某个位置对应的fragment
 *
 * @param fragmentManager
 * @param key 位置
 */
fun ViewPager2.findFragmentAtPosition(fragmentManager: FragmentManager, key: String?): Fragment? =
    key?.let {
        // Unlike findCurrentFragment, a null key yields null with no fallback.
        fragmentManager.findFragmentByTag("f${key}")
    }


fun ViewPager2.addPageTransformer() {
    this.setPageTransformer { page, position ->
        page.scaleX = 1.0f
        page.scaleY = 1.0f
    }
}

fun ViewPager2.addIntroPageTransformer() {

    this.setPageTransformer { page: View, position ->
        page.scaleX = 1.0f
        page.scaleY = 1.0f
        // Pages shift up by the bottom padding times their position: with 48px padding, position
        // 0.5 gives -24px.
        page.translationY =
            -resources.getDimension(R.dimen.intro__view_pager__bottom_padding).toInt() * position
        if (position < -1) {
            // offscreen to the left
            page.alpha = .5f
        } else if (position <= 1) {
            // Alpha falls linearly with distance from centre but never below 0.2: position 0.5
            // gives 0.5 and position 0.9 gives 0.2.
            page.alpha = max(0.2f, (1 - abs(position))).toFloat()
        } else { // offscreen to the right
            page.alpha = .5f
        }
    }
}

fun ViewPager2.addStackPageTransformer() {
    this.setPageTransformer { page: View, position ->

        val compensation =

            if (position > 0f) {
                // 第二张卡片
                1f
            } else {
                // 第一张卡片
                .9f
            }

        // Both branches give a non-negative shift: with width 1000, position 0.5 gives 500, and
        // position -0.5 gives 500, which is scaled by 0.9 to 450.
        val translation =
            if (position > 0f) {
                // 第二张卡片
                page.width.toFloat() * position
            } else {
                // 第一张卡片
                -page.width * position
            }

        page.translationX = translation * compensation
    }
}

/**
 * ViewPager2 hosts its pages in a RecyclerView that is its first child; the property is null if
 * that child has another type.
 */
val ViewPager2.recyclerView: RecyclerView?
    get() = getChildAt(0) as? RecyclerView

/**
 * Reduce drag sensitivity
 */
fun ViewPager2.reduceDragSensitivity() {
    val recyclerView = getChildAt(0) as? RecyclerView ?: return
    val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop").also {
        it.isAccessible = true
    }
    // Multiplies the current slop by 4, for example from 8 to 32, so a finger must travel farther
    // before paging starts; each further call multiplies it again.
    touchSlopField.set(recyclerView, (touchSlopField.get(recyclerView) as Int) * 4)
}
