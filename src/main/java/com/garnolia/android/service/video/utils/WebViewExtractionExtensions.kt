/*
 * Maps a Uri to an extraction config by reducing its host to the last two labels and looking up
 * per-domain scripts, returning null for an unknown domain or a missing host.
 */
package com.garnolia.android.service.video.utils

import android.net.Uri

// Last two labels of the host, e.g. "video.example" for "www.video.example"
val Uri.canonicalDomain: String?
    get() {
        val domainParts = host?.split(".") ?: return null
        // A host with two or fewer labels comes back whole, and "a.co.uk" gives "co.uk".
        return domainParts.takeLast(2).joinToString(".")
    }

val Uri.webViewVideoExtractionConfig: WebViewExtractionConfig?
    get() {
        val canonicalDomain = canonicalDomain ?: return null
        val scripts = WebViewExtractionScripts.scriptsByDomain[canonicalDomain] ?: return null
        return WebViewExtractionConfig(
            streamUrl = scripts.streamUrl(canonicalDomain, this),
            scripts = scripts
        )
    }
