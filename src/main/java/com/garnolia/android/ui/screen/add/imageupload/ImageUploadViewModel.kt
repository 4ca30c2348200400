/*
 * Copies a picked image into a file and reports that file's path, sending any failure to
 * [AddLinkService]'s error handling instead of throwing.
 */
package com.garnolia.android.ui.screen.add.imageupload

import android.app.Application
import android.net.Uri
import androidx.lifecycle.ViewModel
import com.garnolia.android.service.add.AddLinkService
import com.garnolia.android.util.extension.toFile
import javax.inject.Inject

/**
 * Turns the image picked from the gallery into a file of the app's cache that the add link sheet
 * uploads.
 */
class ImageUploadViewModel @Inject constructor(
    val app: Application,
    val addLinkService: AddLinkService
) : ViewModel() {

    /**
     * Copies the image at [uri] into the cache and returns the copy's path; null, with the error
     * shown to the user, when it cannot be read.
     */
    fun imagePath(uri: Uri): String? =
        try {
            // Every exception from reading or writing the copy is caught, not only I/O errors.
            uri.toFile(app).absolutePath
        } catch (error: Exception) {
            // The failure is reported before null is returned, so callers only need to check for
            // null.
            addLinkService.handleError(error)
            null
        }
}
