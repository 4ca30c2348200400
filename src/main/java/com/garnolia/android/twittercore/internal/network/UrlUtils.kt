/*
 * Supplies the query-string parsing, form decoding and percent-encoding that the OAuth signing
 * uses; all members are static and keep no state.
 */
package com.garnolia.android.twittercore.internal.network

import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.TreeMap

object UrlUtils {
    /**
     * Charset name handed to URLDecoder; "UTF8" is an accepted alias of UTF-8.
     */
    private const val UTF8 = "UTF8"

    /**
     * Parses "a=1&b=2" into a sorted map; with [decode] names and values are form-decoded. A
     * repeated name keeps its last value, and a name without "=" maps to "".
     */
    @JvmStatic
    fun getQueryParams(paramsString: String?, decode: Boolean): TreeMap<String, String> {
        val params = TreeMap<String, String>()
        if (paramsString.isNullOrEmpty()) {
            return params
        }
        for (pair in paramsString.split("&")) {
            if (pair.isEmpty()) continue
            // The limit of 2 keeps any further "=" in the value, so "a=b=c" maps a to "b=c".
            val parts = pair.split("=", limit = 2)
            val name = parts[0]
            val value = if (parts.size == 2) parts[1] else ""
            if (decode) {
                // Decoding happens after the split, so an encoded "%26" or "%3D" stays inside its
                // name or value.
                params[urlDecode(name)] = urlDecode(value)
            } else {
                params[name] = value
            }
        }
        return params
    }

    @JvmStatic
    fun urlDecode(s: String?): String {
        if (s == null) return ""
        return try {
            // Form decoding, so "+" also becomes a space.
            URLDecoder.decode(s, UTF8)
        } catch (unlikely: UnsupportedEncodingException) {
            throw RuntimeException(unlikely.message, unlikely)
        }
    }

    /**
     * Percent-encodes per RFC 5849 3.6: the UTF-8 bytes of everything but ALPHA, DIGIT, "-", ".",
     * "_" and "~" become "%XX" with upper-case hex digits.
     */
    @JvmStatic
    fun percentEncode(s: String?): String {
        if (s == null) return ""
        val sb = StringBuilder()
        for (byte in s.toByteArray(Charsets.UTF_8)) {
            // Masking turns the signed byte into 0..255, so the bytes of multi-byte characters
            // index HEX correctly; "é" has the UTF-8 bytes C3 A9 and becomes "%C3%A9".
            val c = byte.toInt() and 0xFF
            if (c in 'A'.code..'Z'.code || c in 'a'.code..'z'.code || c in '0'.code..'9'.code ||
                c == '-'.code || c == '.'.code || c == '_'.code || c == '~'.code
            ) {
                sb.append(c.toChar())
            } else {
                // High nibble, then low nibble, e.g. a space (0x20) becomes "%20".
                sb.append('%').append(HEX[c shr 4]).append(HEX[c and 0x0F])
            }
        }
        return sb.toString()
    }

    private const val HEX = "0123456789ABCDEF"
}
