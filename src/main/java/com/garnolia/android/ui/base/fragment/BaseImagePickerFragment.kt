/*
 * Lets a page fragment obtain an image from the gallery or the camera once the hosting permissions
 * activity grants access, then posts the image's file path to the home screen relay for cropping.
 * Both activity-result launchers are registered in onCreate. Their callbacks, createImageFile and
 * onDestroy all share one currentPhotoPath, and each of them deletes the file it previously named
 * before replacing it, so one local image file is tracked at a time. convertBitmapToUri writes a
 * bitmap to a new file and hands that file's uri to the subclass through gotCroppedImageFile.
 */
package com.garnolia.android.ui.base.fragment

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.Gravity

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.transition.Slide
import androidx.transition.Transition

import com.garnolia.android.R
import com.garnolia.android.network.analytics.client.model.UserAvatarEditMode
import com.garnolia.android.network.analytics.client.model.UserAvatarSource
import com.garnolia.android.network.api.service.UserService
import com.garnolia.android.ui.base.activity.BasePermissionsActivity
import com.garnolia.android.ui.base.bottomsheet.SingleChoiceListener
import com.garnolia.android.ui.base.permissions.PermissionListener
import com.garnolia.android.ui.base.permissions.RestrictedAction
import com.garnolia.android.ui.base.viewmodel.BaseViewModel
import com.garnolia.android.ui.screen.home.HomeActivity
import com.garnolia.android.util.extension.convertToFileUri
import com.garnolia.android.util.extension.deleteFile
import com.garnolia.android.util.extension.getImagePickerMenu
import com.garnolia.android.util.extension.getPhotoUri
import com.garnolia.android.util.extension.logError
import com.garnolia.android.util.extension.logWarn
import com.garnolia.android.util.extension.showChooseFragment
import com.garnolia.android.util.extension.toFile
import com.garnolia.android.util.extension.toast
import com.garnolia.android.util.extension.tryOptional

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

/**
 * For image picker
 */
abstract class BaseImagePickerFragment<BINDING : ViewDataBinding, VIEW_MODEL : BaseViewModel>(
    layoutResource: Int,
    enterTrans: Transition = Slide(Gravity.END),
    exitTrans: Transition = Slide(Gravity.START)
) : BasePageFragment<BINDING, VIEW_MODEL>(layoutResource, enterTrans, exitTrans) {
    companion object {
        /**
         * These ids are compared with the option id delivered to onOptionClick; any other id does
         * nothing.
         */
        const val OPTION_CHOOSE_FROM_GALLERY = 6
        const val OPTION_TAKE_A_PHOTO = 7
    }

    /**
     * Set as soon as an option is chosen, before the permission request, so it keeps that value
     * even when permission is cancelled.
     */
    var avatarSource: UserAvatarSource? = null

    var editMode: UserAvatarEditMode = UserAvatarEditMode.editProfile

    @Inject
    lateinit var userService: UserService

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Null until onCreate runs; the safe-call launches below do nothing while they are null.
     */
    private var pickImageContract: ActivityResultLauncher<String>? = null
    private var takeImageContract: ActivityResultLauncher<Uri>? = null

    /**
     * Absolute path of the latest camera temp file or copied gallery file; cleared of its old file
     * whenever it is replaced and again in onDestroy.
     */
    private var currentPhotoPath: String? = null

    abstract fun gotCroppedImageFile(uri: Uri)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity-result callers must be registered before the fragment is started, which is why
        // this happens in onCreate rather than when an option is picked.
        pickImageContract = registerPickImageContract()
        takeImageContract = registerTakeImageContract()
    }

    internal fun showOptionList() {
        baseActivity()?.showChooseFragment(
            menu = context?.run { getImagePickerMenu() },
            selection = object : SingleChoiceListener {
                override fun onOptionClick(optionId: Int) {
                    when (optionId) {
                        OPTION_CHOOSE_FROM_GALLERY -> {
                            avatarSource = UserAvatarSource.photoLibrary
                            pickImage()
                        }
                        OPTION_TAKE_A_PHOTO -> {
                            avatarSource = UserAvatarSource.camera
                            captureImage()
                        }
                    }
                }
            })
    }

    private fun pickImage() {
        (activity as? BasePermissionsActivity)?.request(RestrictedAction.openImagesOrdinal(),
            object : PermissionListener {
                override fun onGranted() {
                    try {
                        // Launching with no app that can handle the request throws, so the failure
                        // is logged and shown as a toast instead of crashing.
                        pickImageContract?.launch("image/*")
                    } catch (e: Exception) {
                        logWarn(msg = "Gallery Intent not found")
                        logError(msg = e.message ?: "Gallery Intent not found", e)
                        toast(R.string.error__gallery_error)
                    }
                }

                override fun onCancel() {
                }
            })
    }

    private fun captureImage() {
        (activity as? BasePermissionsActivity)?.request(RestrictedAction.CaptureImage,
            object : PermissionListener {
                override fun onGranted() {
                    context?.run { takePhoto(this) }
                }

                override fun onCancel() {
                }
            })
    }

    private fun takePhoto(context: Context) {
        // Defers creating the file and launching the camera until the lifecycle is at least
        // STARTED, for example when the permission result arrives while the fragment is paused.
        lifecycleScope.launchWhenStarted {
            // When no file or uri can be made, the camera is simply not launched.
            createImageFile()?.getPhotoUri(context)?.let { uri ->
                try {
                    takeImageContract?.launch(uri)
                } catch (e: Exception) {
                    logWarn(msg = "Camera Intent not found")
                    logError(msg = e.message ?: "Camera Intent not found", e)
                    toast(R.string.error__camera_error)
                }
            }
        }
    }

    private fun createImageFile(): File? {
        return tryOptional {
            // Removes the previous image before its path is overwritten below.
            currentPhotoPath?.deleteFile()
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
            // A null directory, as when the fragment is detached, makes createTempFile fall back
            // to the system temp directory.
            val filesDir = context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            File.createTempFile("Mix_${timeStamp}_", ".jpg", filesDir)
                .apply { currentPhotoPath = absolutePath }
        }
    }

    private fun gotImage(imagePath: String) {
        HomeActivity.homeRelay.accept("showCropImage" to imagePath)
    }

    fun convertBitmapToUri(bitmap: Bitmap) {
        // createImageFile deletes the previously tracked image, so the cropped bitmap takes over
        // currentPhotoPath.
        val uri = convertToFileUri(bitmap, context, createImageFile())
        uri?.let { gotCroppedImageFile(uri) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Deletes the last tracked image so temp files do not pile up across screens.
        currentPhotoPath?.deleteFile()
    }

    private fun registerTakeImageContract(): ActivityResultLauncher<Uri> {
        return registerForActivityResult(ActivityResultContracts.TakePicture()) {
            // TakePicture reports false when no photo was saved; the empty temp file then remains
            // until it is replaced or the fragment is destroyed.
            if (it) {
                currentPhotoPath?.run { gotImage(this) }
            }
        }
    }

    private fun registerPickImageContract(): ActivityResultLauncher<String> {
        return registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            context?.run {
                // The uri is null when the user backs out; otherwise the picked content is copied
                // to a local file so the cropper gets a plain path.
                uri?.toFile(this)?.absolutePath?.let {
                    currentPhotoPath?.deleteFile()
                    currentPhotoPath = it
                    gotImage(it)
                }
            }
        }
    }
}
