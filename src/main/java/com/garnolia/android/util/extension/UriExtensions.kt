package com.garnolia.android.util.extension

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import com.garnolia.android.ui.base.model.AppConstants
import java.io.File
import java.io.IOException

/** An intent with the view action based on this Uri */
val Uri.viewIntent get() = Intent(Intent.ACTION_VIEW, this)

/** Checks if this Uri matches criteria for Deeplinking support */
val Uri.isDeepLinkable: Boolean get() = setOf(
    AppConstants.deeplinkHost,
    AppConstants.branchLinkDomain,
    AppConstants.branchLinkDomainAlternate,
    AppConstants.branchLinkDomainDefault
).contains(host)

/** Checks if this Uri is auth callback from any supported authentication method external to the device */
val Uri.isAuthCallback: Boolean get() =
    this.isAppleAuthCallback || this.isTwitterAuthCallback

/** The function form of [isAuthCallback], as its callers name it. */
@JvmName("isAuthCallbackUri")
fun Uri.isAuthCallback(): Boolean = isAuthCallback

/** Checks if this Uri is auth callback from Apple */
val Uri.isAppleAuthCallback: Boolean get() = this.path?.contains("auth/apple/callback") ?: false
/** Checks if this Uri is auth callback from Twitter */
val Uri.isTwitterAuthCallback: Boolean get() = this.path?.contains("auth/twitter/callback") ?: false

@Throws(IOException::class)
fun Uri.toFile(context: Context): File {
    // A null stream from the content resolver becomes an IOException, so callers handle one
    // failure type.
    val inputStream = context.contentResolver.openInputStream(this)
        ?: throw IOException("Could not open input stream for a file: $this")
    // The file name uses the current time in milliseconds, so two copies made in the same
    // millisecond get the same name.
    return tempImageDirectory(context).let { dir ->
        File(dir, "${generateFileName()}.${this.getMimeType(context)}").also { file ->
            file.createNewFile()
            // Copies the whole stream into the new file in the cache directory.
            file.writeToFile(inputStream)
        }
    }
}

private fun tempImageDirectory(context: Context): File {
    // Files go under the app cache, which the system may clear.
    return File(context.cacheDir, "Mix").also { dir ->
        if (!dir.exists()) {
            dir.mkdirs()
        }
    }
}

private fun generateFileName() = "Mix_${System.currentTimeMillis()}"

private fun Uri.getMimeType(context: Context): String? {
    // Content Uris get their extension from the resolver's MIME type; other Uris get it from the
    // path.
    return if (this.scheme == "content") {
        MimeTypeMap.getSingleton().getExtensionFromMimeType(context.contentResolver.getType(this))
    } else {
        MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(this.path)).toString())
    }
}

@JvmName("viewIntentOf")
fun Uri.getViewIntent(): Intent? = viewIntent
