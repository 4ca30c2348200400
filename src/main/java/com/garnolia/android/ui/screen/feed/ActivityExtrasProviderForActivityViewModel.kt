/*
 * Acts as a zero-argument function that gives the creation extras for a view model kept in the
 * fragment's activity.
 */
package com.garnolia.android.ui.screen.feed

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityExtrasProviderForActivityViewModel(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) :
    Function0<CreationExtras> {
    /**
     * requireActivity throws if the fragment has no activity at call time. A missing producer is
     * simply skipped.
     */
    override fun invoke(): CreationExtras {
        // Caller-supplied extras win; otherwise falls back to the activity's default extras.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
