/*
 * Fills protobuf analytics builders from device, session and page state. A CommandContext is built
 * by filling its session from the Android Context and its current and referrer page contexts from
 * PageContext objects, and then stamping the event time. Session and client-session IDs come from
 * AnalyticsSession. Branch and UTM attribution come from shared SessionService state, so they must
 * be set there before building.
 */
package com.garnolia.android.util.extension

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import com.google.protobuf.StringValue
import com.google.protobuf.UInt64Value
import com.garnolia.android.model.api.request.pageContext.PageContext
import com.garnolia.android.network.analytics.internal.model.AnalyticsSession
import com.garnolia.android.network.api.service.SessionService
import java.util.Locale
import mix.data.commands.Common
import mix.data.globals.Constants
import mix.data.globals.Types

/**
 * Wraps any value's toString() result, so numbers such as SDK_INT become decimal strings.
 */
val Any.pbStringValue: StringValue
    get() = StringValue.of(toString())

/**
 * Tablets report ANDROID_TABLET, and every other device reports ANDROID.
 */
private val Context.deviceType: Constants.DeviceType
    get() = when {
        isTablet() -> Constants.DeviceType.ANDROID_TABLET
        else -> Constants.DeviceType.ANDROID
    }

/**
 * Fills the session, current page and referrer page from app-level PageContext objects, then sets
 * the event time in epoch milliseconds.
 */
fun Common.CommandContext.Builder.buildWith(
    androidContext: Context,
    currentContext: PageContext
) {
    sessionBuilder.buildWith(androidContext)
    currentContextBuilder.buildWith(currentContext)
    // If the referrer is null, the PageContext overload returns early and the referrer builder
    // keeps its defaults.
    referrerContextBuilder.buildWith(currentContext.referrer)
    eventTimestamp = System.currentTimeMillis()
}

/**
 * Unlike the overload above, this one takes ready-built protobuf page contexts and assigns them as
 * they are, replacing any earlier values.
 */
fun Common.CommandContext.Builder.buildWith(
    androidContext: Context,
    currentContext: Types.PageContext,
    referrerContext: Types.PageContext
) {
    this.apply {
        sessionBuilder.buildWith(androidContext)
        this.currentContext = currentContext
        this.referrerContext = referrerContext
        eventTimestamp = System.currentTimeMillis()
    }
}

/**
 * Populates session identity, app version and device details; reads the default locale, the
 * orientation and the display metrics at the time of the call.
 */
private fun Types.Session.Builder.buildWith(context: Context) {
    sessionId = AnalyticsSession.getSessionID().pbStringValue
    clientSessionId = AnalyticsSession.getClientSessionID().pbStringValue

    // A blank ID is only logged; the builder is still filled with the blank value.
    if(sessionId.value.isBlank() || clientSessionId.value.isBlank()){
        logError("Invalid Session Information")
    }

    appVersionBuilder.apply {
        versionNumber = "3.1.3".pbStringValue
        provider = Constants.AppProvider.GOOGLE_PLAY_STORE
        appType = Constants.ApplicationType.INTO_ANDROID_APP
        buildNumber = 523.pbStringValue
    }
    deviceBuilder.apply {
        deviceUuid = context.deviceUuid.pbStringValue
        deviceType = context.deviceType
        userAgent = "com.garnolia.android.into/523".pbStringValue
        osVersion = Build.VERSION.SDK_INT.pbStringValue
        // The check is exact equality with Locale.ENGLISH, so a locale with a country, such as
        // en_US, maps to UNKNOWN_LANGUAGE.
        osLanguage =
            if (Locale.getDefault() == Locale.ENGLISH) Constants.Language.ENGLISH else Constants.Language.UNKNOWN_LANGUAGE
        deviceModel = Build.MODEL.pbStringValue
        displayInfoBuilder.apply {
            orientation =
                if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) Constants.DisplayOrientation.DISPLAY_ORIENTATION_LANDSCAPE else Constants.DisplayOrientation.DISPLAY_ORIENTATION_PORTRAIT
            val metrics = DisplayUtils.metrics(context)
            widthBuilder.value = metrics.width
            heightBuilder.value = metrics.height
        }
    }
}

/**
 * Copies the page name and, when present, the stream details, recommendation IDs and one stream
 * key chosen by stream type.
 */
fun Types.PageContext.Builder.buildWith(pageContext: PageContext?) {
    // A null context leaves the builder untouched.
    pageContext ?: return

    page = pageContext.pageName.protobufValue
    // Inside these apply blocks the receiver is the stream or rec context, so builder fields are
    // reached through this@buildWith.
    pageContext.streamContext?.apply {
        streamType = stream.protobufValue
        recContext?.apply {
            recID?.let { recId ->
                this@buildWith.recId = recId.pbStringValue
            }
            recBatchID?.let {
                this@buildWith.recBatchId = it.pbStringValue
            }
        }
        // Branches on the stream type just assigned above. Category and topic streams use
        // streamKey, mix and user streams use streamID, and other types set no key.
        when (this@buildWith.streamType) {
            Constants.StreamType.CATEGORY_STREAM -> streamKey?.let {
                categorySlugKey = it.pbStringValue
            }
            Constants.StreamType.TOPIC_STREAM -> streamKey?.let {
                topicKey = it.pbStringValue
            }
            Constants.StreamType.MIX_STREAM -> streamID?.let {
                // UInt64Value.of takes a long, so the ID is converted with toLong().
                mixId = UInt64Value.of(it.toLong())
            }
            Constants.StreamType.USER_MIXED_STREAM -> streamID?.let {
                userId = UInt64Value.of(it.toLong())
            }
            else -> {
            }
        }
    }
}

/**
 * Fills the client session with the client-session ID, UTM tracking params and any Branch identity
 * and referral parameters held by SessionService.
 */
fun Types.ClientSession.Builder.buildWithDefaults() {
    id = AnalyticsSession.getClientSessionID().pbStringValue

    trackBuilder.buildWithDefaults()

    SessionService.branchIdentityId?.let {
        branchBuilder.identityIdBuilder.value = it
    }

    SessionService.branchLatestParams?.let { params ->
        params.keys().forEach {
            branchBuilder.putParams(
                "branch_latest_referring_param_$it",
                params.opt(it)?.toString() ?: ""
            )
        }
    }

    SessionService.branchFirstParams?.let { params ->
        params.keys().forEach {
            branchBuilder.putParams(
                "branch_first_referring_param_$it",
                params.opt(it)?.toString() ?: ""
            )
        }
    }
}

/**
 * Copies each non-null UTM field from the stored deeplink params, and any mixParams are added as
 * custom UTM params; if no params are stored, nothing is set.
 */
fun Types.TrackingParams.Builder.buildWithDefaults() {
    SessionService.deeplinkUTMParams?.apply {
        source?.let {
            utmSourceBuilder.value = it
        }
        campaign?.let {
            utmCampaignBuilder.value = it
        }
        medium?.let {
            utmMediumBuilder.value = it
        }
        term?.let {
            utmContentBuilder.value = it
        }
        content?.let {
            utmContentBuilder.value = it
        }
        mixParams?.let {
            putAllUtmCustomParams(it)
        }
    }
}

/**
 * JvmName exposes this to Java as a static pbStringValueOf(Object) call.
 */
@JvmName("pbStringValueOf")
fun getPbStringValue(value: Any): StringValue = value.pbStringValue
