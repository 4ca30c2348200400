/*
 * Holds a fixed fragment reference and returns it on demand, so a view model lookup through it
 * uses that fragment's own store.
 */
package com.garnolia.android.ui.screen.feed

import androidx.fragment.app.Fragment

/**
 * Default owner producer for viewModels: the fragment itself.
 */
internal class FragmentProviderForFeedViewModel(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        // Always returns the same fragment it was built with.
        return fragment
    }
}
