package com.garnolia.android.util.extension

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsSession
import androidx.core.content.res.ResourcesCompat

import com.garnolia.android.R

/**
 * Opens a URI in a Custom Tab with app toolbar colors, a shown title, a URL bar that hides,
 * sharing off, slide animations and an app back icon, optionally bound to a given session.
 */
fun Context.authorize(uri: Uri, session: CustomTabsSession? = null) {
    val params = CustomTabColorSchemeParams.Builder()
        .setToolbarColor(getColor(R.color.background_pure_zero))
        .setSecondaryToolbarColor(getColor(R.color.background_darker))
        .build()

    val builder = CustomTabsIntent.Builder(session)
        .setDefaultColorSchemeParams(params)
        .setShowTitle(true)
        .setUrlBarHidingEnabled(true)
        .setShareState(CustomTabsIntent.SHARE_STATE_OFF)
        .setStartAnimations(this, R.anim.slide_in_right, R.anim.slide_out_left)
        .setExitAnimations(this, android.R.anim.slide_in_left, android.R.anim.slide_out_right)

    // If the drawable can't be loaded, the tab keeps its default close button.
    ResourcesCompat.getDrawable(resources, R.drawable.ic_back, null)?.let {
        builder.setCloseButtonIcon(it.toBitmap())
    }

    val intent = builder.build()
    // This assignment replaces whatever flags the intent held, and the next two lines add to it;
    // NEW_TASK lets launchUrl start from a Context that is not an Activity.
    intent.intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    intent.intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
    intent.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    intent.launchUrl(this, uri)
}
