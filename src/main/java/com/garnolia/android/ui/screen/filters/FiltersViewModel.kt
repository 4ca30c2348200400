/*
 * Holds the media type keys selected in the filter sheet and reports through showApply whether
 * that selection differs from the one it was seeded with. applyMediaTypes sets the baseline, and
 * toggleItem updates the selection and showApply.
 */
package com.garnolia.android.ui.screen.filters

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garnolia.android.model.api.response.into.ConfigResponse
import com.garnolia.android.service.tracking.TrackingService
import javax.inject.Inject

class FiltersViewModel @Inject constructor(
    val trackingService: TrackingService
): ViewModel() {
    val showApply = MutableLiveData<Boolean>().apply {
        value = false
    }
    /**
     * This is the baseline, without "WEBSITE", that toggleItem compares the selection against.
     */
    var originalList = arrayListOf<String>()
    var selectedSet = hashSetOf<String>()

    fun applyMediaTypes(list: ArrayList<String>) {
        // An empty list leaves the earlier baseline and selection untouched.
        if (list.isEmpty()) return
        originalList = ArrayList(list.filterNot {
            it == "WEBSITE"
        })

        // Keys are added to the existing selection, and repeated keys collapse in the set.
        originalList.forEach {
            selectedSet.add(it)
        }
    }

    fun toggleItem(item: ConfigResponse.MediaType) {
        if (selectedSet.contains(item.key)) {
            selectedSet.remove(item.key)
        } else {
            selectedSet.add(item.key)
        }

        if (selectedSet.isEmpty()) {
            showApply.value = false
        } else if (selectedSet.size == originalList.size) {
            showApply.value = originalList.any {
                !selectedSet.contains(it)
            }
        } else {
            showApply.value = true
        }
    }

    fun changePageContext() {}
}
