/*
 * Fixed store and referral URIs; the !! throws on first access to Constants if getAbsoluteUriValue
 * returns null.
 */
package com.garnolia.android.util

import android.net.Uri
import com.garnolia.android.ui.base.model.AppConstants
import com.garnolia.android.util.extension.getAbsoluteUriValue

object Constants {
    val playStoreUri: Uri = getAbsoluteUriValue("market://details?id=com.garnolia.android")!!
    val webReferrerUri: Uri = getAbsoluteUriValue("${AppConstants.mixBaseUrl}/referral/about")!!
}
