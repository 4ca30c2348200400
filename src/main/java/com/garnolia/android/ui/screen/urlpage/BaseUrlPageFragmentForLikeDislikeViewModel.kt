/*
 * Wraps a fixed fragment as a zero-argument function, for APIs that take a fragment producer.
 */
package com.garnolia.android.ui.screen.urlpage

import androidx.fragment.app.Fragment

class BaseUrlPageFragmentForLikeDislikeViewModel(
    private val fragment: Fragment
) : Function0<Fragment> {
    /**
     * Always returns the same fragment it was built with.
     */
    override fun invoke(): Fragment = fragment
}
