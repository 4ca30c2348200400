/*
 * Zero-argument function giving the creation extras for a view model scoped to the fragment's
 * activity.
 */
package com.garnolia.android.ui.screen.feed

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityExtrasProviderForHomeViewModel(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) :
    Function0<CreationExtras> {
    /**
     * The activity is looked up at each call and throws when the fragment is detached; a null
     * producer is skipped.
     */
    override fun invoke(): CreationExtras {
        // A caller-supplied extras producer wins; otherwise the activity's default extras are
        // used.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
