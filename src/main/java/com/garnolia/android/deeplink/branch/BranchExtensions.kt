/*
 * Extension properties read Branch referral data from a JSONObject: whether a Branch link was
 * clicked, and which deep link URL to open.
 */
package com.garnolia.android.deeplink.branch

import android.webkit.URLUtil
import com.garnolia.android.util.extension.tryOptional
import io.branch.referral.Defines.Jsonkey
import org.json.JSONObject

val JSONObject.clickedBranchLink: Boolean
    get() = optBoolean(Jsonkey.Clicked_Branch_Link.key)

val JSONObject.deeplinkUrlFromBranchParams: String?
    get() {
        return tryOptional {
            val link = getString(Jsonkey.AndroidDeepLinkPath.key)
            "https://$link"
        } ?: tryOptional {
            val link = getString(Jsonkey.DeepLinkPath.key)
            "https://$link"
        } ?: tryOptional {
            getString("+non_branch_link").takeIf(URLUtil::isValidUrl)
        }
    }
