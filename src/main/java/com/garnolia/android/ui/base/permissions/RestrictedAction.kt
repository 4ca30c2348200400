/*
 * Ties each user action that needs a runtime permission to the permission strings it requests.
 * Because enum constants are singletons, the listener slot on each constant is shared by every
 * caller that uses that action.
 */
package com.garnolia.android.ui.base.permissions

import android.Manifest
import android.os.Build

enum class RestrictedAction {

    CaptureImage(Manifest.permission.CAMERA),

    OpenGallery(Manifest.permission.READ_EXTERNAL_STORAGE),

    OpenImages(Manifest.permission.READ_MEDIA_IMAGES),

    PushNotification(Manifest.permission.POST_NOTIFICATIONS);

    var listener: PermissionListener? = null

    var permissions: Array<out String>

    constructor(vararg permissions: String) {
        this.permissions = permissions
    }

    companion object {
        /**
         * On API 33 (TIRAMISU) and above it returns the READ_MEDIA_IMAGES action; below that it
         * returns the READ_EXTERNAL_STORAGE one.
         */
        fun openImagesOrdinal() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            OpenImages
        } else {
            OpenGallery
        }
    }

}
