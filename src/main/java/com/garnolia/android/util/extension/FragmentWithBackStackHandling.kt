package com.garnolia.android.util.extension

import androidx.fragment.app.Fragment

/** Fragment that handles the back press itself */
interface FragmentWithBackStackHandling {
    /** @return true if the fragment consumed the event */
    fun onBackPressed(): Boolean
}

/**
 * Offers a back press to this fragment: one that handles back itself decides, one with a custom
 * back stack hands it to the top of that stack; any other fragment does not consume it.
 * @return true if the press was consumed
 */
fun Fragment.onBackPressed(): Boolean = when (this) {
    is FragmentWithBackStackHandling -> onBackPressed()
    is FragmentWithCustomBackStack -> backStackTopFragment?.takeIf { it !== this }?.onBackPressed() ?: false
    else -> false
}
