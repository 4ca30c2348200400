/*
 * push adds a fragment over a container with slide animations and a back-stack entry named after
 * its class. It commits with or without state loss and can run the transaction at once.
 * clearBackStackImmediate pops entries until none remain.
 */
package com.garnolia.android.util.extension

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.garnolia.android.R

/**
 * Each pop runs synchronously, so the count drops by one per call. Tail recursion makes this a
 * loop.
 */
tailrec fun FragmentManager.clearBackStackImmediate() {
    if (this.backStackEntryCount > 0) {
        this.popBackStackImmediate()
        this.clearBackStackImmediate()
    }
}

inline fun <reified T : Fragment> FragmentManager.push(
    fragment: T,
    @IdRes containerViewId: Int,
    now: Boolean = false,
    allowStateLoss: Boolean = true
) {
    val fragmentTransaction = beginTransaction()
    fragmentTransaction.setSlideAnimations()
    fragmentTransaction.addWithBackStack(containerViewId, fragment)
    if (allowStateLoss) {
        fragmentTransaction.commitAllowingStateLoss()
    } else {
        fragmentTransaction.commit()
    }
    // Commit-now variants cannot be combined with a back stack, so with now the committed
    // transaction is run at once.
    if (now) {
        executePendingTransactions()
    }
}

inline fun <reified T : Fragment> FragmentTransaction.addWithBackStack(
    @IdRes containerViewId: Int,
    fragment: T
) {
    // Tag and back-stack name are the simple class name, so two fragments of one class share a
    // tag.
    this.add(containerViewId, fragment, fragment::class.java.simpleName)
        .addToBackStack(fragment::class.java.simpleName)
}

fun FragmentTransaction.setSlideAnimations() {
    setCustomAnimations(
        R.anim.slide_in_right,
        R.anim.slide_out_left,
        R.anim.slide_in_right,
        R.anim.slide_out_right
    )
}
