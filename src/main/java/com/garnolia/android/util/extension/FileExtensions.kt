/*
 * Deletes a file if it exists, makes a URI for a file through the app's FileProvider, and copies
 * an input stream into a file. The URI falls back to a plain file URI.
 */
package com.garnolia.android.util.extension

import android.content.Context
import android.net.Uri
import android.os.StrictMode
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

fun File.deleteIfExists() {
    if (exists()) {
        delete()
    }
}

fun File.getPhotoUri(ctx: Context): Uri {
    var uri: Uri
    try {
        uri = FileProvider.getUriForFile(ctx, "com.garnolia.android.fileprovider", this)
    } catch (e: IllegalArgumentException) {
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        uri = Uri.fromFile(this)
    }
    return uri
}

fun File.writeToFile(inputStream: InputStream) {
    try {

        // The stream closes only on success; an exception leaves both streams open and is printed
        // and rethrown to the caller.
        val outputStream = FileOutputStream(this)
        // The copy runs in 1024-byte chunks until read returns -1 at end of stream.
        val buffer = ByteArray(1024)
        var length = inputStream.read(buffer)
        while (length > 0) {
            outputStream.write(buffer, 0, length)
            length = inputStream.read(buffer)
        }
        outputStream.close()
        inputStream.close()

    } catch (e: Exception) {
        e.printStackTrace()
        throw e
    }
}
