/*
 * Declares an empty interface with no members, usable only as a type marker.
 */
package com.garnolia.android.network.analytics.base.model

interface AnalyticsTrackRequest
