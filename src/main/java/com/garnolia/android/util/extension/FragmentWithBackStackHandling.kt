package com.garnolia.android.util.extension

/** Fragment that handles the back press itself */
interface FragmentWithBackStackHandling {
    /** @return true if the fragment consumed the event */
    fun onBackPressed(): Boolean
}
