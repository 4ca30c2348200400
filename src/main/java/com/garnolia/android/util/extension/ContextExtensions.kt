/*
 * Extension helpers for Android Context: dependency lookup, a stored device id, opening links,
 * share and support intents, device and network queries, vibration, Glide request building,
 * background coroutines and in-app notifications. Dependency lookups build a fresh component from
 * the App's root component on every call, so the application context must be the App class. The
 * link-opening and availability helpers depend on the activity property, which walks the
 * ContextWrapper chain to the hosting AppCompatActivity. Several members have a plain-function
 * twin that takes the context as an argument, and each twin gets its own JVM name so both forms
 * compile side by side.
 */
package com.garnolia.android.util.extension

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.util.TypedValue
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import com.bumptech.glide.request.RequestOptions
import com.garnolia.android.R
import com.garnolia.android.dependencies.component.ActivitiesComponent
import com.garnolia.android.dependencies.component.DaggerActivitiesComponent
import com.garnolia.android.dependencies.module.utils.GlideRequest
import com.garnolia.android.dependencies.module.utils.MixGlide
import com.garnolia.android.main.App
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.Url
import com.garnolia.android.network.analytics.client.AnalyticsButton
import com.garnolia.android.network.analytics.client.model.AnyFeedItem
import com.garnolia.android.network.analytics.internal.worker.ExternalShareResultWorker
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.receiver.ExternalShareResultReceiver
import com.garnolia.android.service.ResourcesService
import com.garnolia.android.ui.base.activity.BaseFragmentActivity
import com.garnolia.android.ui.base.bottomsheet.ResponseListener
import com.garnolia.android.ui.base.model.AppMessage
import com.garnolia.android.ui.screen.home.HomeActivity
import com.garnolia.android.util.preferences.deviceUuid
import com.garnolia.android.util.preferences.playVibration
import com.squareup.moshi.Moshi
import jp.wasabeef.glide.transformations.BlurTransformation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.UUID

/**
 * Builds a new ActivitiesComponent on each call, seeded with the App's root component; if
 * applicationContext is not App the cast throws ClassCastException.
 */
fun Context.getComponent(): ActivitiesComponent =
    DaggerActivitiesComponent.builder()
        .appComponent(
            (applicationContext as App).component
        ).build()

/** The form that takes the context as its argument, as in getComponent(context). */
@JvmName("getComponentOf")
fun getComponent(context: Context): ActivitiesComponent = context.getComponent()

/**
 * Each read builds a fresh component through getComponent before asking it for Moshi.
 */
val Context.moshi: Moshi
    get() = getComponent().moshi()

/**
 * The first read finds no stored id, generates a random UUID and writes it to default preferences,
 * so later reads return the same string until the preferences are cleared.
 */
val Context.deviceUuid: String
    get() = defaultSharedPreferences.deviceUuid ?: UUID.randomUUID().toString().also {
        defaultSharedPreferences.deviceUuid = it
    }

/**
 * Reads the whole raw resource as text; use closes the reader even if reading throws.
 */
fun Context.readFile(resource: Int): String? = resources.openRawResource(resource).bufferedReader().use { reader -> reader.readText() }

fun Context.open(
    url: Url,
    resourcesService: ResourcesService
) {
    // The analytics event is sent before the link opens, so it is recorded even when no app can
    // handle the link.
    resourcesService.buttonEvent(
        AnalyticsButton.urlOpenExternal,
        url.anyFeedItem(),
        currentUserAnyFeedItem(),
        url.analyticsExtra()
    )

    // We check provider existence to know if we are in a provider generated APIResource
    open(
        (
            url.meta.provider?.sourceURL
                ?: url.urlString
            ).absoluteUriValue
    )
}

/**
 * Opens a URI in an external app, choosing the target package itself so no chooser appears; a null
 * URI does nothing.
 */
@SuppressLint("QueryPermissionsNeeded")
fun Context.open(uri: Uri?) {
    // Null input returns without logging or feedback.
    uri ?: return

    // Android internals are mix:// HOST and HOST://, but external links are https:// and HOST (without any protocol)
    // Let the services register to handle these without specifying a default protocol.
    val intent = uri.buildUpon()
        ?.scheme(uri.scheme?.replace("mix", "https"))
        ?.build()?.viewIntent ?: return

    // Calculate the default package and set it on the intent, so we don't show the chooser.
    val packageName = packageManager.queryIntentActivities(
        Uri.parse("https://example.com").viewIntent,
        PackageManager.MATCH_ALL
    )
        .mapNotNull { it.activityInfo.packageName }
        .firstOrNull { !it.startsWith("com.garnolia.android") }
    try {
        // Passing null clears any package restriction, leaving the system free to resolve the
        // intent, possibly back into this app.
        intent.setPackage(packageName).also {
            // if the default package is our package then we don't know which package will actually open it
            // let's check for any possible deeplink loop
            if (intent.`package` == null && uri.isDeepLinkable) {
                logWarn("Prevented a deeplink loop for: $uri")
                logError("Prevented a deeplink loop")
                // Throwing here sends a would-be loop through the same fallback path as a missing
                // browser.
                throw ActivityNotFoundException()
            }
        }

        // NEW_TASK is needed because the receiver may be a non-activity context, where
        // startActivity requires it.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        // Only a BaseFragmentActivity host gets the dialog offering support; any other or absent
        // host falls back to a toast.
        when (val fragmentActivity = this.activity) {
            is BaseFragmentActivity -> {
                fragmentActivity.showInfoFragment(
                    R.string.title_attention,
                    R.string.error__browser_not_installed,
                    R.string.contact_support,
                    true,
                    leftText = R.string.dialog_action_cancel,
                    listener = object : ResponseListener<Any> {
                        override fun onResponse(
                            userResponded: Boolean,
                            response: Any?
                        ) {
                            if (userResponded) {
                                fragmentActivity.contactSupport()
                            }
                        }
                    }
                )
            }

            else -> {
                toast(R.string.error__photos_not_installed)
            }
        }
    }
}

/** The form that takes the context as its argument, as in open(this, uri). */
@JvmName("openOf")
fun open(context: Context, uri: Uri?) = context.open(uri)

/**
 * Any orientation other than landscape, including undefined, reports "portrait".
 */
val Context.orientation: String
    get() = if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) "landscape" else "portrait"

fun Context.isTablet(): Boolean = resources.getBoolean(R.bool.is_tablet)

fun Context.isPortrait(): Boolean = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

/**
 * Tablets pass in either orientation; phones pass only in portrait.
 */
fun Context.isAvailableForOrientation(): Boolean = isTablet() || isPortrait()

val Context.deviceTypeString: String
    get() = if (isTablet()) "Android Tablet" else "Android"

val Context.defaultSharedPreferences: SharedPreferences
    get() = PreferenceManager.getDefaultSharedPreferences(this)

/**
 * Shows a text share chooser and returns false only if no activity could be started.
 */
@SuppressLint("UnspecifiedImmutableFlag")
fun Context.share(text: String, subject: String = "", urlId: String? = null, isAdmin: Boolean = false): Boolean {
    return try {
        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, text)
        }
        // A pending broadcast is created only when a urlId is given, so the receiver later learns
        // which target the user picked for that item.
        val pendingIntent = urlId?.let {
            // The request code keeps the low 28 bits of the clock, a value from 0 to 268,435,455
            // that always fits a positive Int and differs between shares made at different
            // milliseconds, so earlier pending intents are not reused.
            PendingIntent.getBroadcast(
                this,
                System.currentTimeMillis().and(0xfffffffL).toInt(),
                Intent(this, ExternalShareResultReceiver::class.java).apply {
                    putExtra("urlId", it)
                    putExtra("isAdmin", isAdmin)
                },
                PendingIntent.FLAG_IMMUTABLE
            )
        }

        if (pendingIntent != null) {
            // The chooser fires the pending intent's sender with the chosen component once the
            // user picks a target.
            startActivity(
                Intent.createChooser(
                    sendIntent,
                    "Share via",
                    pendingIntent.intentSender
                )
            )
        } else {
            startActivity(Intent.createChooser(sendIntent, "Share via"))
            urlId?.let {
                launchIOWorker {
                    ExternalShareResultWorker.runNow(applicationContext, it, null, isAdmin)
                }
            }
        }
        true
    } catch (e: ActivityNotFoundException) {
        logError(e)
        false
    }
}

/**
 * Opens an email chooser prefilled with a subject and a body ending in a diagnostic footer for the
 * optional url or resource.
 */
@SuppressLint("QueryPermissionsNeeded")
fun Context.contactSupport(urlId: String? = null, resource: APIResource? = null): Boolean {
    return try {
        // The leading blank lines leave room for the user's message above the footer.
        val text = StringBuilder("\n")
        text.append("\n\n\n\n\n")
        text.createFooterForUrl(urlId, resource)
        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.putExtra(
            Intent.EXTRA_EMAIL,
            arrayOf("support@helpdesk.example")
        )
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Support request from Mix Android app")
        emailIntent.putExtra(Intent.EXTRA_TEXT, text.toString())

        val emailSelectorIntent = Intent(Intent.ACTION_SENDTO).apply { data = Uri.parse("mailto:") }
        // The mailto selector narrows the chooser to email apps while the ACTION_SEND intent still
        // carries the recipients, subject and body.
        emailIntent.selector = emailSelectorIntent
        try {
            val intent = Intent.createChooser(emailIntent, getString(R.string.email_via))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // A missing email app is reported with a toast and the method still returns true.
            Toast.makeText(applicationContext, R.string.error__email_app_not_installed, Toast.LENGTH_SHORT).show()
        }
        true
    } catch (e: ActivityNotFoundException) {
        logError(e)
        false
    }
}

/**
 * Accepts either a LifecycleOwner itself or a ContextWrapper one level above one; anything else
 * throws ClassCastException.
 */
fun Context.getLifecycleOwner(): LifecycleOwner =
    try {
        this as LifecycleOwner
    } catch (ignored: ClassCastException) {
        (this as ContextWrapper).baseContext as LifecycleOwner
    }

val Context.lifecycleCoroutineScope: LifecycleCoroutineScope
    get() = getLifecycleOwner().lifecycleScope

/**
 * True only when the active network has a cellular or Wi-Fi transport; no active network, missing
 * capabilities or other transports such as Ethernet give false.
 */
fun Context.isOnline(): Boolean {
    val connectivityManager =
        applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return connectivityManager.activeNetwork?.let { network ->
        connectivityManager.getNetworkCapabilities(network)
            ?.run {
                hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            }
    } ?: false
}

@Suppress("DEPRECATION")
fun Context.vibrate(pattern: LongArray) {
    // The user's vibration preference gates every path; when it is off nothing vibrates.
    if (!defaultSharedPreferences.playVibration) return

    // From API 31 the vibrator comes from VibratorManager; older releases use the single vibrator
    // service.
    val v = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        (getSystemService(AppCompatActivity.VIBRATOR_MANAGER_SERVICE) as VibratorManager)
            .defaultVibrator
    } else {
        getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // From API 29 a predefined double-click effect plays and the pattern argument is not used.
        v.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_DOUBLE_CLICK))
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // A repeat index of -1 plays the waveform once.
        v.vibrate(VibrationEffect.createWaveform(pattern, -1))
    } else {
        v.vibrate(pattern, -1)
    }
}

/**
 * Unwraps baseContext step by step; a chain that ends without an AppCompatActivity, such as the
 * Application, yields null.
 */
@Suppress("DEPRECATION")
val Context.activity: AppCompatActivity?
    get() {
        var context = this
        while (context is ContextWrapper) {
            if (context is AppCompatActivity) {
                return context
            }
            context = context.baseContext
        }
        return null
    }

/** The function form of [activity], as its callers name it. */
@JvmName("activityOf")
fun Context.getActivity(): AppCompatActivity? = activity

/**
 * Staggered layouts skip the size override so the image keeps its own proportions.
 */
fun Context.glideRequestOptions(
    width: Int,
    height: Int,
    staggered: Boolean,
    @DrawableRes fallbackImage: Int = R.drawable.ic_broken_image
) = RequestOptions().let { if (!staggered) it.override(width, height) else it }
    .fallback(fallbackImage)
    .error(fallbackImage)
    .dontTransform()
    .fitCenter()

/**
 * Builds a blurred bitmap request for a thumbnail; BlurTransformation(2) blurs with radius 2.
 */
fun Context.thumbRequest(
    thumbUrl: String?,
    options: RequestOptions,
    showProgress: Boolean = true
): GlideRequest<Bitmap> = MixGlide.with(this).asBitmap().load(thumbUrl).let {
    (if (showProgress) it.showProgress(this) else it).transform(BlurTransformation(2))
}.apply(options)

fun Context.imageUrlRequest(
    imageUrl: String?,
    options: RequestOptions,
    thumbRequest: GlideRequest<Bitmap>?,
    showProgress: Boolean = true,
    staggered: Boolean = false
): GlideRequest<Bitmap> = MixGlide.with(this).asBitmap().load(imageUrl).let {
    if (showProgress) {
        it.showProgress(this)
    } else {
        it
    }
}.let {
    if (staggered) {
        // sizeMultiplier(0.4f) decodes at 40% of the target size, so a 1000x600 target loads at
        // 400x240.
        it.centerCrop().fitCenter().sizeMultiplier(0.4f)
    } else {
        it
    }
}.apply(options)
    .skipMemoryCache(true)
    .let { if (thumbRequest != null) it.thumbnail(thumbRequest) else it }

/**
 * Starts loading both images without progress UI; submit runs the load with no view as target.
 */
fun Context.preLoadImage(thumbUrl: String?, imageUrl: String?, width: Int, height: Int) {
    val options = glideRequestOptions(width, height, false)
    imageUrlRequest(imageUrl, options, thumbRequest(thumbUrl, options, false), false).submit()
}

/**
 * Each call launches on a new scope bound to no lifecycle, so the work is never cancelled with a
 * screen; the receiver context plays no part.
 */
fun Context.launchIOWorker(event: () -> Unit) {
    CoroutineScope(Dispatchers.IO).launch {
        event()
    }
}

/**
 * A distinct JVM name is needed because this function and the extension above would both compile
 * to a static method taking a Context and the lambda.
 */
@JvmName("launchIOWorkerOf")
fun launchIOWorker(context: Context, event: () -> Unit) = context.launchIOWorker(event)

fun Context.launchDefaultWorker(event: () -> Unit) {
    CoroutineScope(Dispatchers.Default).launch {
        event()
    }
}

/**
 * Treats a FragmentActivity as usable until it is destroyed; a wrapper around a destroyed
 * FragmentActivity, found through activity, also gives false.
 */
val Context?.isAvailable: Boolean
    get() = when (this) {
        null -> false
        is Application -> true
        is FragmentActivity -> !isDestroyed
        is Activity -> true
        else -> when (val hostActivity = activity) {
            is FragmentActivity -> !hostActivity.isDestroyed
            else -> true
        }
    }

/**
 * AssetManager.open throws FileNotFoundException for a missing asset rather than returning null.
 */
fun Context.readAsset(fileName: String): String? {
    return applicationContext.assets?.let { assets ->
        assets.open(fileName)?.bufferedReader()?.use { it.readText() }
    }
}

/**
 * API 33 and later require the PackageInfoFlags overload; flags of zero request no extra data.
 */
fun Context.packageInfo(): PackageInfo =
    when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
            packageManager.getPackageInfo(
                packageName,
                PackageManager.PackageInfoFlags.of(0L)
            )

        else -> @Suppress("DEPRECATION") packageManager.getPackageInfo(packageName, 0)
    }

private fun PackageInfo.versionCode(): String =
    when {
        // From API 28 the long version code, including its major part, is used.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> this.longVersionCode.toString()

        else -> @Suppress("DEPRECATION") this.versionCode.toString()
    }

/**
 * Yields text such as "3.1 (310)", or "None" when the package lookup fails.
 */
fun Context.appVersion(): String {
    return try {
        val pInfo: PackageInfo = this.packageInfo()
        val versionCode = pInfo.versionCode()
        "${pInfo.versionName} (${versionCode})"
    } catch (e: PackageManager.NameNotFoundException) {
        "None"
    }
}

/**
 * Both flags test only whether the package name contains "testio".
 */
val Context.isDebugOrTestIo
    get() = packageName.contains("testio")

val Context.isTestIo: Boolean
    get() = packageName.contains("testio")

/**
 * Tags the current user as an analytics item of type "user" with the id from SessionService.
 */
fun Context.currentUserAnyFeedItem(): AnyFeedItem = AnyFeedItem("user", SessionService.getCurrentUserIdOrZero())

@JvmName("currentUserAnyFeedItemOf")
fun currentUserAnyFeedItem(context: Context): AnyFeedItem = context.currentUserAnyFeedItem()

fun Context.actionBarSize(): Int {
    val tv = TypedValue()
    // When the theme lacks the attribute, 0 is returned; otherwise the dimension becomes pixels,
    // so 56dp at density 2.0 gives 112.
    return if (theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
        TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)
    } else {
        0
    }
}

@Suppress("DiscouragedApi")
fun Context.statusBarHeight(): Int {
    // getIdentifier returns 0 when a name is not found, so the framework dimen is tried first,
    // then the system UI package, then 0.
    val statusBarId = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (statusBarId > 0) {
        resources.getDimensionPixelSize(statusBarId)
    } else {
        val internalStatusBarId = resources.getIdentifier("status_bar_height", "dimen", "com.android.systemui")
        if (internalStatusBarId > 0) resources.getDimensionPixelSize(internalStatusBarId) else 0
    }
}

/**
 * Pushes the message onto HomeActivity's relay; display depends on whatever subscribes there, and
 * the receiver context is not used.
 */
fun Context.appNotification(message: AppMessage) {
    HomeActivity.homeRelay.accept(
        Pair("showNotification", message)
    )
}

fun Context.showErrorNotification(error: Int) {
    // error is the id of the sign-in provider that failed
    val stringValue =
        when (error) {
            // Codes 1, 2 and 4 map to named providers; every other code, such as 3, falls to the
            // last message.
            1 -> R.string.error__google_sign_in_error
            2 -> R.string.error__facebook_sign_in_error
            4 -> R.string.error__apple_sign_in_error
            else -> R.string.error__twitter_sign_in_error
        }
    showErrorNotification(getString(stringValue))
}

fun Context.showErrorNotification(error: String) {
    this.appNotification(AppMessage(error, R.drawable.ic_mix_logo))
}

/** Function and property forms of the members above, as callers name them. */
val Context.component: ActivitiesComponent
    /**
     * Each read builds a fresh component, like getComponent.
     */
    @JvmName("componentOf") get() = getComponent()

/**
 * Each twin below carries its own JVM name because its signature would otherwise match the
 * property getter or the extension of the same Kotlin name.
 */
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
fun getDefaultSharedPreferences(context: Context): SharedPreferences = context.defaultSharedPreferences
