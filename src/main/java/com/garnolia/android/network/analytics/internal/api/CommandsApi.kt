/*
 * Retrofit interface declaring one POST endpoint per tracking, rating or reporting command, each
 * sending its command object as the request body. Every endpoint except trackContentDwell returns
 * a Completable that only signals success or failure; trackContentDwell instead emits a
 * ContextUrlsResponse, so callers get data back from it. Paths come in two forms: those starting
 * with a slash replace the path of the Retrofit base URL, while those without one are appended to
 * it.
 */
package com.garnolia.android.network.analytics.internal.api

import com.garnolia.android.model.api.response.into.ContextUrlsResponse

import io.reactivex.Completable
import io.reactivex.Single

import mix.data.commands.Report
import mix.data.commands.Track
import mix.data.commands.Url

import retrofit2.http.Body
import retrofit2.http.POST

interface CommandsApi {

    /**
     * This is a relative path, so it is resolved against the base URL's path, unlike the
     * slash-prefixed content-play endpoints below.
     */
    @POST("api/v0.1/commands/track-user-session")
    fun trackUserSession(@Body command: Track.TrackUserSession): Completable

    /**
     * Because of the leading slash, Retrofit resolves this from the host root and drops any path
     * segment the base URL has.
     */
    @POST("/api/v0.1/commands/track-content-play")
    fun trackContentPlay(@Body command: Track.TrackContentPlay): Completable

    @POST("/api/v0.1/commands/track-content-pause")
    fun trackContentPause(@Body command: Track.TrackContentPause): Completable

    @POST("/api/v0.1/commands/track-content-time-played")
    fun trackContentTimePlayed(@Body command: Track.TrackContentTimePlayed): Completable

    @POST("api/v0.1/commands/track-grid-views")
    fun trackGridViews(@Body command: Track.TrackGridViews): Completable

    @POST("/api/v0.1/commands/track-content-selection")
 fun trackContentSelection(@Body command: Track.TrackContentSelection): Completable

    @POST("/api/v0.1/commands/track-content-load-error")
    fun trackContentLoadError(@Body command: Track.TrackContentLoadError): Completable

    @POST("/api/v0.1/commands/track-content-seek")
    fun trackContentSeek(@Body command: Track.TrackContentSeek): Completable

    @POST("/api/v0.1/commands/track-content-play-error")
    fun trackContentPlayError(@Body command: Track.TrackContentPlayError): Completable

    @POST("api/v0.1/commands/track-user-profile-view")
    fun trackUserProfileView(@Body command: Track.TrackUserProfileView): Completable

    @POST("api/v0.1/commands/track-stream-profile-view")
    fun trackStreamProfileView(@Body command: Track.TrackStreamProfileView): Completable

    @POST("api/v0.1/commands/track-topic-profile-view")
    fun trackTopicProfileView(@Body command: Track.TrackTopicProfileView): Completable

    @POST("api/v0.1/commands/track-user-profile-event")
    fun trackUserProfileEvent(@Body command: Track.TrackUserProfileEvent): Completable

    @POST("api/v0.1/commands/track-content-zoom")
    fun trackContentZoom(@Body command: Track.TrackContentZoom): Completable

    /**
     * Rating uses the Url command type and is posted in the same base-URL-relative form as most
     * tracking calls.
     */
    @POST("api/v0.1/commands/rate-url")
    fun rateUrl(@Body command: Url.RateUrl): Completable

    @POST("api/v0.1/commands/track-mix-profile-view")
    fun trackMixProfileView(@Body command: Track.TrackMixProfileView): Completable

    @POST("api/v0.1/commands/track-content-view")
    fun trackContentView(@Body command: Track.TrackContentView): Completable

    @POST("api/v0.1/commands/report-url-miscat")
    fun reportUrlMiscat(@Body command: Report.ReportUrlMiscat): Completable

    /**
     * This path is slash-prefixed like the playback endpoints, while the neighbouring content-info
     * and share endpoints are relative.
     */
    @POST("/api/v0.1/commands/track-content-mute")
    fun trackContentMute(@Body command: Track.TrackContentMute): Completable


    @POST("api/v0.1/commands/track-content-info-view")
    fun trackContentInfoView(@Body command: Track.TrackContentInfoView): Completable

    @POST("api/v0.1/commands/track-external-url-private-share-event")
    fun trackExternalUrlPrivateShareEvent(@Body command: Track.TrackExternalUrlPrivateShareEvent): Completable

    @POST("api/v0.1/commands/track-external-mix-share-event")
    fun trackExternalMixShareEvent(@Body command: Track.TrackExternalMixShareEvent): Completable

    @POST("api/v0.1/commands/track-external-user-share-event")
    fun trackExternalUserShareEvent(@Body command: Track.TrackExternalUserShareEvent): Completable

    @POST("/api/v0.1/commands/track-content-ended")
    fun trackContentEnded(@Body command: Track.TrackContentEnded): Completable

    /**
     * This is the only endpoint here with a response body: Retrofit converts it into a
     * ContextUrlsResponse, and a failed request or conversion surfaces as a Single error.
     */
    @POST("api/v0.1/commands/track-content-dwell")
fun trackContentDwell(@Body command: Track.TrackContentDwell): Single<ContextUrlsResponse>
}
