/*
 * Shares content to external apps and records each share as an analytics event. Both public share
 * overloads pick a per-destination function from getShare, run it with the calling Activity, then
 * call track. The SMS and email paths fall back to the system chooser when their app cannot be
 * started, while the WhatsApp path shows a toast instead. The Twitter path opens a formatted URL
 * and the Facebook path shows the SDK's share dialog.
 */
package com.garnolia.android.service.other

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Telephony
import androidx.core.app.ShareCompat
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.garnolia.android.R
import com.garnolia.android.dependencies.scope.AppScope
import com.garnolia.android.model.api.request.pageContext.PageContext
import com.garnolia.android.model.core.capability.AnalyticsObject
import com.garnolia.android.model.core.capability.Mixable
import com.garnolia.android.model.core.model.share.ExternalShareObject
import com.garnolia.android.model.core.model.share.externalShareObject
import com.garnolia.android.network.analytics.base.AnalyticsService
import com.garnolia.android.network.analytics.base.model.AnalyticsEvent
import com.garnolia.android.network.analytics.external.general.destination.ShareDestination
import com.garnolia.android.network.analytics.external.general.utm.UTMCampaign
import com.garnolia.android.network.analytics.external.general.utm.UTMParams
import com.garnolia.android.util.extension.absoluteUriValue
import com.garnolia.android.util.extension.toast
import com.garnolia.android.util.extension.tryOptional
import javax.inject.Inject

@AppScope
class ExternalShareService @Inject constructor(private val analyticsService: AnalyticsService) {

    /**
     * Builds the share object from the mixable with UTM params (campaign article_share, source
     * taken from the destination), so the shared link carries attribution.
     */
    fun share(
        from: Activity,
        mixable: Mixable,
        destination: ShareDestination = ShareDestination.GENERAL,
        pageContext: PageContext
    ) {
        val utmParams = UTMParams(UTMCampaign.article_share, destination.getAsUtmSource())
        val item = mixable.externalShareObject(utmParams)
        // Tracking runs only after the share step returns, so an exception thrown while sharing
        // skips the analytics event.
        getShare(destination)(from, item)
        track(mixable, pageContext, destination)
    }

    /**
     * The given share object is used as-is; no UTM params are added on this path.
     */
    fun share(
        from: Activity,
        item: ExternalShareObject,
        analyticsObject: AnalyticsObject,
        destination: ShareDestination = ShareDestination.GENERAL,
        pageContext: PageContext
    ) {
        getShare(destination)(from, item)
        track(analyticsObject, pageContext, destination)
    }

    private fun shareSms(from: Activity, shareObject: ExternalShareObject) {
        val defaultSmsPackage = Telephony.Sms.getDefaultSmsPackage(from)

        // Falls back to the chooser when there is no default SMS app or when starting it fails.
        if (defaultSmsPackage == null ||
            tryOptional {
                val smsIntent = sendIntent(defaultSmsPackage, shareObject.body)
                from.startActivity(smsIntent)
            } == null) {
            shareGeneral(from, shareObject)
        }
    }

    private fun shareEmail(from: Activity, shareObject: ExternalShareObject) {
        // ACTION_SENDTO with the mailto URI limits the handlers to email apps.
        val intent = Intent(Intent.ACTION_SENDTO, shareObject.emailMailToUri)
        if (tryOptional { from.startActivity(intent) } == null) {
            shareGeneral(from, shareObject)
        }
    }

    private fun shareTwitter(from: Activity, shareObject: ExternalShareObject) {
        // Only the link is percent-encoded before formatting into the template; the title is
        // inserted as given.
        val twitterUrl = from.getString(R.string.external_share__url__twitter,
            Uri.encode(shareObject.uri.toString()),
            shareObject.contentTitle)
        val intent = Intent(Intent.ACTION_VIEW, twitterUrl.absoluteUriValue)
        // No fallback here, unlike the SMS and email paths.
        from.startActivity(intent)
    }

    private fun shareFacebook(from: Activity, shareObject: ExternalShareObject) {
        val url = ShareLinkContent.Builder()
            .setContentUrl(shareObject.uri)
            .build()

        ShareDialog.show(from, url)
    }

    /**
     * On failure the user gets a toast naming WhatsApp rather than the general chooser.
     */
    private fun shareWhatsapp(from: Activity, shareObject: ExternalShareObject) {
        if (tryOptional {
                val whatsAppIntent = sendIntent("com.whatsapp", shareObject.body)
                from.startActivity(whatsAppIntent)
            } == null) {
            val msg = from.getString(R.string.app_not_available, "WhatsApp")
            from.toast(msg)
        }
    }

    private fun shareGeneral(from: Activity, shareObject: ExternalShareObject) {
        shareWithType(from, shareObject)
    }

    /**
     * Setting the package restricts delivery to that one app, so startActivity fails when it is
     * not installed.
     */
    internal fun sendIntent(toPackage: String, text: String?): Intent =
        Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            setPackage(toPackage)
            putExtra(Intent.EXTRA_TEXT, text)
        }

    private fun shareWithType(
        from: Activity,
        shareObject: ExternalShareObject,
        type: String = "text/plain"
    ) {
        // Always shows a chooser with subject and body as plain text by default.
        ShareCompat.IntentBuilder.from(from)
            .setType(type)
            .setChooserTitle(shareObject.chooserTitle)
            .setSubject(shareObject.subject)
            .setText(shareObject.body)
            .startChooser()
    }

    private fun track(
        analyticsObject: AnalyticsObject,
        pageContext: PageContext,
        destination: ShareDestination
    ) {
        analyticsService.track(
            event = AnalyticsEvent.SHARE_EXTERNAL,
            pageContext = pageContext,
            analyticsObject = analyticsObject,
            extraProperties = destination.getAnalyticsName()
        )
    }

    /**
     * The cast on the first branch gives the when a function type that the other references share;
     * the suppression silences the warning about that cast.
     */
    @Suppress("USELESS_CAST")
    private fun getShare(destination: ShareDestination) =
        when (destination) {
            ShareDestination.SMS -> ::shareSms as (Activity, ExternalShareObject) -> Unit
            ShareDestination.EMAIL -> ::shareEmail
            ShareDestination.TWITTER -> ::shareTwitter
            ShareDestination.FACEBOOK -> ::shareFacebook
            ShareDestination.WHATSAPP -> ::shareWhatsapp
            ShareDestination.GENERAL -> ::shareGeneral
        }
}
