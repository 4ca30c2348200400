/*
 * Stores the path of the image to be cropped as observable state, set through setup, which also
 * accepts a null path.
 */
package com.garnolia.android.ui.screen.cropimage

import androidx.lifecycle.MutableLiveData

import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.ui.base.viewmodel.BaseViewModel

import javax.inject.Inject

class CropImageViewModel @Inject constructor(
        val sessionService: SessionService
) : BaseViewModel() {

    var filePath = MutableLiveData<String>()

    fun setup(filePath: String?) {
        this.filePath.value = filePath
    }

}
