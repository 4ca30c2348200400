/*
 * Picks the backend base URLs from the environment held in mixEnvironment. Each URL getter maps
 * the current environment to a constant, or for staging to a system property with fallbacks, and
 * recomputes on every read. A setHost call therefore changes the next lookup without any reset.
 * The remaining members are fixed client ids and hosts; appleCallbackUrl and isSegmentEnabled also
 * follow the environment.
 */
package com.garnolia.android.ui.base.model

import android.content.Context
import com.garnolia.android.ui.base.enum_.MixEnvironment
import com.garnolia.android.util.extension.defaultSharedPreferences
import com.garnolia.android.util.preferences.environment

/**
 * App wide constants: the base URLs of the backend for the environment in use, the deep link
 * hosts and the client ids of the sign-in and analytics services.
 *
 * The environment is held as the [MixEnvironment.value] stored in preferences; EnvironmentInterceptor
 * sets it when the HTTP client is built and [setHost] changes it from the settings screen.
 */
object AppConstants {

    /**
     * System properties that give the base URLs of the staging environment; staging runs on a
     * machine of the developer's choice (for tests, the backend stand-in on loopback).
     */
    private const val STAGING_MIX_BASE_URL_PROPERTY = "garnolia.staging.mixBaseUrl"
    /**
     * When unset, intoBaseUrl falls back to the Mix property.
     */
    private const val STAGING_INTO_BASE_URL_PROPERTY = "garnolia.staging.intoBaseUrl"

    private const val PRODUCTION_MIX_BASE_URL = "https://service.example"
    private const val PRODUCTION_INTO_BASE_URL = "https://feed.service.example"
    private const val CANARY_MIX_BASE_URL = "https://canary.service.example"
    private const val CANARY_INTO_BASE_URL = "https://canary.feed.service.example"
    /**
     * Used for both APIs when neither staging property is set.
     */
    private const val STAGING_DEFAULT_BASE_URL = "http://localhost:8080"

    /** The [MixEnvironment.value] of the environment in use; production until told otherwise. */
    @Volatile
    var mixEnvironment: Int = MixEnvironment.PRODUCTION.value

    /** The environment in use; an unknown stored value reads as production. */
    val environment: MixEnvironment
        get() = MixEnvironment.values().firstOrNull { it.value == mixEnvironment } ?: MixEnvironment.PRODUCTION

    /** Base URL of the Mix API (and of the web pages the app links to) in the environment in use. */
    val mixBaseUrl: String
        get() = when (environment) {
            MixEnvironment.PRODUCTION -> PRODUCTION_MIX_BASE_URL
            MixEnvironment.CANARY -> CANARY_MIX_BASE_URL
            // The property is read on every call, so it can be set after startup.
            MixEnvironment.STAGING -> System.getProperty(STAGING_MIX_BASE_URL_PROPERTY) ?: STAGING_DEFAULT_BASE_URL
        }

    /** Base URL of the Into (feed and recommendation) API in the environment in use. */
    val intoBaseUrl: String
        get() = when (environment) {
            MixEnvironment.PRODUCTION -> PRODUCTION_INTO_BASE_URL
            MixEnvironment.CANARY -> CANARY_INTO_BASE_URL
            // Into property first, then the Mix one, then the default; with only the Mix property
            // set, both APIs share that base URL.
            MixEnvironment.STAGING -> System.getProperty(STAGING_INTO_BASE_URL_PROPERTY)
                ?: System.getProperty(STAGING_MIX_BASE_URL_PROPERTY) ?: STAGING_DEFAULT_BASE_URL
        }

    /**
     * Stores the environment [id] (a [MixEnvironment.value]) in preferences and uses it from now
     * on, so the next requests go to that environment's base URLs.
     */
    fun setHost(context: Context, id: Int) {
        // Writes preferences first, then the in-memory value that the getters read; an id matching
        // no MixEnvironment is stored as is and reads as production.
        context.applicationContext.defaultSharedPreferences.environment = id
        mixEnvironment = id
    }

    /** Host of the app's own web links, which the app opens itself. */
    const val deeplinkHost = "app.example"

    /** Hosts of the app's Branch short links (strings.xml's branch_link_domain*, the manifest's filter). */
    const val branchLinkDomain = "links.example"
    /**
     * The default host equals branchLinkDomain.
     */
    const val branchLinkDomainAlternate = "links-alternate.example"
    const val branchLinkDomainDefault = "links.example"

    /** Apple sign-in: the service id and the page Apple posts the result to. */
    const val appleAuthClientId = "com.garnolia.android.signin"
    /**
     * A getter, so it follows the environment in use rather than the one at startup.
     */
    val appleCallbackUrl: String get() = "$mixBaseUrl/auth/apple/callback"

    /** Google sign-in: the server client id the auth code is requested for. */
    const val googleAuthClientId = "garnolia-server.apps.googleusercontent.com"

    /** Twitter sign-in keys. */
    const val twitterConsumerKey = "garnolia-twitter-consumer-key"
    const val twitterConsumerSecret = "garnolia-twitter-consumer-secret"

    /** StumbleUpon account linking. */
    const val stumbleUponClientID = "garnolia-android"
    const val stumbleUponClientSecret = "garnolia-stumbleupon-secret"

    /** Segment analytics; events are sent only from the production environment. */
    const val segmentWriteKey = "garnolia-segment-write-key"
    /**
     * Recomputed on each read, so switching away from production makes it false from the next read
     * on.
     */
    val isSegmentEnabled: Boolean get() = environment == MixEnvironment.PRODUCTION
}
