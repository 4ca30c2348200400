package com.garnolia.android.model.api.response.profile

/**
 * Answer to a profile photo upload; msg holds the stored photo's URL.
 */
data class UploadPhotoResponse(val msg: String?)
