/*
 * Enumerates the event kinds that ClientAnalyticsService passes to AnalyticsService.track.
 */
package com.garnolia.android.network.analytics.client

enum class ClientEvent {

    pageView,
    click,
    search,
    viewError,
    sessionStarted,
    sessionUpdate,
    deeplinkOpened,
    externalShare,
    internalShare,
    attAuthorized,
    avatarChanged,
    tooltip,
    unknown;

}
