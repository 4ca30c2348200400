package com.garnolia.android.util.extension

import androidx.fragment.app.Fragment

/**
 * Fragment that keeps its own back stack
 */
interface FragmentWithCustomBackStack {
    /**
     * May be null when the custom back stack holds no fragment.
     */
    val backStackTopFragment: Fragment?
}
