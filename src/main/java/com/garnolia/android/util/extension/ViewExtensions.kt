package com.garnolia.android.util.extension

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.google.android.material.card.MaterialCardView
import com.jakewharton.rxbinding3.view.clicks
import com.garnolia.android.ui.base.activity.BaseFragmentActivity
import com.garnolia.android.ui.screen.home.HomeActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/****
 *## Fading-out
 *The function accepts a duration, or defaults to 300 milliseconds. First, it animates the alpha to 0.
 * Then, it attaches an AnimatorListenerAdapter to set the View‘s State (visibility) to Gone when itends.
 *
 *## Fading-In
 *The function accepts a duration, or defaults to 300 milliseconds. First, it animates the alpha to 1.
 * Then, it attaches an AnimatorListenerAdapter to set the View‘s State (visibility) to Visible when it starts.
 *
 *****/



fun View.fadeOut(duration: Long = 300) {
    // The view stays laid out while fading and is set to GONE only at the end, so the fade is
    // visible before space collapses.
    animate().alpha(0.0f).setDuration(duration).setListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            visibility = View.GONE
        }
    }).start()
}

fun View.fadeIn(duration: Long = 300) {
    // Visibility is set at start so the fade from the current alpha is seen; a view already at
    // alpha 0 becomes visible at 0 and then brightens.
    animate().alpha(1.0f).setDuration(duration).setListener(object : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            visibility = View.VISIBLE
        }
    }).start()
}


fun View.scaleIn(duration: Long = 300) {
    // The view grows from 70% to full size, so it never starts from zero scale.
    val scaleDownX = ObjectAnimator.ofFloat(this, "scaleX", 0.7f, 1f)
    val scaleDownY = ObjectAnimator.ofFloat(this, "scaleY", 0.7f, 1f)

    val scaleDown = AnimatorSet()
    scaleDown.playTogether(scaleDownX, scaleDownY)
    scaleDown.duration = duration
    scaleDown.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            visibility = View.VISIBLE
        }

        override fun onAnimationEnd(animation: Animator) {

        }

        // A cancelled show still leaves the view visible, possibly at partial scale.
        override fun onAnimationCancel(animation: Animator) {
            visibility = View.VISIBLE

        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    })
    scaleDown.start()
}

fun View.scaleOut(duration: Long = 300) {
    // The view shrinks from full to 70% and is then hidden rather than shrunk to nothing.
    val scaleDownX = ObjectAnimator.ofFloat(this, "scaleX", 1f, 0.7f)
    val scaleDownY = ObjectAnimator.ofFloat(this, "scaleY", 1f, 0.7f)

    val scaleDown = AnimatorSet()
    scaleDown.playTogether(scaleDownX, scaleDownY)
    scaleDown.duration = duration
    scaleDown.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            visibility = View.GONE
        }

        // Cancelling still hides the view so a partial shrink never stays on screen.
        override fun onAnimationCancel(animation: Animator) {
            visibility = View.GONE
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    })
    scaleDown.start()
}

fun View.visibleScaleAnimated(
    bool: Boolean
) {
    if (bool) scaleIn() else scaleOut()
}

fun View.hideKeyboard() {
    val context = context ?: return
    // Focus is cleared first so a focused field does not bring the keyboard straight back.
    clearFocus()
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

fun View.showKeyboard() {
    val context = context ?: return
    // The view must take focus before the input method will show for it.
    requestFocus()
    val inputMethodService = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodService.showSoftInput(this, 0)
}

fun View.getActivity(): AppCompatActivity? = context?.getActivity()

@JvmName("activityOfView")
fun getActivity(view: View): AppCompatActivity? = view.getActivity()

/**
 * Extension function to debounce click events of UI elements.
 *
 * @param action The action to be performed when the UI element is clicked.
 * @return A Disposable that can be used to unsubscribe from the click observable.
 *
 * Example usage:
 * ```
 * binding.button.debounceClicks {
 *     // do some action on button click
 * }
 * ```
 * extension function in Kotlin that allows you to debounce click events on any View. It uses the RxJava library to
 * create an Observable from the clicks of a given view and then applies a debounce operator of 300 milliseconds on it.
 * The subscribe() function is then used to perform an action when the View is clicked.
 */
fun View.debounceClicks(action: () -> Unit): Disposable {
    // Unlike the binding adapter below, this emits only after 300 ms with no further clicks, so
    // the action runs after the burst ends and a steady stream of taps never fires it; the caller
    // must dispose the result to release the view.
    return this.clicks()
        .debounce(300, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { action() }
}

@BindingAdapter("android:onDebounceClick")
fun View.setDebounceListener(onClickListener: View.OnClickListener) {

    // Get lifecycleOwner for this view
    val lifecycleOwner = this.findViewTreeLifecycleOwner()

    // If lifecycleOwner is not null, use
    // lifecycleScope of lifecycleOwner,
    // else use the lifecycle scope of the context
    val debouncedClickListener =
        debounceExtn<View>(scope = lifecycleOwner?.lifecycleScope
            ?: this.context.lifecycleCoroutineScope) {
            // Clicks within one second of an accepted click are ignored; the listener is built
            // once per binding, so the guard job is shared by every click on this view.
            onClickListener.onClick(it)
        }

    // Use the debounced function as click listener
    this.setOnClickListener(debouncedClickListener)
}

/**
 *
 * @param action Lambda function to be executed with the given delay.
 *
 * @return Lambda function with debouncing logic.
 *
 * @see CoroutineScope
 *
 **/
// We are call debounceExtn only once, which
// return a lambda function which we pass as
// parameter in setOnClickListener. whenever,
// a click event is triggered only then the
// returned function will be invoked with current
// view passed a parameter to it.
fun <T> debounceExtn(
    // delayMillis can be change as per the requirement.
    delayMillis: Long = 1000L,
    // Coroutine Scope,
    scope: CoroutineScope,
    // Using action as lambda function.
    // It take current view
    // as parameter and return Unit
    action: (T) -> Unit
): (T) -> Unit {

    // Debouncing variable holding job
    // for our lambda function
    var debounceJob: Job? = null

    // When click event occurs then this
    // lambda this function will be
    // invoked with current view
    // as parameter.
    // Here `it` refers to current view.
    return {
        // The first call launches the action at once and every later call is dropped until the
        // delay ends and the job clears itself, so this throttles on the leading edge rather than
        // waiting for calls to stop.
        if (debounceJob == null) {
            // We don't have any job
            // created or previous job
            // has been vanished.
            // Therefore we can launch
            // a new job that will
            // execute our lambda
            // function
            debounceJob = scope.launch {
                // The action runs at once; further
                // calls are ignored until the delay
                // period has finished.
                // Here `it` refers to current view.
                action(it)

                // Delay of delayMillis milliseconds.
                delay(delayMillis)

                // Settting it as null means that
                // the launched job has vanished.
                debounceJob = null
            }
        }
    }
}


fun View.getViewsBasedOnTag(
    list: ArrayList<View>, tag: String?
) {
    // A null tag returns with nothing added, because a null match would otherwise collect every
    // untagged view.
    tag.isNull {
        return
    }

    if (this is ViewGroup) {
        // A matching group is added without searching its children, so tagged views nested inside
        // a tagged parent are not collected.
        if (this.tag == tag) {
            list.add(this)
        } else for (child in this.children) {
            // A matching child is added and not descended into either; non-matching children are
            // searched recursively.
            if (child.tag == tag) list.add(child) else {
                child.getViewsBasedOnTag(
                    list, tag = tag
                )
            }
        }
    } else {
        if (this.tag == tag) list.add(this)
    }
}

fun View.getMaterialCardViews(
    list: ArrayList<View>
) {
    // Plain views are never added since only view groups can be card views here.
    if (this is ViewGroup) {
        // Card views are collected as whole units and their own children are not searched, so
        // nested cards are skipped.
        if (this is MaterialCardView) list.add(this) else {
            for (child in this.children) {
                child.getMaterialCardViews(
                    list = list
                )
            }
        }
    }

}

fun View.shake(
    duration: Long, offset: Float, repeatCount: Int
) {
    // Moves from -offset to +offset and back; with REVERSE and repeatCount 4 the view sweeps five
    // times, 60 ms each in shakeLogoView, about 300 ms.
    val animation = TranslateAnimation(
        -offset, offset, 0f, 0f
    )
    animation.duration = duration
    animation.repeatMode = Animation.REVERSE
    animation.repeatCount = repeatCount
    this.startAnimation(animation)
}

fun View.handleEnable(
    isEnable: Boolean
) {
    isClickable = isEnable
    isEnabled = isEnable
}

fun View.baseActivity(): BaseFragmentActivity? {
    return (this.getActivity() as? BaseFragmentActivity)
}

/** The property form of [baseActivity], as its callers read it. */
val View.baseActivity: BaseFragmentActivity?
    get() = baseActivity()

/** The activity of a fragment when it is a BaseFragmentActivity, else null. */
fun Fragment.baseActivity(): BaseFragmentActivity? = activity as? BaseFragmentActivity

/** The property form for fragments, as in baseActivity?.onClickResource(..). */
val Fragment.baseActivity: BaseFragmentActivity?
    get() = baseActivity()

/** The form that takes the fragment as its argument, as in baseActivity(this). */
@JvmName("baseActivityOf")
fun baseActivity(fragment: Fragment): BaseFragmentActivity? = fragment.baseActivity()

fun View.homeActivityWeakReference(): WeakReference<HomeActivity> {
    // The reference holds null when the host is not a HomeActivity, so callers must check get() as
    // well.
    return WeakReference(this.getActivity() as? HomeActivity)
}

/** The form that takes the view as its argument, as in homeActivityWeakReference(sourceView). */
@JvmName("homeActivityWeakReferenceOf")
fun homeActivityWeakReference(view: View): WeakReference<HomeActivity> = view.homeActivityWeakReference()


internal fun View.shakeLogoView() {
    // The pattern alternates wait and vibrate durations in milliseconds, starting with a wait.
    context.vibrate(longArrayOf(25, 50, 25, 50))
    shake(60, 3f, 4)
}
