/*
 * Turns a Mixable's share profile URL, built with the given UTM params, into an
 * ExternalShareObject that uses fixed chooser, subject and body texts.
 */
@file:JvmName("ExternalShareObjectKt")

package com.garnolia.android.model.core.model.share

import com.garnolia.android.model.core.capability.Mixable
import com.garnolia.android.network.analytics.external.general.utm.UTMParams
import com.garnolia.android.util.extension.absoluteUriValue

/**
 * The parsed uri may be null; it is passed on as it is, and its string form replaces %s in the
 * body.
 */
fun Mixable.externalShareObject(utmParams: UTMParams) = shareProfileUrl(
        utmParams
).absoluteUriValue.let { uri ->
    ExternalShareObject(
            uri,
            title,
            chooserTitle = MESSAGE_CHOOSER_TITLE,
            subject = MESSAGE_SUBJECT,
            body = MESSAGE_BODY.format(
                    uri
            )
    )
}


private const val MESSAGE_CHOOSER_TITLE = "Share this post via\u2026"
private const val MESSAGE_SUBJECT = "Check out this post on Mix"
private const val MESSAGE_BODY = "Check out this post on Mix: %s"
