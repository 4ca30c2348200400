/*
 * Gives the activity's default view model factory through a zero-argument function.
 */
package com.garnolia.android.ui.screen.feed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityFactoryProviderForHomeViewModel(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    /**
     * Looked up at every call, so it follows whatever activity the fragment currently has.
     */
    override fun invoke(): ViewModelProvider.Factory {
        // Throws if the fragment has no activity yet.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
