/*
 * Standalone String helpers for URLs, resource ids, HTML, dates, files and text cleanup. The
 * property and Java-facing forms at the end delegate to these functions under JVM names that avoid
 * signature clashes.
 */
package com.garnolia.android.util.extension

import android.net.Uri
import android.os.Build
import android.text.Html

import com.garnolia.android.R

import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import java.net.URLEncoder
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import mix.data.globals.Constants

fun String.getFindUrl(): Uri? {
    val url = ("https?://\\S+").toRegex()
    val match = url.find(this)
    return match?.let {
        Uri.parse(match.value)
    }
}

fun String.getAbsoluteUriValue(): Uri? {
    val uri = Uri.parse(this)
    if (!uri.isAbsolute) {
        return null
    }
    return uri
}

fun String.firstWord(): String {
    return this.split(" ").first()
}

fun String.isYoutubeUrl(): Boolean {
    val url = getAbsoluteUriValue()
    return url?.host?.endsWith("youtube.com") == true
}


fun String.isSocialHost(): Boolean {
    // The whole string must be a bare host with at most one leading label: "m.facebook.com"
    // matches, but "a.b.facebook.com" and "facebook.com/x" do not.
    val regex = "^(\\w+\\.)?(facebook|twitter|linkedin|reddit|instagram|youtube)\\.com$".toRegex()
    return this.matches(regex)
}

fun String.getDomainName(): String? {
    val uri = Uri.parse(this)
    return uri?.host?.removePrefix("www.")
}

fun String.getUrlEncoded(): String {
    return URLEncoder.encode(this, "utf-8")
}

/**
 * Load the specified name of the drawable resource, return -1 if not found
 */
fun String.getDrawableId(): Int {
    return this.getResId(R.drawable::class.java)
}

/**
 * Load the specified resource name, return -1 if not found
 *
 * @param c            file resource class
 * *
 * @return New Id
 */
fun String.getResId(c: Class<*>): Int {
    return try {
        val fields = c.getDeclaredField(this)
        // Reads the static int field named by this string; for a static field the object passed to
        // getInt is ignored.
        fields.getInt(fields)
    } catch (e: Exception) {
        e.printStackTrace()
        -1
    }
}

fun String.deleteFile() {
    File(this).deleteIfExists()
}

fun String.deleteDuplicateString(): String? {
    var prevString: String? = null
    for (index in 0 until this.length) {
        // Splits at each position and trims both halves; for "abc abc", index 2 gives "abc" twice
        // and stops. With no match the whole trimmed string returns, and an empty receiver returns
        // null.
        prevString = this.substring(0, index + 1).trim()
        val newString = this.substring(index + 1, this.length).trim()
        if (prevString == newString) {
            break
        }
    }
    return prevString
}

fun String.parseStringFromHtml(): String {
    return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT).trim().toString()
    } else {
        Html.fromHtml(this).trim().toString()
    }
}

/*
 * Date format:
 * yyyy -> year data
 * MM   -> month data
 * dd   -> day data
 * mm   -> minute data
 *
 * 2021-04-09T10:10:09.039800Z
 * yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'
 *
 */
fun String.parseDate(
    timeZone: String = "UTC"
): Date? {
    // SimpleDateFormat reads all fraction digits as milliseconds, so the fraction is cut to three
    // digits first: "039800" becomes "039", i.e. 39 ms.
    val dateFormat = "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'"
    val simpleDateFormat = SimpleDateFormat(dateFormat, Locale.getDefault())
    // The trailing Z is a literal in the pattern, so the zone comes from the timeZone argument,
    // UTC by default; unparseable input gives null.
    simpleDateFormat.timeZone = TimeZone.getTimeZone(timeZone)
    var date: Date? = null
    try {
        date = simpleDateFormat.parse(this.replace(Regex("(\\.\\d{3})\\d+"), "$1"))
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return date
}

fun String.isAllDigits() = Regex("\\d+").matches(this)

fun String.fetchURL(): String? {
    val url = URL(this)
    val connection = url.openConnection() as HttpURLConnection
    connection.requestMethod = "GET"

    // Sends a desktop browser User-Agent with the GET; the whole body is read as text and the
    // reader is closed by use.
    val ua = "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_11_6) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/11.1.2 Safari/605.1.15"
    connection.setRequestProperty("User-Agent", ua)
    return tryOptional {
        connection.inputStream.bufferedReader().use {
            it.readText()
        }
    }
}

fun String.toCamelCase(): String = buildString {
    split("_").forEachIndexed { i, s ->
        var segment = s.lowercase()
        if (i != 0 && segment.isNotEmpty()) segment = segment.first().toString().uppercase() + segment.substring(1)
        append(segment)
    }
}

fun String.streamType(): Constants.StreamType {
    return when (this) {
        "saved" -> Constants.StreamType.USER_MIXED_STREAM
        "shared",
        "notifications" -> Constants.StreamType.SHARE_STREAM
        "for-you" -> Constants.StreamType.TOP_FOR_YOU_STREAM
        "related" -> Constants.StreamType.RELATED_ARTICLE_STREAM
        else -> Constants.StreamType.NODE_STREAM
    }
}

/**
 * Without this JVM name it would compile to the same static streamType(String) as the extension
 * above and clash.
 */
@JvmName("streamTypeOf")
fun streamType(key: String): Constants.StreamType = key.streamType()


fun String.replaceThumbnailSize(width: Int, height: Int) : String {
    var imageWidth = 1500

    val imageParts: List<String> = this.split(",")
    for (i in imageParts.indices) {
        val imagePart = imageParts[i]
        // Only a comma-separated segment starting with "w_" sets the width, and a later one
        // overrides an earlier; without one 1500 is assumed.
        if (imagePart.startsWith("w_")) {
            imageWidth = Integer.parseInt(imagePart.substring(2))
        }
    }

    // The height is capped by the image width as well
    val newWidth = if (width > imageWidth) imageWidth else width
    val newHeight = if (height > imageWidth) imageWidth else height

    val toReplace = "w_" + imageWidth + "," + "h_" + imageWidth
    val replacement = "w_" + newWidth + "," + "h_" + newHeight
    // Replaces only a "w_N,h_N" pair where both numbers equal the found width:
    // "c_fill,w_800,h_800/x" with 1000x600 gives "w_800,h_600".
    return this.replace(toReplace, replacement, false)
}

fun String.isImage(): Boolean {
    val s = URLConnection.guessContentTypeFromName(this)
    return s != null && s.startsWith("image")
}

/** Property forms of getFindUrl, getAbsoluteUriValue and getDomainName, as callers read them. */
val String.findUrl: Uri?
    @JvmName("findUrlOf") get() = getFindUrl()

/**
 * Renamed because the default getter, getAbsoluteUriValue(String), would clash with the extension
 * function's JVM signature; findUrl and domainName are renamed for the same reason.
 */
val String.absoluteUriValue: Uri?
    @JvmName("absoluteUriValueOf") get() = getAbsoluteUriValue()

@JvmName("getAbsoluteUriValueOf")
fun getAbsoluteUriValue(value: String): Uri? = value.getAbsoluteUriValue()

val String.domainName: String?
    @JvmName("domainNameOf") get() = getDomainName()
