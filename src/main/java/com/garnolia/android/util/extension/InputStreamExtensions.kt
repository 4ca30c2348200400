/*
 * Reads a whole InputStream as UTF-8 text, one line at a time. The stream is closed afterwards,
 * whether the read succeeds or fails.
 */
package com.garnolia.android.util.extension

import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader

fun InputStream.readHTMLFromUTF8File(): String {
    try {
        val reader = BufferedReader(InputStreamReader(this, "utf-8"))
        var htmlString = reader.readLine()

        val builder = StringBuilder()
        while (htmlString != null) {
            // readLine strips line terminators, so every line, including the last, ends with a
            // single "\n".
            builder.append(htmlString).append("\n")
            htmlString = reader.readLine()
        }
        return builder.toString()
    } catch (e: Exception) {
        // Any failure, including a bad charset or an I/O error, surfaces as this RuntimeException
        // without its cause.
        throw RuntimeException("Can't parse HTML file.")
    } finally {
        this.close()
    }
}
