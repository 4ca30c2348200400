package com.garnolia.android.ui.screen.home.extraction

import com.garnolia.android.service.media.PreLoadMediaService
import com.garnolia.android.ui.base.viewmodel.BaseViewModel
import javax.inject.Inject

/**
 * View Model for video data extraction model.
 *
 * @property preLoadMediaService [PreLoadMediaService].
 */

class VideoExtractionViewModel @Inject constructor(
    val preLoadMediaService: PreLoadMediaService
): BaseViewModel()
