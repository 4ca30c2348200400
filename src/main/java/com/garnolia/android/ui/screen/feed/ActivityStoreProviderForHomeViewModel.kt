/*
 * Gives the activity's view model store, which outlives the fragment's own store.
 */
package com.garnolia.android.ui.screen.feed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityStoreProviderForHomeViewModel(private val fragment: Fragment) : Function0<ViewModelStore> {
    /**
     * Nothing is cached between calls; each call asks the current activity.
     */
    override fun invoke(): ViewModelStore {
        // Throws if the fragment is not attached to an activity.
        return fragment.requireActivity().viewModelStore
    }


}
