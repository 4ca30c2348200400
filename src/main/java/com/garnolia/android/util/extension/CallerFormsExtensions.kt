package com.garnolia.android.util.extension

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.webkit.CookieManager
import androidx.preference.PreferenceManager
import com.garnolia.android.ui.base.bottomsheet.model.MixMenu
import com.google.protobuf.StringValue
import java.lang.ref.WeakReference
import java.util.Date
import okhttp3.Cookie

/*
 * The other spelling of members that exist under a getter or property name: callers read some of
 * them as properties (url.findUrl) and others as get-functions (context.getDeviceUuid()). Each one
 * forwards to the existing member; the JVM names keep them apart from the originals.
 */

val String.findUrl: Uri?
    @JvmName("findUrlOf") get() = getFindUrl()

val String.absoluteUriValue: Uri?
    @JvmName("absoluteUriValueOf") get() = getAbsoluteUriValue()

@JvmName("absoluteUriValueOf")
fun getAbsoluteUriValue(value: String): Uri? = value.getAbsoluteUriValue()

val String.domainName: String?
    @JvmName("domainNameOf") get() = getDomainName()

val Context.addToMixMenu: MixMenu
    @JvmName("addToMixMenuOf") get() = getAddToMixMenu()

val Context.component
    @JvmName("componentOf") get() = getComponent()

@JvmName("deviceTypeStringOf")
fun Context.getDeviceTypeString(): String = deviceTypeString

@JvmName("deviceTypeStringFor")
fun getDeviceTypeString(context: Context): String = context.deviceTypeString

@JvmName("deviceUuidOf")
fun Context.getDeviceUuid(): String = deviceUuid

@JvmName("orientationFor")
fun getOrientation(context: Context): String = context.orientation

@JvmName("defaultSharedPreferencesOf")
fun Context.getDefaultSharedPreferences(): SharedPreferences = defaultSharedPreferences

@JvmName("defaultSharedPreferencesFor")
fun getDefaultSharedPreferences(context: Context): SharedPreferences =
    PreferenceManager.getDefaultSharedPreferences(context)

@JvmName("mixTokenOf")
fun CookieManager.getMixToken(): Cookie? = mixToken

@JvmName("pbStringValueOf")
fun getPbStringValue(value: Any): StringValue = value.pbStringValue

@JvmName("timeIntervalSinceNowOf")
fun getTimeIntervalSinceNow(date: Date): Long = date.timeIntervalSinceNow

@JvmName("viewIntentOf")
fun Uri.getViewIntent(): Intent? = viewIntent

/**
 * The referent, or null once it has been collected.
 */
val <T> WeakReference<T>.value: T?
    get() = get()
